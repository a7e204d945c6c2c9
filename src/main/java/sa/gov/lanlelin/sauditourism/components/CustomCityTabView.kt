/*
 * Shows one city's events and description inside an inflated tab layout. The child views are bound
 * once at construction, and setCityDetails fills them. setCityDetails shows a horizontal events
 * list only when events exist, and it adds a read-more toggle for long descriptions. The expanded
 * or collapsed state lives in a local flag held by the click listener.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.CityDetailsEventsAdapter
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate

class CustomCityTabView : LinearLayout {

    lateinit var eventsRecycler: RecyclerView
    lateinit var cityDescription: CustomTextView
    lateinit var readMoreLinear: LinearLayout
    lateinit var readMoreText: CustomTextView
    lateinit var readMoreImage: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.city_tab_component, this)

        if(isInEditMode) {
            return
        }

        eventsRecycler = findViewById(R.id.eventsRecycler)
        cityDescription = findViewById(R.id.cityDescription)
        readMoreLinear = findViewById(R.id.readMoreLinear)
        readMoreText = findViewById(R.id.readMoreText)
        readMoreImage = findViewById(R.id.readMoreImage)

    }

    /**
     * Safe to call again with new details: each call sets a fresh adapter and replaces the click
     * listener, so the toggle state starts over.
     */
    fun setCityDetails(cityDetails: CityDetails){

        // The list is shown only when there are events. Each call creates a new adapter; a snap
        // helper is attached only if the recycler has none yet.
        if (!cityDetails.events.isNullOrEmpty()){
            eventsRecycler.visibility = View.VISIBLE
            eventsRecycler.horizontal()
            if (eventsRecycler.onFlingListener == null) {
                LinearSnapHelper().attachToRecyclerView(eventsRecycler)
            }
            val eventsAdapter = CityDetailsEventsAdapter().apply { eventsRecycler.adapter = this }
            eventsAdapter.addData(cityDetails.events)
        }else{
            eventsRecycler.visibility = View.GONE
        }

        cityDescription.text = cityDetails.description

        // Captured by the listener below; because it starts false, the first tap always expands,
        // whatever maxLines the description had.
        var expand = false

        // Only texts over 250 characters show the toggle. For example, a 300-character description
        // shows it and a 200-character one does not.
        if (!cityDetails.description.isNullOrEmpty() && cityDetails.description.length > 250){
            readMoreLinear.visibility = View.VISIBLE
        }else{
            // This hides only the arrow; the read-more row keeps whatever visibility it already
            // had.
            readMoreImage.visibility = View.GONE
        }

        // Toggles between the collapsed (5 lines) and expanded (60 lines) description
        readMoreLinear.setOnClickListener {
            // Each tap flips the flag and sets the line limit, arrow and label together, so the
            // three always agree.
            if (expand){
                expand = false
                readMoreImage.setImageResource(R.drawable.filter_arrow_down)
                cityDescription.maxLines = 5
                readMoreText.translate("READ_MORE")
            }else{
                expand = true
                cityDescription.maxLines = 60
                readMoreImage.setImageResource(R.drawable.filter_arrow_up)
                readMoreText.translate("READ_LESS")
            }

            cityDescription.text = cityDetails.description
        }

    }

}
