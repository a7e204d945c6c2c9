/*
 * Shows one row per trip city with its day count and plus and minus buttons, and edits the count
 * in place on the city objects in the list passed in. Each tap writes the new count straight into
 * the row's text and then reports the count, the row position and the direction through cityClick.
 * The adapter never calls a notify method, so the host hears about changes only through that
 * callback. The minus path runs through decrementDays, which stops at one.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView

class EditTripDaysAdapter(val cities: List<MyTripsBean.Cities>) :
    RecyclerView.Adapter<EditTripDaysAdapter.AdapterViewHolder>() {

    /**
     * Receives the new count, the row position and true for plus or false for minus; if it is
     * null, taps still change the counts but nothing is told.
     */
    var cityClick: ((days: Int, cityPosition: Int, increment: Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder =
        AdapterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_trip_cities_step3, parent, false)
        )

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        val city = cities[position]
        holder.cityName.text = city.city?.name
        holder.days.text = city.daysCount.toString()
        holder.plus.setOnClickListener {
            // Changes the bean inside the caller's list, so the new value is still there when the
            // row is bound again; daysCount must be non-null or the tap throws.
            city.daysCount = city.daysCount!! + 1

            // The text is set by hand because no notify call redraws the row after the change.
            holder.days.text = city.daysCount.toString()
            cityClick?.invoke(city.daysCount!!, position, true)
        }

        // Days never drop below one
        holder.minus.setOnClickListener {
            decrementDays(city, holder, this, position, it)
        }
    }

    inner class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cityName: CustomTextView = itemView.findViewById(R.id.cityName)
        val days: CustomTextView = itemView.findViewById(R.id.days)
        val plus: ImageView = itemView.findViewById(R.id.plus)
        val minus: ImageView = itemView.findViewById(R.id.minus)
    }

    companion object {
        /** Minus icon (TripDaysClickListener, case 0). */
        @JvmStatic
        fun decrementDays(
            city: MyTripsBean.Cities,
            holder: AdapterViewHolder,
            adapter: EditTripDaysAdapter,
            position: Int,
            view: View
        ) {
            // A count of 1 makes the tap do nothing and sends no callback; for example 2 becomes 1
            // and reports (1, position, false), and a second tap is ignored.
            if (city.daysCount!! > 1) {
                city.daysCount = city.daysCount!! - 1
                holder.days.text = city.daysCount.toString()
                adapter.cityClick?.invoke(city.daysCount!!, position, false)
            }
        }
    }
}
