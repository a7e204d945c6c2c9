/*
 * Routes a LiveData value to one of several screens: the integer kind picks a branch, and that
 * branch casts the held target to the type it expects. It then shows a generic error toast, passes
 * the value to a response or string handler, or toggles a progress bar. The target must already be
 * the type that matches kind, or the cast throws ClassCastException.
 */
package payment.fragment

import android.widget.Toast
import androidx.lifecycle.Observer
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.R
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import common.BaseFragment2
import loading.LoadingFragment
import calrador.creditcard.ui.CreditCardFragment
import status.PaymentStatusFragment
import utils.ViewUtils

// kind selects which fragment's handler receives the value.
internal class ChangeObserver(private val target: BaseFragment2, private val kind: Int) : Observer<Any?> {

    /**
     * Kinds 0 and 2 ignore the value. Kind 3 casts to a non-null body, so a null value fails
     * there. Any kind outside 0 to 3 is treated as the loading screen.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as SamPayFragment
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.payment_sdk_error_generic),
                    Toast.LENGTH_SHORT
                ).show()
            }

            1 -> (target as PaymentSdkActivity).onStringChanged(o as String?)

            2 -> {
                val fragment = target as PaymentStatusFragment
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.payment_sdk_error_generic),
                    Toast.LENGTH_SHORT
                ).show()
            }

            3 -> {
                val fragment: BaseFragment2 = target as CreditCardFragment
                fragment.handleTransactionResponse(o as TransactionResponseBody)
            }

            else -> {
                val fragment = target as LoadingFragment
                ViewUtils.setProgressVisible(fragment.progressBar, o as Boolean?)
            }
        }
    }
}
