/*
 * Loads top hotels from a remote endpoint and hands them to callers as a Flow of ApiResult states,
 * with a DAO-backed cache. getHotels only maps the remote response. getTopHotels first emits the
 * cached hotels, or a loading state when loading more. It then calls getRemoteHotels, stores the
 * returned filters and, on a fresh load, replaces the cached hotels. Both flows run upstream work
 * on Dispatchers.IO and turn thrown exceptions into a logged error result.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.beans.TopHotelsBean
import sa.gov.lanlelin.sauditourism.model.FilterModel
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetTopHotelsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotelFilters
import sa.gov.lanlelin.sauditourism.repository.local.TopHotelsDao
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.MapperManager

class GetTopHotelsServiceApi @Inject constructor(
    private val getTopHotelsApi: GetTopHotelsApi,
    private val topHotelsDao: TopHotelsDao,
) {
    suspend fun getHotels(
        apiUrl: String,
    ): Flow<ApiResult<ArrayList<TopHotel>?>> = flow {
        // Loading is emitted before the request so collectors can show progress while it runs.
        emit(ApiResult.loading())
        val response: ApiResult<CommonResponse<TopHotelsBean?>?> = getRemoteHotels(apiUrl)
        if (response.status == ApiResult.Status.SUCCESS) {
            // If a successful result carries no response body, nothing more is emitted and the
            // collector's last state stays loading.
            response.data?.response?.let {
                val repoResult: ArrayList<TopHotel>? = MapperManager.mapHotels(
                    it.data, it.pagination.total, it.hideFilters
                )

                emit(
                    ApiResult(
                        ApiResult.Status.SUCCESS, response.code, repoResult, null, null
                    )
                )
            }
        } else if (response.status == ApiResult.Status.ERROR)
            // A status other than SUCCESS or ERROR emits nothing further.
            emit(ApiResult.error("UnKnown", response.error, response.code))

    }.flowOn(Dispatchers.IO).catch {
        // Exceptions thrown upstream, including those raised on the IO dispatcher, end up here and
        // are emitted as an error result, so the collector does not fail.
        Logger.forest.log("Exception", it.message)
        emit(ApiResult.error("Exception", it))
    }

    suspend fun getTopHotels(
        apiUrl: String,
        offset: Int,
        limit: Int,
        isLoadMore: Boolean = false,
        filters: ArrayList<FilterModel> = ArrayList(),
    ): Flow<ApiResult<ArrayList<TopHotel>?>?> = flow {
        // A fresh load first shows the cached hotels; loading more only shows progress
        if (!isLoadMore) {
            // fetchTopHotels returns null when the DAO returns null, so the first emission can be
            // null; this is why the Flow element type is nullable.
            val hotelsFromCash = fetchTopHotels()
            emit(hotelsFromCash)
        } else {
            emit(ApiResult.loading())
        }
        val response: ApiResult<CommonResponse<TopHotelsBean?>?> =
            getRemoteHotels(apiUrl, offset, limit, filters)
        if (response.status == ApiResult.Status.SUCCESS) {
            response.data?.response?.let {
                // A fresh load clears the stored filters before inserting the new ones. Loading
                // more inserts the new filter row without clearing first.
                if (!isLoadMore) topHotelsDao.clearFiltersData()
                topHotelsDao.insertFilters(
                    TopHotelFilters(
                        area = Converters.setAreaFilterToJson(it.filters.area),
                        hotelChains = Converters.setHotelChainToJson(it.filters.hotelChain),
                    )
                )

                val repoResult: ArrayList<TopHotel>? = MapperManager.mapHotels(
                    it.data, it.pagination.total, it.hideFilters
                )

                // Only a fresh load replaces the cached hotels, so the cache holds the first page;
                // pages fetched by loading more are emitted but not stored.
                if (!isLoadMore) {
                    topHotelsDao.clearHotelsData()
                    topHotelsDao.insertAll(repoResult.orEmpty())
                }

                emit(
                    ApiResult(
                        ApiResult.Status.SUCCESS, response.code, repoResult, null, null
                    )
                )
            }
        } else if (response.status == ApiResult.Status.ERROR)
            emit(ApiResult.error("UnKnown", response.error, response.code))
    }.flowOn(Dispatchers.IO).catch {
        Logger.forest.log("Exception", it.message)
        emit(ApiResult.error("Exception", it))
    }


    private fun clearDB() {
        topHotelsDao.clearHotelsData()
        topHotelsDao.clearFiltersData()
    }

    suspend fun getRemoteHotels(
        apiUrl: String,
        offset: Int? = null,
        limit: Int? = null,
        filters: ArrayList<FilterModel> = ArrayList(),
    ): ApiResult<CommonResponse<TopHotelsBean?>?> = NetworkModule().getResponse {
        // Each filter with at least one query appends "&" + param + "=" + the makeFilters output
        // to the endpoint. Filters with an empty query list are skipped, so an empty filter list
        // leaves the endpoint unchanged.
        var endPoints = GlobalFunctions.getSTAEndpoints(apiUrl)

        filters.forEach { filterModel ->
            if (filterModel.queries.size > 0)
                endPoints += "&" + filterModel.param + "=" + GlobalFunctions.makeFilters(
                    filterModel.queries
                )
        }

        // When called from getHotels, offset and limit keep their null defaults and are passed on
        // as null.
        getTopHotelsApi.getTopHotels(
            endPoints,
            offset,
            limit,
        )
    }

    fun fetchFilters(): TopHotelFilters? {
        return topHotelsDao.getFilters()
    }

    fun fetchTopHotels(): ApiResult<ArrayList<TopHotel>?>? {
        val repoResult = topHotelsDao.getAllTopHotels()

        return if (repoResult != null) {
            // The DAO rows are copied into a new ArrayList to match the declared return type.
            ApiResult.success(ArrayList<TopHotel>().also {
                it.addAll(repoResult)
            })
        } else {
            null
        }
    }
}
