/*
 * Handles one observed value per instance, picking a fragment-specific reaction by type code.
 * Error bodies go to handleError, boolean signals raise generic or network toasts, and code 3
 * drives a loading state on a view. Codes outside 0 to 4 reach the ThreeDSFragment branch.
 */
package observers

import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.Observer
import com.payment.paymentsdk.R
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import payment.fragment.SamPayFragment
import kd.ViewUtils
import o6.BillingFragment
import calrador.creditcard.ui.CreditCardFragment
import yc.ThreeDSFragment

class ViewStateObserver(
	val fragment: Any,
	val type: Int
) : Observer < Any? > {

	override fun onChanged(value: Any?) {
		when (type) {
			REQUEST_TYPE -> {
				fragment as TripResultCallback
				// The value only has to be a non-null Boolean; its content does not affect the
				// toast.
				val errorBody = value as Boolean

				Toast.makeText(fragment.requireContext(), fragment.getString(R.string.payment_sdk_error_generic), Toast.LENGTH_SHORT).show()
			}
			GPAY_TYPE -> {
				fragment as SamPayFragment
				val body = value as ErrorResponseBody

				fragment.handleError(body) // Handle error body
			}
			LOADING_TYPE -> {
				fragment as BillingFragment
				val errorBody = value as ErrorResponseBody

				fragment.handleError(errorBody)
			}
			NETWORK_TYPE -> {
				// The held object is a View here. With loading true, the card progress bar shows
				// and the pay button is disabled; false reverses both, so the button cannot be
				// tapped while loading.
				fragment as View
				val loading = value as Boolean

				val progressBar = fragment.findViewById<View>(R.id.cc_progress_bar)
				ViewUtils.setProgressVisible(progressBar, loading)

				val payButton = fragment.findViewById<Button>(R.id.pt2_pay_button_id)
				payButton.isEnabled = !loading
			}
			CODE_TYPE -> {
				fragment as CreditCardFragment
				val errorBody = value as Boolean

				Toast.makeText(fragment.requireContext(), fragment.getString(R.string.payment_sdk_error_network), Toast.LENGTH_SHORT).show()
			}
			else -> {
				fragment as ThreeDSFragment
				val error = value as Boolean? // Get error result

				if (error == true) { // Exit if there's an error
					Toast.makeText(fragment.requireContext(), fragment.getString(R.string.payment_sdk_error_network), Toast.LENGTH_SHORT).show()
					fragment.requireActivity().onBackPressed() // Go back
				}
			}
		}
	}

	companion object {
		const val REQUEST_TYPE = 0
		const val GPAY_TYPE = 1
		const val LOADING_TYPE = 2
		const val NETWORK_TYPE = 3
		const val CODE_TYPE = 4
	}

}
