package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class TripActivitiesListActivitySpecialInlinedViewModelsDefault5(
  private val `$this_viewModels`: ComponentActivity,
) : Function0<ViewModelStore> {
  /**
   * Uses the activity's own store, so ViewModels obtained here are scoped to that activity.
   */
  override operator fun invoke(): ViewModelStore = `$this_viewModels`.viewModelStore
}
