/*
 * Shows a list of plain strings as road-trip category rows. Each string is bound into the title
 * text view of an inflated row. The adapter keeps the list it was given, so its row count follows
 * that list's size.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.capitalizeWords

class RoadTripsCategoriesAdapter(private val list: ArrayList<String>) :
    RecyclerView.Adapter<RoadTripsCategoriesAdapter.RoadTripsCategoriesAdapterViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RoadTripsCategoriesAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_road_trip_cateogries, parent, false)
        return RoadTripsCategoriesAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: RoadTripsCategoriesAdapterViewHolder, position: Int
    ) {
        val item = list[position]
        // The string goes in through the capitalizeWords extension on the text view, not by
        // setting the text directly.
        holder.title.capitalizeWords(item)
    }


    class RoadTripsCategoriesAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: CustomTextView = itemView.findViewById(R.id.title)
    }
}
