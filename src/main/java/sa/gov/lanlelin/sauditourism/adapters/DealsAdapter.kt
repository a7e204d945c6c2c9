/*
 * Shows deal cards, with an optional fixed card size and a compact layout when the list is not the
 * top one. Data comes only through addData, which swaps in a new list and redraws every row, and
 * the adapter shows nothing before that call. Tapping the card or its link row runs the same
 * action, which opens the dialer, a web link or a mail client based on the deal's ctaKey.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Locale
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.repository.entity.TopDeals
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * cardWidth and cardHeight go straight into RecyclerView.LayoutParams as pixel sizes. isTop is
 * fixed for the adapter's lifetime.
 */
class DealsAdapter(val cardWidth: Int? = null, val cardHeight: Int? = null,val isTop:Boolean = false) : RecyclerView.Adapter<DealsAdapter.DealsAdapterViewHolder>() {

    private var deals: List<TopDeals>? = ArrayList()

    class DealsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dealComponent: VSCustomCard = itemView.findViewById(R.id.dealsComponent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealsAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_deal, parent, false)
        // Only the given sizes are fixed, and a missing one becomes -1, which is MATCH_PARENT. For
        // example, width 300 with no height gives a card 300 wide that fills the parent's height.
        // With neither set, the inflated layout's own params stay.
        when {
            cardWidth != null && cardHeight != null -> view.layoutParams = RecyclerView.LayoutParams(cardWidth, cardHeight)
            cardWidth != null && cardHeight == null -> view.layoutParams = RecyclerView.LayoutParams(cardWidth, -1)
            cardWidth == null && cardHeight != null -> view.layoutParams = RecyclerView.LayoutParams(-1, cardHeight)
        }
        return DealsAdapterViewHolder(view)
    }

    override fun getItemCount(): Int = deals?.size ?: 0

    override fun onBindViewHolder(holder: DealsAdapterViewHolder, position: Int) {
        val deal = deals!![position]

        holder.dealComponent.setType(VSCustomCard.Type.DEALS)
        // Because isTop never changes, every holder gets the same layout, so recycled holders need
        // no reset.
        if (!isTop) holder.dealComponent.setSmallLayout()
        holder.dealComponent.setTitle(deal.title)
        holder.dealComponent.setCardImage(deal.image, true)
        holder.dealComponent.cardDescription.text = deal.description
        holder.dealComponent.setUrlName(deal.linkText)

        // The link row and the whole card trigger the same action.
        holder.dealComponent.urlLinear.setOnClickListener { getDeal(deal) }

        holder.itemView.setOnClickListener(View.OnClickListener {
            getDeal(deal)
        })
    }

    private fun getDeal(deals: TopDeals) {
        // The key is lowercased with the default locale before it is compared with the Enums type
        // strings. A null or unmatched key does nothing.
        val ctaKey = deals.ctaKey?.toLowerCase(Locale.getDefault())
        if (ctaKey == Enums.CtaType.CALL.type) {
            GlobalFunctions.openPhone(deals.linkUrl)
        } else if (ctaKey == Enums.CtaType.WEBSITE.type) {
            GlobalFunctions.openLink(deals.linkUrl, deals.title.toString())
        } else if (ctaKey == Enums.CtaType.EMAIL.type) {
            GlobalFunctions.openMail(deals.linkUrl)

        }
    }

    /**
     * Keeps the given list by reference and rebinds every row, since there is no item-level diff.
     */
    fun addData(deals: List<TopDeals>) {
        this.deals = deals
        notifyDataSetChanged()
    }
}
