/*
 * Groups a road trip with its route body, scenario ID, language and day position; every field
 * except hasDays must be passed.
 */
package sa.gov.lanlelin.sauditourism.model

import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip

data class ActiveItinerary(
        val scenarioID: String,
        val roadTrip: RoadTrip,
        val routeBody: RoadTripsDetailsBean.RouteBody,
        val hasDays  : Boolean = false,
        val currentDay: Int,
        val size : Int,
        val lang: String )
