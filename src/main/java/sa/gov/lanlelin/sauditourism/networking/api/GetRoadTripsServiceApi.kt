/*
 * Wraps the road-trip endpoints in flows that first emit a loading state and then a success or
 * error ApiResult, running upstream work on the IO dispatcher and turning thrown exceptions into
 * error results. Every remote call goes through NetworkModule().getResponse, and trip payloads are
 * turned into RoadTrip lists by MapperManager. getRoadTrips also keeps a local copy in
 * RoadTripsDao: a first-page success replaces the stored rows, a failed call falls back to them,
 * and isDBOnly serves them without a network call when any exist. getFilteredRoadTrips fetches the
 * same data but never reads or writes the database.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.logging.Logger
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.beans.RoadTripsBean
import sa.gov.lanlelin.sauditourism.model.RoadTripsRequestBody
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetRoadTripsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.repository.local.RoadTripsDao
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.MapperManager

class GetRoadTripsServiceApi @Inject constructor(
    private val getRoadTripsApi: GetRoadTripsApi,
    private val roadTripsDao: RoadTripsDao
) {
    /**
     * Unwraps the CommonResponse so collectors receive the FiltersBean itself. A success whose
     * data or response is null emits nothing after the loading state.
     */
    suspend fun getAllFilters(
        local: String
    ): Flow<ApiResult<FiltersBean>> = flow {
        emit(ApiResult.loading())
        val result = getRemoteFilters(local)
        when {
            result.status == ApiResult.Status.SUCCESS -> {
                if (result.data?.response != null)
                    // Rebuilds the result so the HTTP code from the remote call is kept while the
                    // payload type changes.
                    emit(ApiResult(ApiResult.Status.SUCCESS, result.code, result.data.response, null, null))
            }

            result.status == ApiResult.Status.ERROR -> {
                emit(
                    ApiResult.error(
                        "UnKnown",
                        result.error,
                        result.code
                    )
                )
            }

        }
    }.flowOn(Dispatchers.IO).catch {
        // This catch sits downstream of flowOn, so exceptions raised in the IO part reach it and
        // are emitted as an error result in the collector's context.
        Logger.forest.log("Exception")
        emit(
            ApiResult.error(
                "Exception",
                it
            )
        )
    }

    /**
     * The body is required here, so getRemoteRoadTrips always takes its loadRoadTrips branch.
     */
    suspend fun getFilteredRoadTrips(
        apiUrl: String,
        offset: Int = 0,
        limit: Int = 5,
        body: RoadTripsRequestBody
    ): Flow<ApiResult<java.util.ArrayList<RoadTrip>>> =
        flow {
            emit(
                ApiResult.loading()
            )

            val result = getRemoteRoadTrips(
                apiUrl,
                offset,
                limit,
                body
            )

            when {
                result.status == ApiResult.Status.SUCCESS -> {

                    val response = result.data?.response

                    // A success without a response becomes an empty list rather than an error, so
                    // callers can treat it as "no trips".
                    if (response != null)
                        emit(
                            ApiResult(
                                ApiResult.Status.SUCCESS,
                                result.code,
                                MapperManager.mapRoadTrips(
                                    response.trips,
                                    response.pagination.total
                                ),
                                null,
                                null
                            )
                        )
                    else
                        emit(
                            ApiResult(
                                ApiResult.Status.SUCCESS,
                                result.code,
                                arrayListOf(),
                                null,
                                null
                            )
                        )
                }
                result.status == ApiResult.Status.ERROR -> {
                    emit(
                        ApiResult.error(
                            "UnKnown",
                            result.error,
                            result.code
                        )
                    )
                }
            }
        }.flowOn(Dispatchers.IO).catch {
            Logger.forest.log("Exception")
            emit(
                ApiResult.error(
                    "Exception",
                    it
                )
            )
        }

    suspend fun getRoadTrips(
        apiUrl: String,
        offset: Int,
        limit: Int,
        isLoadMore: Boolean = false,
        isDBOnly: Boolean = false,
        body: RoadTripsRequestBody? = null
    ): Flow<ApiResult<java.util.ArrayList<RoadTrip>>?> =
        flow {
            // Serve the cached road trips when only local data is requested and some exist
            if (isDBOnly) {
                // This path emits no loading state. When the table is empty or the DAO returns
                // null, it falls through to the network fetch below.
                if (fetchAllRoadTrips()?.data?.isNotEmpty() == true) {
                    emit(fetchAllRoadTrips())
                    return@flow
                }
            }

            emit(
                ApiResult.loading()
            )

            val result = getRemoteRoadTrips(
                apiUrl,
                offset,
                limit,
                body
            )

            when {
                result.status == ApiResult.Status.SUCCESS -> {

                    val response = result.data?.response

                    // Returning early keeps the existing cache, because the clear-and-insert step
                    // further down is skipped.
                    if (response == null) {
                        emit(
                            ApiResult(
                                ApiResult.Status.SUCCESS,
                                result.code,
                                arrayListOf(),
                                null,
                                null
                            )
                        )
                        return@flow
                    }

                    val roadTrips = MapperManager.mapRoadTrips(
                        response.trips,
                        response.pagination.total
                    )

                    // Only a non-load-more fetch rewrites the cache. For example, offset 0 with
                    // limit 5 stores those 5 trips, while a later load-more at offset 5 emits the
                    // next 5 without storing them.
                    if (!isLoadMore) {
                        // The table is cleared before inserting, so trips from an earlier fetch do
                        // not stay mixed with the new page.
                        clearDB()
                        roadTripsDao.insertAll(roadTrips.toList())
                    }

                    emit(
                        ApiResult(
                            ApiResult.Status.SUCCESS,
                            result.code,
                            roadTrips,
                            null,
                            null
                        )
                    )
                }
                result.status == ApiResult.Status.ERROR -> {
                    // On a remote error, the cached trips are returned as a plain success without
                    // the response code. An error is emitted only when the cache is null or empty,
                    // and it carries no throwable.
                    val recentRoadTrips = fetchAllRoadTrips()?.data
                    if (!recentRoadTrips.isNullOrEmpty())
                        emit(
                            ApiResult.success(
                                recentRoadTrips
                            )
                        )
                    else
                        emit(
                            ApiResult.error(
                                "UnKnown",
                                null,
                                result.code
                            )
                        )
                }
            }
        }.flowOn(Dispatchers.IO).catch { throwable ->
            Logger.forest.log("Exception".plus(throwable.message))
            // Unlike the other two flows, this catch puts the exception message into the log line
            // and emits an error with no throwable attached.
            emit(
                ApiResult.error(
                    "Exception",
                    null
                )
            )
        }

    /**
     * Each call builds its own NetworkModule to wrap the API response in an ApiResult.
     */
    private suspend fun getRemoteFilters(
        local: String
    ): ApiResult<CommonResponse<FiltersBean>> = NetworkModule()
        .getResponse { getRoadTripsApi.getRoadTripsFilter(locale = local) }


    private suspend fun getRemoteRoadTrips(
        apiUrl: String,
        offset: Int,
        limit: Int,
        body: RoadTripsRequestBody? = null
    ): ApiResult<CommonResponse<RoadTripsBean>> = NetworkModule()
        .getResponse {
            // The endpoint path passed to the API is derived from apiUrl by
            // GlobalFunctions.getSTAEndpoints.
            val endpoints = GlobalFunctions.getSTAEndpoints(apiUrl)

            // Whether a body is present picks the API method: loadRoadTrips sends the request
            // body, and getRoadTrips sends only offset and limit.
            if (body != null) {
                getRoadTripsApi.loadRoadTrips(
                    endpoints, offset = offset, limit = limit, body = body
                )
            } else {
                getRoadTripsApi.getRoadTrips(
                    endpoints, offset, limit
                )
            }
        }

    fun checkIfAllRoadTripsExists(): Boolean {
        // Reports stored rows only through the DAO count; no flow in this class calls it.
        return roadTripsDao.getRoadTripsCount() > 0
    }

    suspend fun clearDB() {
        roadTripsDao.clearRoadTripsData()
    }

    fun fetchAllRoadTrips(): ApiResult<ArrayList<RoadTrip>>? {
        // A null DAO result gives null, while an empty list gives a success wrapping an empty
        // ArrayList. That is why callers check isNotEmpty as well as null.
        roadTripsDao.getAllRoadTrips()?.let { list -> return ApiResult.success(ArrayList(list)) }
        return null
    }

}
