/*
 * Presents the activity's ViewModelStore as a () -> ViewModelStore function that can serve as a
 * store producer.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TripDetailsTripActivitiesViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Uses the activity's own store, so view models share its lifetime.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
