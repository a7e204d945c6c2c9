/*
 * After a fixed pause, this swaps the progress bar for the list. It marks each activity that is
 * already scheduled on the selected day of the current city, then sorts by target order and passes
 * the result to the adapter.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.view.View
import kotlinx.coroutines.delay
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager

suspend fun TripActivitiesListActivity.observeActivities() {
    // Suspends for 1.5 seconds, so the progress bar stays visible at least that long.
    delay(1500)
    binding.progressBar.visibility = View.GONE
    binding.rvActivities.visibility = View.VISIBLE
    activitis.forEach { activity ->
        if (savedCities[cityPosition].days != null && savedCities[cityPosition].days!!.isNotEmpty()) {
            savedCities[cityPosition].days!![dayPosition].schedule.forEach {
                if (activity.id == it.id) {
                    activity.isSelected = true
                }
            }
        }
    }
    val sortedActivities = TargetManager.sortItineraryByTarget(activitis, targetActivitisList)
    adapter.addData(sortedActivities)
}
