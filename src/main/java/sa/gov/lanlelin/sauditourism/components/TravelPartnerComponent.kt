/*
 * Shows one travel-partner choice as an image, a name and a check mark that follows the partner's
 * isSelected flag. Construction inflates the layout and binds the views. setData fills them and
 * can be called again to restyle the same view.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.ProfileUserPreferencesBean
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class TravelPartnerComponent : LinearLayout {

    private lateinit var travelPartnerImage: ImageView
    private lateinit var title: CustomTextView
    private lateinit var checkedImage: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        inflater.inflate(R.layout.travel_partner_component, this)

        if (isInEditMode) {
            return
        }

        checkedImage = findViewById(R.id.checkedImage)
        travelPartnerImage = findViewById(R.id.travelPartnerImage)
        title = findViewById(R.id.title)

    }

    fun setData(travelPartner: ProfileUserPreferencesBean.TravelPartner) {
        travelPartnerImage.setSTAImage(travelPartner.image)
        // A null name is shown as an empty string.
        title.text = travelPartner.name ?: ""

        // A selected partner shows the check mark and an image at full opacity. An unselected
        // partner hides the check with GONE, which also frees its space, and dims the image to
        // alpha 0.5, half opacity.
        if (travelPartner.isSelected) {
            checkedImage.visibility = View.VISIBLE
            travelPartnerImage.alpha = 1f
        } else {
            checkedImage.visibility = View.GONE
            travelPartnerImage.alpha = 0.5f
        }

    }
}
