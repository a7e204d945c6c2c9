/*
 * Declares one GET that fetches weather for a latitude and longitude. The caller must pass the
 * full URL and every query value, since none of them has a default.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import retrofit2.Response

import sa.gov.lanlelin.sauditourism.beans.WeatherBeans

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface GetWeatherByLocationApi {
    @GET
    suspend fun getWeather(
        @Url url: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("units") metric: String,
        @Query("appid") appID: String,
        @Query("lang") lang: String
    ): Response<WeatherBeans>
}
