/*
 * Gson fills these classes from the current-weather JSON: weather is a list of conditions, each
 * with an icon code, and main holds the temperature.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * A current-weather answer: the temperature and the conditions, of which only the first icon is
 * shown.
 */
data class WeatherBeans(
    @SerializedName("weather")
    val weather: List<Weather>?,
    @SerializedName("main")
    val main: Main?
) {
    data class Weather(
        @SerializedName("icon")
        val icon: String?
    )

    /**
     * temp comes in the unit the request asks for, which GetWeatherServiceApi sets to metric.
     */
    data class Main(
        @SerializedName("temp")
        val temp: Double?
    )
}
