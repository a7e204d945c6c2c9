/*
 * Orders cities and discover destinations by promote, highest first, returning new collections and
 * leaving inputs unchanged.
 */
package sa.gov.lanlelin.sauditourism.utils

import sa.gov.lanlelin.sauditourism.beans.CityItem
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination

object Comparators {

    fun sortCitiesByPromote(cities: ArrayList<CityItem>): ArrayList<CityItem> {
        // sortedByDescending is stable, so items with equal promote keep their input order.
        return cities.sortedByDescending { it.promote }.toCollection(ArrayList())
    }

    fun sortCitiesByPromote(discoverDestinations: List<DiscoverDestination>): List<DiscoverDestination> {
        return discoverDestinations.sortedByDescending { it.promote }
    }
}
