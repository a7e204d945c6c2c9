/*
 * Exposes the mobile-number update and verify requests as flows that first emit a loading result,
 * then the result of the network call, which runs on the IO dispatcher. Any exception thrown
 * upstream is caught and turned into an error result carrying TokenExpiredException and the
 * message "Should Retry". The two public methods share this shape and differ only in which
 * injected endpoint they call through NetworkModule.getResponse.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import sa.gov.lanlelin.sauditourism.beans.UpdateVerifyMobileBean
import sa.gov.lanlelin.sauditourism.model.UpdateMobileRequestBody
import sa.gov.lanlelin.sauditourism.model.VerifyMobileRequestBody
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.exceptions.TokenExpiredException
import sa.gov.lanlelin.sauditourism.networking.remote.UpdateMobileApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

class UpdateVerifyMobileServiceApi @Inject constructor(private val updateMobileApi: UpdateMobileApi) {
    suspend fun doUpdateMobileNumber(
        token: String, body: UpdateMobileRequestBody
    ): Flow<ApiResult<UpdateVerifyMobileBean>> = flow {
        // Loading comes first, so collectors can show progress before the request finishes.
        emit(ApiResult.loading())
        emit(updateMobileNumber(token, body))
    }.flowOn(Dispatchers.IO).catch {
        // This catch sits after flowOn, so it also catches failures raised on the IO dispatcher,
        // and the collector gets an error result instead of an exception.
        emit(ApiResult.error(
            "Should Retry",
            TokenExpiredException()
        ))
    }

    suspend fun doVerifyMobileNumber(
        token: String, body: VerifyMobileRequestBody
    ): Flow<ApiResult<UpdateVerifyMobileBean>> = flow {
        emit(ApiResult.loading())
        emit(verifyMobileNumber(token, body))
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.error(
            "Should Retry",
            TokenExpiredException()
        ))
    }

    private suspend fun updateMobileNumber(
        token: String, body: UpdateMobileRequestBody
    ): ApiResult<UpdateVerifyMobileBean> {

        // Builds a new NetworkModule for each call and passes it the endpoint call as a lambda.
        return NetworkModule().getResponse {
            updateMobileApi.updateMobile(token, body = body)
        }
    }


    private suspend fun verifyMobileNumber(
        token: String, body: VerifyMobileRequestBody
    ): ApiResult<UpdateVerifyMobileBean> {

        return NetworkModule().getResponse {
            updateMobileApi.verifyMobile(token, body = body)
        }
    }
}
