/*
 * Holds the parts of a reverse-geocoded address as nullable strings, the element type
 * GeocodingProvider returns.
 */
package sa.gov.lanlelin.sauditourism.utils

data class CustomAddress(
    val countryCode: String?,
    val adminArea: String?,
    val subAdminArea: String?,
    val locality: String?,
    val subLocality: String?,
    val thoroughfare: String?,
    val subThoroughfare: String?
)
