/*
 * Shows a list of deal cards in a RecyclerView, each filled from an ExploreDealsModel with its
 * title, image, description and link text. The caller hands in the list through addData and sets
 * dealClick. Tapping either a card or its link row runs that same callback, which receives no deal
 * or position.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.HomeDealsCustomCard
import sa.gov.lanlelin.sauditourism.repository.entity.ExploreDealsModel

class HomeDealsAdapter : RecyclerView.Adapter<HomeDealsAdapter.HomeDealsAdapterViewHolder>() {
    /**
     * Starts empty, so getItemCount returns zero until addData is called.
     */
    private var deals: List<ExploreDealsModel> = arrayListOf()
    var dealClick: (() -> Unit)? = null

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row.
     */
    fun addData(deals: List<ExploreDealsModel>) {
        this.deals = deals
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDealsAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_deal, parent, false)
        val dealsAdapterViewHolder = HomeDealsAdapterViewHolder(view)
        return dealsAdapterViewHolder
    }

    override fun getItemCount(): Int {
        return deals.count()
    }

    override fun onBindViewHolder(holder: HomeDealsAdapterViewHolder, position: Int) {
        val item = deals[position]
        holder.dealComponent.setTitle(item.title)
        holder.dealComponent.setCardImage(item.imagePath, true)
        holder.dealComponent.setCardDescription(item.description)
        holder.dealComponent.setUrlName(item.ctaText)

        // The link row is shown on every bind, and both listeners below are set again on each
        // bind, replacing any left on a recycled view.
        holder.dealComponent.urlLinear.visibility = View.VISIBLE
        holder.dealComponent.urlLinear.setOnClickListener {
            onDealLinkClick(this, it)
        }

        holder.itemView.setOnClickListener {
            onDealClick(this, it)
        }
    }

    class HomeDealsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dealComponent: HomeDealsCustomCard = itemView.findViewById(R.id.dealsComponent)
    }

    companion object {
        /** Link row tap (TargetClickListener, case 4). */
        @JvmStatic
        fun onDealLinkClick(adapter: HomeDealsAdapter, view: View) {
            adapter.dealClick?.invoke()
        }

        /** Card tap (ViewHolderClickListener, case 3). */
        @JvmStatic
        fun onDealClick(adapter: HomeDealsAdapter, view: View) {
            adapter.dealClick?.invoke()
        }
    }
}
