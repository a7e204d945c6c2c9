/*
 * Routes one LiveData value to a screen-specific handler chosen by the type code given at
 * construction, casting both the held fragment and the value to the types that branch expects. The
 * code and the fragment must match: a mismatched pair fails the cast and throws when the first
 * value arrives. Depending on the code, a branch opens a 3DS screen, forwards the body to the
 * fragment, or shows a toast.
 */
package observers

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.payment.paymentsdk.creditcard.view.customs.ExpandableShippingInfo
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import gd.MissingInfoState
import payment.fragment.SamPayFragment
import o6.BillingFragment
import calrador.creditcard.ui.CreditCardFragment
import yc.ThreeDSFragment

class ErrorObserver(
	val fragment: Any,
	val type: Int
) : Observer < Any? > {

	override fun onChanged(value: Any?) {
		when (type) {
			REQUEST_TYPE -> {
				// Smart-casts fragment for the rest of this branch; configDetails is read through
				// .value here, so profileId is null when no config has been posted.
				fragment as TripResultCallback
				val body = value as TransactionResponseBody // The 3DS Response Body
				val profId = fragment.configDetails.value?.profileId
				val redUrl = body.redirectUrl
				val retUrl = body.returnX
				val tranRef = body.tranRef
				val transFrag = ThreeDSFragment()
				val args = Bundle()

				args.putString("profileId", profId) // The Profile ID
				args.putString("redUrl", redUrl) // The redirect URL
				args.putString("retUrl", retUrl) // The return URL
				args.putString("transactionReference", tranRef) // Transaction Reference
				args.putBoolean("TOKENIZE", false) // Tokenization flag
				transFrag.arguments = args

				// add together with addToBackStack keeps the current screen underneath and lets
				// back navigation remove the 3DS fragment; commit schedules the transaction rather
				// than running it at once.
				fragment.requireActivity() // ... and begin transaction to 3DS Fragment
					.supportFragmentManager
					.beginTransaction()
					.addToBackStack(null)
					.add(android.R.id.content, transFrag, "")
					.commit()
			}
			GPAY_TYPE -> {
				fragment as SamPayFragment
				val body = value as TransactionResponseBody

				fragment.handleBody(body) // Handle response body
			}
			ERROR_TYPE -> {
				fragment as com.payment.paymentsdk.a_2
				val terminatedErr = value as Boolean?

				com.payment.paymentsdk.a_2.h(fragment, terminatedErr)
			}
			MISSING_TYPE -> { // Show missing info
				fragment as ExpandableShippingInfo
				val editableState = value as MissingInfoState

				ExpandableShippingInfo.b(fragment, editableState)
			}
			LOADING_TYPE -> { // Handle response body
				fragment as BillingFragment
				val body = value as TransactionResponseBody

				fragment.handleBody(body) // Handle response body
			}
			NETWORK_TYPE -> { // Show error message
				fragment as CreditCardFragment
				val body = value as ErrorResponseBody?

				Toast.makeText(fragment.requireContext(), body?.msg, Toast.LENGTH_SHORT).show()
			}
			else -> {
				// Reached by any code outside 0 to 5, so a new constant added without its own
				// branch lands here and must come with a ThreeDSFragment.
				fragment as ThreeDSFragment
				val body = value as ErrorResponseBody? // Get error result

				if (body != null) { // Exit if there's an error
					// Runs only for a non-null body; a null body leaves the screen as it is.
					fragment.handleError(body) // Show error message
					fragment.requireActivity().onBackPressed() // Go back
				}
			}
		}
	}

	/**
	 * Codes are local to this class: NETWORK_TYPE is 5 here, while other observers give the same
	 * number a different meaning.
	 */
	companion object {
		const val REQUEST_TYPE = 0
		const val GPAY_TYPE = 1
		const val ERROR_TYPE = 2
		const val MISSING_TYPE = 3
		const val LOADING_TYPE = 4
		const val NETWORK_TYPE = 5
	}

}
