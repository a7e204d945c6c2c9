/*
 * Turns a latitude and longitude into a list of CustomAddress values by calling the platform
 * Geocoder on the IO dispatcher and copying seven address fields from each result.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Context
import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class GoogleGeocodingProvider(
    private val context: Context,
    private val locale: Locale
) : GeocodingProvider {
    override suspend fun getFromLocation(
        latitude: Double,
        longitude: Double,
        maxResults: Int
    ) = withContext(Dispatchers.IO) {
        val geocoder = Geocoder(context, locale)
        try {
            // A null result from getFromLocation stays null here, and each Address is copied field
            // by field, so callers must handle null, an empty list and null fields.
            geocoder.getFromLocation(latitude, longitude, maxResults)?.map {
                CustomAddress(
                    it.countryCode,
                    it.adminArea,
                    it.subAdminArea,
                    it.locality,
                    it.subLocality,
                    it.thoroughfare,
                    it.subThoroughfare
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception is printed and turned into an empty list, so a failed lookup looks
            // like one that found no addresses.
            emptyList()
        }
    }
}
