/*
 * Fetches a road trip author's details by user id through a suspend Retrofit call. The URL is the
 * environment's base URL plus a fixed path, built at each call. The locale defaults to
 * GlobalFunctions.getAPILanguage().
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.AuthorBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetRoadTripsAuthorApi {

    @GET
    suspend fun getAuthorDetails(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "roadtrip/authorDetails",
        @Query("user_id") userId: String,
        @Query("locale") locale: String = GlobalFunctions.getAPILanguage()
    ): Response<CommonResponse<AuthorBean>>

}
