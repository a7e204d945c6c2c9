/*
 * Shows each selected hotel filter as a chip button, reusing the item_selected_filter layout and
 * labelling it with the FilterHotel title. Its remove control sends the position and item to
 * OnFilterDeleted. The list is public and replaceable, and clear resets it.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.model.FilterHotel

class SelectedHotelFilterAdapter(
    var data: MutableList<FilterHotel>,
    private val listener: OnFilterDeleted
) : RecyclerView.Adapter<SelectedHotelFilterAdapter.SelectedFilterAdapterViewHolder>() {

    class SelectedFilterAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filterButton: CustomButtonView = itemView.findViewById(R.id.filterButton)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedFilterAdapterViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_selected_filter, parent, false)
        return SelectedFilterAdapterViewHolder(view)
    }

    /**
     * Replaces the list instead of emptying it, so earlier references keep their contents. It then
     * redraws everything, because every row is gone.
     */
    fun clear() {
        data = mutableListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: SelectedFilterAdapterViewHolder, position: Int) {
        val filterItem = data[position]
        holder.filterButton.text = filterItem.title
        // The position passed is the one captured at this bind. The listener decides what gets
        // removed.
        holder.filterButton.setFilter {
            listener.onDelete(position, filterItem)
        }
    }

    interface OnFilterDeleted {
        fun onDelete(position: Int, filterItem: FilterHotel)
    }
}
