/*
 * Binds the time slots of one itinerary day. Each row shows the slot's time and its description,
 * taken from the Arabic text when the language code is "ar" and from the English text for any
 * other code. Null values are shown as empty text.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.ItineraryModel
import sa.gov.lanlelin.sauditourism.components.CustomTextView

/*
* This class is an adapter for the time slots of an itinerary day
* */
class PackageItineraryTimeAdapter(private val list: ArrayList<ItineraryModel.Time>, val lang: String) : RecyclerView.Adapter<PackageItineraryTimeAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeTitle: CustomTextView = itemView.findViewById(R.id.timeTitle)
        val description: CustomTextView = itemView.findViewById(R.id.description)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_itinerary_time_list, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list[position].apply {
            holder.timeTitle.text = time ?: ""
            // The description is cleared first so that a recycled row shows nothing when this slot
            // has no description.
            holder.description.text = ""
            description?.let {
                // Only the exact code "ar" selects Arabic. A missing text in the chosen language
                // gives an empty string and does not fall back to the other language.
                holder.description.text = if (lang == "ar") (it.ar ?: "") else (it.en ?: "")
            }
        }
    }
}
