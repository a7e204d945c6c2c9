// Stand-in for the card payment SDK (com.payment.paymentsdk), which no registry serves: an error that ended a payment before it was made.
package com.payment.paymentsdk.integrationmodels

data class PaymentSdkError(
    val code: Int? = null,
    val msg: String? = null,
    val trace: String? = null
)
