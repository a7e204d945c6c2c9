/*
 * Fetches top hotels from a URL the caller supplies. Offset and limit default to null, and
 * Retrofit leaves null query values out of the request entirely.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.beans.TopHotelsBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetTopHotelsApi {

    @GET
    suspend fun getTopHotels(
        @Url url: String,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,

    ): Response<CommonResponse<TopHotelsBean>>
}
