/*
 * Shows each selected filter as a removable chip button in a RecyclerView. The label is picked
 * from the filter's key and its value, and taps on the chip's remove control are reported through
 * OnFilterDeleted. Every bind reads the public, replaceable data list, so removing an item is left
 * to the listener and whoever updates data. clear swaps in a new empty list and redraws all rows.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.model.DynamicFilterModel
import sa.gov.lanlelin.sauditourism.utils.Enums

class SelectedFilterAdapter(
    var data: MutableList<DynamicFilterModel.SelectedFilters>,
    private val listener: OnFilterDeleted
) : RecyclerView.Adapter<SelectedFilterAdapter.SelectedFilterAdapterViewHolder>() {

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
     * Assigns a new empty list rather than emptying the current one, so any outside reference to
     * the old list keeps its items. notifyDataSetChanged is needed because the item count drops to
     * zero in one step.
     */
    fun clear() {
        data = mutableListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: SelectedFilterAdapterViewHolder, position: Int) {
        val filterItem = data[position]
        // The label depends on the key. The duration key uses a day phrase: name "1" gives "DAY"
        // and name "3" gives "DAYS", each with the name as parameter. startDate and endDate use
        // the date field with true as the third argument. Any other key shows the name text
        // unchanged.
        when (filterItem.key) {
            Enums.RoadTripsFilterKeyType.DURATION.key -> {
                // Here check logic for singular and plural
                if (filterItem.name == "1") {
                    holder.filterButton.translateWithParams("DAY", filterItem.name)
                } else {
                    holder.filterButton.translateWithParams("DAYS", filterItem.name)
                }
            }

            "startDate" -> {
                holder.filterButton.translateWithParams("FROM_DATE", filterItem.date, true)
            }

            "endDate" -> {
                holder.filterButton.translateWithParams("TO_DATE", filterItem.date, true)
            }

            else -> {
                holder.filterButton.text = filterItem.name
            }
        }
        // The lambda captures the position and item as they were at bind time, and both are passed
        // to the listener.
        holder.filterButton.setFilter {
            listener.onDelete(position, filterItem)
        }
    }

    interface OnFilterDeleted {
        fun onDelete(position: Int, selectedFilter: DynamicFilterModel.SelectedFilters)
    }
}
