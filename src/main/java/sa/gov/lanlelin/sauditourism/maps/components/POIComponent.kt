/*
 * A row view that inflates its layout into itself, then fills in a banner image and a title
 * through setImage and setTitle.
 */
package sa.gov.lanlelin.sauditourism.maps.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage

/**
 * A point of interest (or package) row on the map's lists: banner image and title
 * (layout map_poi_component). Only the XML constructors exist, so it is inflated from a layout.
 */
class POIComponent : LinearLayout {
    /*region views*/
    lateinit var poiImage : ImageView
    lateinit var poiTitle : TextView
    /*endregion*/

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Both constructors run the same setup, so the row behaves the same however the XML styles
        // it.
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Passing this as the root attaches the inflated views to this row, so findViewById below
     * finds them.
     */
    private fun init(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.map_poi_component, this)
        // In the layout editor the views are not looked up, so poiImage and poiTitle stay unset
        // there and setImage or setTitle would throw. In the app, both are set before any call.
        if (isInEditMode) return

        poiImage = findViewById(R.id.poiImage)
        poiTitle = findViewById(R.id.poiTitle)
    }

    fun setImage(imageUrl: String?) {
        // Loads with Glide and the loading spinner. A null address is handed to Glide as it is.
        poiImage.setFileStackImage(imageUrl)
    }

    fun setTitle(poiTitleText: String?) {
        // A null title shows as empty text.
        poiTitle.text = poiTitleText.orEmpty()
    }
}
