/*
 * Fetches the app's translation strings for one locale as a string-to-string map. The URL is the
 * versioned base URL plus a fixed path, worked out on each call.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import java.util.HashMap
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface GetLanguageByLocalApi {

    /**
     * Asks any HTTP cache on the way to revalidate, so updated translations are not served stale.
     */
    @Headers("Cache-Control: no-cache")
    @GET
    suspend fun getLanguage(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL_V3) + "appTranslations",
        @Query("locale") locale: String,
        @Query("target") target: String = "android"
    ): Response<CommonResponse<HashMap<String, String>>>
}
