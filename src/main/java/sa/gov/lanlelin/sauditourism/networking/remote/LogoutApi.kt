/*
 * Logs out with a GET to the SSID_URL host, carrying the credentials and the logout URL as query
 * parameters.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.App
import retrofit2.Response

import sa.gov.lanlelin.sauditourism.beans.LogoutModel

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface LogoutApi {
    /**
     * Only url has a default. The token, state, client id, client secret and logout URL must all
     * be passed, and the reply is parsed into LogoutModel.
     */
    @GET
    suspend fun doLogout(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.SSID_URL) + "ssid/oauth/jwt_logout",
        @Query("access_token") token: String,
        @Query("state") state: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("logout_url") logoutURL: String
    ): Response<LogoutModel>
}
