/*
 * Fetches the details of one area from the environment's base URL, sending the area identifier and
 * a locale chosen by the caller.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

@Keep
interface GetAreaDetailsApi {

    /**
     * Unlike the feature and version calls, locale has no default here, so callers must pass it.
     * The parameter named cityId is sent under the query name area.
     */
    @GET
    suspend fun getAreaDetails(
        // Default URL is built from the current environment and the given path
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/area-details",
        @Query("locale") locale: String,
        @Query("area") cityId: String
        ): Response<CommonResponse<AreaDetailsBean>>
}
