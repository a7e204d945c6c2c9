/*
 * Loads the current user's profile from the remote API with the stored token, as a flow that emits
 * loading and then the call's result.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.UserInfo
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetUserInfoApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

class GetUserInfoServiceApi @Inject constructor(
    private val getUserInfoApi: GetUserInfoApi
) {

    suspend fun getUserInfo(): Flow<ApiResult<UserInfo>?>
    {
        return flow<ApiResult<UserInfo>?> {
            emit(ApiResult.loading())
            // The empty catch below swallows any exception thrown here, so the collector then sees
            // only loading before completion.
            val result = getRemoteUserInfo()
            emit(result)
        }.flowOn(Dispatchers.IO)
            .catch { }
    }

    private suspend fun getRemoteUserInfo(): ApiResult<UserInfo> {
        return NetworkModule().getResponse {
            // Joins the token type and the access token with a space; if no token is stored, this
            // string reads "null null".
            val token = "${App.preferenceManager.token?.tokenType} ${App.preferenceManager.token?.accessToken}"
            getUserInfoApi.getUserInfo(token)
        }
    }
}
