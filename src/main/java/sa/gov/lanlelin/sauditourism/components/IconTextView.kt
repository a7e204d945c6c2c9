/*
 * Pairs an icon with a text label inflated from component_icon_text; apart from that layout, its
 * code matches IconTextSelectionView. Callers set the icon by URL through setSTAImage and set the
 * label text directly, both after construction has looked up the children outside the layout
 * editor.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class IconTextView : ConstraintLayout {

    private lateinit var tvLabel : CustomTextView
    private lateinit var ivIcon : ImageView

    constructor(context : Context, attr: AttributeSet?): super(context, attr){
        init(context)
    }

    constructor(context: Context, attr: AttributeSet?, style : Int): super(context, attr, style){
        init(context)
    }

    private fun init(context : Context){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.component_icon_text, this)
        if (isInEditMode) return
        tvLabel = findViewById(R.id.tvLabel)
        ivIcon = findViewById(R.id.ivIcon)
    }

    fun setIconUrl(url: String?) {
        ivIcon.setSTAImage(url)
    }

    /**
     * A null label leaves the text view empty.
     */
    fun setLabel(label : String?){
        tvLabel.text = label
    }
}
