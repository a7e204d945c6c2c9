/*
 * Loads the settings page content from a full URL the caller supplies, wrapped in CommonResponse
 * inside a Retrofit Response.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import retrofit2.Response
import sa.gov.lanlelin.sauditourism.model.SettingsPageBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface GetSettingPageApi {

    @GET
    suspend fun getSettingPage(
        @Url url: String
    ): Response<CommonResponse<SettingsPageBean>>
}
