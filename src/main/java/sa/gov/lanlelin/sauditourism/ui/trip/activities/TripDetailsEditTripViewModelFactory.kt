/*
 * Wraps the activity's default ViewModel factory as a () -> ViewModelProvider.Factory function,
 * ready to be used as a factory producer.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TripDetailsEditTripViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Returns the activity's default factory on every call, with no caching here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
