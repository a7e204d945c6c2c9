/*
 * Checks one billing or shipping address and reports a problem two ways: the state property holds
 * a ValidationState, and the given LiveData receives a MissingInfoState. Fields are checked in a
 * fixed order, and each failing check overwrites both outputs, so the last failure found is the
 * one reported. The boolean result is the overall verdict, and ConfigValidator reads state after
 * calling validate.
 */
package payment.validation

import androidx.lifecycle.MutableLiveData
import common.BillingDetails
import countries.CountryNames
import states.MissingInfoState
import states.ValidationState

class AddressValidator(
    private val details: BillingDetails?, private val isShipping: Boolean
) {
    var state: ValidationState? = null

    /**
     * data defaults to a fresh LiveData that nothing observes, so a caller that passes none gets
     * only the return value and state; setting its value must happen on the main thread.
     */
    fun validate(
        data: MutableLiveData<MissingInfoState> = MutableLiveData(),
        shouldValidateName: Boolean = false
    ): Boolean {
        // Cleared first so that a passing run leaves state null rather than a failure from an
        // earlier call.
        state = null
        if (details == null) {
            state = if (isShipping)
                ValidationState.MissingShippingDetails
            else
                ValidationState.MissingBillingDetails

            // A missing address still posts Valid to data, while it returns false and sets state.
            data.value = MissingInfoState.Valid
            return false
        }

        var valid = true

        if (!CountryNames.isValid(details.countryCode)) {
            valid = false
            state = if (isShipping)
                // The flag separates an empty or null code from a present code that CountryNames
                // rejects. For city, state, address line, name, phone and email the flag is always
                // true, because those branches run only when the field is empty.
                ValidationState.MissingShippingCountry(details.countryCode.isNullOrEmpty())
            else
                ValidationState.MissingBillingCountry(details.countryCode.isNullOrEmpty())

            data.value = MissingInfoState.MissingCountry(details.countryCode.isNullOrEmpty())

        }
        if (details.city.isNullOrEmpty()) {
            valid = false
            state = if (isShipping)
                ValidationState.MissingShippingCity(details.city.isNullOrEmpty())
            else
                ValidationState.MissingBillingCity(details.city.isNullOrEmpty())

            data.value = MissingInfoState.MissingCity(details.city.isNullOrEmpty())


        }
        if (details.state.isNullOrEmpty()) {
            valid = false
            state = if (isShipping)
                ValidationState.MissingShippingState(details.state.isNullOrEmpty())
            else
                ValidationState.MissingBillingState(details.state.isNullOrEmpty())

            data.value = MissingInfoState.MissingState(details.state.isNullOrEmpty())

        }
        if (details.addressLine.isNullOrEmpty()) {
            valid = false
            state = if (isShipping)
                ValidationState.MissingShippingAddressLine(details.addressLine.isNullOrEmpty())
            else
                ValidationState.MissingBillingAddressLine(details.addressLine.isNullOrEmpty())

            data.value = MissingInfoState.MissingAddressLine(details.addressLine.isNullOrEmpty())

        }
        val zip = details.zip
        val countryCode = details.countryCode
        // Countries in either exempt list need no zip; mapped countries need their fixed zip.
        val isZipValid = when (countryCode) {
            // Example: a country in fixedZipCodes with a different zip fails as MissingZip(false),
            // and a country in no list with an empty zip fails as MissingZip(true).
            !in CountryNames.zipExemptCountries -> when (countryCode) {
                !in CountryNames.zipOptionalCountries ->
                    when {
                        CountryNames.fixedZipCodes.containsKey(countryCode) -> zip == CountryNames.fixedZipCodes[countryCode]
                        else -> !zip.isNullOrEmpty()
                    }
                else -> true
            }
            else -> true
        }
        if (!isZipValid) {
            valid = false
            state = if (isShipping)
                ValidationState.MissingShippingZip(details.zip.isNullOrEmpty())
            else
                ValidationState.MissingBillingZip(details.zip.isNullOrEmpty())

            data.value = MissingInfoState.MissingZip(details.zip.isNullOrEmpty())

        }

        // Shipping addresses always need a name; billing addresses need one only when the caller
        // asks for it.
        if ((isShipping || shouldValidateName) && details.name.isNullOrEmpty()) {
            valid = false
            state = if (isShipping)
                ValidationState.MissingShippingName(details.name.isNullOrEmpty())
            else
                ValidationState.MissingBillingName(details.name.isNullOrEmpty())

            data.value = MissingInfoState.MissingName(details.name.isNullOrEmpty())

        }
        if (details.phone.isNullOrEmpty()) {
            valid = false
            state = if (isShipping)
                ValidationState.MissingShippingPhone(details.phone.isNullOrEmpty())
            else
                ValidationState.MissingBillingPhone(details.phone.isNullOrEmpty())

            data.value = MissingInfoState.MissingPhone(details.phone.isNullOrEmpty())

        }
        // Email is checked last and returns false directly instead of clearing valid, so an empty
        // email overrides every earlier failure in both outputs.
        if (details.email.isNullOrEmpty()) {
            state = if (isShipping)
                ValidationState.MissingShippingEmail(details.email.isNullOrEmpty())
            else
                ValidationState.MissingBillingEmail(details.email.isNullOrEmpty())

            data.value = MissingInfoState.MissingEmail(details.email.isNullOrEmpty())

            return false
        }
        return valid
    }
}
