/*
 * Loads the details for one city as a flow that emits loading and then the single result from
 * NetworkModule().getResponse, both on Dispatchers.IO. Nothing is cached locally. The request
 * language is read from App.preferenceManager.language inside the call block, so each call uses
 * the setting current at that moment.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetAreaDetailsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse

class GetAreaDetailsServiceApi @Inject constructor(private val getAreaDetailsApi: GetAreaDetailsApi) {

    suspend fun getAreaDetails(cityId: String): Flow<ApiResult<CommonResponse<AreaDetailsBean>>> = flow {
        emit(ApiResult.loading())
        // Unlike the feature list, this result is emitted as returned, whatever its status, with
        // no side effects.
        val result = getRemoteAreaDetails(cityId)
        emit(result)
    }.flowOn(Dispatchers.IO)

    private suspend fun getRemoteAreaDetails(cityId: String): ApiResult<CommonResponse<AreaDetailsBean>> {
        return NetworkModule().getResponse {
            val language = App.preferenceManager.language
            // The first parameter of getAreaDetails keeps its default value
            getAreaDetailsApi.getAreaDetails(locale = language, cityId = cityId)
        }
    }
}
