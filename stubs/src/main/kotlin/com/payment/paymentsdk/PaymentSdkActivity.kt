/*
 * Stand-in for the card payment SDK (com.payment.paymentsdk), which no registry serves. It is a billing service, and there is no payment gateway here: every payment started
 * answers UNPAID, with onError("Payment not available") on the main thread. Only a test may set
 * another outcome, with setNextOutcomeForTest; that outcome is given to the next payment only.
 */
package com.payment.paymentsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

class PaymentSdkActivity : Activity() {
    companion object {
        /** No gateway code exists for this; -1 asks the app for its generic payment error. */
        const val CODE_PAYMENT_NOT_AVAILABLE = -1

        private var nextOutcomeForTest: PaymentSdkTransactionDetails? = null

        /**
         * Test hook: the next payment finishes with these details (e.g. a paymentResult with
         * responseStatus "A", approved) instead of failing. The cart id, amount and currency are
         * taken from that payment's configuration where the details leave them out.
         */
        @JvmStatic
        @Synchronized
        fun setNextOutcomeForTest(details: PaymentSdkTransactionDetails?) {
            nextOutcomeForTest = details
        }

        /**
         * The context is never used and no card entry screen opens, whereas the SDK's
         * startCardPayment shows its payment screen from that activity; onPaymentCancel is never
         * called here.
         */
        @JvmStatic
        fun startCardPayment(
            context: Activity,
            ptConfigData: PaymentSdkConfigurationDetails,
            callback: CallbackPaymentInterface
        ) {
            val outcome = synchronized(this) { nextOutcomeForTest.also { nextOutcomeForTest = null } }
            Handler(Looper.getMainLooper()).post {
                if (outcome == null) {
                    callback.onError(PaymentSdkError(CODE_PAYMENT_NOT_AVAILABLE, "Payment not available"))
                } else {
                    callback.onPaymentFinish(
                        outcome.copy(
                            cartID = outcome.cartID ?: ptConfigData.cartId,
                            cartAmount = outcome.cartAmount ?: ptConfigData.amount.toString(),
                            cartCurrency = outcome.cartCurrency ?: ptConfigData.currency
                        )
                    )
                }
            }
        }
    }
}
