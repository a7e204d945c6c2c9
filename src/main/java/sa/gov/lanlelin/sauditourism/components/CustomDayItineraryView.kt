/*
 * Renders one road-trip day from a RoadTripsDetailsBean day into the inflated
 * component_itinerary_day layout. The constructors bind the child views outside edit mode, and
 * callers then call setData. setData fills distance, day duration, start time, title, city and
 * image at once. The travel-duration line is set later, in a coroutine on the app activity's
 * lifecycleScope, because its transport label comes from the suspending LanguageManager lookup.
 * showHideDirection toggles the directions button, whose click goes through the companion's
 * onDirectionsClick.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class CustomDayItineraryView : LinearLayout {
    enum class TransportationMode {
        DRIVING,
        WALKING,
        CYCLING
    }

    lateinit var dayDistance: CustomTextView
    lateinit var durationTimeAndMode: CustomTextView
    lateinit var dayTime: CustomTextView
    lateinit var dayDuration: CustomTextView
    lateinit var dayTitle: CustomTextView
    lateinit var locationText: CustomTextView
    lateinit var dayImage: ImageView
    lateinit var locationIcon: ImageView
    lateinit var locationLinear: LinearLayout
    lateinit var directionsButton: CustomButtonView
    lateinit var quotedComponent: CustomQuotedText

    /**
     * Compares the route's vehicle type string with the enum constant names and returns the
     * matching localized label. Any other value gives an empty string. It is suspend because
     * getLanguageKey is, so it can only run inside the coroutine in setData.
     */
    private suspend fun getTransportation(transportation: String): String {

        return when (transportation) {
            TransportationMode.DRIVING.toString() -> LanguageManager.getLanguageKey("BY_CAR")
            TransportationMode.WALKING.toString() -> LanguageManager.getLanguageKey("ON_FOOT")
            TransportationMode.CYCLING.toString() -> LanguageManager.getLanguageKey("BY_BICYCLE")

            else -> ""
        }
    }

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
        layoutInflater.inflate(R.layout.component_itinerary_day, this)

        if (isInEditMode()) {
            return
        }

        // get view instances

        dayDistance = findViewById(R.id.dayDistance)
        durationTimeAndMode = findViewById(R.id.durationTimeAndMode)
        dayTime = findViewById(R.id.dayTime)
        dayDuration = findViewById(R.id.dayDuration)
        dayTitle = findViewById(R.id.dayTitle)
        locationText = findViewById(R.id.locationText)
        dayImage = findViewById(R.id.dayImage)
        locationIcon = findViewById(R.id.locationIcon)
        quotedComponent = findViewById(R.id.quotedComponent)
        locationLinear = findViewById(R.id.locationLinear)
        directionsButton = findViewById(R.id.directionsButton)

    }


    fun setData(day: RoadTripsDetailsBean.RouteBody.Days) {

        quotedComponent.setDescriptionText(day.description)

        // The distance is treated as meters and switches to kilometers only above 1000. For
        // example, 2600 becomes 2.6, rounds to 3 and is shown with KILO_METER. Exactly 1000 stays
        // in the METERS branch and is shown as the float text "1000.0".
        day.metadata?.route?.distance?.toFloat()?.let {
            if (it > 1000) {
                dayDistance.translateWithParams("KILO_METER", (it / 1000).roundToInt().toString())
            } else {
                dayDistance.translateWithParams("METERS", it.toString())
            }
        }

        // The coroutine is tied to App.instance.activity rather than to this view, so it is
        // cancelled with that activity. Its text lands after setData has returned.
        App.instance.activity.lifecycleScope.launch {
            val vehicleTypes = day.metadata?.route?.vehicleTypes
            // With no vehicle types, durationTimeAndMode is left untouched.
            if (vehicleTypes.isNullOrEmpty()) return@launch
            val duration = getTransportation(vehicleTypes[0])

            // The route duration must be present whenever vehicle types exist, since it is
            // unwrapped with !! inside the coroutine.
            DateUtils.getDuration(
                    day.metadata?.route?.duration!!,
                    durationTimeAndMode,
                    duration,
                    false
            )
        }

        dayTime.text = DateUtils.getFormattedTime(day.metadata?.startTime)


        // When the day has no duration of its own, dayDuration keeps whatever text it had before.
        val duration = day.metadata?.duration
        if (duration != null) {
            DateUtils.getDuration(
                    duration,
                    dayDuration
            )
        }

        dayTitle.text = day.name

        // When point is present it must hold at least two entries, or indexing throws. If either
        // coordinate is null, locationText is not updated.
        if (day.point?.get(0) != null && day.point?.get(1) != null) {
            locationText.text = day.cityName
        }

        // The listener captures this day, so a later setData call replaces it with the new day.
        directionsButton.setOnClickListener { onDirectionsClick(day, it) }

        // With no photo list, or an empty one, null is passed to the image loader.
        dayImage.setFileStackImage(day.photos?.firstOrNull())
    }

    fun showHideDirection(show: Boolean) {
        directionsButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /** The day's directions button (also MultiTargetClickListener2, id 8). */
        @JvmStatic
        fun onDirectionsClick(day: RoadTripsDetailsBean.RouteBody.Days, view: View?) {
            // point is read as longitude at index 0 and latitude at index 1. If the list or either
            // coordinate is null, nothing happens.
            day.point?.let { point ->
                point[1]?.let { lat ->
                    point[0]?.let { lon ->
                        GlobalFunctions.openDirections(lat, lon)
                    }
                }
            }
        }
    }

}
