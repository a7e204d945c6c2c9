/*
 * Wraps the remote package calls in cold flows that first emit a loading or cached result, then
 * one success or error ApiResult. Upstream work runs on Dispatchers.IO, and any exception thrown
 * upstream becomes an error result. Each flow-returning method calls a private helper that builds
 * a new NetworkModule and hands a GetTopPackagesApi call to getResponse. getTopPackages and
 * getRelatedPackages share the TopPackagesDao table: on success both clear it and insert the
 * mapped list. getTopPackages also reads that table through fetchTopPackages before the request
 * and again on failure.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.logging.Logger
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.model.PackagesRequestBody
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetTopPackagesApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage
import sa.gov.lanlelin.sauditourism.repository.local.TopPackagesDao
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.MapperManager

class GetPackagesServiceApi @Inject constructor(
    private val getTopPackagesApi: GetTopPackagesApi,
    private val topPackagesDao: TopPackagesDao
) {

    /**
     * Emits loading, then the filter response. If the response is null, the flow ends after
     * loading with nothing more. A status other than SUCCESS or ERROR also emits nothing further.
     */
    suspend fun getAllFilters() = flow {
        emit(ApiResult.loading())
        val result = getRemoteFilterPackages()
        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                val bean = result.data?.response ?: return@flow
                emit(ApiResult(ApiResult.Status.SUCCESS, result.code, bean, null, null))
            }
            ApiResult.Status.ERROR -> {
                emit(ApiResult.error("UnKnown", result.error, result.code))
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO)
        .catch {
            // The catch comes after flowOn, so it runs in the collector's context and sees
            // exceptions from the IO part too. It emits a replacement error instead of letting the
            // exception reach the collector.
            Logger.forest.e("Exception")
            emit(ApiResult.error("Exception", error = it))
        }

    suspend fun getTopPackages(
        apiUrl: String,
        page: Int = 0,
        per_page: Int = 5
    ) = flow {
        // Serve the cached packages first when the local table has rows
        if (hasPackagesDB()) emit(fetchTopPackages()) else emit(ApiResult.loading())
        // The network call is made even when cached rows were already emitted, so collectors
        // should expect two emissions in that case.
        val result = getRemotePackages(apiUrl, page, per_page)
        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                // The table is cleared before the null check. A success with a null response
                // therefore leaves the table empty and emits an empty list.
                topPackagesDao.clearPackagesData()
                val bean = result.data?.response ?: return@flow emit(
                    ApiResult(
                        ApiResult.Status.SUCCESS, result.code, arrayListOf<TopPackage>(), null, null
                    )
                )
                val topPoi = MapperManager.mapPackages(bean.data, bean.total)
                topPackagesDao.insertAll(topPoi)
                emit(ApiResult(ApiResult.Status.SUCCESS, result.code, topPoi, null, null))
            }
            ApiResult.Status.ERROR -> {
                // On failure with cached rows, the collector gets the cached list again instead of
                // an error. fetchTopPackages can return null, and that null is emitted as is.
                if (hasPackagesDB())
                    emit(fetchTopPackages())
                else
                    emit(ApiResult.error("UnKnown", result.error, result.code))
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO)
        .catch {
            Logger.forest.e("Exception")
            emit(ApiResult.error("Exception", error = it))
        }

    /**
     * Same request path as getTopPackages, but the DAO is never touched, so results do not replace
     * the cache.
     */
    suspend fun getPackages(
        apiUrl: String,
        page: Int = 0,
        per_page: Int
    ) = flow {
        emit(ApiResult.loading())
        val result = getRemotePackages(apiUrl, page, per_page)
        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                val bean = result.data?.response ?: return@flow emit(
                    ApiResult(
                        ApiResult.Status.SUCCESS, result.code, arrayListOf<TopPackage>(), null, null
                    )
                )
                val topPoi = MapperManager.mapPackages(bean.data, bean.total)
                emit(ApiResult(ApiResult.Status.SUCCESS, result.code, topPoi, null, null))
            }
            ApiResult.Status.ERROR -> {
                // result.message may be null, and toString() then yields the text "null" as the
                // message.
                emit(ApiResult.error(result.message.toString(), result.error, result.code))
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO)
        .catch {
            emit(ApiResult.error("Exception", error = it))
        }

    /**
     * Sends the whole PackagesRequestBody unchanged. An empty response body yields a success with
     * an empty list, as in getPackages.
     */
    suspend fun getPackagesByExperienceIds(
        body: PackagesRequestBody
    ) = flow {
        emit(ApiResult.loading())
        val result = getRemotePackagesByExperienceId(body)
        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                val bean = result.data?.response ?: return@flow emit(
                    ApiResult(
                        ApiResult.Status.SUCCESS, result.code, arrayListOf<TopPackage>(), null, null
                    )
                )
                val topPoi = MapperManager.mapPackages(bean.data, bean.total)
                emit(ApiResult(ApiResult.Status.SUCCESS, result.code, topPoi, null, null))
            }
            ApiResult.Status.ERROR -> {
                emit(ApiResult.error(result.message.toString(), result.error, result.code))
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO)
        .catch {
            emit(ApiResult.error("Exception", error = it))
        }

    suspend fun getRelatedPackages(
        cityId: String
    ) = flow {
        emit(ApiResult.loading())
        val result = getRemoteRelatedPackages(cityId)
        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                // Replaces the shared table with the city's related packages. A later
                // getTopPackages call will first emit these rows as its cached result.
                topPackagesDao.clearPackagesData()
                val bean = result.data?.response ?: return@flow emit(
                    ApiResult(
                        ApiResult.Status.SUCCESS, result.code, arrayListOf<TopPackage>(), null, null
                    )
                )
                val topPoi = MapperManager.mapPackages(bean.data, bean.total)
                topPackagesDao.insertAll(topPoi)
                emit(ApiResult(ApiResult.Status.SUCCESS, result.code, topPoi, null, null))
            }
            ApiResult.Status.ERROR -> {
                emit(ApiResult.error("UnKnown", result.error, result.code))
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO)
        .catch {
            Logger.forest.e("Exception")
            emit(ApiResult.error("Exception", error = it))
        }

    /**
     * Returns the nested response.data object, not a mapped list. A null at either level ends the
     * flow right after loading.
     */
    suspend fun gePackageDetails(
        id: String
    ) = flow {
        emit(ApiResult.loading())
        val result = getRemotePackageDetails(id)
        when (result.status) {
            ApiResult.Status.SUCCESS -> {
                val bean = result.data?.response?.data ?: return@flow
                emit(ApiResult(ApiResult.Status.SUCCESS, result.code, bean, null, null))
            }
            ApiResult.Status.ERROR -> {
                emit(ApiResult.error("UnKnown", result.error, result.code))
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO)
        .catch {
            Logger.forest.e("Exception")
            emit(ApiResult.error("Exception", error = it))
        }

    /**
     * Called inside the flows, so this count query runs on the IO dispatcher.
     */
    private fun hasPackagesDB() = topPackagesDao.getPackagesCount() > 0

    /**
     * isFilter matches TopPackage.city exactly. For example, null or "" copies every row, and "X"
     * keeps only rows whose city equals "X". It returns null only when the DAO returns null.
     * Otherwise it returns success with a new ArrayList, which may be empty.
     */
    fun fetchTopPackages(isFilter: String? = ""): ApiResult<ArrayList<TopPackage>>? {
        val poiList = topPackagesDao.getAllTopPackages()
        val list = arrayListOf<TopPackage>()
        return if (poiList != null) {
            if (isFilter.isNullOrEmpty())
                list.addAll(poiList)
            else {
                list.addAll(
                    poiList.filter {
                        it.city == isFilter
                    }
                )
            }
            ApiResult.success(list)
        } else null
    }

    /**
     * apiUrl goes through GlobalFunctions.getSTAEndpoints before it is passed to getTopPackages,
     * along with the paging values unchanged.
     */
    private suspend fun getRemotePackages(
        apiUrl: String,
        page: Int,
        per_page: Int
    ) = NetworkModule().getResponse { getTopPackagesApi.getTopPackages(GlobalFunctions.getSTAEndpoints(apiUrl),page, per_page = per_page) }

    private suspend fun getRemotePackagesByExperienceId(body: PackagesRequestBody) =
        NetworkModule().getResponse { getTopPackagesApi.getPackagesByExperienceIds(body = body) }

    private suspend fun getRemoteRelatedPackages(cityId: String) =
        NetworkModule().getResponse { getTopPackagesApi.getRelatedPackages(cityId = cityId) }

    /**
     * The locale is read from App.preferenceManager.language each time a request is built, so a
     * language change affects the next details call.
     */
    private suspend fun getRemotePackageDetails(id: String) =
        NetworkModule().getResponse {
            getTopPackagesApi.getPackageDetails(
                locale = App.preferenceManager.language,
                experienceId = id
            )
        }

    /**
     * No parameters, so every call requests the same filter data.
     */
    private suspend fun getRemoteFilterPackages() =
        NetworkModule().getResponse { getTopPackagesApi.getPackagesFilter() }

}
