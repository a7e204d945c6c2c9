/*
 * Refreshes the access token through the token endpoint, using the saved refresh token and the
 * joined scopes, and exposes the outcome as a flow that runs on the IO dispatcher.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.TokenModel
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.exceptions.TokenExpiredException
import sa.gov.lanlelin.sauditourism.networking.remote.RefreshTokenApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper

class RefreshTokenServiceApi @Inject constructor(private val refreshTokenApi: RefreshTokenApi) {

    /**
     * Collectors see a loading state first, then the result built by getRefreshTokenInfo.
     */
    suspend fun doRefreshToken(): Flow<ApiResult<TokenModel>> = flow {
        emit(ApiResult.loading())
        // The catch operator comes after flowOn, so it also handles exceptions thrown by the
        // request on the IO dispatcher.
        emit(getRefreshTokenInfo())
    }
        .flowOn(Dispatchers.IO)
        // Any failure while refreshing is reported as an expired token so the caller retries
        .catch {
            emit(ApiResult.error("Should Retry",
                TokenExpiredException()
            ))
        }

    /**
     * Each call builds a new NetworkModule to run the request, and scopes are joined with single
     * spaces, so scopes a and b are sent as "a b".
     */
    private suspend fun getRefreshTokenInfo() = NetworkModule().getResponse {
        refreshTokenApi.refreshToken(
            grantType = "refresh_token",
            clientId = "CLIENT_ID_PLACEHOLDER",
            refreshToken = App.preferenceManager.token?.refreshToken ?: "",
            scopes = TextUtils.join(" ", SSIDHelper.getScopes())
        )
    }
}
