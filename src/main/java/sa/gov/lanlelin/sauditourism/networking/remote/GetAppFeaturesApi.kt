/*
 * Fetches the list of app features from the environment's base URL, sending the preferred language
 * as locale.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

interface GetAppFeaturesApi {

    /**
     * The defaults are read when the call is made, so callers may omit both arguments and still
     * use the current environment and language.
     */
    @GET
    suspend fun getAppFeatures(
        // Default URL is built from the current environment and the given path
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/features",
        @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<ArrayList<AppFeature>>>
}
