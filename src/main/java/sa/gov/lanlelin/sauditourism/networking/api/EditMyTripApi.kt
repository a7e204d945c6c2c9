/*
 * Deletes a trip through the remote trips API as a cold flow of ApiResult values: first a loading
 * state, then the result of NetworkModule().getResponse, with the request run on the IO
 * dispatcher. Only a response with code 200 is passed through. Every other outcome, thrown
 * exceptions included, becomes the same "Should Retry" error carrying a TokenExpiredException.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

import sa.gov.lanlelin.sauditourism.beans.DeleteByIdRequestBody
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.exceptions.TokenExpiredException
import sa.gov.lanlelin.sauditourism.networking.remote.GetUserTripsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

class EditMyTripApi @Inject constructor(
    private val getUserTrips: GetUserTripsApi
) {
    suspend fun deleteTrip(body: DeleteByIdRequestBody) = flow<ApiResult<ResponseBody>> {
        emit(ApiResult.loading())
        when (val response = getRemoteDeleteTrip(body)) {
            else ->
            {
                // A null code counts as failure, just like any code other than 200.
                if (response.code != null) {
                    if (response.code == 200) {
                        emit(response)
                    } else {
                        emit(
                            ApiResult.error(
                                message = "Should Retry", error = TokenExpiredException()
                            )
                        )
                    }

                } else
                    emit(
                        ApiResult.error(
                            message = "Should Retry", error = TokenExpiredException()
                        )
                    )
            }
        }
    }.flowOn(Dispatchers.IO).catch {

        // Because this catch sits after flowOn, it receives exceptions from the request running on
        // IO and emits the error in the collector's context.
        emit(
            ApiResult.error(
                message = "Should Retry", error = TokenExpiredException()
            )
        )
    }

    private suspend fun getRemoteDeleteTrip(body: DeleteByIdRequestBody) = NetworkModule().getResponse {
        getUserTrips.deleteTrip(
            body = body
        )
    }

}
