/*
 * Presents the activity's default ViewModel factory as a () -> ViewModelProvider.Factory function
 * that can serve as a factory producer.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TripDetailsTripActivitiesViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Reads the activity's default factory each time it is invoked.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
