/*
 * Mutable coordinate pair plus a country code string.
 */
package sa.gov.lanlelin.sauditourism.maps.models

data class Location(
        var latitude: Double,
        var longitude: Double,
        var countryCode: String = ""
)
