/*
 * Calls updateTrip when confirmed. Otherwise it triggers back navigation on App.instance.activity
 * rather than on the activity passed in.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import sa.gov.lanlelin.sauditourism.App

fun UpdateTripCallback(activity: TripActivitiesListActivity): (Boolean) -> Unit = { isConfirmed ->
    if (isConfirmed) {
        activity.updateTrip()
    } else {
        App.instance.activity.onBackPressedDispatcher.onBackPressed()
    }
}
