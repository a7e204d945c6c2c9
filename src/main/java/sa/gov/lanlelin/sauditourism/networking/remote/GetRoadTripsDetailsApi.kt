/*
 * Declares the Retrofit calls that load a road trip's details and its static map for one scenario
 * id. Each returns the raw Response, so callers check the HTTP status and unwrap CommonResponse
 * themselves. The URL and locale defaults are evaluated on every call, so they pick up the current
 * base URL and API language.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.MapBean
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetRoadTripsDetailsApi {

    @GET
    suspend fun getRoadTripDetails(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "roadtrip/details",
        @Query("locale") locale: String = GlobalFunctions.getAPILanguage(),
        @Query("scenarioId") scenarioId: String
    ): Response<CommonResponse<RoadTripsDetailsBean>>


    /**
     * The scenario is sent under scenario_id here, not scenarioId as in getRoadTripDetails. The
     * path, size and pin styles are fixed defaults that a caller may override.
     */
    @GET
    suspend fun getRoadTripMapDetails(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "roadtrip/viewMap",
        @Query("locale") locale: String = GlobalFunctions.getAPILanguage(),
        @Query("scenario_id") scenarioId: String,
        @Query("pathStyle") path: String = "color:0x00A2D3",
        @Query("size") size: String = "840x840",
        @Query("pinStyle") pinStyle: String = "icon:http://travel.example/content/dam/icons/map-icon.png"
    ): Response<CommonResponse<MapBean>>


}
