/*
 * Shows a title, a description and an optional call-to-action container, stacked vertically and
 * centred. The constructors inflate the layout and bind the children. setCta shows or hides the
 * container depending on its text, and setCtaClickListener makes the whole container, not only its
 * text, the click target.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.toVisibility

class TextCtaItemView : LinearLayout {

    private lateinit var tvTitle: CustomTextView
    private lateinit var tvDescription: CustomTextView
    private lateinit var llCta: LinearLayout
    private lateinit var tvCta: CustomTextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        inflater.inflate(R.layout.component_text_cta_item, this)

        if (isInEditMode) {
            return
        }

        tvTitle = findViewById(R.id.tvTitle)
        tvDescription = findViewById(R.id.tvDescription)
        llCta = findViewById(R.id.llCta)
        tvCta = findViewById(R.id.tvCta)

        // Gravity and orientation are set in code after inflation. In edit mode they are skipped
        // along with the view binding.
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setDescription(description: String?) {
        tvDescription.text = description
    }

    fun setCta(cta: String?) {
        // isNullOrEmpty treats null and "" alike, so setCta("") passes false to toVisibility,
        // while setCta("More") passes true.
        llCta.visibility = (!cta.isNullOrEmpty()).toVisibility()
        tvCta.text = cta
    }

    fun setCtaClickListener(ctaClickListener: View.OnClickListener?) {
        // Passing null removes any listener set earlier on the container.
        llCta.setOnClickListener(ctaClickListener)
    }
}
