/*
 * Presents traveling options as a single-choice list driven by currentSelectedPosition. Binding
 * marks only the row at that position as selected and posts its option to the view model's
 * selectedTravelingOption. Tapping a row or its radio button moves the selection and rebinds every
 * row. Because the position starts at 0, the first option is selected and posted on first display
 * without any tap.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTravelingOption
import sa.gov.lanlelin.sauditourism.model.TravelingOption
import sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.WhoAreYouTravelingWithViewModel

class TravelingOptionsAdapter(private val whoAreYouTravelingWithViewModel: WhoAreYouTravelingWithViewModel) :
    RecyclerView.Adapter<TravelingOptionsAdapter.TravelingOptionAdapterViewHolder>() {

    private var travelingOptions: List<TravelingOption>? = ArrayList()
    /**
     * Starts at 0 and is not reset by addData, so a new list keeps the old selected index.
     */
    private var currentSelectedPosition: Int = 0

    class TravelingOptionAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val travelingOptionView: CustomTravelingOption =
            itemView.findViewById(R.id.travelingOptionView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TravelingOptionAdapterViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_traveling_option, parent, false)
        return TravelingOptionAdapterViewHolder(view)
    }

    /**
     * A full refresh is used because both the previously selected row and the new one change their
     * appearance. Rebinding the new row also posts its option.
     */
    private fun updateCurrentSelection(position: Int) {
        currentSelectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return travelingOptions?.size ?: 0
    }

    fun addData(travelingOptions: List<TravelingOption>) {
        this.travelingOptions = travelingOptions
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TravelingOptionAdapterViewHolder, position: Int) {
        val travelingOption = travelingOptions!![position]
        holder.travelingOptionView.setText(travelingOption.title)
        holder.travelingOptionView.setImage(travelingOption.image)

        // The model's isSelected is rewritten on every bind from the adapter's position, so the
        // flag always follows currentSelectedPosition.
        travelingOption.isSelected = currentSelectedPosition == position
        if (travelingOption.isSelected) {
            // postValue delivers asynchronously on the main thread. Each bind of the selected row
            // posts again, so observers can receive the same option more than once.
            whoAreYouTravelingWithViewModel.selectedTravelingOption.postValue(travelingOption)
            holder.travelingOptionView.select()
        } else {
            holder.travelingOptionView.unselect()
        }

        holder.itemView.setOnClickListener {
            onOptionClick(this, position, it)
        }

        holder.travelingOptionView.radioButton.setOnClickListener {
            onRadioClick(this, position, it)
        }
    }

    companion object {
        /** Row tap (PhotosTravelingClickListener, any index but 0). */
        @JvmStatic
        fun onOptionClick(adapter: TravelingOptionsAdapter, position: Int, view: View) {
            // Row taps and radio taps both end here, so either one selects the row the same way.
            adapter.updateCurrentSelection(position)
        }

        /** Radio button tap (RoadTripsDaysClickListener, case 1). */
        @JvmStatic
        fun onRadioClick(adapter: TravelingOptionsAdapter, position: Int, view: View) {
            adapter.updateCurrentSelection(position)
        }
    }
}
