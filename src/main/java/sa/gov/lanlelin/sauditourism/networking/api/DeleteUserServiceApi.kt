/*
 * Deletes the signed-in user's account: collecting the flow emits a loading result, then the
 * ApiResult of a delete call authorised with the stored access token, run on the IO dispatcher.
 * Exceptions from upstream become an error result holding the exception and its message text.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.DeleteUserApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

class DeleteUserServiceApi @Inject constructor(private val deleteUserApi: DeleteUserApi) {

    suspend fun doDeleteUser(): Flow<ApiResult<ResponseBody?>> =
        flow<ApiResult<ResponseBody?>> {
            emit(ApiResult.loading())
            val response = getRemoteDeleteUser()
            // The response is emitted unchanged whatever its status, so collectors must check the
            // status themselves.
            if (response.status == ApiResult.Status.SUCCESS) {
                emit(response)
            } else {
                emit(response)
            }
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(ApiResult.error(e.message.toString(), e, null))
        }


    private suspend fun getRemoteDeleteUser(): ApiResult<ResponseBody?> =
        NetworkModule().getResponse {
            // If no token is stored, or it has no access token, the call is still made with an
            // empty string.
            val accessToken = App.preferenceManager.token?.accessToken ?: ""
            deleteUserApi.deleteUserAPI(accessToken)
        }

}
