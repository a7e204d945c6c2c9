/*
 * Lists the days of one trip city, and each row shows a day number, a formatted date, a nested
 * TripDetailsActivitiesAdapter of that day's schedule, and an add-activity button.
 * TripDetailsCitiesAdapter builds this adapter and forwards its taps with the city added. Activity
 * taps come up from the nested list and are sent on with the day position in front. Add taps go
 * through handleAddActivityClick with the day position. The history flag hides the add-activity
 * area and is passed on to the activities adapter.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.utils.DateUtils

class TripDetailsDaysAdapter(var isHistory: Boolean = false) : RecyclerView.Adapter<TripDetailsDaysAdapter.ViewHolder>() {
    /**
     * Called with the day row position followed by the integer reported by the activities adapter.
     */
    var activityClick: ((pos: Int, dayPos: Int) -> Unit)? = null
    var addClick:((dayPos:Int)->Unit)? = null

    /**
     * addData assigns this list by reference, so it is the same ArrayList the caller passed in.
     */
    private var tripDays = arrayListOf<MyTripsBean.Cities.Days>()
    fun addData(tripDays: ArrayList<MyTripsBean.Cities.Days>) {
        this.tripDays = tripDays
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = tripDays.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_trip_day_details, parent, false)
        return ViewHolder(itemView)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dateTrip = tripDays[position]

        // Set the day number
       holder.dayNumber.translateWithNumber("DAY","DAY",position+1,true)

        // Format and set the date
        val formattedDate = if (App.preferenceManager.isLoggedIn()){
            DateUtils.getFormattedDateWithDayName(dateTrip.date)
        }else{
            DateUtils.getFormattedDateWithDayNameFromDB(dateTrip.date)
        }

        holder.tripDate.text = formattedDate
        // Check if schedule data exists
        val hasActivities = dateTrip.schedule.isNotEmpty()
        // Both branches set the visibility explicitly, because a recycled row may still carry the
        // other state.
        if (hasActivities) {
            holder.activitiesRecyclerView.visibility = View.VISIBLE
            holder.activitiesRecyclerView.vertical()
            val adapter = TripDetailsActivitiesAdapter(isHistory)
            holder.activitiesRecyclerView.adapter = adapter
            adapter.addData(dateTrip.schedule)

            // Adds this day's position in front of the value reported by the activities list.
            adapter.activityClick={
                activityClick?.invoke(position,it)
            }


        } else {
            holder.activitiesRecyclerView.visibility = View.GONE
        }

            // The add-activity area shows only outside history mode, so rows of past trips have no
            // add button.
            holder.addActivityLayout.visibility = if (!isHistory)View.VISIBLE else View.GONE


        // The listener is replaced on every bind, so it always carries the position of the row now
        // bound.
        holder.addActivityButton.setOnClickListener {
            handleAddActivityClick(this, position, it)
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayNumber: CustomTextView = itemView.findViewById(R.id.dayNumber)
        val tripDate: CustomTextView = itemView.findViewById(R.id.tripDate)
        val activitiesRecyclerView: RecyclerView = itemView.findViewById(R.id.activitiesRecyclerView)
        val addActivityLayout: LinearLayout = itemView.findViewById(R.id.addActivityLayout)
        val addActivityButton: CustomButtonView = itemView.findViewById(R.id.customButtonView)

    }

    companion object {
        /**
         * Reports the day position bound with the row; with no addClick set, the tap does nothing.
         * (AdapterPositionClickListener, index 4 and above.)
         */
        @JvmStatic
        fun handleAddActivityClick(adapter: TripDetailsDaysAdapter, position: Int, view: View) {
          adapter.addClick?.invoke(position)
        }
    }
}
