/*
 * Assembles the card payment configuration for one purchase and launches the payment SDK screen
 * with it. The language is fixed at construction from the app's current language. Shipping details
 * are copied from the stored user profile at that same moment, while billing details are re-read
 * from the profile on each getPaymentConfig call. A caller builds the config with a cart
 * identifier, then passes it to startPayment together with a result callback. Failures can be
 * routed through errorHandler to show a localized dialog.
 */
package sa.gov.lanlelin.sauditourism.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import app.support.ConfigUtils

import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.PaymentSdkConfigBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.User

class PaymentManger(
        val amount: Double,
        val screenTitle: String,
        private val cartDesc: String
    ) {
    /**
     * Evaluated once per instance, so a language change after construction does not affect this
     * payment's screen.
     */
    val locale: PaymentSdkLanguageCode = if (ConfigUtils.isLanguage(App, "ar")) {
        PaymentSdkLanguageCode.AR
    } else {
        PaymentSdkLanguageCode.EN
    }
    val currency: String = "SAR"
    val transType: PaymentSdkTransactionType = PaymentSdkTransactionType.SALE
    private val merchantCountryCode: String = "sa"
    private val shippingData: PaymentSdkShippingDetails

    init {
        // If the user or either name part is null, string concatenation inserts the text null in
        // its place.
        val fullName =
                App.preferenceManager.user?.profile?.firstName + " " +
                        App.preferenceManager.user?.profile?.lastName
        shippingData = PaymentSdkShippingDetails(
            "Riyadh", "sa",
            App.preferenceManager.user?.profile?.email,
            fullName,
            App.preferenceManager.user?.profile?.mobileNumber, "state",
            "address", "zip"
        )
    }

    private fun getBillingDetails(): PaymentSdkBillingDetails {
        val fullName =
                App.preferenceManager.user?.profile?.firstName + " " +
                        App.preferenceManager.user?.profile?.lastName
        return PaymentSdkBillingDetails(
            "",
            "",
            App.preferenceManager.user?.profile?.email,
            fullName,
            App.preferenceManager.user?.profile?.mobileNumber,
            "",
            "",
            " "
        )
    }

    // Shows a payment error dialog, preferring the localized text for the booking error code
    fun errorHandler(context: AppCompatActivity, errorCode: Int, message: String? = null) {
        context.lifecycleScope.launch {
            var finalMessage = message
            // Negative codes skip the lookup; for example, code 12 looks up BOOKING_ERROR_CODE_12,
            // and a non-empty result other than the literal text null replaces the passed message.
            if (errorCode >= 0) {
                val key = LanguageManager.getLanguageKey("BOOKING_ERROR_CODE_$errorCode")
                if (key.isNotEmpty() && key != "null") {
                    finalMessage = key
                }
            }

            // With neither a translated code nor a passed message, the generic ERROR_MESSAGE text
            // is shown.
            AlertManager.showPaymentErrorDialog(context, finalMessage ?: LanguageManager.getLanguageKey("ERROR_MESSAGE"))
        }
    }

    fun getPaymentConfig(cardId: String): PaymentSdkConfigurationDetails {
        // The profile ID and both keys are read from the environment manager on every call rather
        // than stored on the instance.
        val profileId = App.instance.environmentManager.
        getVariable(EnvironmentKeys.PAYTABS_PROFILE_ID)
        val serverKey = App.instance.environmentManager.
        getVariable(EnvironmentKeys.PAYTABS_SERVER_KEY)
        val clintKey = App.instance.environmentManager.
        getVariable(EnvironmentKeys.PAYTABS_CLIENT_KEY)
       return PaymentSdkConfigBuilder(
                    profileId,
                    serverKey,
                    clintKey, amount,
                    currency
                )
                .setCartDescription(cartDesc)
                .setLanguageCode(locale)
                .setBillingData(getBillingDetails())
                .setMerchantCountryCode(merchantCountryCode)
                .setCartId(cardId)
                .setTransactionType(transType)
                .setShippingData(shippingData)
                .showBillingInfo(true)
                .hideCardScanner(true)
                .showShippingInfo(false)
                .setScreenTitle(screenTitle)
                .setMerchantIcon(
                    AppCompatResources.getDrawable(
                        App.instance.applicationContext, R.drawable.ic_visit_saudi_logo_white
                    )
                )
               .build()
    }

    fun startPayment(paymentConfig: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface){
        // Launches from the current activity held by App.instance, so an activity must be active
        // when this runs; the callback receives the payment outcome.
        PaymentSdkActivity.startCardPayment(App.instance.activity, paymentConfig, callback)
    }
}
