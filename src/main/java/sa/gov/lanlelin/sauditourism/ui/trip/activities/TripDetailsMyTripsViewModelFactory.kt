/*
 * Exposes the activity's default ViewModel factory as a () -> ViewModelProvider.Factory function
 * for a lazy ViewModel lookup.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TripDetailsMyTripsViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Delegates to the activity's default factory on each call, nothing cached.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
