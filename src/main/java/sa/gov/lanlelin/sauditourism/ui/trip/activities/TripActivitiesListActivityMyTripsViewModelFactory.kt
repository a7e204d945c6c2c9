/*
 * Adapts the activity's default ViewModel factory to a no-argument function, so it can be passed
 * where a lazy ViewModel lookup expects a factory producer.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class TripActivitiesListActivityMyTripsViewModelFactory(
  private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
  /**
   * Supplies the activity's default factory, read each time this is invoked rather than stored.
   */
  override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
