/*
 * Posts a delete-user request with the caller's token in a header and returns the raw response
 * body for the caller to inspect.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

interface DeleteUserApi {
    @POST
    suspend fun deleteUserAPI(
        @Header("token") token: String,
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL) + "ssid/auth/deleteUser"
    ): Response<ResponseBody>
}
