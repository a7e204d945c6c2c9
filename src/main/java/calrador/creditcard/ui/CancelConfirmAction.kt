package calrador.creditcard.ui

/**
 * User tapped "yes" on the cancel-payment confirmation.
 */
internal class CancelConfirmAction(private val fragment: CreditCardFragment) : () -> Unit {
    /**
     * BackPressCallback passes this to showConfirmDialog as the confirm action.
     */
    override fun invoke() = fragment.cancelPayment()
}
