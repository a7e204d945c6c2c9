/*
 * Declares the maps backend's HTTP calls as a Retrofit interface, built by APIClient.client. Every
 * endpoint except getWeather sends client_id and client_secret headers and Cache-Control:
 * no-cache. Their default values read the environment manager, and Kotlin computes them at the
 * call site on each call, so Retrofit only ever receives concrete arguments. Endpoints with a
 * default @Url build an absolute URL from MAPS_BASE_URL plus the path, which Retrofit uses in
 * place of its base URL. Each call returns an unexecuted Call whose body Gson decodes into the
 * declared generic type.
 */
package sa.gov.lanlelin.sauditourism.maps.networking

import java.util.ArrayList

import retrofit2.Call

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.WeatherBeans
import sa.gov.lanlelin.sauditourism.maps.models.Category
import sa.gov.lanlelin.sauditourism.maps.models.CitiesBean
import sa.gov.lanlelin.sauditourism.maps.models.EventCommonResponse
import sa.gov.lanlelin.sauditourism.maps.models.POIModel
import sa.gov.lanlelin.sauditourism.maps.models.POIModelDetails
import sa.gov.lanlelin.sauditourism.maps.models.PackageModel
import sa.gov.lanlelin.sauditourism.maps.models.Season
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface APIEndpoints {

    /**
     * Unlike the list endpoints, locale has no default here and must be passed. sort defaults to
     * featuredCity:desc, so cities with a higher featuredCity value come first unless the caller
     * gives another sort.
     */
    @GET
    fun getCities(
        @Header("client_id") client_id: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_ID
        ),
        @Header("client_secret") client_secret: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_SECRET
        ),
        @Header("Cache-Control") cacheControl: String = "no-cache",
        @Url url: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_BASE_URL
        ) + "api/v1/cities",
        @Query("locale") locale: String,
        @Query("sort") sort: String = "featuredCity:desc"
    ): Call<CommonResponse<CitiesBean>>

    /**
     * Uses the pointOfInterests path and decodes the data into a list of POIModel. locale defaults
     * to GlobalFunctions.getAPILanguage() and limit to -1.
     */
    @GET
    fun getMapsPois(
        @Header("client_id") client_id: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_ID
        ),
        @Header("client_secret") client_secret: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_SECRET
        ),
        @Header("Cache-Control") cacheControl: String = "no-cache",
        @Url url: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_BASE_URL
        ) + "api/v1/pointOfInterests",
        @Query("locale") locale: String = GlobalFunctions.getAPILanguage(),
        @Query("limit") limit: Int = -1
    ): Call<CommonResponse<ArrayList<POIModel>>>

    /**
     * endDateTime is sent as a raw string, so the caller must format it as the server expects. The
     * response is decoded into EventCommonResponse rather than the generic CommonResponse wrapper.
     */
    @GET
    fun getEvents(
        @Header("client_id") client_id: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_ID
        ),
        @Header("client_secret") client_secret: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_SECRET
        ),
        @Header("Cache-Control") cacheControl: String = "no-cache",
        @Url url: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_BASE_URL
        ) + "api/v1/events",
        @Query("locale") locale: String,
        @Query("endDateTime") endDateTime: String
    ): Call<EventCommonResponse>

    /**
     * Same headers and defaults as getEventsCategories; only the path differs, and both decode
     * into lists of Category.
     */
    @GET
    fun getPoiCategories(
        @Header("client_id") client_id: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_ID
        ),
        @Header("client_secret") client_secret: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_SECRET
        ),
        @Header("Cache-Control") cacheControl: String = "no-cache",
        @Url url: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_BASE_URL
        ) + "api/v1/poiCategories",
        @Query("locale") locale: String
    ): Call<CommonResponse<ArrayList<Category>>>

    @GET
    fun getEventsCategories(
        @Header("client_id") client_id: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_ID
        ),
        @Header("client_secret") client_secret: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_SECRET
        ),
        @Header("Cache-Control") cacheControl: String = "no-cache",
        @Url url: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_BASE_URL
        ) + "api/v1/eventsCategories",
        @Query("locale") locale: String
    ): Call<CommonResponse<ArrayList<Category>>>

    /**
     * The data is a single Season object, not a list.
     */
    @GET
    fun getSeasons(
        @Header("client_id") client_id: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_ID
        ),
        @Header("client_secret") client_secret: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_SECRET
        ),
        @Header("Cache-Control") cacheControl: String = "no-cache",
        @Url url: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_BASE_URL
        ) + "api/v1/seasons",
        @Query("locale") locale: String
    ): Call<CommonResponse<Season>>

    /**
     * Calls the same pointOfInterests path as getMapsPois but adds poi_type=experience, and
     * decodes the items into PackageModel instead of POIModel.
     */
    @GET
    fun getPackages(
        @Header("client_id") client_id: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_ID
        ),
        @Header("client_secret") client_secret: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_SECRET
        ),
        @Header("Cache-Control") cacheControl: String = "no-cache",
        @Url url: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_BASE_URL
        ) + "api/v1/pointOfInterests",
        @Query("locale") locale: String = GlobalFunctions.getAPILanguage(),
        @Query("poi_type") poi_type: String = "experience",
        @Query("limit") limit: Int = -1
    ): Call<CommonResponse<ArrayList<PackageModel>>>

    /**
     * url has no default, so the caller supplies the whole detail URL. A relative value resolves
     * against the Retrofit base URL, and an absolute one replaces it.
     */
    @GET
    fun getMapsPoiDetails(
        @Header("client_id") client_id: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_ID
        ),
        @Header("client_secret") client_secret: String = App.instance.environmentManager.getVariable(
            EnvironmentKeys.MAPS_CLIENT_SECRET
        ),
        @Header("Cache-Control") cacheControl: String = "no-cache",
        @Url url: String,
        @Query("locale") locale: String
    ): Call<CommonResponse<POIModelDetails>>

    /**
     * Sends none of the maps client headers or Cache-Control. The caller gives the full URL and
     * the appid key, and the units query carries the metric argument.
     */
    @GET
    fun getWeather(
        @Url url: String,
        @Query(value = "lat") lat: Double,
        @Query(value = "lon") lon: Double,
        @Query(value = "units") metric: String,
        @Query(value = "appid") appID: String,
        @Query(value = "lang") lang: String
    ): Call<WeatherBeans>


}
