/*
 * Lists the cities of a trip being built, each with a day count that the plus and minus icons
 * change. Both icons write the new count straight into the CreatedTripCity object and set the row
 * text in place, with no adapter notify. The list passed in therefore holds the chosen durations.
 * Counts have no upper limit, and decrements stop at one day.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.model.CreateTripObject

class CreateTripStep3Adapter(val cities: List<CreateTripObject.CreatedTripCity>)
    : RecyclerView.Adapter<CreateTripStep3Adapter.AdapterViewHolder>() {

    inner class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cityName: CustomTextView = itemView.findViewById(R.id.cityName)
        val days: CustomTextView = itemView.findViewById(R.id.days)
        val plus: ImageView = itemView.findViewById(R.id.plus)
        val minus: ImageView = itemView.findViewById(R.id.minus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        return AdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_trip_cities_step3, parent, false))
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        val city = cities[position]
        holder.cityName.text = city.name
        // A rebind restores the count from the model, since every edit is stored there and not
        // only in the view.
        holder.days.text = city.daysCount.toString()
        holder.plus.setOnClickListener(View.OnClickListener {
            // No upper bound, so repeated taps keep adding one day.
            val count = city.daysCount + 1
            holder.days.text = count.toString()
            city.daysCount = count
        })
        holder.minus.setOnClickListener(View.OnClickListener {
            onMinusClick(city, holder, it)
        })
    }

    companion object {
        /** Minus icon (MultiTargetClickListener, case 2). */
        @JvmStatic
        fun onMinusClick(
            city: CreateTripObject.CreatedTripCity,
            holder: AdapterViewHolder,
            view: View
        ) {
            // A tap at one day is ignored, so 3 goes to 2, then 1, then stays 1.
            if (city.daysCount > 1) {
                val count = city.daysCount - 1
                holder.days.text = count.toString()
                city.daysCount = count
            }
        }
    }
}
