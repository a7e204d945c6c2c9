/*
 * Adapts the activity's ViewModelStore to a no-argument function, so it can be passed as the store
 * producer of a lazy ViewModel lookup.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class TripActivitiesListActivityMyTripsViewModelStore(
  private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
  /**
   * Uses the activity's own store, so ViewModels obtained here are scoped to that activity.
   */
  override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
