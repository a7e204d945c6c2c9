package calrador.creditcard.ui

/** Forwards to the activity's back press. */
internal class NavigateBackAction(private val fragment: CreditCardFragment) : () -> Unit {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke() = fragment.requireActivity().onBackPressed()
}
