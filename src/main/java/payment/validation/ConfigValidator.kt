/*
 * Checks a payment configuration in a fixed order and stops at the first problem, leaving it in
 * state. When every check passes, state becomes Valid, so state is never null after validate
 * returns. Address checks go to two AddressValidator instances built once from the billing and
 * shipping details, and their state is copied out when their failure counts.
 */
package payment.validation

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import countries.CountryNames
import states.ValidationState
import java.util.regex.Pattern

internal class ConfigValidator(private val config: PaymentSdkConfigurationDetails?) {

    private val billingValidator = AddressValidator(config?.billingDetails, false)
    private val shippingValidator = AddressValidator(config?.shippingDetails, true)

    var state: ValidationState? = null

    fun validate(
        givenBillingGot: Boolean,
        isAlternativePaymentMethod: Boolean,
        showBillingInfo: Boolean
    ) {
        if (config == null) {
            state = ValidationState.MissingConfig
            return
        }
        if (config.profileId.isNullOrEmpty()) {
            state = ValidationState.MissingProfileId
            return
        }

        if (config.serverKey.isNullOrEmpty()) {
            state = ValidationState.MissingServerKey
            return
        }

        if (config.clientKey.isNullOrEmpty()) {
            state = ValidationState.MissingClientKey
            return
        }

        if (config.cartId.isNullOrEmpty()) {
            state = ValidationState.MissingCartId
            return
        }

        if (config.cartDescription.isNullOrEmpty()) {
            state = ValidationState.MissingCartDescription
            return
        }

        // Example: "US" fails as InvalidCurrencyCode(false), while a null or empty code gives
        // true.
        if (config.currencyCode.isNullOrEmpty() || config.currencyCode?.length != 3) {
            state = ValidationState.InvalidCurrencyCode(config.currencyCode.isNullOrEmpty())
            return
        }

        if (config.amount == 0.0) {
            state = ValidationState.ZeroAmount
            return
        }

        // Matches four dot-separated groups of one to three digits with no range check, so groups
        // above 255 pass; a null IP skips the check because let yields null, not false.
        val pattern = Pattern.compile("^(?:[0-9]{1,3}\\.){3}[0-9]{1,3}$")
        if (config.customerIp?.let { pattern.matcher(it).matches() } == false) {
            state = ValidationState.InvalidCustomerIp
            return
        }

        if (!CountryNames.isValid(config.merchantCountry)) {
            state = ValidationState.InvalidMerchantCountry(config.merchantCountry.isNullOrEmpty())
            return
        }

        // validate always runs first and refreshes billingValidator.state, but its failure counts
        // only when no token is set and showBillingInfo is explicitly false.
        if (!billingValidator.validate(shouldValidateName = givenBillingGot) && isTokenMissing() && config.showBillingInfo == false) {
            state = billingValidator.state
            return
        }

        // Called with defaults, so a name is required; the failure also needs
        // forceShippingInfoValidation to be explicitly true.
        if (!shippingValidator.validate() && isTokenMissing() && config.showShippingInfo == false && config.forceShippingInfoValidation == true) {
            state = shippingValidator.state
            return
        }

        if (isAlternativePaymentMethod && config.alternativePaymentMethods.isNullOrEmpty()) {
            state = ValidationState.MissingAlternativePaymentMethods
            return
        }
        val savedCardInfo = config.savedCardInfo
        val is3dsPayment = config.request3DS
        val isSavedCardsEnabled = config.showSaveCardsUI
        // Fails when 3DS is requested without saved card info and either the saved-cards UI is off
        // or the showBillingInfo argument is false.
        if (!isSavedCardsEnabled && is3dsPayment && savedCardInfo == null || isSavedCardsEnabled && !showBillingInfo && is3dsPayment && savedCardInfo == null) {
            state = ValidationState.MissingSavedCardInfo
            return
        }
        val token = config.token
        // Same shape as the saved card rule, but compares token only with null, while
        // isTokenMissing also treats an empty token as missing.
        if (!isSavedCardsEnabled && is3dsPayment && token == null || isSavedCardsEnabled && !showBillingInfo && is3dsPayment && token == null) {
            state = ValidationState.MissingToken
            return
        }

        state = ValidationState.Valid

    }

    fun isTokenMissing(): Boolean {
        return config?.token.isNullOrEmpty()
    }

}
