/*
 * Opens the activity's delete-trip dialog on each true value; false values are ignored.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.lifecycle.Observer

private class DeleteTripObserver(private val activity: TripDetailsActivity) :
    Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        if (it) activity.showDeleteTripDialog()
    }
}
