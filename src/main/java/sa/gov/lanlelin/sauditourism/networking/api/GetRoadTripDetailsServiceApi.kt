/*
 * Wraps three remote road trip calls (trip details, author details and map details) as cold flows.
 * Each flow first emits a loading result and then, usually, one success or error result, and the
 * upstream work runs on the IO dispatcher. Each public method delegates to a private helper, which
 * hands a call on an injected API to a new NetworkModule's getResponse and returns an ApiResult.
 * The details and author flows unwrap the nested response before emitting it, while the map flow
 * forwards the helper's result unchanged. Exceptions thrown upstream are turned into an error
 * result.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import sa.gov.lanlelin.sauditourism.beans.AuthorBean
import sa.gov.lanlelin.sauditourism.beans.MapBean
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetRoadTripsAuthorApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetRoadTripsDetailsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse

class GetRoadTripDetailsServiceApi @Inject constructor(
    private val getRoadTripsDetailsApi: GetRoadTripsDetailsApi,
    private val getRoadTripsAuthorApi: GetRoadTripsAuthorApi
) {

    /**
     * Nothing runs until the flow is collected. If the helper's status is neither SUCCESS nor
     * ERROR, collectors only ever see the loading value.
     */
    suspend fun geRoadTripDetails(scenarioId: String): Flow<ApiResult<RoadTripsDetailsBean.RouteBody>> {
        return flow<ApiResult<RoadTripsDetailsBean.RouteBody>> {
            emit(ApiResult.loading())
            val response = getRemoteRoadTripDetails(scenarioId)
            if (response.status == ApiResult.Status.SUCCESS) {
                // A successful response without a route body emits nothing further
                val data = response.data?.response?.routeBody
                data?.let {
                    emit(ApiResult(ApiResult.Status.SUCCESS, response.code, data, null, null))
                }
            } else if (response.status == ApiResult.Status.ERROR) {
                // The failed response's error and code are passed on under the fixed label
                // "UnKnown".
                emit(ApiResult.error("UnKnown", response.error, response.code))
            }
        }.flowOn(Dispatchers.IO).catch { exception ->
            app.logging.Logger.forest.d("Exception")
            // This catch sits after flowOn, so it handles exceptions from the IO-side block, such
            // as a throwing helper. No response code is available at this point.
            emit(ApiResult.error("Exception", exception))
        }
    }

    suspend fun getAuthorDetails(userId: String): Flow<ApiResult<AuthorBean>> {
        return flow<ApiResult<AuthorBean>> {
            emit(ApiResult.loading())
            val response = getRemoteRoadTripAuthor(userId)
            if (response.status == ApiResult.Status.SUCCESS) {
                // Unlike the details flow, the whole inner response is the payload. A null one
                // leaves only the loading value emitted.
                val data = response.data?.response
                data?.let { emit(ApiResult(ApiResult.Status.SUCCESS, response.code, data, null, null)) }
            } else if (response.status == ApiResult.Status.ERROR) {
                emit(ApiResult.error("UnKnown", response.error, response.code))
            }
        }.flowOn(Dispatchers.IO).catch { exception ->
            app.logging.Logger.forest.d("Exception")
            emit(ApiResult.error("Exception", exception))
        }
    }

    suspend fun getRoadTripMapDetails(scenarioId: String): Flow<ApiResult<CommonResponse<MapBean>>> {
        return flow<ApiResult<CommonResponse<MapBean>>> {
            emit(ApiResult.loading())
            val response = getRemoteRoadTripMapDetails(scenarioId)
            // The result is forwarded whatever its status, still wrapped in CommonResponse, with
            // no unwrapping or null check.
            emit(response)
        }.flowOn(Dispatchers.IO).catch { exception ->
            app.logging.Logger.forest.d("Exception")
            emit(ApiResult.error("Exception", exception))
        }
    }

    private suspend fun getRemoteRoadTripAuthor(userId: String): ApiResult<CommonResponse<AuthorBean>> {
        return NetworkModule().getResponse {
            // Only the user id is passed; the other parameters keep their defaults
            getRoadTripsAuthorApi.getAuthorDetails(
                userId = userId
            )
        }
    }

    /**
     * The CommonResponse wrapper is kept here, and geRoadTripDetails later reads its
     * response.routeBody.
     */
    private suspend fun getRemoteRoadTripDetails(scenarioId: String): ApiResult<CommonResponse<RoadTripsDetailsBean>> {
        return NetworkModule().getResponse {
            getRoadTripsDetailsApi.getRoadTripDetails(
                scenarioId = scenarioId
            )
        }
    }

    private suspend fun getRemoteRoadTripMapDetails(scenarioId: String): ApiResult<CommonResponse<MapBean>> {
        return NetworkModule().getResponse {
            getRoadTripsDetailsApi.getRoadTripMapDetails(
                scenarioId = scenarioId
            )
        }
    }
}
