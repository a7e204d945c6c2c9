/*
 * Custom LinearLayout card for an outlet offer, showing its image, merchant name and location
 * name. The constructors inflate the card layout and cache its child views in lateinit fields.
 * setData copies fields from an outlet bean through the individual setters. isLargeLayout can be
 * called afterwards to give the image a fixed taller size.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.OutletsBean
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage

class OfferView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    lateinit var offerName: CustomTextView
    lateinit var offerImage: ImageView
    lateinit var locationLayout: LinearLayout
    lateinit var offerLocationName: CustomTextView


    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.component_offer, this)

        // During editor preview the lookups below are skipped, leaving every lateinit field
        // uninitialised, so the setters must not run there.
        if (isInEditMode)
            return

        offerName = findViewById(R.id.offerName)
        offerImage = findViewById(R.id.offerImage)
        locationLayout = findViewById(R.id.locationLayout)
        offerLocationName = findViewById(R.id.offerLocationName)
    }


    /**
     * Takes the image from the outlet, not the merchant, and passes null values straight through,
     * which leaves the text views empty.
     */
    fun setData(item: OutletsBean.Outlets) {
        setImage(item.outletImage)
        setOfferName(item.merchantName)
        setOfferLocation(item.outletLocation)
    }

    fun setImage(imageUrl: String? = null) {
        offerImage.setFileStackImage(imageUrl)
    }

    fun setOfferLocation(location: String? = null) {
        offerLocationName.text = location
    }


    fun setOfferName(name: String? = null) {
        offerName.text = name
    }

    /**
     * Replaces the image's layout params entirely with full-width RelativeLayout params whose
     * height is 183 converted by getPx, dropping any margins or rules the inflated params had.
     */
    fun isLargeLayout() {
        offerImage.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 183.getPx())
    }

}
