/*
 * Fetches the list of supported language locales from the server and exposes it as a flow that
 * starts with a loading state.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.beans.LanguageLocaleBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.LocalesApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse

class GetLocalesServiceApi @Inject constructor(
    private val localesApi: LocalesApi,
) {
    /**
     * Exceptions thrown while fetching are caught after flowOn and turned into an error result
     * that carries the exception message.
     */
    suspend fun getLocales(): Flow<ApiResult<CommonResponse<ArrayList<LanguageLocaleBean>>>> = flow {
        // Loading is emitted before every request, since this class keeps no cached locales to
        // show in the meantime.
        emit(ApiResult.loading())
        val res = getLocalesRemote()

        when (res.status) {
            ApiResult.Status.SUCCESS -> {

                emit(res)
            }

            else -> {
            }
        }
        // Emitted for every status, so request errors reach collectors as well as successes.
        emit(res)

    }.flowOn(Dispatchers.IO).catch { e -> emit(ApiResult.error(e.message.toString(), e)) }


    private suspend fun getLocalesRemote(): ApiResult<CommonResponse<ArrayList<LanguageLocaleBean>>> {
        return NetworkModule().getResponse {
            localesApi.getLocales()
        }
    }
}
