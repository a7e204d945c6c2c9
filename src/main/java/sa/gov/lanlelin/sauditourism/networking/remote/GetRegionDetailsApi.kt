/*
 * Fetches details for one region in a given locale. The URL is the environment's base URL plus a
 * fixed path, evaluated per call. The result is a list of region beans wrapped in CommonResponse.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import java.util.ArrayList
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.RegionDetailsBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetRegionDetailsApi {

    /**
     * Both regionId and locale must be given explicitly.
     */
    @GET
    suspend fun getRegionDetails(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/regions",
        @Query("regionId") regionId: String,
        @Query("locale") locale: String
    ): Response<CommonResponse<ArrayList<RegionDetailsBean>>>

}
