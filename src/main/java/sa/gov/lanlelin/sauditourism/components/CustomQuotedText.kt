/*
 * A block of quoted description text that inflates R.layout.component_quoted_text and binds its
 * single text view. Callers feed it through setDescriptionText, which decides whether the whole
 * block is shown.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R

class CustomQuotedText : LinearLayout {
    //Text view
    lateinit var description: CustomTextView

    //Constructor
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    //Init custom view
    private fun init(c: Context) {

        val layoutInflater = c.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.component_quoted_text, this)

        if (isInEditMode) {
            return
        }
        description = findViewById(R.id.descriptionText)

    }

    /**
     * Set component data
     */
    fun setDescriptionText(descriptionString: String?) {
        // Null or empty text hides this entire component, not just the inner text view. The else
        // branch sets VISIBLE again, so a later non-empty call restores a block that was hidden
        // earlier.
        if (descriptionString.isNullOrEmpty()) {
            visibility = GONE
        } else {
            description.text = descriptionString
            visibility = VISIBLE
        }
    }

}
