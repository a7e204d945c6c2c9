// Stand-in for the card payment SDK (com.payment.paymentsdk), which no registry serves: how a started payment reports back to the app.
package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

interface CallbackPaymentInterface {
    fun onError(error: PaymentSdkError)

    fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails)

    fun onPaymentCancel()
}
