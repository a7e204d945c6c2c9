/*
 * Shows offer categories as radio rows and takes each row's checked state from the category's
 * isSelected flag. A tap only reports the row position through itemClick, by way of
 * handleItemClick. The adapter never changes isSelected itself, so the host has to update the
 * flags and refresh the list before the radio selection moves.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.OffersCategories
import sa.gov.lanlelin.sauditourism.components.CustomTextView

class EntertainerFilterAdapter(val categories: ArrayList<OffersCategories.Categories>) :
    RecyclerView.Adapter<EntertainerFilterAdapter.ViewHolder>() {
    var itemClick: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_radio_filter_entertainer, parent, false)
        )

    override fun getItemCount(): Int = categories.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.filterName.text = category.categoryName
        // Set on every bind so a recycled row does not keep the check mark of the row it showed
        // before.
        holder.filterRadioButton.isChecked = category.isSelected
        holder.itemView.setOnClickListener {
            handleItemClick(this, position, it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filterName: CustomTextView = itemView.findViewById(R.id.filterName)
        val filterRadioButton: RadioButton = itemView.findViewById(R.id.filterRadio)
    }

    companion object {
        /** Row tap (AdapterPositionClickListener, case 3). */
        @JvmStatic
        fun handleItemClick(adapter: EntertainerFilterAdapter, position: Int, view: View) {
            // The position is the one captured at bind time; with no callback set, the tap has no
            // effect.
            adapter.itemClick?.invoke(position)
        }
    }
}
