/*
 * Wraps remote attraction requests in cold Flows that emit a loading state and then a success or
 * error ApiResult, run upstream work on Dispatchers.IO and turn thrown exceptions into error
 * results. Private helpers build each endpoint URL and hand the request to a new NetworkModule's
 * getResponse. Top attractions also use a local cache through TopAttractionsDao: the sliced mode
 * shows cached rows before the network call and stores at most five fresh rows. On a remote error,
 * cached rows, when present, are emitted in place of the error.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetAttractionsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel
import sa.gov.lanlelin.sauditourism.repository.local.TopAttractionsDao
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.MapperManager

/**pass the apiUrl if you want to get data from your own source otherwise the funciton will
 * use STA endpoint**/
class GetAttractionsServiceApi @Inject constructor(private val getAttractionsApi: GetAttractionsApi,
                               private val attractionsDao: TopAttractionsDao) {

    /**
     * Emits loading, then the remote result; an error result is rebuilt from its message, error
     * and code, and any other status is passed through unchanged.
     */
    suspend fun getAttractionDetails(attractionId: String): Flow<ApiResult<CommonResponse<AttractionDetailsBean>>> =
        flow {
            emit(ApiResult.loading())
            val response = this@GetAttractionsServiceApi.getRemoteAttractionDetails(attractionId)
            when (response.status) {
                ApiResult.Status.ERROR -> emit(ApiResult.error(response.message.toString(), response.error, response.code))
                else -> emit(response)
            }
        }.flowOn(Dispatchers.IO).catch {
            // The catch sits after flowOn, so it handles exceptions thrown in the IO part of the
            // flow and emits the error in the collector's context.
            app.logging.Logger.forest.d(it.message.toString())
            emit(ApiResult.error(it.message.toString(), it))
        }

    /**
     * Same sequence as getAttractionDetails; the path goes through the same getLocationsEndpoints
     * helper as an attraction id does.
     */
    suspend fun getAttractionDetailsByPath(path: String): Flow<ApiResult<CommonResponse<AttractionDetailsBean>>> =
        flow {
            emit(ApiResult.loading())
            val response = this@GetAttractionsServiceApi.getRemoteAttractionDetailsByPath(path)
            when (response.status) {
                ApiResult.Status.ERROR -> emit(ApiResult.error(response.message.toString(), response.error, response.code))
                else -> emit(response)
            }
        }.flowOn(Dispatchers.IO).catch {
            app.logging.Logger.forest.d(it.message.toString())
            emit(ApiResult.error(it.message.toString(), it))
        }

    /**
     * A non-empty apiUrl selects the request built from that URL and limit, and locale, category,
     * type and favIds are then ignored. An empty apiUrl builds the request from locale instead.
     */
    suspend fun getAttractions(apiUrl: String = "", locale: String, limit: Int = 0, category: String? = null, type: String = "", favIds: String? = null
    ): Flow<ApiResult<out List<Attraction>>> =

        flow {
            // Exceptions from the request are logged here and become an "UnKnown" error, so the
            // outer catch only sees what escapes this block.
            try {
                emit(ApiResult.loading())
                val response = if (apiUrl.isNotEmpty()) {
                    getRemoteAttractionsWithURL(apiUrl, limit)
                } else {
                    getRemoteAttractions(locale, category, type, favIds)
                }
                when (response.status) {
                    ApiResult.Status.SUCCESS -> {
                        // Only the inner list is emitted, unwrapped from CommonResponse; a missing
                        // body gives SUCCESS with null data.
                        emit(
                            ApiResult(ApiResult.Status.SUCCESS,
                                response.code,
                                response.data?.response, null, null)
                        )
                    }
                    // The response's own message is replaced by the fixed "UnKnown", while its
                    // error and code are kept; any other status emits nothing after loading.
                    ApiResult.Status.ERROR -> {
                        emit(ApiResult.error("UnKnown", response.error, response.code))
                    }
                    else -> {
                        //do nothing
                    }
                }
            } catch (ex: java.lang.Exception) {
                app.logging.Logger.forest.e(ex)
                emit(ApiResult.error("UnKnown", ex))
            }

        }.flowOn(Dispatchers.IO).catch {
            app.logging.Logger.forest.d(it.message.toString())
            emit(ApiResult.error(it.message.toString(), it))
        }


    suspend fun getTopAttractions(url: String, sliced: Boolean = false
    ): Flow<ApiResult<out List<AttractionModel>>> {
        // shared by every collection of the returned flow
        var topAttractions: ArrayList<AttractionModel> = ArrayList<AttractionModel>()
        return flow {
            try {
                // When sliced, a non-empty cache is emitted as success before the network call so
                // data shows at once; otherwise loading is emitted.
                if (sliced) {
                    val localResponse = this@GetAttractionsServiceApi.fetchTopAttractions()
                    if (localResponse.isNotEmpty()) {
                        this.emit(ApiResult.success(localResponse))
                    } else {
                        this.emit(ApiResult.loading())
                    }
                } else {
                    this.emit(ApiResult.loading())
                }

                val response = this@GetAttractionsServiceApi.getRemoteTopAttractions(url)
                when (response.status) {
                    ApiResult.Status.SUCCESS -> {
                        response.data?.response?.let {
                                                    // Sorted in ascending order of featured before
                                                    // mapping and caching.
                                                    val sortedList = it.sortedBy({ bean ->
                                                        bean.featured
                                                    })
                                                    // Slicing keeps indices 0..4 only when sliced and
                                                    // the list has more than five items: 8 items give 5,
                                                    // 3 items stay 3.
                                                    var limitedFeaturedList =
                                                        if (sortedList.size >5 && sliced) sortedList.slice(0..4) else sortedList
                                                    // The emitted list is built from the full sorted
                                                    // list; only the cache receives the limited one.
                                                    topAttractions = MapperManager.mapAttractions(sortedList)
                                                    if(sliced){
                                                        // Clearing before inserting leaves the cache holding
                                                        // just the latest slice.
                                                        attractionsDao.clearAll()
                                                        attractionsDao.insertAll(MapperManager.mapAttractions(limitedFeaturedList))
                                                    }
                                                }
                        // If the body or its list is null, topAttractions keeps its prior value,
                        // which starts as an empty list.
                        emit(
                            ApiResult(ApiResult.Status.SUCCESS,
                                response.code,
                                topAttractions, null, null)
                        )
                    }
                    ApiResult.Status.ERROR -> {
                        // The cache fallback runs whether or not sliced is set, so a sliced call
                        // can emit the same cached list twice.
                        val localResponse = this@GetAttractionsServiceApi.fetchTopAttractions()
                        if (localResponse.isNotEmpty()) {
                            this.emit(ApiResult.success(localResponse))
                        } else {
                            this.emit(ApiResult.error("UnKnown", response.error, response.code))
                        }
                    }
                    else -> {
                        //do nothing
                    }
                }
            } catch (ex: java.lang.Exception) {
                app.logging.Logger.forest.e(ex)
                emit(ApiResult.error("UnKnown", ex))
            }

        }.flowOn(Dispatchers.IO).catch {
            app.logging.Logger.forest.d(it.message.toString())
            emit(ApiResult.error(it.message.toString(), it))
        }
    }

    /**
     * The URL comes from getLocationsEndpoints, and the call runs through a fresh NetworkModule's
     * getResponse, which returns an ApiResult.
     */
    private suspend fun getRemoteAttractionDetails(attractionId: String): ApiResult<CommonResponse<AttractionDetailsBean>> = NetworkModule().getResponse({
        getAttractionsApi.getAttractionDetails(
            GlobalFunctions.getLocationsEndpoints(
                attractionId))
    })

    private suspend fun getRemoteAttractionDetailsByPath(path: String): ApiResult<CommonResponse<AttractionDetailsBean>> = NetworkModule().getResponse({
        getAttractionsApi.getAttractionDetails(
            GlobalFunctions.getLocationsEndpoints(
                path))
    })

    /**
     * The given apiUrl is resolved through getSTAEndpoints before the request.
     */
    private suspend fun getRemoteTopAttractions(apiUrl: String): ApiResult<CommonResponse<List<Attraction>?>> = NetworkModule().getResponse({
        getAttractionsApi.getTopAttractions(
            GlobalFunctions.getSTAEndpoints(apiUrl))
    })


    private suspend fun getRemoteAttractions(locale: String, category: String? = null, type: String = "", favIds: String? = null
    ): ApiResult<CommonResponse<List<Attraction>?>> =
        NetworkModule().getResponse({
            // An empty type calls getAttractions with category and favIds. Otherwise
            // getTopHighlightAttractions is called with type, and category and favIds are dropped.
            // Both requests use the BASE_URL variable plus the fixed path plus locale.
            if (type.isEmpty()) getAttractionsApi.getAttractions(
                    App.instance.environmentManager.getVariable(
                        EnvironmentKeys.BASE_URL) + "app/locations./content/sauditourism/app1/" + locale
                    , category, favIds) else getAttractionsApi.getTopHighlightAttractions(
                App.instance.environmentManager.getVariable(
                    EnvironmentKeys.BASE_URL) + "app/locations./content/sauditourism/app1/" + locale, type)
        })

    private suspend fun getRemoteAttractionsWithURL(
        apiUrl: String,
        limit: Int
    ): ApiResult<CommonResponse<List<Attraction>?>> =
        NetworkModule().getResponse({
            // The apiUrl is used as given, with no endpoint helper, and limit is passed with it.
            getAttractionsApi.getAttractions(apiUrl, limit)
        })

    /**
     * Reads the cache synchronously; inside getTopAttractions it runs on the IO dispatcher set by
     * flowOn.
     */
    fun fetchTopAttractions(): List<AttractionModel> = attractionsDao.getTopAttractions()

}
