/*
 * Renders search results as sections; each row holds a title, a nested vertical list of at most
 * two result cards, and a footer. Sections are replaced whole by addData. Each bind creates a new
 * GlobalSearchAdapter for the row's inner RecyclerView and fills it with CardObject wrappers. Card
 * taps go to onCardClick, and footer taps go through the static onItemClick to viewAllClick with
 * the whole section.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.SearchResultsQueryBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.SearchModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class SearchQueryResultsAdapter() :
    RecyclerView.Adapter<SearchQueryResultsAdapter.ViewHolder>() {

    private var sections = listOf<SearchResultsQueryBean.Section>()

    var viewAllClick: ((section: SearchResultsQueryBean.Section) -> Unit)? = null

    /**
     * It is called with the page path, the category from GlobalFunctions.getSearchCategory, the
     * item's type, and its id and title as strings, in that order of parameters.
     */
    var onCardClick: ((url: String, type: String?, cityName: String, id: String, title: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_query_result, parent, false)
        return ViewHolder(view)
    }

    fun addData(sections: List<SearchResultsQueryBean.Section>) {
        this.sections = sections
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = sections[position]
        holder.sectionTitle.text = (section.title)

        val searchAdapter = GlobalSearchAdapter() // Create the adapter
        holder.searchRecycler.vertical() // Set up RecyclerView layout
        holder.searchRecycler.adapter = searchAdapter

        val items = ArrayList<SearchModel.CardObject>()

        // Limit the number of items to display if there are too many
        val filteredSection = if (section.data.size > 2) {
            // Example: a section with 5 items shows items 0 and 1 and the bottom view, while a
            // section with exactly 2 shows both items and hides it.
            holder.bottomView.visibility = View.VISIBLE // Show bottom view if more than 2 items
            section.data.slice(0..1) // Show only the first two items
        } else {
            holder.bottomView.visibility = View.GONE // Hide bottom view if 2 or fewer items
            section.data
        }

        for (item in filteredSection) {
            items.add(
                SearchModel.CardObject(item)
            )
        }

        searchAdapter.addData(items, "")

        // Set item click listener
        searchAdapter.itemClickListener = { _, item ->
            item?.let {
                val searchCategory = GlobalFunctions.getSearchCategory(it.categories)
                onCardClick?.invoke(
                    it.pagePath,
                    searchCategory,
                    it.type, it.id.toString(), it.title.toString()
                )
            }
        }

        // The section captured at bind time is passed on, so the callback gets that section's full
        // data, not just the two items shown.
        holder.footerView.setOnClickListener {
            onItemClick(this, section, it)
        }
    }

    companion object {
        /** Footer tap (MultiTargetClickListener, case 7): hands back the whole section. */
        @JvmStatic
        fun onItemClick(
            adapter: SearchQueryResultsAdapter,
            section: SearchResultsQueryBean.Section,
            view: View
        ) {
            adapter.viewAllClick?.invoke(
                section
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionTitle: CustomTextView = itemView.findViewById(R.id.sectionTitle)
        val searchRecycler: RecyclerView = itemView.findViewById(R.id.searchRecycler)
        val bottomView: LinearLayout = itemView.findViewById(R.id.ll_bottomView)
        val viewAllText: CustomTextView = itemView.findViewById(R.id.viewAllText)
        val footerView: LinearLayout = itemView.findViewById(R.id.footerView)
    }
}
