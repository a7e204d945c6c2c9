/*
 * Decides whether the device is in China and publishes the answer through the isChinaCountry
 * LiveData. checkChinaCountry first asks huaweiLocationManager for a current location when
 * location is enabled and permission is granted. It reverse-geocodes that location and sets true
 * on a China code. If that path is unavailable, fails or finds another country,
 * checkChinaCountryLocaleOrTelephony decides instead from the locale country and the network
 * country.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import java.util.Locale

@SuppressLint("StaticFieldLeak")
object ChinaManager {
    /**
     * The codes are compared ignoring case, so "cn" and "zh" also match.
     */
    private const val CODE_CHINA = "CN"
    private const val CODE_CHINA_ZH = "ZH"
    private val huaweiLocationManager = HuaweiLocationManager()

    /**
     * Observers see false until one of the checks below writes a value; setting value on a
     * LiveData must happen on the main thread.
     */
    var isChinaCountry = MutableLiveData(false)


    @RequiresApi(Build.VERSION_CODES.N)
    private fun getUserCountryFromLocale(context: Context): String {
        return context.resources.configuration.locales[0].country
    }

    private fun getUserCountryFromTelephony(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkCountryIso
    }

    /**
     * A null code gives false, because Kotlin's nullable equals is false when only the receiver is
     * null.
     */
    fun isChinaCountry(countryCode: String?): Boolean {
        return (countryCode.equals(CODE_CHINA, true) || countryCode.equals(CODE_CHINA_ZH, true))
    }


    fun checkChinaCountry(activity: ComponentActivity) {
        if (huaweiLocationManager.isLocationEnabled(activity) && huaweiLocationManager.isPermissionGranted(
                activity
            )
        ) {
            huaweiLocationManager.getCurrentLocation(activity, object : CurrentLocationListener {
                override fun onLocationPermissionEnabled() {
                }

                override fun onCurrentLocation(location: Location) {
                    val countryCode = getUserCountryFromLocation(activity, location)
                    // A non-China result still falls through to the locale and telephony checks,
                    // so a China locale or network can still yield true.
                    if (countryCode.isNullOrEmpty() || !isChinaCountry(countryCode))
                        checkChinaCountryLocaleOrTelephony(activity)
                    else
                        isChinaCountry.value = true
                }

                override fun onError() {
                    checkChinaCountryLocaleOrTelephony(activity)
                }
            })
        } else
            checkChinaCountryLocaleOrTelephony(activity)
    }

    fun checkChinaCountryLocaleOrTelephony(activity: ComponentActivity) {
        // Below Android N the locale is not read, and "en" never matches, so only the network
        // country decides there.
        var countryCodeLocale = "en"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            countryCodeLocale = getUserCountryFromLocale(activity)
        }
        isChinaCountry.value =
            isChinaCountry(countryCodeLocale) || isChinaCountry(getUserCountryFromTelephony(activity))
    }


    fun getUserCountryFromLocation(context: Context, location: Location): String? {
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (addresses != null) {
                // An empty address list throws here, and the catch below turns that into an empty
                // string.
                return addresses[0]?.countryCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        // Null is reached only when the geocoder returned no list at all.
        return null
    }

}
