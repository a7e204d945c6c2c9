// Stand-in for the card payment SDK (com.payment.paymentsdk), which no registry serves: the outcome of a made payment; a response status "A" means approved.
package com.payment.paymentsdk.integrationmodels

data class PaymentSdkTransactionDetails(
    val transactionReference: String? = null,
    val cartID: String? = null,
    val cartAmount: String? = null,
    val cartCurrency: String? = null,
    val paymentResult: PaymentResult? = null,
    val errorCode: String? = null
)

data class PaymentResult(
    val responseStatus: String? = null,
    val responseCode: String? = null,
    val responseMessage: String? = null
)
