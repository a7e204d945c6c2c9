/*
 * Shows quick calendar filters as a list of titles and reports a tap to the owner through the
 * filterClick callback. The owner sets filterClick after construction, and while it is null a tap
 * does nothing. Binding sets the title and attaches a click listener that passes through the
 * companion function, which looks up the filter at the tapped position and invokes the callback
 * with that filter and its index.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.capitalizeWords
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderQuickFilter

class CalenderFilterAdapter(private val list:ArrayList<CalenderQuickFilter>): RecyclerView.Adapter<CalenderFilterAdapter.CalenderFilterAdapterAdapterViewHolder>() {

    class CalenderFilterAdapterAdapterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val title:CustomTextView = itemView.findViewById(R.id.title)
    }
    /**
     * Receives the tapped filter and its position. It is optional and may be replaced at any time.
     */
    var filterClick:((CalenderQuickFilter,Int)->Unit)?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalenderFilterAdapterAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_calender_filter, parent, false)
        return CalenderFilterAdapterAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CalenderFilterAdapterAdapterViewHolder, position: Int) {
        // A filter with a null value leaves the title text as it already is.
        list[position].value?.let { holder.title.capitalizeWords(it) }
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, so taps report the index at bind
            // time.
            onFilterItemClick(this, position, it)
        }
    }

    companion object {
        /** Filter tap (AdapterPositionClickListener, case 1). */
        @JvmStatic
        fun onFilterItemClick(adapter: CalenderFilterAdapter, position: Int, view: View) {
            // Uses the adapter's current list, so the position must still be within range when the
            // tap arrives.
            adapter.filterClick?.invoke(adapter.list[position], position)
        }
    }
}
