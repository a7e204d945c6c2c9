/*
 * Latitude and longitude as a changeable pair of Double values.
 */
package sa.gov.lanlelin.sauditourism.model

data class Location(
    var lat: Double,
    var lon: Double,
)
