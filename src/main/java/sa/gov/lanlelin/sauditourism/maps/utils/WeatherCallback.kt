/*
 * Handles the weather API response for one city. A usable result is stored on the matching entry
 * in the fragment's city list and then shown through MapsUtils. A failed call, an error response
 * or a NaN temperature hides the weather card instead.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import app.logging.Logger
import android.view.View
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.WeatherBeans
import sa.gov.lanlelin.sauditourism.maps.models.City
import sa.gov.lanlelin.sauditourism.maps.models.CityWeather
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment

/**
 *  A class to handle a response callback from weather api
 */
class WeatherCallback(
        private val fragment: MapsFragment,
        private val utils:MapsUtils,
        private val city: City
):Callback<WeatherBeans> {

    override fun onFailure(call: Call<WeatherBeans>, t: Throwable) {
        Logger.forest.e(t)
        fragment.binding.weatherCard.visibility = View.GONE
    }

    override fun onResponse(call: Call<WeatherBeans>, response: Response<WeatherBeans>) {
        if (response.isSuccessful) {
            if (response.body()?.main?.temp?.isNaN() != true) {
                // The temperature is truncated, not rounded: 31.8 becomes "31" followed by the
                // degree suffix.
                val weatherTemperature = response.body()?.main?.temp?.toInt().toString() +
                        fragment.getString(R.string.degree_celsius)
                val iconWeather = response.body()?.weather?.get(0)?.icon.toString()
                // Caching the weather on the list entry lets the zoom handler show it later
                // without another request. Entries are matched by equality, so the list's instance
                // and this city object are both updated.
                fragment.citiesList?.forEach {
                    if (city == it){
                        val cityWeather = CityWeather(iconWeather,weatherTemperature)
                        it.weather = cityWeather
                        city.weather = cityWeather
                    }
                }
                utils.displayWeatherData(city)
                // Returning here keeps the card visible, since the code below hides it.
                return
            }
        }
        fragment.binding.weatherCard.visibility = View.GONE
    }

}
