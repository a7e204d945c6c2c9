/*
 * Loads paged road trips and the filter options that can narrow them. Both trip calls page with
 * offset and limit against a caller-supplied URL. The filter call's default locale comes from
 * GlobalFunctions.getAPILanguage() rather than from the stored preference.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.beans.RoadTripsBean
import sa.gov.lanlelin.sauditourism.model.RoadTripsRequestBody
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetRoadTripsApi {

    /**
     * A POST with no body and no user headers; only the paging parameters are sent.
     */
    @POST
    suspend fun getRoadTrips(
        @Url url: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<CommonResponse<RoadTripsBean>>

    /**
     * The userId header defaults to the stored sid, not the smartPassId used by the loyalty calls.
     * The filter criteria go in the body, and a missing token falls back to an empty string.
     */
    @POST
    suspend fun loadRoadTrips(
        @Url url: String,
        @Header("userId") userId: String = App.preferenceManager.sid,
        @Header("token") token: String = App.preferenceManager.token?.accessToken ?: "",
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Body body: RoadTripsRequestBody
    ): Response<CommonResponse<RoadTripsBean>>

    /**
     * Source is fixed to "app" unless the caller overrides it.
     */
    @GET
    suspend fun getRoadTripsFilter(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/roadTripFilter",
        @Query("locale") locale: String = GlobalFunctions.getAPILanguage(),
        @Query("source") source: String = "app"
    ): Response<CommonResponse<FiltersBean>>

}
