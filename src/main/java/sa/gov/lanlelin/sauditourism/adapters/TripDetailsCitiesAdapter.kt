/*
 * Shows one collapsible card per trip city, and each card holds a nested TripDetailsDaysAdapter
 * list of that city's days. Taps in the nested day and activity rows reach this adapter through
 * the inner adapter's callbacks. They are then sent on through this adapter's addClick and
 * activityClick, with the city position or the city bean added. In history mode the city image is
 * grayed and the same flag is handed down to the days adapter. The callbacks are read only when a
 * tap happens, so they only need to be set before the user taps.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.instrumentation.InstrumentInjector
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setGrayScale
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel

class TripDetailsCitiesAdapter(var isHistory:Boolean = false ,var tripModel: MyTripsModel,var context: Context) :
    RecyclerView.Adapter<TripDetailsCitiesAdapter.ViewHolder>() {
    /**
     * addData assigns the caller's list by reference, so later changes the caller makes to that
     * ArrayList show up on the next redraw.
     */
    private var cities = arrayListOf<MyTripsBean.Cities>()
    /**
     * Receives the city bean followed by the two integers forwarded unchanged from
     * TripDetailsDaysAdapter, where the first is the day row position.
     */
    var activityClick: ((city: MyTripsBean.Cities, pos: Int, dayPos: Int) -> Unit)? = null
    /**
     * Receives this row's city position and the day position reported by the nested days adapter.
     */
    var addClick: ((cityPos: Int, dayPos: Int) -> Unit)? = null

    fun addData(cities: ArrayList<MyTripsBean.Cities>) {
        this.cities = cities
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = cities.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_trip_details, parent, false)
        return ViewHolder(itemView)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = cities[position]

        holder.tripCityName.text = city.city?.name.toString()

        // A day count of zero is shown as one day; a missing count is passed on as is
        val days = if (city.daysCount == 0) 1 else city.daysCount
        holder.tripDayNumber.translateWithNumber("DAY", "DAYS", days)

        holder.tripImage.setSTAImage(city.city?.image?.s7fileReference.toString())

        if (isHistory){
            holder.tripImage.setGrayScale()
        }

        // Tapping the header card opens or closes only this row's day list.
        holder.headerLinear.setOnClickListener {
            toggleDayDetails(holder,it)
        }


        holder.dayDetailsRecyclerView.vertical()
        // A new days adapter is built on every bind, so a recycled card always shows the days and
        // history flag of the city now bound to it.
        val adapter = TripDetailsDaysAdapter(isHistory)
        holder.dayDetailsRecyclerView.adapter = adapter
        // The inner adapter knows only the day index, and the captured outer position adds the
        // city index; for example, tapping add on day 2 of the third city reports (2, 1).
        adapter.addClick={
            addClick?.invoke(position,it)
        }
        // Puts the city bean in front of the two integers from the days adapter and passes them on
        // without changing them.
        adapter.activityClick = {pos,dayPos->
            activityClick?.invoke(city,pos,dayPos)
        }

        // The nested list is filled after its callbacks are attached.
        adapter.addData(city.days)
    }

    /**
     * Each view is looked up once when the row is inflated, so rebinding does not search the
     * layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tripCityName: CustomTextView = itemView.findViewById(R.id.tripCityName)
        val tripDayNumber: CustomTextView = itemView.findViewById(R.id.tripDayNumber)
        val tripHeaderArrow: ImageView = itemView.findViewById(R.id.tripHeaderArrow)
        val dayDetailsRecyclerView: RecyclerView = itemView.findViewById(R.id.dayDetailsRecyclerView)
        val headerLinear: CardView = itemView.findViewById(R.id.headerLinear)
        val tripImage: ImageView = itemView.findViewById(R.id.tripImage)
    }

    companion object {
        /**
         * Switches the nested list between VISIBLE and GONE; any state other than VISIBLE becomes
         * VISIBLE. (ViewHolderClickListener, case 5.)
         */
        @JvmStatic
        fun toggleDayDetails(holder: ViewHolder, view: View) {
            holder.dayDetailsRecyclerView.visibility =
                if (holder.dayDetailsRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            // The arrow is chosen from the state that was just set, so it points up while the list
            // is open and down while it is closed.
            val isVisible = holder.dayDetailsRecyclerView.visibility == View.VISIBLE
            val arrowResource =
                if (isVisible) R.drawable.filter_arrow_up else R.drawable.filter_arrow_down

            InstrumentInjector.Resources_setImageResource(holder.tripHeaderArrow,arrowResource)
        }
    }
}
