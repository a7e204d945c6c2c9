/*
 * Compound view for a city card: it inflates map_city_component into itself and exposes setters
 * for the image, the title and an optional distance label.
 */
package sa.gov.lanlelin.sauditourism.maps.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage

class CityComponent : LinearLayout {
    /*region views*/
    lateinit var cityImage : ImageView
    lateinit var cityTitle : TextView
    lateinit var cityDistance : TextView
    /*endregion*/

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.map_city_component, this)
        // Returning here leaves the views unbound in the layout editor, so the setters must not be
        // called in preview.
        if (isInEditMode) return

        cityImage = findViewById(R.id.cityImage)
        cityTitle = findViewById(R.id.cityTitle)
        cityDistance = findViewById(R.id.cityDistance)
    }

    fun setImage(imageUrl: String?) {
        // Loading is left to the setFileStackImage extension, and a null URL is passed on
        // unchanged.
        cityImage.setFileStackImage(imageUrl)
    }

    fun setTitle(cityTitleText: String) {
        cityTitle.text = cityTitleText
    }

    fun setDistance(cityDistanceText: String?) {
        // Null and empty input both hide the label with GONE, so it takes no space; for example,
        // setDistance(null) hides it, while setDistance("5 km") shows that text.
        if(cityDistanceText.orEmpty().isEmpty()) {
            cityDistance.visibility = View.GONE
        }else {
            cityDistance.visibility = View.VISIBLE
            cityDistance.text = cityDistanceText
        }

    }
}
