/*
 * Inflates the city_component layout into this LinearLayout and fills its name, "best for" text
 * and image through three setters. Both constructors run init, which binds the three child views
 * only outside edit mode. In the layout editor the lateinit fields therefore stay unset, and any
 * setter called there throws UninitializedPropertyAccessException.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class CustomCityView : LinearLayout {

    lateinit var cityName: CustomTextView
    lateinit var bestForTV: CustomTextView
    lateinit var cityImage: ImageView

    // constructor two params
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    // constructor two params with 3rd param
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {

        // inflate layout resource
        val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.city_component, this)

        // The layout is inflated before this check so the editor preview still draws it, but no
        // child views get bound.
        if (isInEditMode()) {
            return
        }

        cityName = findViewById(R.id.cityName)
        bestForTV = findViewById(R.id.bestForTV)
        cityImage = findViewById(R.id.cityImage)
    }


    fun setCityName(text: String, showDetails: Boolean=false) {
        // With showDetails the name may wrap to three lines; otherwise it is limited to one line.
        cityName.maxLines = if (showDetails) 3 else  1
        cityName.text = text
    }

    fun setCityBestFor(text: String) {
        bestForTV.text = text
    }

    fun setCityImage(url: String?) {
        cityImage.setSTAImage(url)
    }


}
