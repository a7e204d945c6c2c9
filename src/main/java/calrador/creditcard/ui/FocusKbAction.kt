/*
 * When invoked, moves focus to the fragment's field keyed "kb".
 */
package calrador.creditcard.ui

internal class FocusKbAction(private val fragment: CreditCardFragment) : () -> Unit {
    override fun invoke() = fragment.focusField("kb")
}
