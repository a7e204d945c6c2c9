/*
 * Declares the trip calls: listing a user's trips, loading the city filter and a city's
 * activities, and saving, updating and deleting a trip. Each method suspends and returns the raw
 * Response, so callers check the status themselves. Defaulted arguments, such as the URL and the
 * stored language sent as the locale query, are evaluated on every call that omits them.
 */
package sa.gov.lanlelin.sauditourism.networking.remote


import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.CityActivitiesBean
import sa.gov.lanlelin.sauditourism.beans.CreateTripResponse
import sa.gov.lanlelin.sauditourism.beans.DeleteByIdRequestBody
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.beans.SaveTripRequestBody
import sa.gov.lanlelin.sauditourism.beans.TripCitiesBean
import sa.gov.lanlelin.sauditourism.beans.UpdateTripRequestBody
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

// Default URLs are built from the environment configuration and the endpoint path.
interface GetUserTripsApi {

    /**
     * A POST with no body. The token and userId headers are nullable, and Retrofit leaves out a
     * header whose value is null, so the request is still sent without them.
     */
    @POST
    suspend fun getUserTrips(
        @Header("token") token: String?,
        @Header("userId") userId: String?,
        @Header("content-type") contentType: String = "application/json",
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "user/get.trips",
        @Query("locale") locale: String = App.preferenceManager.getLanguage()
    ): Response<ArrayList<MyTripsBean>>

    /**
     * Takes no auth headers. Because the locale default is read on each call, a language change
     * applies to the next request.
     */
    @GET
    suspend fun getTripCities(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "trip-plan-filter",
        @Query("locale") locale: String = App.preferenceManager.getLanguage()
    ): Response<TripCitiesBean>

    /**
     * city has no default but follows defaulted parameters, so callers pass it by name (city =
     * value) to keep the default URL and locale.
     */
    @GET
    suspend fun getTripCityActivities(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "activities",
        @Query("locale") locale: String = App.preferenceManager.getLanguage(),
        @Query("city") city: String
    ): Response<CityActivitiesBean>

    /**
     * Here token and userId are non-null, so both headers are always sent. useragent stays fixed
     * unless a caller overrides it.
     */
    @POST
    suspend fun saveTrip(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Header("useragent") userAgent: String = "travelportalapp",
        @Header("content-type") contentType: String = "application/json",
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "save-trip",
        @Query("locale") locale: String = App.preferenceManager.getLanguage(),
        @Body body: SaveTripRequestBody
    ): Response<CreateTripResponse>

    /**
     * A PUT with the same headers as saveTrip, but with nullable token and userId, so a missing
     * value drops that header. The reply is typed as List rather than ArrayList.
     */
    @PUT
    suspend fun updateTrips(
        @Header("token") token: String?,
        @Header("userId") userId: String?,
        @Header("useragent") userAgent: String = "travelportalapp",
        @Header("content-type") contentType: String = "application/json",
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "user/update.trips",
        @Body body: UpdateTripRequestBody,
        @Query("locale") locale: String = App.preferenceManager.getLanguage()
    ): Response<List<MyTripsBean>>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteTrip(
        @Header("token") token: String = App.preferenceManager.token?.accessToken ?: "",
        @Header("userId") userId: String = App.preferenceManager.user?.profile?.smartPassId ?: "",
        @Header("useragent") userAgent: String = "travelportalapp",
        @Header("content-type") contentType: String = "application/json",
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "user/delete.trips",
        @Body body: DeleteByIdRequestBody,
        @Query("locale") locale: String = App.preferenceManager.getLanguage()
    ): Response<ResponseBody>

}
