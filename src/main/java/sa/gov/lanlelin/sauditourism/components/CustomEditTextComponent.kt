/*
 * Compound input field that inflates a layout holding an EditText, an upper hint label and an
 * error label, and switches the field's background on focus. Both constructors run init, which
 * inflates the layout and, outside the layout editor, looks up the child views. setError, setHint
 * and setUpperHint rely on those lookups having run. Showing an error reveals the label, shakes
 * the field and can scroll a parent NestedScrollView.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class CustomEditTextComponent : LinearLayout {

    lateinit var mContext: Context
    lateinit var mEditText: EditText
    private lateinit var upperHint: CustomTextView
    private lateinit var errorTV: CustomTextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        val mInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.custom_edit_text_component, this)
        // In the layout editor initUI is skipped, so the lateinit views stay unassigned and any
        // setter would throw.
        if (isInEditMode)
            return
        initUI()
    }

    private fun initUI() {

        mEditText = findViewById<EditText>(R.id.mEditText)
        upperHint = findViewById<CustomTextView>(R.id.upperHint)
        errorTV = findViewById<CustomTextView>(R.id.errorTV)

        // Swap the field background depending on focus state
        mEditText.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            mEditText.background =
                ContextCompat.getDrawable(context, if (hasFocus) R.drawable.edit_text_filled else R.drawable.edit_text_empty)
        }
        )

        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }

    fun setError(isError: Boolean, errorMsg: String? = null, scrollView: NestedScrollView? = null) {
        if (isError) {
            // mEditText.bottom is an offset within the EditText's parent, passed directly as the
            // scroll view's y position.
            scrollView?.scrollTo(0, mEditText.bottom)
            // A null errorMsg leaves the label's previous text in place while still making it
            // visible.
            errorMsg?.let {
                errorTV.translate(errorMsg)
            }
            errorTV.visibility = View.VISIBLE
            mEditText.startAnimation(GlobalFunctions.shakeError())
        } else {
            // Clearing the text means a later setError(true) with no message shows an empty label.
            errorTV.text = ""
            errorTV.visibility = View.GONE
        }
    }

    fun setHint(hint: String) {
        mEditText.setHint(hint)
    }

    fun setUpperHint(hintKEY: String) {
       upperHint.translate(hintKEY)
    }
}
