/*
 * Reacts to one LiveData value per instance; the constructor's type code picks which BaseFragment2
 * subclass the fragment is cast to and what type the value must have. Two branches open a 3DS
 * screen with the same argument keys, one of them with the tokenize flag set. The other branches
 * forward an error body, show a generic toast, or close the 3DS screen on error, and codes outside
 * 0 to 4 use the ThreeDSFragment branch.
 */
package observers

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.payment.paymentsdk.R
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import payment.fragment.SamPayFragment
import lc.BaseFragment2
import o6.BillingFragment
import calrador.creditcard.ui.CreditCardFragment
import yc.ThreeDSFragment

class ResultObserver(
	val fragment: BaseFragment2,
	val type: Int
) : Observer < Any? > {

	override fun onChanged(value: Any?) {
		when (type) {
			REQUEST_TYPE -> {
				fragment as TripResultCallback
				val body = value as ErrorResponseBody
				fragment.handleError(body) // Show error message
			}
			GPAY_TYPE -> { // Navigate to 3DS view
				fragment as SamPayFragment
				val body = value as TransactionResponseBody
				// Reads the config through .value, so profileId stays null until the fragment's
				// config holds a value.
				val profId = fragment.configDetails.value?.profileId
				val redUrl = body.redirectUrl
				val retUrl = body.returnX
				val tranRef = body.tranRef
				val webFragment = ThreeDSFragment()
				val args = Bundle()

				args.putString("profileId", profId) // The Profile ID
				args.putString("redUrl", redUrl) // The redirect URL
				args.putString("retUrl", retUrl) // The return URL
				args.putString("transactionReference", tranRef) // Transaction Reference
				// The only 3DS launch across these observers with tokenization turned on.
				args.putBoolean("TOKENIZE", true) // Tokenization flag
				webFragment.arguments = args

				// Unlike the LOADING_TYPE launch, this transaction is not added to the back stack,
				// so back navigation does not reverse it.
				fragment.requireActivity()
					.supportFragmentManager
					.beginTransaction()
					.add(android.R.id.content, webFragment, "")
					.commit()
			}
			FINISH_TYPE -> {
				fragment as com.payment.paymentsdk.a_2
				val paymentResult = value as Boolean?

				com.payment.paymentsdk.a_2.f(fragment, paymentResult)
			}
			LOADING_TYPE -> { // Navigate to 3DS view
				fragment as BillingFragment
				val body = value as TransactionResponseBody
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

				fragment.requireActivity() // ... and begin transaction to 3DS Fragment
					.supportFragmentManager
					.beginTransaction()
					.addToBackStack(null)
					.add(android.R.id.content, transFrag, "")
					.commit()
			}
			NETWORK_TYPE -> { // Show generic error
				fragment as CreditCardFragment
				// The cast to a non-null Boolean makes a null value throw before the toast; the
				// value itself does not change the message.
				val oops = value as Boolean

				Toast.makeText(fragment.requireContext(), fragment.getString(R.string.payment_sdk_error_generic), Toast.LENGTH_SHORT).show()
			}
			else -> {
				fragment as ThreeDSFragment
				val error = value as Boolean? // Get error result

				if (error == true) { // Exit if there's an error
					// Only true triggers the toast and back navigation; false and null leave the
					// 3DS screen open.
					Toast.makeText(fragment.requireContext(), fragment.getString(R.string.payment_sdk_error_generic), Toast.LENGTH_SHORT).show()
					fragment.requireActivity().onBackPressed() // Go back
				}
			}
		}
	}

	companion object {
		const val REQUEST_TYPE = 0
		const val GPAY_TYPE = 1
		const val FINISH_TYPE = 2
		const val LOADING_TYPE = 3
		const val NETWORK_TYPE = 4
	}

}
