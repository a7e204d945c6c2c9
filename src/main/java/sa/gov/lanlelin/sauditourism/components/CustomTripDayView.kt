/*
 * Shows one day of a trip, either as a create button or as a panel with the city name, day number
 * and a translated day label. init inflates the layout and caches the child views, and setData
 * chooses between the two modes from the model's isCreate flag.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.TripDayModel

class CustomTripDayView: LinearLayout
{

    lateinit var dayText: CustomTextView
    lateinit var createButton: ImageView
    lateinit var linearDay: LinearLayout
    lateinit var dayNumber: CustomTextView
    lateinit var cityName: CustomTextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        init(context)
    }

    private fun init(context: Context)
    {

        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.trip_day_component, this)

        // In the layout preview the lookups are skipped and the lateinit fields stay unset, so
        // setData must not be called there.
        if (isInEditMode)
            return

        dayText = findViewById(R.id.dayText)
        dayNumber = findViewById(R.id.dayNumber)
        cityName = findViewById(R.id.cityName)
        createButton = findViewById(R.id.createButton)
        linearDay = findViewById(R.id.linearDay)

    }

    // In create mode only visibility changes, and the text fields keep whatever an earlier call
    // put in them. In day mode every field is rewritten.
    fun setData(tripDay: TripDayModel){

        if(tripDay.isCreate){

            linearDay.visibility = View.GONE
            createButton.visibility = View.VISIBLE

        }else{

            linearDay.visibility = View.VISIBLE
            createButton.visibility = View.GONE

            //set city name
            cityName.text = tripDay.cityName

            //set day number
            dayNumber.text = tripDay.dayNumber.toString()

            //set day text translation
            if(tripDay.dayNumber > 1){

                // Any count above one uses the plural key. For example, dayNumber 3 shows "3"
                // beside the DAYS translation.
                dayText.translate("DAYS")

            }else{

                // Reached for 1 and also for 0 or negative counts, which all get the singular DAY
                // key.
                dayText.translate("DAY")

            }

        }

    }


}
