/*
 * Exchanges an authorization code for a token model by posting form fields to the SSID token
 * endpoint, which is built from the current environment.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.App
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.beans.TokenModel

interface GetAccessTokenApi {

    /**
     * Retrofit leaves a null code or codeVerify out of the form body, so a grant without them
     * sends only grant_type, client_id and client_secret.
     */
    @FormUrlEncoded
    @POST
    suspend fun getAccessToken(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.SSID_URL) + "ssid/api/v2/oauth/token",
        @Field("code") authCode: String?,
        @Field("codeVerify") codeVerify: String?,
        @Field("grant_type") authType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): Response<TokenModel>
}
