/*
 * Shows trending cards from the search configuration as CustomCityView tiles with a title,
 * category and mobile image. It hands the tapped card to featuredClick. The card list is fixed at
 * construction, and no method replaces it.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.components.CustomCityView

class SearchFeaturedAdapter(val list: List<SearchConfigBean.TrendingBlock.Cards>) :
    RecyclerView.Adapter<SearchFeaturedAdapter.AdapterViewHolder>() {

    var featuredClick: ((cards: SearchConfigBean.TrendingBlock.Cards) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AdapterViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_featured_search, parent, false)
        return AdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: AdapterViewHolder, position: Int
    ) {
        // Visibility is set on each bind rather than taken from the layout.
        holder.featuredComponent.visibility = View.VISIBLE

        val cards = list[position]
        // A null title or category falls back to empty text; the true flag is passed on to
        // setCityName as it is.
        holder.featuredComponent.setCityName(
            cards.title ?: "", true
        )
        holder.featuredComponent.setCityBestFor(cards.category ?: "")
        holder.featuredComponent.setCityImage(cards.image?.mobileImage)

        // The listener captures the card object itself, so the callback gets the card rather than
        // a position.
        holder.itemView.setOnClickListener {
            featuredClick?.invoke(cards)
        }
    }

    inner class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val featuredComponent: CustomCityView = itemView.findViewById(R.id.featuredComponent)
    }
}
