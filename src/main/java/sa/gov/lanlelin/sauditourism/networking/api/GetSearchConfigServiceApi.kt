/*
 * Turns the app's search-related network calls into flows of ApiResult values that report
 * progress. Each public method returns a flow that does nothing until collected; it then emits a
 * loading result, runs a private helper that makes the request through
 * NetworkModule().getResponse, and emits that outcome as success or error. The upstream work runs
 * on Dispatchers.IO through flowOn. Every helper reads either the current language from
 * App.preferenceManager or the server base from App.instance.environmentManager at request time,
 * so both must be ready before collection.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import app.logging.Logger
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.beans.SearchDetailsBean
import sa.gov.lanlelin.sauditourism.beans.SearchResultBean
import sa.gov.lanlelin.sauditourism.beans.SearchResultsQueryBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetGlobalSearchApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetSearchConfigApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

/**
 * request service
 */
class GetSearchConfigServiceApi @Inject constructor(private val getSearchConfigApi: GetSearchConfigApi, private val getGlobalSearchApi: GetGlobalSearchApi) {

    /**
     * Emits loading, then one success or error. The success result is rebuilt from only the
     * helper's data and code.
     */
    suspend fun getSearchConfig(): Flow<ApiResult<CommonResponse<SearchConfigBean>>> {
        return flow {
            try {
                emit(ApiResult.loading())
                val result = getRemoteSearchConfig()
                if (result.status == ApiResult.Status.SUCCESS) {
                    emit(
                            ApiResult.success(
                                    result.data ,
                                    result.code
                            )
                    )
                } else  {
                    // Any status other than SUCCESS becomes an error labelled "UnKnown". The
                    // helper's own error and code are passed on with it.
                    emit(ApiResult.error("UnKnown", result.error,result.code))
                }

            } catch (e : Exception){
                Logger.forest.e(e)
                // Exceptions from the request are logged and emitted as an error instead of
                // failing the flow. A null message becomes an empty string.
                emit(ApiResult.error(e.message ?: "", e))
            }

        }.flowOn(Dispatchers.IO).catch { e ->
            Logger.forest.d("Exception", e.message)
            // This runs only for throwables that escape the inner try, such as Errors that are not
            // Exceptions.
            emit(ApiResult.error("Exception", e))
        }
    }

    /**
     * Unlike the other public methods, this one has no inner try. Any exception from
     * getFeaturedData goes straight to the catch below.
     */
    suspend fun getFeaturedFromPath(path: String): Flow<ApiResult<JsonElement>>{
        return flow {

            emit(ApiResult.loading())

            // The helper's ApiResult is emitted as it is, with no success or error rewrapping.
            emit(getFeaturedData(path))

        }.flowOn(Dispatchers.IO).catch { e ->
            Logger.forest.d(e.message.toString())
            // toString() turns a null message into the text "null" rather than an empty string.
            emit(ApiResult.error(e.message.toString(), e))
        }
    }

    /**
     * A null suggestion is passed to the API unchanged.
     */
    suspend fun getGlobalSearch(suggestion: String? = null): Flow<ApiResult<CommonResponse<SearchResultBean>>> {
        return flow {
            try {
                emit(ApiResult.loading())
                val result = getRemoteGlobalSearch(suggestion)
                if (result.status == ApiResult.Status.SUCCESS) {
                    emit(
                            ApiResult.success(
                                    result.data ,
                                    result.code
                            )
                    )
                } else  {
                    emit(ApiResult.error("UnKnown", result.error,result.code))
                }

            } catch (e : Exception){
                Logger.forest.e(e)
                emit(ApiResult.error(e.message ?: "", e))
            }

        }.flowOn(Dispatchers.IO).catch { e ->
            Logger.forest.d("Exception", e.message)
            emit(ApiResult.error("Exception", e))
        }
    }

    /**
     * Sends no locale. The path is first turned into an absolute URL by getDetailsURL.
     */
    suspend fun getGlobalSearchDetails(path: String): Flow<ApiResult<SearchDetailsBean>> {
        return flow {
            try {
                emit(ApiResult.loading())
                val result = getRemoteGlobalSearchDetails(path)
                if (result.status == ApiResult.Status.SUCCESS) {
                    emit(
                            ApiResult.success(
                                    result.data ,
                                    result.code
                            )
                    )
                } else  {
                    emit(ApiResult.error("UnKnown", result.error,result.code))
                }

            } catch (e : Exception){
                Logger.forest.e(e)
                emit(ApiResult.error(e.message ?: "", e))
            }

        }.flowOn(Dispatchers.IO).catch { e ->
            Logger.forest.d("Exception", e.message)
            emit(ApiResult.error("Exception", e))
        }
    }

    suspend fun getGlobalSearchQuery(query: String? = null): Flow<ApiResult<CommonResponse<SearchResultsQueryBean>>> {
        return flow {
            try {
                emit(ApiResult.loading())
                val result = getRemoteGlobalSearchQuery(query)
                if (result.status == ApiResult.Status.SUCCESS) {
                    emit(
                            ApiResult.success(
                                    result.data ,
                                    result.code
                            )
                    )
                } else  {
                    emit(ApiResult.error("UnKnown", result.error,result.code))
                }

            } catch (e : Exception){
                Logger.forest.e(e)
                emit(ApiResult.error(e.message ?: "", e))
            }

        }.flowOn(Dispatchers.IO).catch { e ->
            Logger.forest.d("Exception", e.message)
            emit(ApiResult.error("Exception", e))
        }
    }

    /**
     * Each helper builds a new NetworkModule for its one request.
     */
    private suspend fun getRemoteSearchConfig(): ApiResult<CommonResponse<SearchConfigBean>> {
        return NetworkModule().getResponse {
            getSearchConfigApi.getSearchConfig(locale = App.preferenceManager.getLanguage())
        }
    }
    private suspend fun getRemoteGlobalSearch(suggestion: String? = null): ApiResult<CommonResponse<SearchResultBean>> {
        return NetworkModule().getResponse {
            getGlobalSearchApi.getGlobalSearch(locale = App.preferenceManager.getLanguage(), suggestion = suggestion)
        }
    }

    private suspend fun getRemoteGlobalSearchDetails(path: String): ApiResult<SearchDetailsBean> {
        return NetworkModule().getResponse {
            getGlobalSearchApi.getGlobalSearchDetails(getDetailsURL(path))
        }
    }

    private suspend fun getRemoteGlobalSearchQuery(query: String? = null): ApiResult<CommonResponse<SearchResultsQueryBean>> {
        return NetworkModule().getResponse {
            getGlobalSearchApi.getGlobalSearchQuery(locale = App.preferenceManager.getLanguage(), query = query)
        }
    }

    private suspend fun getFeaturedData(path: String): ApiResult<JsonElement> {
        return NetworkModule().getResponse {
            // Keeps what follows the first "content/sauditourism". For example,
            // "/content/sauditourism/en/events" gives "/en/events". A path without that segment
            // gives "", so the request goes to the section root.
            val lastPath: String = path.substringAfter("content/sauditourism", "")
            // The pieces are joined with no separator added. With the example above, the URL is
            // SERVER_URL + "content/sauditourism/en/events.search.json".
            getSearchConfigApi.getFeaturedData(App.instance.environmentManager.getVariable(EnvironmentKeys.SERVER_URL) + "content/sauditourism" + lastPath +
                    ".search.json")
        }
    }

    /**
     * Builds the details URL that getRemoteGlobalSearchDetails requests.
     */
    private fun getDetailsURL(path: String): String {
        // removePrefix strips at most one leading slash, so "/a/b" becomes SERVER_URL +
        // "a/b.search.json" while "//a" keeps one slash.
        return App.instance.environmentManager.getVariable(EnvironmentKeys.SERVER_URL)  + path.removePrefix("/") +
                ".search.json"
    }
}
