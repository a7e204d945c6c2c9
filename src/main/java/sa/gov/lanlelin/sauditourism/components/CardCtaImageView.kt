/*
 * A rounded card holding a background image, a title, a description and a call-to-action label.
 * The constructors inflate component_card_cta_image into the card, bind the views, and flatten and
 * round the card. Each setter then fills one view.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.cardview.widget.CardView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class CardCtaImageView : CardView {

    private lateinit var ivBackground: ImageView
    private lateinit var tvTitle: CustomTextView
    private lateinit var tvDescription: CustomTextView
    private lateinit var tvCta: CustomTextView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflate.inflate(R.layout.component_card_cta_image, this)
        if (this.isInEditMode) {
            return
        }
        tvTitle = this.findViewById(R.id.tvTitle)
        tvDescription = this.findViewById(R.id.tvDescription)
        ivBackground = this.findViewById(R.id.ivBackground)
        tvCta = this.findViewById(R.id.tvCta)

        // The radius is set in pixels, so 10dp is converted with the display density; at density
        // 2.0 it becomes 20px. Both lines are skipped in edit mode, so previews show the default
        // elevation and corners.
        cardElevation = 0F
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F ,context.getResources().getDisplayMetrics())
    }

    /**
     * The text setters ignore null and keep earlier text, while setImage hands null on to
     * setSTAImage.
     */
    fun setCta(cta: String?) {
        cta?.let { tvCta.text = it }
    }

    fun setDescription(description: String?) {
        description?.let { tvDescription.text = it }
    }

    fun setImage(image: String?) {
        ivBackground.setSTAImage(image)
    }

    fun setTitle(title: String?) {
        title?.let { tvTitle.text = it }
    }

}
