/*
 * Fetches top deals from a URL the caller gives, with optional paging and filters.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.TopDealsBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetTopDealsApi {

    /**
     * Retrofit leaves out any null query argument, so offset, limit, city and category are sent
     * only when set. The locale defaults to the stored preference language at call time.
     */
    @GET
    suspend fun getTopDeals(
        @Url url: String,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("city") city: String? = null,
        @Query("category") category: String? = null,
        @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<TopDealsBean>>
}
