/*
 * Lists InterestedIn options as selectable tiles backed by a list the caller supplies. A row tap
 * or a checkbox change writes the new choice into the item's isSelected flag and posts true to the
 * view model's mutableDataChanged so observers learn the choices changed. It then rebinds every
 * row. getData returns the same items, so the caller can read the choices back.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomInterestedIn
import sa.gov.lanlelin.sauditourism.model.InterestedIn
import sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.InterestedInViewModel

class InterestedInAdapter(private val interestedInViewModel: InterestedInViewModel) :
    RecyclerView.Adapter<InterestedInAdapter.InterestedInAdapterViewHolder>() {

    private var interestedIns: List<InterestedIn> = arrayListOf()

    fun addData(interestedIns: List<InterestedIn>) {
        this.interestedIns = interestedIns
        notifyDataSetChanged()
    }

    /**
     * Returns the held list itself, whose items carry the flags the click handlers have changed.
     */
    fun getData() = interestedIns

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InterestedInAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_interested_in, parent, false)
        val interestedInAdapterViewHolder = InterestedInAdapterViewHolder(view)
        return interestedInAdapterViewHolder
    }

    override fun getItemCount(): Int {
        return interestedIns.count()
    }

    override fun onBindViewHolder(holder: InterestedInAdapterViewHolder, position: Int) {
        val interestedIn = interestedIns[position]
        holder.interestedInView.setText(interestedIn.title)
        holder.interestedInView.setImage(interestedIn.image)

        // Applies the stored flag on every bind, so a recycled tile does not keep the previous
        // item's look.
        if (interestedIn.isSelected)
            holder.interestedInView.select()
        else
            holder.interestedInView.unselect()

        holder.itemView.setOnClickListener {
            onItemClick(interestedIn, holder, this, it)
        }

        holder.interestedInView.checkBox.setOnCheckedChangeListener { checkBox, isChecked ->
            onCheckedChanged(interestedIn, this, checkBox, isChecked)
        }
    }

    class InterestedInAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val interestedInView: CustomInterestedIn = itemView.findViewById(R.id.interestedInView)

    }

    companion object {
        /** Row tap (FilterInterestsClickListener, any index but 0). */
        @JvmStatic
        fun onItemClick(
            interestedIn: InterestedIn,
            holder: InterestedInAdapterViewHolder,
            adapter: InterestedInAdapter,
            view: View
        ) {
            // Inverts the checkbox's displayed state rather than the stored flag; for example, a
            // box shown checked makes isSelected false.
            interestedIn.isSelected = !holder.interestedInView.checkBox.isChecked
            adapter.interestedInViewModel.mutableDataChanged.postValue(true)
            // Rebinds every row, since only the item is known here, not its position.
            adapter.notifyDataSetChanged()
        }

        /** Checkbox change (FilterCheckChangeListener, any index but 0). */
        @JvmStatic
        fun onCheckedChanged(
            interestedIn: InterestedIn,
            adapter: InterestedInAdapter,
            checkBox: CompoundButton,
            isChecked: Boolean
        ) {
            // A bind sets the checkbox to the stored state in code: that is no user's change.
            if (interestedIn.isSelected == isChecked) return
            // Stores the box's new state as the choice, then notifies observers and redraws just
            // as a row tap does.
            interestedIn.isSelected = isChecked
            adapter.interestedInViewModel.mutableDataChanged.postValue(true)
            adapter.notifyDataSetChanged()
        }
    }
}
