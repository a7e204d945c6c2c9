/*
 * On true, asks the view model for the current city's trip data. On false, it hides the list and
 * shows the empty layout with a translated title and no description.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.view.View
import sa.gov.lanlelin.sauditourism.extensions.translate

fun SavedCitiesCallback(activity: TripActivitiesListActivity): (Boolean) -> Unit = { b ->
    if (b) {
        // A null cityId makes no request and shows no empty state.
        activity.savedCities[activity.cityPosition].cityId?.let { activity.tripActivitiesViewModel.getTripCities(it) }
    } else {
        activity.binding.rvActivities.visibility = View.GONE
        activity.binding.emptyLayout.root.visibility = View.VISIBLE
        activity.binding.emptyLayout.emptyTitle.translate("MY_TRIP_NO_FAVORITES_TITLE")
        activity.binding.emptyLayout.emptyDescription.visibility = View.GONE
    }
}
