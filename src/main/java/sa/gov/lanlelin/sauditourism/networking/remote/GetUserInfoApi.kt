/*
 * Requests user info from a path under the SSID URL, not the base URL. The token is passed as the
 * Authorization header, and the body is read as UserInfo with no CommonResponse wrapper.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.App
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.beans.UserInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface GetUserInfoApi {

    @GET
    suspend fun getUserInfo(
        @Header("Authorization") token: String,
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.SSID_URL) + "ssid/api/v2/userinfo"
    ): Response<UserInfo>
}
