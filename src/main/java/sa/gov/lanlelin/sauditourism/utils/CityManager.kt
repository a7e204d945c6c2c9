/*
 * Reverse-geocodes a Location into a city name in Arabic and in English, stores both in the
 * "city_prefs" SharedPreferences and reports whether they changed. updateCityNamesUsingLocation
 * reads the stored pair first, then runs both lookups in a main-dispatcher coroutine, saves the
 * results and calls back. getCityName chooses the geocoding provider and yields null for any
 * address outside Saudi Arabia.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import androidx.core.content.edit
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class CityManager(private val context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun updateCityNamesUsingLocation(scope: CoroutineScope, location: Location, onCityUpdated: (Boolean) -> Unit) {
        // The previous names are read before launching, so the comparison is against what was
        // stored before this update.
        val oldCityEnglish = getCityEnglish()
        val oldCityArabic = getCityArabic()
        
        
        scope.launch(Dispatchers.Main) {
            val arabicCityName = getCityName(location, Locale("ar"))
            val englishCityName = getCityName(location, Locale("en", "US"))
            // Null names are saved too, and putString with null removes the key, so a location
            // outside SA clears both stored names.
            updateCityNames(arabicCityName, englishCityName)
            // For example, stored English null and new "Jeddah" gives true; null/null stored and
            // null/null found gives false.
            val isCityUpdated = !(arabicCityName == oldCityArabic && englishCityName == oldCityEnglish)
            onCityUpdated(isCityUpdated)
        }
    }

    private suspend fun getCityName(location: Location, locale: Locale): String? {
        // Services availability is checked on every call, so each of the two lookups decides its
        // provider separately.
        val isHuaweiServicesAvailable =
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
        val geocodingProvider = if (isHuaweiServicesAvailable) {
            HuaweiGeocodingProvider(context, locale)
        } else {
            GoogleGeocodingProvider(context, locale)
        }
        val addresses = geocodingProvider.getFromLocation(location.latitude, location.longitude, 1)
        val firstAddress = addresses?.firstOrNull()
        // The country match is case-sensitive against "SA".
        return if (firstAddress != null && firstAddress.countryCode == "SA") {
            // The city comes from subAdminArea with the Huawei provider but from locality with the
            // Google one.
            if (isHuaweiServicesAvailable)
                firstAddress.subAdminArea
            else
                firstAddress.locality
        } else {
            null
        }
    }

    private fun saveCityNamesToSharedPreferences(cityNameArabic: String?, cityNameEnglish: String?) {
        // The KTX edit block applies asynchronously by default.
        sharedPreferences.edit {
            putString(CITY_ARABIC_KEY, cityNameArabic)
            putString(CITY_ENGLISH_KEY, cityNameEnglish)
        }
    }

    fun getCityArabic(): String? {
        return sharedPreferences.getString(CITY_ARABIC_KEY, null)
    }

    fun getCityEnglish(): String? {
        return sharedPreferences.getString(CITY_ENGLISH_KEY, null)
    }

    fun updateCityNames(cityNameArabic: String?, cityNameEnglish: String?) {
        saveCityNamesToSharedPreferences(cityNameArabic, cityNameEnglish)
    }

    companion object {
        private const val PREFS_NAME = "city_prefs"
        private const val CITY_ARABIC_KEY = "city_arabic"
        private const val CITY_ENGLISH_KEY = "city_english"
    }
}
