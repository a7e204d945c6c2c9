// Stand-in for the card payment SDK (com.payment.paymentsdk), which no registry serves: the builder of a payment's configuration.
package com.payment.paymentsdk

import android.graphics.drawable.Drawable
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType

class PaymentSdkConfigBuilder(
    private val profileId: String?,
    private val serverKey: String?,
    private val clientKey: String?,
    private val amount: Double,
    private val currency: String?
) {
    private var cartDescription: String? = null
    private var cartId: String? = null
    private var languageCode: PaymentSdkLanguageCode? = null
    private var transactionType: PaymentSdkTransactionType? = null
    private var merchantCountryCode: String? = null
    private var billingDetails: PaymentSdkBillingDetails? = null
    private var shippingDetails: PaymentSdkShippingDetails? = null
    private var showBillingInfo = false
    private var showShippingInfo = false
    private var hideCardScanner = false
    private var screenTitle: String? = null
    private var merchantIcon: Drawable? = null

    fun setCartDescription(value: String?) = apply { cartDescription = value }
    fun setCartId(value: String?) = apply { cartId = value }
    fun setLanguageCode(value: PaymentSdkLanguageCode?) = apply { languageCode = value }
    fun setTransactionType(value: PaymentSdkTransactionType?) = apply { transactionType = value }
    fun setMerchantCountryCode(value: String?) = apply { merchantCountryCode = value }
    fun setBillingData(value: PaymentSdkBillingDetails?) = apply { billingDetails = value }
    fun setShippingData(value: PaymentSdkShippingDetails?) = apply { shippingDetails = value }
    fun showBillingInfo(value: Boolean) = apply { showBillingInfo = value }
    fun showShippingInfo(value: Boolean) = apply { showShippingInfo = value }
    fun hideCardScanner(value: Boolean) = apply { hideCardScanner = value }
    fun setScreenTitle(value: String?) = apply { screenTitle = value }
    fun setMerchantIcon(value: Drawable?) = apply { merchantIcon = value }

    fun build() = PaymentSdkConfigurationDetails(
        profileId, serverKey, clientKey, amount, currency, cartDescription, cartId, languageCode,
        transactionType, merchantCountryCode, billingDetails, shippingDetails, showBillingInfo,
        showShippingInfo, hideCardScanner, screenTitle, merchantIcon
    )
}
