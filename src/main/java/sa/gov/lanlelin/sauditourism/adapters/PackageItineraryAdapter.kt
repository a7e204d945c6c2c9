/*
 * Binds itinerary days. Each row shows a translated day title and a nested vertical list of that
 * day's time slots. The inner list is built by handing the slots to a new
 * PackageItineraryTimeAdapter on every bind. The language code is only passed through to that
 * child adapter.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.ItineraryModel
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.extensions.vertical

/*
* This class is an adapter for the days of a package itinerary
* */
class PackageItineraryAdapter(private val list: ArrayList<ItineraryModel>, val lang: String) : RecyclerView.Adapter<PackageItineraryAdapter.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayTitle: CustomTextView = itemView.findViewById(R.id.dayTitle)
        val timeRV: RecyclerView = itemView.findViewById(R.id.timeRV)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_itinerary_list, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list[position].apply {
            // A null day skips this call and leaves the title text as it was.
            day?.let { holder.dayTitle.translateWithParams("DAY", it, true) }
            // A null time list clears the inner adapter, so a recycled row does not keep showing
            // the slots of a day it was bound to earlier.
            time?.let {
                holder.timeRV.vertical()
                // Nested scrolling is turned off so the inner list does not scroll on its own
                // inside the outer list.
                holder.timeRV.isNestedScrollingEnabled = false
                holder.timeRV.adapter = PackageItineraryTimeAdapter(it, lang)
            } ?: run { holder.timeRV.adapter = null }
        }
    }
}
