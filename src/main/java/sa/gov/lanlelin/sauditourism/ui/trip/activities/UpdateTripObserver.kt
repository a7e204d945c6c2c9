/*
 * Sends a back press through the current activity when the observed flag is false; true does
 * nothing.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import androidx.lifecycle.Observer
import sa.gov.lanlelin.sauditourism.App

class UpdateTripObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value)
            App.instance.activity.onBackPressedDispatcher.onBackPressed()
    }
}
