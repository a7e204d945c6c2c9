/*
 * Exchanges a refresh token for a TokenModel with a form POST to the SSID_URL host.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.App
import retrofit2.Response

import sa.gov.lanlelin.sauditourism.beans.TokenModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface RefreshTokenApi {
    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.SSID_URL) + "ssid/api/v2/oauth/token",
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("scope") scopes: String
    ): Response<TokenModel>
}
