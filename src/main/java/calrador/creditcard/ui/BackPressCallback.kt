/*
 * Intercepts every back press while enabled and shows a confirm dialog instead of leaving, whose
 * confirm action cancels the payment.
 */
package calrador.creditcard.ui

import androidx.activity.OnBackPressedCallback
import app.dialog.showConfirmDialog
import com.payment.paymentsdk.R

/**
 * Enabled back-press: ask the user to confirm cancelling the payment.
 */
internal class BackPressCallback(private val fragment: CreditCardFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val title = fragment.getString(R.string.payment_sdk_confirmation)
        val message = fragment.getString(R.string.payment_sdk_cancel_alert)
        // Back navigation stops here; leaving goes through the dialog's CancelConfirmAction.
        showConfirmDialog(fragment, title, message, CancelConfirmAction(fragment))
    }
}
