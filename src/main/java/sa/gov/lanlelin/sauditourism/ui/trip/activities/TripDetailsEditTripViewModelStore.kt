/*
 * Wraps the activity's ViewModelStore as a () -> ViewModelStore function, ready to be used as a
 * store producer.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TripDetailsEditTripViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * View models live in the activity's store and survive configuration changes.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
