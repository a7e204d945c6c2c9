/*
 * Fetches home page content for one locale through a suspend Retrofit call. The URL is the
 * environment's base URL plus a fixed path, worked out again on each call, so switching
 * environments takes effect without rebuilding the client.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.HomePageBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetHomePageApi {

    @GET
    suspend fun getBanners(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/homepage",
        @Query("locale") locale: String
    ): Response<CommonResponse<HomePageBean>>

}
