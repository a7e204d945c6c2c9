/*
 * Compound view for an event card: it inflates event_component into itself and binds six child
 * views. It offers separate setters for the image, title, city, category, date and indoor icon,
 * and callers fill it one field at a time. The only layout change it makes is setDateWidth, which
 * lets the date label size itself to its text.
 */
package sa.gov.lanlelin.sauditourism.maps.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage

class EventComponent : LinearLayout {
    /*region views*/
    lateinit var eventImage : ImageView
    lateinit var eventTitle : TextView
    lateinit var eventCityName : TextView
    lateinit var eventCategory : TextView
    lateinit var eventDate : TextView
    lateinit var indoorIcon : ImageView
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
            .inflate(R.layout.event_component, this)
        // Returning here leaves every lateinit view unset in the layout editor, so any setter
        // called in preview would throw.
        if (isInEditMode) return
        eventImage = findViewById(R.id.eventImage)
        eventTitle = findViewById(R.id.eventTitle)
        eventCityName = findViewById(R.id.eventCityName)
        eventCategory = findViewById(R.id.eventCategory)
        eventDate = findViewById(R.id.eventDate)
        indoorIcon = findViewById(R.id.mapsIndoorIcon)
    }

    /**
     * It reuses the params object from the inflated layout, which exists because inflate attached
     * the views to this component; only the width changes, to wrap_content.
     */
    fun setDateWidth() {
        val params = eventDate.layoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        eventDate.layoutParams = params
    }

    fun setImage(imageUrl: String?) {
        eventImage.setFileStackImage(imageUrl)
    }

    fun setTitle(eventTitleText: String) {
        eventTitle.text = eventTitleText
    }

    fun setCityName(eventCityText: String) {
        eventCityName.text = eventCityText
    }

    fun setCategory(categoryText: String?) {
        // A null category shows as an empty label; the label is not hidden.
        eventCategory.text = categoryText.orEmpty()
    }

    fun setDate(eventDateText: String) {
        eventDate.text = eventDateText
    }

    fun showIndoorImage(shouldShow : Boolean) {
        // GONE is used rather than INVISIBLE, so the icon frees its space when it is hidden.
        indoorIcon.visibility = if(shouldShow) View.VISIBLE else View.GONE
    }
}
