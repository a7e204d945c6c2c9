/*
 * Dispatches one observed value to a handler picked by the constructor's type code, casting the
 * held object to the expected fragment or view type and the value to that branch's payload. Codes
 * 0 to 6 each have their own branch, and any other code falls to the ThreeDSFragment branch.
 * Branches forward response bodies, toggle progress views, show network toasts or open a 3DS
 * screen.
 */
package observers

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.payment.paymentsdk.R
import com.payment.paymentsdk.creditcard.view.customs.ExpandableBillingInfo
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import gd.MissingInfoState
import payment.fragment.SamPayFragment
import kd.ViewUtils
import o6.BillingFragment
import calrador.creditcard.ui.CreditCardFragment
import yc.ThreeDSFragment

class NavigationObserver(
	val fragment: Any,
	val type: Int
) : Observer < Any? > {

	override fun onChanged(value: Any?) {
		when (type) {
			REQUEST_TYPE -> {
				fragment as TripResultCallback
				val body = value as TransactionResponseBody

				fragment.handleBody(body) // Handle response body
			}
			GPAY_TYPE -> { // Load or hide progress view
				// Here the held object is a View, not a fragment, and the progress bar is looked
				// up inside it on every change.
				fragment as View
				val progressVisible = value as Boolean?

				val progressBar = fragment.findViewById<View>(R.id.progress_bar)
				ViewUtils.setProgressVisible(progressBar, progressVisible)
			}
			NETWORK_TYPE -> { // Show network error
				// The value is not read, so any emission shows the same toast.
				fragment as SamPayFragment

				Toast.makeText(fragment.requireContext(), fragment.getString(R.string.payment_sdk_error_network), Toast.LENGTH_SHORT).show()
			}
			SDK_LOADING_TYPE -> {
				fragment as com.payment.paymentsdk.a_2
				val progressVisible = value as Boolean?

				com.payment.paymentsdk.a_2.i(fragment, progressVisible)
			}
			MISSING_TYPE -> { // Show missing info
				fragment as ExpandableBillingInfo
				val editableState = value as MissingInfoState

				ExpandableBillingInfo.b(fragment, editableState)
			}
			NETWORK_ERROR -> { // Show network error
				fragment as BillingFragment

				Toast.makeText(fragment.requireContext(), fragment.getString(R.string.payment_sdk_error_network), Toast.LENGTH_SHORT).show()
			}
			CODE_TYPE -> { // Navigate to 3DS view
				fragment as CreditCardFragment
				val body = value as TransactionResponseBody
				// configDetails is a plain nullable property on this fragment, unlike the LiveData
				// read in the other observers, so profileId is null only when no config is set.
				val profId = fragment.configDetails?.profileId
				val redUrl = body.redirectUrl
				val retUrl = body.returnX
				val tranRef = body.tranRef
				val webFragment = ThreeDSFragment()
				val args = Bundle()

				args.putString("profileId", profId) // The Profile ID
				args.putString("redUrl", redUrl) // The redirect URL
				args.putString("retUrl", retUrl) // The return URL
				args.putString("transactionReference", tranRef) // Transaction Reference
				args.putBoolean("TOKENIZE", false) // Tokenization flag
				webFragment.arguments = args

				// replace removes the card screen's view while the 3DS fragment is shown; the back
				// stack entry brings it back on back navigation.
				fragment.requireActivity()
					.supportFragmentManager
					.beginTransaction()
					.addToBackStack(null)
					.replace(android.R.id.content, webFragment, "")
					.commit()
			}
			else -> { // Handle response body
				fragment as ThreeDSFragment
				val body = value as TransactionResponseBody

				fragment.handleBody(body) // Handle response body
			}
		}
	}

	companion object {
		const val REQUEST_TYPE = 0
		const val GPAY_TYPE = 1
		const val NETWORK_TYPE = 2
		const val SDK_LOADING_TYPE = 3
		const val MISSING_TYPE = 4
		const val NETWORK_ERROR = 5
		const val CODE_TYPE = 6
	}

}
