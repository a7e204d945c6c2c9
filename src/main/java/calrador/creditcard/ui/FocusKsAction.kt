/*
 * When invoked, moves focus to the fragment's field keyed "ks".
 */
package calrador.creditcard.ui

internal class FocusKsAction(private val fragment: CreditCardFragment) : () -> Unit {
    override fun invoke() = fragment.focusField("ks")
}
