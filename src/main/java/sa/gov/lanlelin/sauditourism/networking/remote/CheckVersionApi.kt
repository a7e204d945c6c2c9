/*
 * Fetches the list of app version records from the environment's base URL, sending the current
 * preferred language as locale.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.AppVersionBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

interface CheckVersionApi {

    /**
     * Both defaults are evaluated on each call, so a changed environment or language takes effect
     * on the next request. The list inside the envelope may be null.
     */
    @GET
    suspend fun checkVersion(
        // Default URL is built from the current environment and the given path
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/app-version",
        @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<ArrayList<AppVersionBean>?>>
}
