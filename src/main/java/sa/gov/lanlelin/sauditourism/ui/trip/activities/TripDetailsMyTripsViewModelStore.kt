/*
 * Exposes the activity's ViewModelStore as a () -> ViewModelStore function for a lazy ViewModel
 * lookup.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TripDetailsMyTripsViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Scopes view models to this activity's store, not a fragment's.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
