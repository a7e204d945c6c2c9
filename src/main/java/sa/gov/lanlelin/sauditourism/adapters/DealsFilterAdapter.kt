/*
 * Shows filter options as rows, each a name beside a radio button that mirrors the option's
 * isSelected flag. A tap reports only the row position to itemClick. The adapter never changes a
 * selection itself, so the owner must update the flags and rebind the rows.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.TopDealsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView

class DealsFilterAdapter(var categories: ArrayList<TopDealsBean.Filters.FilterInner>) :
    RecyclerView.Adapter<DealsFilterAdapter.ViewHolder>() {

    /**
     * Receives the position of the tapped row; while null, taps do nothing.
     */
    var itemClick: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.filterName.text = categories[position].value
        // Set on every bind because a recycled row would otherwise keep the previous option's
        // checked state.
        holder.filterRadioButton.isChecked = categories[position].isSelected
        holder.itemView.setOnClickListener {
            itemClick?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_radio_filter_entertainer, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filterName: CustomTextView =
            itemView.findViewById(R.id.filterName)
        val filterRadioButton: RadioButton =
            itemView.findViewById(R.id.filterRadio)
    }
}
