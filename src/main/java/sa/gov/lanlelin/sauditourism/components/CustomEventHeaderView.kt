/*
 * Event header view that inflates its layout into this LinearLayout and fills in a title, a city
 * line and an image. Both constructors run the same init, which inflates the layout and then binds
 * the three children. setData calls the three setters in order. Each setter needs init to have
 * bound its child, which does not happen in the layout editor.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class CustomEventHeaderView : LinearLayout {
    lateinit var titleText: CustomTextView
    lateinit var cityText: CustomTextView
    lateinit var eventImage: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.event_header_component, this)
        if (isInEditMode) {
            return
        }
        cityText = findViewById(R.id.cityText)
        titleText = findViewById(R.id.titleText)
        eventImage = findViewById(R.id.eventImage)
    }

    fun setTitleText(text: String) {
        titleText.text = text
    }

    fun setCityText(text: String) {
        cityText.text = text
    }

    fun setEventImage(img: String?) {
        // let is called without a safe call, so a null img still reaches setSTAImage.
        img.let {
            eventImage.setSTAImage(it)
        }
    }

    /**
     * All three arguments are non-null, even though setEventImage itself accepts null.
     */
    fun setData(titleText: String, cityText: String, eventImage: String) {
        setTitleText(titleText)
        setCityText(cityText)
        setEventImage(eventImage)
    }
}
