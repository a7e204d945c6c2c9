/*
 * Declares two POSTs to the MIDDLE_WARE_URL host, one for updating and one for verifying a mobile
 * number. Both send the token header and parse the reply into UpdateVerifyMobileBean.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import retrofit2.Response

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.UpdateVerifyMobileBean
import sa.gov.lanlelin.sauditourism.model.UpdateMobileRequestBody
import sa.gov.lanlelin.sauditourism.model.VerifyMobileRequestBody
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface UpdateMobileApi {

    /**
     * body comes after the defaulted url, so callers pass it by name to keep the default URL.
     */
    @POST
    suspend fun updateMobile(
        @Header("token") token: String,
        @Url url: String = "${App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL)}ssid/auth/updateMobile",
        @Body body: UpdateMobileRequestBody
    ): Response<UpdateVerifyMobileBean>

    /**
     * Posts a VerifyMobileRequestBody to the verifyMobileOTP path, using the same header and reply
     * type as updateMobile.
     */
    @POST
    suspend fun verifyMobile(
        @Header("token") token: String,
        @Url url: String = "${App.instance.environmentManager.getVariable(EnvironmentKeys.MIDDLE_WARE_URL)}ssid/auth/verifyMobileOTP",
        @Body body: VerifyMobileRequestBody
    ): Response<UpdateVerifyMobileBean>

}
