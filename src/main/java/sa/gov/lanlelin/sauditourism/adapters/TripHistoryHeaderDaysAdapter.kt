/*
 * Binds each TripDayModel to a CustomTripDayView. Taps on create items are routed through
 * handleAddCityClick to one shared addCityClick callback. The callback receives no position, so
 * the caller cannot tell which create item was tapped. addData replaces the whole list and redraws
 * every item.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTripDayView
import sa.gov.lanlelin.sauditourism.model.TripDayModel

/**
 * A row of trip day items. Only items whose isCreate is true respond to taps, by calling
 * addCityClick.
 */
class TripHistoryHeaderDaysAdapter :
    RecyclerView.Adapter<TripHistoryHeaderDaysAdapter.ViewHolder>() {
    /**
     * addData assigns this list by reference, so it is the same ArrayList the caller passed in.
     */
    private var tripDays = arrayListOf<TripDayModel>()
    /**
     * Takes no arguments, so every create item triggers the same action.
     */
    var  addCityClick:(()->Unit)? = null
    fun addData(tripDays: ArrayList<TripDayModel>) {
        this.tripDays = tripDays
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = tripDays.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_trip_day, parent, false)
        return ViewHolder(itemView)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tripDay = tripDays[position]
        holder.tripDayView.setData(tripDay)
        // This bind sets no listener for items whose isCreate is false.
        if (tripDay.isCreate){
            holder.itemView.setOnClickListener {
                handleAddCityClick(this, it)
            }
        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tripDayView: CustomTripDayView = itemView.findViewById(R.id.tripDayView)
    }

    companion object {
        /** Tap on a create item (MultiTargetClickListener2, case 7). */
        @JvmStatic
        fun handleAddCityClick(adapter: TripHistoryHeaderDaysAdapter, view: View) {
            // Does nothing while addCityClick is null.
            adapter.addCityClick?.invoke()
        }
    }
}
