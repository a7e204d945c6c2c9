/*
 * Partner tile that inflates its layout into this LinearLayout and shows a partner's image and
 * name. Both constructors share init, which binds the two children that the setters write to. In
 * the layout editor that binding is skipped, so the setters are only for use at runtime.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class CustomPartnersComponent : LinearLayout {

    lateinit var partnerImage: ImageView
    lateinit var partnerName: CustomTextView

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.partner_component, this)
        if (isInEditMode) {
            return
        }

        partnerName = findViewById(R.id.partnerName)
        partnerImage = findViewById(R.id.partnerImage)
    }

    fun setPartnerImage(path: String?) {
        // The path is passed to setSTAImage unchanged, even when it is null.
        partnerImage.setSTAImage(path)
    }

    fun setPartnerName(text: String) {
        partnerName.text = text
    }
}
