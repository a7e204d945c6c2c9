/*
 * Adapts an optional extras producer and an activity into a no-argument function returning
 * CreationExtras, for a lazy ViewModel lookup; the producer is called again on each invoke.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class TripActivitiesListActivityMyTripsViewModelExtras(
  private val extrasProducer: Function0<CreationExtras>?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
  /**
   * Extras from the supplied producer take precedence; the activity's default creation extras are
   * used only when no producer was given.
   */
  override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      activity.defaultViewModelCreationExtras
}
