package sa.gov.lanlelin.sauditourism.networking.remote

import java.util.HashMap
import qc.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sc.GET
import sc.Headers
import sc.Query
import sc.Url

interface GetLanguageByLocalApi {

    /**
     * The no-cache header asks for fresh translations rather than a stored copy. The target query
     * defaults to android.
     */
    @Headers("Cache-Control: no-cache")
    @GET
    suspend fun getLanguage(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL_V3) + "appTranslations",
        @Query("locale") locale: String,
        @Query("target") target: String = "android"
    ): Response<CommonResponse<HashMap<String, String>>>
}
