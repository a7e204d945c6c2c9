/*
 * Exchanges an authorization code and code verifier for a token as a cold flow: a loading state,
 * then whatever ApiResult NetworkModule().getResponse builds, with no check on status. The call
 * runs on the IO dispatcher. There is no catch, so any exception escaping getResponse reaches the
 * collector.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import sa.gov.lanlelin.sauditourism.beans.TokenModel
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetAccessTokenApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

class GetAccessTokenService @Inject constructor(
    private val getAccessTokenApi: GetAccessTokenApi
) {

    suspend fun getAccessToken(authCode: String?, codeVerify: String?) = flow<ApiResult<TokenModel>> {
        emit(ApiResult.loading())
        when (val response = getRemoteAccessToken(authCode, codeVerify)) {
            else ->
            {
                emit(response)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The grant type is fixed to OAuth's authorization_code, which is what the code and verifier
     * arguments belong to.
     */
    private suspend fun getRemoteAccessToken(authCode: String?, codeVerify: String?)= NetworkModule().getResponse { getAccessTokenApi.getAccessToken(
        authCode = authCode,
        codeVerify = codeVerify,
        authType = "authorization_code",
        clientId = "YOUR_CLIENT_ID",
        clientSecret =  "YOUR_CLIENT_SECRET"
        )
    }
}
