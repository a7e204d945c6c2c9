/*
 * Declares a suspending reverse-geocoding contract: coordinates and a result limit in, addresses
 * or null out.
 */
package sa.gov.lanlelin.sauditourism.utils

interface GeocodingProvider {
    suspend fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<CustomAddress>?
}
