/*
 * Turns coordinates into CustomAddress values through one platform Geocoder held by the provider.
 * The lookup runs on the IO dispatcher, and each returned Address is mapped by
 * convertToCustomAddress.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class HuaweiGeocodingProvider(
    private val context: Context,
    private val locale: Locale
) : GeocodingProvider {

    /**
     * The Geocoder is built once, with the context and locale given at construction, and is reused
     * for every lookup.
     */
    private val geocoder = Geocoder(context, locale)

    override suspend fun getFromLocation(
        latitude: Double,
        longitude: Double,
        maxResults: Int
    ) = withContext(Dispatchers.IO) {

        try {

            // A null list from the Geocoder passes through as null instead of being replaced.
            geocoder.getFromLocation(latitude, longitude, maxResults)?.map {
                convertToCustomAddress(it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions are printed and give an empty list, so callers cannot tell a failure from
            // no results.
            emptyList()
        }

    }

    private fun convertToCustomAddress(address: Address): CustomAddress {
        return CustomAddress(
            address.countryCode,
            address.adminArea,
            address.subAdminArea,
            address.locality,
            address.subLocality,
            address.thoroughfare,
            address.subThoroughfare
        )
    }
}
