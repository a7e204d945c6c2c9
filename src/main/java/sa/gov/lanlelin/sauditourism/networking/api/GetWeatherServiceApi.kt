/*
 * Wraps the weather request for a location in a cold Flow of ApiResult values. The request runs on
 * the IO dispatcher, and the catch placed after flowOn turns any exception from it into an error
 * result emitted downstream.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.WeatherBeans
import sa.gov.lanlelin.sauditourism.model.Location
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetWeatherByLocationApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

/**
 * The remote interface comes in through injection; this class only orders the call and wraps its
 * result.
 */
class GetWeatherServiceApi @Inject constructor(private val getWeatherByLocationApi: GetWeatherByLocationApi) {

    /**
     * The current weather at a location, in metric units and the app's language. Collectors see
     * loading first, then the single result; a failure becomes an error result.
     */
    suspend fun getWeather(location: Location): Flow<ApiResult<WeatherBeans>?> = flow<ApiResult<WeatherBeans>?> {
        // Emitted before the request starts. Every new collection emits loading again and repeats
        // the request.
        emit(ApiResult.loading())
        // getResponse returns the call's answer as an ApiResult; anything thrown inside reaches
        // the catch below.
        emit(getRemoteWeather(location))
    }.flowOn(Dispatchers.IO).catch { e ->
        emit(ApiResult.error("Exception", e))
    }

    // Same request as the map's weather card: the weather service URL and key come from the
    // current environment.
    private suspend fun getRemoteWeather(location: Location): ApiResult<WeatherBeans> =
        NetworkModule().getResponse {
            // Arguments follow the remote interface: base address, latitude, longitude, units,
            // key, language. "metric" gives the temperature in Celsius.
            getWeatherByLocationApi.getWeather(
                App.instance.environmentManager.getVariable(EnvironmentKeys.WEATHER_API_URL),
                location.lat,
                location.lon,
                "metric",
                App.instance.environmentManager.getVariable(EnvironmentKeys.WEATHER_API_KEY),
                App.preferenceManager.language
            )
        }
}
