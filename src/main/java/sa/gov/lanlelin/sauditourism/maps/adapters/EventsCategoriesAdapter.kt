/*
 * Shows event categories as checkbox rows and hands each row tap to an
 * OnEventCategoryItemClickListener by position. Each checkbox only mirrors its Category's
 * isSelected, and the adapter never writes that field. A tap therefore shows a change only if the
 * listener updates the list's items before handleCategoryClick rebinds every row.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.maps.models.Category

class EventsCategoriesAdapter(private var listener: OnEventCategoryItemClickListener) :
    RecyclerView.Adapter<EventsCategoriesAdapter.EventCategoriesAdapterViewHolder>() {

    private var eventCategoriesList: List<Category> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCategoriesAdapterViewHolder {
        return EventCategoriesAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_checkbox_filter, parent, false)
        )
    }

    /**
     * The given list is stored as is, and the positions passed to the listener index into it.
     */
    fun addData(eventCategoriesList: List<Category>) {
        this.eventCategoriesList = eventCategoriesList
        notifyDataSetChanged()
    }

    override fun getItemCount() = eventCategoriesList.size

    @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: EventCategoriesAdapterViewHolder, position: Int) {
        val item: Category = eventCategoriesList[position]

        // Clearing the background on each bind means any background the layout sets on childLayout
        // never shows.
        holder.childLayout.background = null
        holder.filterName.text = item.name
        holder.eventCheckBox.isChecked = item.isSelected

        // The position is captured at bind time. It is refreshed whenever addData or a tap
        // notifies the adapter and every row rebinds.
        holder.itemView.setOnClickListener { handleCategoryClick(this, position, it) }
    }

    class EventCategoriesAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventCheckBox: CheckBox = itemView.findViewById(R.id.filterCheckBox)
        val filterName: CustomTextView = itemView.findViewById(R.id.filterName)
        val childLayout: LinearLayout = itemView.findViewById(R.id.childLayout)
    }

    companion object {
        /** A row's click (also RoadTripsDaysClickListener, default id). */
        @JvmStatic
        @SuppressLint("NotifyDataSetChanged")
        fun handleCategoryClick(adapter: EventsCategoriesAdapter, position: Int, view: View?) {
            // The listener runs first so the full refresh that follows picks up any isSelected
            // changes it made.
            adapter.listener.onClick(position)
            adapter.notifyDataSetChanged()
        }
    }
}
