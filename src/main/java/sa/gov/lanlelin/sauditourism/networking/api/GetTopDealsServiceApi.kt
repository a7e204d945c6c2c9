/*
 * Wraps the remote top-deals endpoint in flows, and in the cached variant keeps the DealsDao table
 * in step with it. getAllDeals emits loading, then either the unwrapped response or an error.
 * getTopDeals first emits the stored rows, or loading when the table is empty, then fetches
 * remotely. On success it replaces the table wholesale; on failure it falls back to the stored
 * rows. Both fetch through getRemoteTopDeals, run their bodies on Dispatchers.IO, and turn any
 * thrown exception into an error result.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.beans.TopDealsBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetTopDealsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.TopDeals
import sa.gov.lanlelin.sauditourism.repository.local.DealsDao
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class GetTopDealsServiceApi @Inject constructor(private val getTopDealsApi: GetTopDealsApi, private val dealsDao: DealsDao) {

    /**
     * Never reads or writes dealsDao; city and category are passed through only here, not by
     * getTopDeals.
     */
    suspend fun getAllDeals(
        apiUrl: String,
        offset: Int? = null,
        limit: Int? = null,
        city: String? = null,
        category: String? = null
    ): Flow<ApiResult<TopDealsBean>> {

        return flow {
            emit(ApiResult.loading())
            val result = getRemoteTopDeals(apiUrl, offset, limit, city, category)
            // Any status other than SUCCESS or ERROR emits nothing more, so the loading item stays
            // the last emission.
            if (result.status == ApiResult.Status.SUCCESS) {
                emit(
                    ApiResult(
                        ApiResult.Status.SUCCESS,
                        result.code,
                        result.data?.response,
                        null,
                        null
                    )
                )
            } else if (result.status == ApiResult.Status.ERROR) {
                // The remote error and code are carried through under the fixed message "UnKnown".
                emit(ApiResult.error("UnKnown", result.error, result.code))
            }
        }.flowOn(Dispatchers.IO).catch { e ->
            app.logging.Logger.forest.d("Exception" + e.message)
            // Unlike the ERROR branch above, no response code is attached here.
            emit(ApiResult.error("Exception", e))
        }

    }

    suspend fun getTopDeals(
        apiUrl: String,
        offset: Int? = null,
        limit: Int? = null
    ): Flow<ApiResult<List<TopDeals>>?> {

        return flow<ApiResult<List<TopDeals>>?> {
            val topDealsList = arrayListOf<TopDeals>()
            // Serve the cached deals first when there are any
            if (checkIfAllDealsExists()) {
                // fetchTopDeals yields null when the DAO returns null, which is why the flow's
                // element type is nullable.
                emit(fetchTopDeals())
            } else {
                emit(ApiResult.loading())
            }
            // The remote call runs even when cached rows were already emitted, so a collector can
            // receive two non-loading items.
            val result = getRemoteTopDeals(apiUrl, offset, limit)
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    result.data?.response?.let {
                        // The table is cleared only when a response body exists; a SUCCESS with a
                        // null response keeps the old rows but emits an empty list.
                        clearDB()
                        it.data.forEach {
                            // The image uses s7fileReference when it is non-empty, else
                            // fileReference. If that is null, !! throws, the catch below emits an
                            // error, and the table stays empty because clearDB already ran.
                            val deals = TopDeals(
                                it.id,
                                it.name,
                                (if (!it.image?.s7fileReference.isNullOrEmpty()) it.image?.s7fileReference else it.image?.fileReference)!!,
                                if (!it.description.isNullOrEmpty()) it.description!! else "",
                                it.linkText,
                                it.linkType,
                                it.linkUrl,
                                it.ctaKey
                            )
                            topDealsList.add(deals)
                        }
                        // insertAll gets a copy of the list, so later changes to topDealsList do
                        // not reach it.
                        dealsDao.insertAll(topDealsList.toList())
                    }
                    emit(ApiResult(ApiResult.Status.SUCCESS, result.code, topDealsList.toList(), null, null))
                }
                ApiResult.Status.ERROR -> {
                    val listLocal = fetchTopDeals()
                    // Stored rows take precedence over the remote error; a null or empty table
                    // lets the error through.
                    if (listLocal?.data != null && listLocal.data.isNotEmpty()) {
                        emit(ApiResult.success(listLocal.data))
                    } else {
                        emit(ApiResult.error("UnKnown", result.error, result.code))
                    }

                }
                else -> {}
            }
        }.flowOn(Dispatchers.IO).catch { e ->
            app.logging.Logger.forest.d("Exception" + e.message)
            // catch comes after flowOn, so this emit runs in the collector's context, while the
            // DAO and network work above runs on Dispatchers.IO.
            emit(ApiResult.error("Exception", e))
        }
    }

    /**
     * For example, a count of 0 makes getTopDeals emit loading instead of stored rows.
     */
    private fun checkIfAllDealsExists(): Boolean = dealsDao.getDealsCount() > 0

    private suspend fun clearDB() {
        dealsDao.clearDealsData()
    }

    /**
     * An empty list is still wrapped as success; only a null from the DAO becomes null.
     */
    private fun fetchTopDeals(): ApiResult<List<TopDeals>>? {
        val data = dealsDao.getAllTopDeals()
        return if (data != null) {
            ApiResult.success(data)
        } else {
            null
        }
    }

    private suspend fun getRemoteTopDeals(
        apiUrl: String,
        offset: Int? = null,
        limit: Int? = null,
        city: String? = null,
        category: String? = null
    ): ApiResult<CommonResponse<TopDealsBean>> {
        // A new NetworkModule is built on every call, and the endpoint is resolved through
        // GlobalFunctions inside the wrapped block.
        return NetworkModule().getResponse {
            val url = GlobalFunctions.getSTAEndpoints(apiUrl)
            getTopDealsApi.getTopDeals(url, offset, limit, city, category)
        }
    }
}
