/*
 * Wraps the activity's openMoreDetails as a location-and-category lambda, which
 * MoreAttractionsCallback sets as the adapter's moreClick.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean

internal fun MoreDetailsCallback(activity: TripActivitiesListActivity): (AttractionDetailsBean.Location, String) -> Unit = { location, category ->
    activity.openMoreDetails(location, category)
}
