/*
 * Turns a finger lift over the card number field's right-hand icon into a launch of the fragment's
 * result launcher, with an empty input.
 */
package calrador.creditcard.ui

import android.view.MotionEvent
import android.view.View
import com.payment.paymentsdk.creditcard.view.cardform.view.CardForm

/**
 * Launches [CreditCardFragment.activityResult] when the user taps the
 * right-hand compound drawable of the card number field.
 */
internal class CardIconTouchListener(
    private val fragment: CreditCardFragment,
    private val cardForm: CardForm
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right drawable, in the order left, top, right,
            // bottom.
            val drawableRight = 2
            if (event.rawX >= (cardForm.cardEditText.right -
                    cardForm.cardEditText.compoundDrawables[drawableRight].bounds.width())
            ) {
                fragment.activityResult.launch("")
                return true
            }
        }
        // Other touches are not consumed, so normal text editing still works.
        return false
    }
}
