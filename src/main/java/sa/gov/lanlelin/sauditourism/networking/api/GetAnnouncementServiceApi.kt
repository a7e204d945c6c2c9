/*
 * Fetches an announcement as a cold flow on the IO dispatcher: a loading state, then the ApiResult
 * that NetworkModule().getResponse produces for the request.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.AnnouncementBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetAnnouncementApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

class GetAnnouncementServiceApi @Inject constructor(
    private val getAnnouncementApi: GetAnnouncementApi
) {
    suspend fun getAnnouncement(apiUrl: String?) = flow<ApiResult<CommonResponse<AnnouncementBean>>> {
        emit(ApiResult.loading())
        emit(getRemoteAnnouncement(apiUrl))
    }.flowOn(Dispatchers.IO)

    private suspend fun getRemoteAnnouncement(apiUrl: String?) =
        NetworkModule().getResponse {
            // The full URL is built on each call by appending apiUrl to the BASE_URL environment
            // variable, so a null apiUrl is joined as the text "null".
            getAnnouncementApi.getAnnouncement(
                App.instance.environmentManager.getVariable(
                    EnvironmentKeys.BASE_URL
                ) + apiUrl
            )
        }
}
