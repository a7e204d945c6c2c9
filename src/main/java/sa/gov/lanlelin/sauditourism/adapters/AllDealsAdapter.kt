/*
 * Shows deals as VSCustomCard rows and turns a tap on a deal into a phone call, web link or email,
 * chosen by its call-to-action key. addData replaces the list and redraws every row, while
 * addMoreData appends a page and announces only the inserted range, so the first page must come
 * through addData. Each bound card gets the same action on its link row and on the whole item.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.TopDealsBean
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class AllDealsAdapter : RecyclerView.Adapter<AllDealsAdapter.AllDealsAdapterViewHolder>() {
    /**
     * Holds the very list passed to addData, so addMoreData appends into that same list object.
     */
    private var deals = ArrayList<TopDealsBean.Data>()
    fun addData(deals: ArrayList<TopDealsBean.Data>){
        this.deals = deals
        notifyDataSetChanged()
    }

    override fun getItemCount() = deals.size
    private fun getDeal(item: TopDealsBean.Data) {
        // The key is lowercased with the default locale before it is matched against the Enums
        // type strings; a null key, or one that matches no case, does nothing.
        when (item.ctaKey?.lowercase(Locale.getDefault())) {
            Enums.CtaType.CALL.type -> GlobalFunctions.openPhone(item.linkUrl)
            Enums.CtaType.WEBSITE.type -> GlobalFunctions.openLink(item.linkUrl, item.name.toString())
            Enums.CtaType.EMAIL.type -> GlobalFunctions.openMail(item.linkUrl)
        }
    }

    fun addMoreData(dealsMore: List<TopDealsBean.Data>) {
        deals.addAll(dealsMore)
        // This is read after addAll, so it is the start index of the new rows: with 10 deals and 5
        // appended, itemCount is 15 and insertion starts at 10.
        val oldCount = itemCount - dealsMore.size
        val newCount = dealsMore.size
        notifyItemRangeInserted(oldCount, newCount)
    }

    override fun onBindViewHolder(holder: AllDealsAdapterViewHolder, position: Int){
        val deal = deals[position]
        deal.apply {
            holder.dealComponent.apply {
                setType(VSCustomCard.Type.DEALS)
                setAllDealsLayout()
                setTitle(name)
                setCardImage(deal.image?.s7fileReference, true)
                cardDescription.text = description
                setUrlName(linkText)

                urlLinear.setOnClickListener {
                    getDeal(deal)
                }
            }
            holder.itemView.setOnClickListener {
                getDeal(deal)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllDealsAdapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_all_deal, parent, false)
        // Every row gets a bottom margin of 20.px, which spaces the cards apart.
        view.setMargin(0, 0, 0, 20.px)
        return AllDealsAdapterViewHolder(view)
    }

    class AllDealsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dealComponent: VSCustomCard = itemView.findViewById(R.id.dealsComponent)

    }
}
