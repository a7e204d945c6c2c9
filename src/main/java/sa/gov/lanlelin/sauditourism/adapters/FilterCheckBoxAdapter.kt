/*
 * Renders a filter's options as checkbox rows and stores selection on the option objects
 * themselves. Binding shows the label and checks the box from isSelected. For the duration key,
 * the label is a translated "DAY" or "DAYS" string with the value as parameter; for other keys it
 * is the raw value. A tap calls onFilterClick, which flips the box and copies its state into
 * isSelected. It then reports the number of selected options and the tapped option through the
 * listener.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.FiltersViewModel
import sa.gov.lanlelin.sauditourism.utils.Enums

/**
 * The data list is fixed at construction; taps change isSelected on its items in place, so the
 * caller holding the same items sees the new selection.
 */
class FilterCheckBoxAdapter(
    val data: List<FiltersBean.Filters.Data>,
    val key: String,
    val filtersViewModel: FiltersViewModel,
    val listener: OnItemClickListener
) :
    RecyclerView.Adapter<FilterCheckBoxAdapter.FilterAdapterViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterAdapterViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_checkbox_filter, parent, false)
        return FilterAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterAdapterViewHolder, position: Int) {
        val filter = data[position]

        if (key == Enums.RoadTripsFilterKeyType.DURATION.key) {
            // Only the exact string "1" gets the singular form; "2" or "10" take "DAYS", and
            // because this is a string comparison, "01" does too.
            if (filter.value == "1")
                holder.filterName.translateWithParams("DAY", filter.value)
            else
                holder.filterName.translateWithParams("DAYS", filter.value)
        } else {
            holder.filterName.text = filter.value
        }
        // Set on every bind so a recycled row never keeps the checked state of the option it
        // showed before.
        holder.filterCheckBox.isChecked = filter.isSelected

        holder.itemView.setOnClickListener {
            onFilterClick(holder, filter, this, it)
        }
    }


    interface OnItemClickListener {
        /**
         * s is the count of selected options across the whole list after the tap.
         */
        fun onSelected(s: Int, filter: FiltersBean.Filters.Data)
    }

    class FilterAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filterName: CustomTextView = itemView.findViewById(R.id.filterName)
        val filterCheckBox: CheckBox = itemView.findViewById(R.id.filterCheckBox)
    }

    companion object {
        /** Row tap (FilterInterestsClickListener, case 0). */
        @JvmStatic
        fun onFilterClick(
            holder: FilterAdapterViewHolder,
            filter: FiltersBean.Filters.Data,
            adapter: FilterCheckBoxAdapter,
            view: View
        ) {
            // The box is flipped first and its new state copied into the option, so isSelected
            // always ends up matching what the row shows.
            holder.filterCheckBox.isChecked = !holder.filterCheckBox.isChecked
            filter.isSelected = holder.filterCheckBox.isChecked

            // The count covers all of data, not just visible rows. For example, with three options
            // of which two are selected, tapping the unselected third reports 3.
            adapter.listener.onSelected(adapter.data.count { it.isSelected }, filter)
        }
    }
}
