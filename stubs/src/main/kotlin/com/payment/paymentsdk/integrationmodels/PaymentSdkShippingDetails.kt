// Stand-in for the card payment SDK (com.payment.paymentsdk), which no registry serves: the shipping address given to a payment.
package com.payment.paymentsdk.integrationmodels

data class PaymentSdkShippingDetails(
    val city: String?,
    val countryCode: String?,
    val email: String?,
    val name: String?,
    val phone: String?,
    val state: String?,
    val addressLine: String?,
    val zip: String?
)
