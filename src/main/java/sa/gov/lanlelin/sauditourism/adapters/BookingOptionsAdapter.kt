/*
 * Lists booking options as selectable rows, each with a name, a description, prices and a radio
 * button. The data comes in through the constructor list, and each bind draws one option from its
 * isSelected flag and its prices. A row tap goes through onOptionClick to the OnOptionSelected
 * listener with the row's position. The adapter never changes isSelected itself, so a new
 * selection only shows once the listener's side updates the list and the adapter is notified.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.BookingOptionsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.decimalCase
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams

class BookingOptionsAdapter(
    val data: ArrayList<BookingOptionsBean.Data.Options>,
    private val listener: OnOptionSelected
) :
    RecyclerView.Adapter<BookingOptionsAdapter.NumberOfPeopleAdapterViewHolder>() {

    class NumberOfPeopleAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val container: LinearLayout = itemView.findViewById(R.id.container)
        val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
        val titleText: CustomTextView = itemView.findViewById(R.id.titleText)
        val oldPrice: CustomTextView = itemView.findViewById(R.id.oldPrice)
        val newPrice: CustomTextView = itemView.findViewById(R.id.newPrice)
        val descriptionText: CustomTextView = itemView.findViewById(R.id.descriptionText)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NumberOfPeopleAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booking_option, parent, false)
        return NumberOfPeopleAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: NumberOfPeopleAdapterViewHolder, position: Int) {
        val item =
            data[position]
        holder.titleText.text = "${item.name}"
        holder.descriptionText.text = "${item.description}"
        item.pricePerSlot?.let { holder.newPrice.translateWithParams("SAR", it.toInt().decimalCase()) }
        // oldPrice is hidden on every bind so that a recycled row does not keep a struck price
        // left over from another option.
        holder.oldPrice.visibility = View.GONE
        // The views swap only when both prices exist and the per-slot price is above the list
        // price. For example, 150.0 and 120.0 put 150 in oldPrice and 120 in newPrice, while 100.0
        // and 120.0 leave oldPrice hidden and newPrice at 100. toInt drops the fraction, so 99.9
        // shows as 99.
        if (item.pricePerSlot != null && item.listPricePerSlot != null) {
            if (item.pricePerSlot!! > item.listPricePerSlot!!) {
                holder.oldPrice.visibility = View.VISIBLE
                holder.oldPrice.translateWithParams("SAR", "${item.pricePerSlot!!.toInt()}")
                holder.newPrice.translateWithParams("SAR", "${item.listPricePerSlot!!.toInt().decimalCase()}")
            }
        }
        // The radio state and the blue or grey stroke both come from isSelected and are set on
        // every bind, so recycled rows lose the previous option's look.
        holder.radioButton.isChecked = item.isSelected
        if (item.isSelected) {
            holder.container.background = ContextCompat.getDrawable(
                App.getInstance().applicationContext,
                R.drawable.stroke_blue
            )
        } else {
            holder.container.background = ContextCompat.getDrawable(
                App.getInstance().applicationContext,
                R.drawable.stroke_grey
            )
        }
        // The click passes the position captured at bind time; it is not looked up again when the
        // row is tapped.
        holder.itemView.setOnClickListener {
            onOptionClick(this, position, it)
        }
    }

    interface OnOptionSelected {
        fun onSelect(position: Int)
    }

    companion object {
        /** Row tap (AdapterPositionClickListener, case 0): reports the bound position. */
        @JvmStatic
        fun onOptionClick(adapter: BookingOptionsAdapter, position: Int, view: View) {
            adapter.listener.onSelect(position)
        }
    }
}
