package calrador.creditcard.ui

import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import app.ui.ViewUtils

/**
 * Enables/disables the pay button in lockstep with the terms-and-conditions
 * checkbox, only when terms are actually required for this flow (see
 * [CreditCardFragment.isTermsRequired]). When terms aren't enforced the pay
 * button keeps its initial enabled state and this listener is a no-op.
 */
internal class TermsCheckListener(
    private val fragment: CreditCardFragment,
    private val button: Button,
    private val mustCheckView: TextView
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (fragment.isTermsRequired()) {
            // The "must check" hint shows exactly while the pay button is disabled. When terms
            // aren't required, neither view is touched.
            button.isEnabled = isChecked
            ViewUtils.setVisible(mustCheckView, !button.isEnabled)
        }
    }
}
