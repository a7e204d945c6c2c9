/*
 * Toggles the fragment's loading progress bar for code 0, and for any other code shows a
 * network-error toast without reading the value.
 */
package observers

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.payment.paymentsdk.R

class FragmentStateObserver(
    val fragment: TripResultCallback,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            // GONE removes the bar from layout rather than just hiding it; a null value fails the
            // Boolean cast.
            REQUEST_TYPE -> fragment.loadingProgressBar.visibility = if (value as Boolean) View.VISIBLE else View.GONE // Show or hide progress
            else -> { // Show network error
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.payment_sdk_error_network), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val REQUEST_TYPE = 0
    }

}
