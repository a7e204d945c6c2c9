/*
 * Shows one partner location row: a name, a distance label that may be hidden, a directions icon
 * and a separator line. Each constructor inflates R.layout.partner_locations_component into this
 * LinearLayout and binds the four child views. After that, setData fills them from an
 * EarningPartnersBean.Locations. The lateinit fields are bound only outside edit mode.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.extensions.format
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class CustomPartnersLocationComponent : LinearLayout {
    lateinit var partnerName: CustomTextView
    lateinit var partnerDistance: CustomTextView
    lateinit var separator: View
    lateinit var locationIcon: ImageView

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
        layoutInflater.inflate(R.layout.partner_locations_component, this)

        // In the layout preview, inflation still happens but no child is bound, so the preview
        // shows the raw layout.
        if (isInEditMode) {
            return
        }

        partnerName = findViewById(R.id.partnerName)
        partnerDistance = findViewById(R.id.distanceTV)
        separator = findViewById(R.id.separator)
        locationIcon = findViewById(R.id.locationIcon)
    }

    /**
     * Set component data
     */
    fun setData(data: EarningPartnersBean.Locations, hideSeparator: Boolean = false) {
        partnerName.text = data.locationName
        val distance = data.distanceAway
        // A null distance becomes 0.0, so a missing distance and a zero distance both hide the
        // label.
        var dist: Double = distance ?: 0.0
        if (dist == 0.0) {
            partnerDistance.visibility = GONE
        } else {
            // Values strictly above 1000 are divided by 1000 and shown with N_KM_AWAY, so 2500.0
            // becomes 2.5. Exactly 1000.0, or anything smaller, stays in N_METERS_AWAY. Both go
            // through the format extension before the string is built.
            var distString: String = if (dist > 1000) {
                dist /= 1000
                resources.getString(R.string.N_KM_AWAY,dist.format().toString())
            } else {
                resources.getString(R.string.N_METERS_AWAY,dist.format().toString())
            }
            partnerDistance.visibility = View.VISIBLE
            partnerDistance.text = distString
        }
        // The listener is replaced on each call, so a reused row always opens directions for its
        // latest data.
        locationIcon.setOnClickListener { openDirections(data, it) }

        // Making the separator visible first means a reused row that was hidden earlier gets its
        // separator back when hideSeparator is false.
        separator.visibility = View.VISIBLE
        if (hideSeparator)
            separator.visibility = View.GONE

    }

    companion object {
        /** The row's directions icon (also MultiTargetClickListener2, id 9). */
        @JvmStatic
        fun openDirections(data: EarningPartnersBean.Locations, view: View?) {
            // When coordinates are null, the tap does nothing.
            data.coordinates?.let { coordinates ->
                GlobalFunctions.openDirections(coordinates)
            }
        }
    }

}
