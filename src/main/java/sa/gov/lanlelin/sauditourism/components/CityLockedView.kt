/*
 * Shows a city card with an image, a name and a list of feature tags. The constructors inflate
 * component_city_locked_view and bind the views outside edit mode. setData is the only public
 * method; it fills the image, name and tags from one city entry.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EntertainerCitiesBean
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.toList

class CityLockedView : LinearLayout {

    lateinit var cityName: CustomTextView
    lateinit var cityDescription: CustomTextView
    lateinit var cityImage: ImageView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflate.inflate(R.layout.component_city_locked_view, this)
        if (this.isInEditMode) {
            return
        }
        cityName = this.findViewById(R.id.cityName)
        cityDescription = this.findViewById(R.id.cityDescription)
        cityImage = this.findViewById(R.id.cityImage)
    }

    private fun setCityDescription(descriptions: ArrayList<String>? = ArrayList()) {
        // A null or empty tag list hides the view with GONE, which also frees its space. Otherwise
        // the view is made visible again, since a reused view may have been hidden by an earlier
        // call.
        if(descriptions.isNullOrEmpty()) {
            cityDescription.visibility = View.GONE
        } else {
            cityDescription.visibility = View.VISIBLE
            cityDescription.toList(descriptions)
        }
    }

    private fun setCityName(name: String? = null) {
        // A null name clears the text rather than keeping the previous one.
        cityName.text = name ?: ""
    }

    private fun setImage(image: String? = null) {
        cityImage.setSTAImage(image)
    }

    fun setData(city: EntertainerCitiesBean) {
        setImage(city.image)
        setCityName(city.name)
        setCityDescription(city.destinationFeatureTags)
    }
}
