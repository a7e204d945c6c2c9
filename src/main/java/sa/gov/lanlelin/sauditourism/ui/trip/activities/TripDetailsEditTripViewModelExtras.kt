/*
 * Turns an optional, possibly null-returning extras producer and an activity into a () ->
 * CreationExtras function, so a lazy ViewModel lookup always receives non-null extras.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TripDetailsEditTripViewModelExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result from the producer wins; a null result or no producer falls back to the
        // activity's defaults.
        extrasProducer?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}
