// Stand-in for the card payment SDK (com.payment.paymentsdk), which no registry serves: everything a payment is started with (built by PaymentSdkConfigBuilder).
package com.payment.paymentsdk.integrationmodels

import android.graphics.drawable.Drawable

class PaymentSdkConfigurationDetails(
    val profileId: String?,
    val serverKey: String?,
    val clientKey: String?,
    val amount: Double,
    val currency: String?,
    val cartDescription: String?,
    val cartId: String?,
    val languageCode: PaymentSdkLanguageCode?,
    val transactionType: PaymentSdkTransactionType?,
    val merchantCountryCode: String?,
    val billingDetails: PaymentSdkBillingDetails?,
    val shippingDetails: PaymentSdkShippingDetails?,
    val showBillingInfo: Boolean,
    val showShippingInfo: Boolean,
    val hideCardScanner: Boolean,
    val screenTitle: String?,
    val merchantIcon: Drawable?
)
