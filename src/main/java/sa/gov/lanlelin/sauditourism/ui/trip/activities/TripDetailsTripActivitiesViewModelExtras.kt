/*
 * Turns an optional extras producer that may return null, plus an activity, into a () ->
 * CreationExtras function, so the lookup always gets non-null extras.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TripDetailsTripActivitiesViewModelExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's extras take priority; if it is missing or returns null, the activity
        // defaults are used.
        extrasProducer?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}
