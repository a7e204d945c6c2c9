/*
 * Runs on submit: it validates the visible form, reads the card fields and the save-card checkbox,
 * merges them with the view model's configuration into a transaction request, and starts the
 * submit coroutine on the view model's scope. Saved-card flows check only the CVV field, while
 * new-card flows check the card form and the billing and shipping sections. Any failed check
 * returns early and builds no request.
 */
package calrador.creditcard.ui

import android.widget.CheckBox
import androidx.lifecycle.viewModelScope
import app.payment.request.CardDetails
import app.payment.request.TransactionRequestBody
import app.payment.viewmodel.PaymentSubmitCoroutine
import com.payment.paymentsdk.R
import com.payment.paymentsdk.creditcard.view.cardform.view.CardForm
import com.payment.paymentsdk.creditcard.view.cardform.view.CvvEditText
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionClass
import com.payment.paymentsdk.integrationmodels.customerDetails
import com.payment.paymentsdk.integrationmodels.toShippingDetails
import kotlinx.coroutines.launch

/**
 * Validates the form (CVV-only on saved-card flows), builds the
 * [TransactionRequestBody] from what the user entered, and hands it off to
 * [PaymentSubmitCoroutine] on the VM scope.
 */
internal class SubmitPaymentAction(
    private val fragment: CreditCardFragment,
    private val cardForm: CardForm
) : () -> Unit {
    override fun invoke() {
        val isSavedCardFlow = fragment.isSavedCardFlow()
        if (isSavedCardFlow) {
            // A missing view or CVV field silently aborts submission.
            val cvv = fragment.view?.findViewById<CvvEditText?>(R.id.bt_card_form_cvv) ?: return
            cvv.validate()
            if (!cvv.isValid) return
        } else {
            // Both validate calls run before the checks below, so neither section is skipped when
            // the card form is invalid.
            fragment.expandableBillingInfo.validate()
            fragment.expandableShippingInfo.validate()
            if (!cardForm.isValid) return
            if (!fragment.expandableBillingInfo.isValid) return
            if (!fragment.expandableShippingInfo.isValid) return
        }

        val vm = fragment.viewModel()

        val cardNum = cardForm.cardNumber
        val cvv = cardForm.cvv
        val year = cardForm.expirationYear
        val month = cardForm.expirationMonth
        val holderName = cardForm.cardholderName
        val cbSaveCard = fragment.view?.findViewById<CheckBox?>(R.id.cb_save_card)
        // A token is requested only if the fragment allows saving cards and the checkbox exists
        // and is ticked.
        val tokenisationEnable =
            fragment.isSaveCardEnabled() && cbSaveCard?.isChecked == true

        // Throws if configuration details were never set on the view model.
        val details = vm.configurationDetails!!
        val deviceData = vm.deviceInfo()
        val tokenFormat = if (tokenisationEnable) details.tokenFormat else null
        val savedCardInfo = details.savedCardInfo

        val expiryMonth = month.toIntOrNull()
        // The two-digit year gets a 20 prefix, so "27" becomes 2027; a blank or non-numeric year
        // becomes null.
        val expiryYear = if (year.isBlank()) null else "20$year".toIntOrNull()
        val maskedCard = savedCardInfo?.maskedCard

        // With a saved masked card, the card number is sent as null and the masked card goes in
        // the token field instead.
        val cardDetails = CardDetails(
            cartValue = cvv,
            cartExpiry = expiryMonth,
            cartExpiryYear = expiryYear,
            cardNumber = if (maskedCard != null) null else cardNum,
            cartToken = maskedCard
        )

        // Only an explicit false keeps the billing name; null, true, or an empty billing name
        // falls back to the card holder name below.
        val nameManual =
            if (details.linkBillingNameWithCardHolderName == false) {
                details.billingDetails?.name
            } else null

        val requestBody = TransactionRequestBody(
            callback = details.callback,
            cartDetails = cardDetails,
            payPageDetails = null,
            tranAmount = details.amount,
            tranCurrency = details.currencyCode,
            tranDescription = details.cartDescription,
            tranReference = details.cartId,
            customerDetails = details.billingDetails?.customerDetails(
                details.customerIp,
                nameManual.takeUnless { it.isNullOrEmpty() } ?: holderName
            ),
            payPageLang = details.locale.toString(),
            tranProfileId = details.profileId,
            shippingDetails = details.shippingDetails?.toShippingDetails(),
            tranClass = if (details.request3DS) {
                // A 3DS request forces the class to the lowercase ECOM name and overrides the
                // configured transaction class.
                PaymentSdkTransactionClass.ECOM.name.lowercase()
            } else {
                details.transactionClass
            },
            paymentType = details.transactionType,
            tokenFormat = tokenFormat,
            tranToken = details.token,
            deviceData = deviceData
        )

        // The launch belongs to the view model scope, so it outlives this fragment's view but is
        // cancelled when the view model is cleared.
        vm.viewModelScope.launch {
            PaymentSubmitCoroutine(vm, requestBody)
        }
    }
}
