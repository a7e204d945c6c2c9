/*
 * Requests a generated user id from the middleware and exposes it as a flow on the IO dispatcher
 * that emits loading and then the single network result. The request is built inside the
 * getResponse block, so the stored token, the smart pass id and the base URL are read each time
 * the flow is collected.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.HalaYallaApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

class GetHallaYallaServiceApi @Inject constructor(
    private val halaYallaApi: HalaYallaApi
) {


    suspend fun generateHalaYalaUserId(
    ): Flow<ApiResult<ResponseBody>?> =
        flow {
            emit(ApiResult.loading())
            val result = getRemoteGenerate()
            emit(result)
        }.flowOn(Dispatchers.IO)

    private suspend fun getRemoteGenerate(): ApiResult<ResponseBody> {
        return NetworkModule().getResponse {
            // A missing token or profile is sent as an empty string rather than stopping the
            // request.
            val accessToken = App.preferenceManager.getToken()?.accessToken ?: ""
            val smartPassId = App.preferenceManager.getUser()?.profile?.smartPassId ?: ""

            val baseUrl = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL)
            // The path is appended to the base URL with no separator added, so the stored URL's
            // ending decides the final address.
            halaYallaApi.generateHalaYalaUserId(accessToken, smartPassId, baseUrl + "ssid/auth/generatehallayalla")
        } }

}
