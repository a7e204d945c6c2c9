/*
 * Inflates a card layout into this LinearLayout and lets callers set its title text and its image.
 * The constructor inflates the layout and then looks up the two child views. setTitle and
 * setCardImage rely on that lookup, which is skipped in the layout editor.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class CustomEssentialsCard(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs) {

    lateinit var mContext: Context
    lateinit var titleText: CustomTextView
    lateinit var image: ImageView

    init {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_essentials_card, this)
        if (isInEditMode) {
            return
        }
        initUI()
    }

    private fun initUI() {
        image = findViewById(R.id.cardImage)
        titleText = findViewById(R.id.cardTitle)
    }

    fun setTitle(title: String?) {
        // A null title leaves whatever text is already shown.
        if (title != null) {
            titleText.text = title
        }
    }

    fun setCardImage(image: String?) {
        // The image string is passed to setSTAImage unchanged, even when it is null.
        this.image.setSTAImage(image)
    }
}
