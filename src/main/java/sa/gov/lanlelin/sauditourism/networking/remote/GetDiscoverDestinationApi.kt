/*
 * Fetches the regions to discover from a URL and locale the caller supplies. The list inside the
 * envelope may be null.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.beans.RegionItem
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse

@Keep
interface GetDiscoverDestinationApi {

    @GET
    suspend fun getDiscoverDestinationsRegions(
        @Url url: String,
        @Query("locale") locale: String
    ): Response<CommonResponse<List<RegionItem>?>>
}
