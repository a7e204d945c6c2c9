/*
 * Lists search pills by title and reports a tapped pill through pillsClick. The list starts empty
 * and is swapped whole by addData, which triggers a full rebind. A tap goes from each row's
 * listener into the static onItemClick, which looks the pill up by position in the adapter's
 * current list.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.capitalizeWords

class SearchCategoriesAdapter() :
    RecyclerView.Adapter<SearchCategoriesAdapter.AdapterViewHolder>() {
    var pillsClick: ((pills: SearchConfigBean.PillBlock.Pills) -> Unit)? = null
    /**
     * It is replaced, not appended to, by addData, which holds the caller's list reference.
     */
    private var list: List<SearchConfigBean.PillBlock.Pills> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_cateogries, parent, false)
        return AdapterViewHolder(view)
    }

    fun addData(pills: List<SearchConfigBean.PillBlock.Pills>) {
        list = pills
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: AdapterViewHolder, position: Int
    ) {
        // A null title is bound as an empty string.
        holder.title.capitalizeWords(list[position].title ?: "")
        holder.itemView.setOnClickListener {
            // The position captured at bind time is the one onItemClick uses to look up the pill.
            onItemClick(this, position, it)
        }
    }


    inner class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: CustomTextView = itemView.findViewById(R.id.title)
    }

    companion object {
        /** Pill tap (SearchActivitiesClickListener, case 0). */
        @JvmStatic
        fun onItemClick(adapter: SearchCategoriesAdapter, position: Int, view: View) {
            adapter.pillsClick?.invoke(adapter.list[position])
        }
    }
}
