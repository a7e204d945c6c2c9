/*
 * Checks the app's version list against the backend: collecting the flow emits a loading result,
 * then the ApiResult wrapping the version response, with the request run on the IO dispatcher. No
 * catch operator is applied, so an exception that escapes getResponse reaches the collector.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.beans.AppVersionBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.CheckVersionApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import java.util.ArrayList

class CheckVersionServiceApi @Inject constructor(private val checkVersionApi: CheckVersionApi) {

    /**
     * The request starts only on collection, and the loading result always comes before the
     * response.
     */
    suspend fun checkVersion(): Flow<ApiResult<CommonResponse<ArrayList<AppVersionBean>?>?>> {
        return flow<ApiResult<CommonResponse<ArrayList<AppVersionBean>?>?>> {
            emit(ApiResult.loading())
            val response = getRemoteVersion()
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun getRemoteVersion(): ApiResult<CommonResponse<ArrayList<AppVersionBean>?>?> {
        // The API call's result is handed to NetworkModule().getResponse, whose ApiResult is what
        // checkVersion emits.
        return NetworkModule().getResponse {
            checkVersionApi.checkVersion()
        }
    }

}
