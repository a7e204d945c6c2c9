/*
 * Shows a list of numbers in a RecyclerView, styling each row blue or grey from its model's
 * isSelected flag. A tap only reports the row's position to OnNumberSelected. The adapter never
 * changes isSelected itself, so the highlight moves only after the caller updates the models in
 * data and notifies the adapter.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.model.NumberOfPeopleModel

/**
 * data is read directly by the adapter, so edits the owner makes to this list show up after a
 * notify call.
 */
class NumberOfPeopleAdapter(
        val data: ArrayList<NumberOfPeopleModel>,
        private val listener: OnNumberSelected
) : RecyclerView.Adapter<NumberOfPeopleAdapter.NumberOfPeopleAdapterViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberOfPeopleAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_number_of_people, parent, false)
        return NumberOfPeopleAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: NumberOfPeopleAdapterViewHolder, position: Int) {
        val numberOfPeopleModel = data[position]
        holder.numberTV.text = numberOfPeopleModel.number.toString()

        // Both branches set the text color and the background, so a recycled row never keeps the
        // previous item's styling.
        when (numberOfPeopleModel.isSelected) {
            true -> {
                holder.numberTV.setTextColor(ContextCompat.getColor(App.getInstance().applicationContext,R.color.blue_theme_base))
                holder.numberTV.background = ContextCompat.getDrawable(App.getInstance().applicationContext,R.drawable.stroke_blue)
            }
            false -> {
                holder.numberTV.setTextColor(ContextCompat.getColor(App.getInstance().applicationContext,R.color.solid_grey1))
                holder.numberTV.background = ContextCompat.getDrawable(App.getInstance().applicationContext,R.drawable.stroke_grey)

            }
        }

        // position is the value captured when this row was bound, not read at tap time.
        holder.itemView.setOnClickListener {
            listener.onSelect(position)
        }

    }

    class NumberOfPeopleAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberTV: CustomTextView = itemView.findViewById(R.id.numberTV)
    }

    interface OnNumberSelected {
        fun onSelect(position: Int)
    }
}
