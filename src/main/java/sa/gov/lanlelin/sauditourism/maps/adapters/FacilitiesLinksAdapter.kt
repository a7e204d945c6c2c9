/*
 * Shows a list of facility links as RecyclerView rows. Each row is a text view that takes its text
 * from the model's label, and the model's link is passed to the openLink extension.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.openLink
import sa.gov.lanlelin.sauditourism.maps.models.FacilitiesModel

/**
 * Holds the caller's list by reference, and nothing in this adapter adds or removes items.
 */
class FacilitiesLinksAdapter(private var links: ArrayList<FacilitiesModel>) :
    RecyclerView.Adapter<FacilitiesLinksAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_map_facilities_link, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return links.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = links[position]
        holder.linkName.text = item.label
        // openLink gets this row's link on every bind, including when RecyclerView reuses the
        // holder for another position.
        holder.linkName.openLink(item.link)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linkName: CustomTextView = itemView.findViewById(R.id.linkName)
    }

}
