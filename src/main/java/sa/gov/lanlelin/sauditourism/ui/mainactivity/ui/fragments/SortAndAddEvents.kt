package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import kotlinx.coroutines.delay
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager

/**
 * Extension function to sort a copy of the events and add them to the adapter after a delay.
 */
suspend fun ViewAllCalenderFragment.sortAndAddEvents(events: ArrayList<Events>) {
    // Suspends without blocking; if the scope is cancelled during the wait, nothing is added.
    delay(1500)
    // Sorts a copy, so the caller's list keeps its order.
    val sortedList = TargetManager.sortTopCalendarEventsByTarget(ArrayList(events), targetCalendarList)
    calenderAdapter.addData(sortedList, isFlat)
}

/**
 * Extension function to sort the given events and add them to the adapter after a delay.
 */
suspend fun ViewAllCalenderFragment.sortAndAddEventsDelayed(events: ArrayList<Events>) {
    delay(1500)

    // Unlike sortAndAddEvents, passes the caller's list itself, not a copy.
    val sortedList = TargetManager.sortTopCalendarEventsByTarget(events, targetCalendarList)

    calenderAdapter.addData(sortedList, isFlat)
}
