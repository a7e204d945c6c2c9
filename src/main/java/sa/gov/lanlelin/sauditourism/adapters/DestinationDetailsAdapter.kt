/*
 * Renders destination detail cards, each with a title, a description and an image loaded through
 * setSTAImage, from a list that addData swaps in as a whole.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.RegionItem
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class DestinationDetailsAdapter :
    RecyclerView.Adapter<DestinationDetailsAdapter.DestinationDetailsAdapterViewHolder>() {

    /**
     * Starts empty, so no rows show until addData receives a non-empty list.
     */
    private var details: List<RegionItem.Details> = ArrayList()

    /**
     * Replaces the list and redraws every row. An empty list is ignored, so the rows already shown
     * stay on screen instead of being cleared.
     */
    fun addData(details: List<RegionItem.Details>) {
        if (details.isNotEmpty()) {
            this.details = details
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = details.size

    override fun onBindViewHolder(holder: DestinationDetailsAdapterViewHolder, position: Int) {
        // This local name hides the list field, so from here on details means the single item for
        // this row.
        val details = details[position]
        holder.cityTitle.text = details.title
        holder.cityDescription.text = details.description
        holder.cityImage.setSTAImage(details.image)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DestinationDetailsAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_destination_details, parent, false)
        return DestinationDetailsAdapterViewHolder(
            view
        )
    }

    /**
     * Looks up its three views once when the row is created, so each bind only assigns values.
     */
    class DestinationDetailsAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val cityTitle: CustomTextView = itemView.findViewById(R.id.cityTitle)
        val cityImage: ImageView = itemView.findViewById(R.id.cityImage)
        val cityDescription: CustomTextView = itemView.findViewById(R.id.cityDescription)
    }
}
