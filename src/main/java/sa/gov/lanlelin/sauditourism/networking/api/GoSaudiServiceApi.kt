/*
 * Fetches the About content as a Flow of ApiResult: loading first, then the answer. The request
 * runs on the IO dispatcher, and any exception it throws is turned into an error result by the
 * catch placed after flowOn.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.model.AboutGoSaudi
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GoSaudiApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse

class GoSaudiServiceApi @Inject constructor(private val goSaudiApi: GoSaudiApi) {

    /**
     * Collectors see loading first, then the single result; a failure becomes an error result.
     */
    suspend fun getAboutGoSaudi(): Flow<ApiResult<CommonResponse<ArrayList<AboutGoSaudi>>>> = flow {
        // Each collection starts a fresh request, since nothing is cached here.
        emit(ApiResult.loading())
        emit(getRemoteAboutGoSaudi())
    }.flowOn(Dispatchers.IO).catch { e ->
        emit(ApiResult.error("Exception", e))
    }

    private suspend fun getRemoteAboutGoSaudi(): ApiResult<CommonResponse<ArrayList<AboutGoSaudi>>> =
        NetworkModule().getResponse {
            // Takes no parameters. The list arrives wrapped in a CommonResponse, which getResponse
            // wraps again in an ApiResult.
            goSaudiApi.getAboutGoSaudi()
        }
}
