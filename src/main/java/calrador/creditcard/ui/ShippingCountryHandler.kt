package calrador.creditcard.ui

import android.os.Bundle

/**
 * Puts the country from the `countryIso` bundle key into
 * [CreditCardFragment.expandableShippingInfo].
 */
internal class ShippingCountryHandler(private val fragment: CreditCardFragment) :
    (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // getString returns null when the key is absent, and that null is passed to setCountry
        // unchanged.
        val country = bundle.getString("countryIso")
        fragment.expandableShippingInfo.setCountry(country)
    }
}
