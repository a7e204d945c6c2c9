/*
 * Lists travel essentials as image cards and routes each tap by the item's link type. addData
 * replaces the whole list, and onBindViewHolder fills a CustomEssentialsCard and attaches a click
 * handler. On a tap, onEssentialClick opens the visa regulations screen, passes the item to the
 * detailsClick callback set by the owner, or opens the external link. Flat mode only changes the
 * height of the card image.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomEssentialsCard
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.repository.entity.TravelEssential
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationCountryActivity
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class TopEssentialsAdapter(val isFlat: Boolean = false) :
    RecyclerView.Adapter<TopEssentialsAdapter.TopEssentialsAdapterViewHolder>() {

    /**
     * Nullable, so getItemCount reports 0 when no list is held.
     */
    private var travelEssentialList: List<TravelEssential>? = ArrayList()
    /**
     * Called for TRAVEL_ESSENTIALS and INTERNAL links; while it is null, taps on those items do
     * nothing.
     */
    var detailsClick: ((TravelEssential) -> Unit)? = null
    class TopEssentialsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val essentialsCard: CustomEssentialsCard = itemView.findViewById(R.id.essentialsCard)
    }

    fun addData(travelEssentialList: List<TravelEssential>) {
        this.travelEssentialList = travelEssentialList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return travelEssentialList?.size ?: 0
    }

    override fun onBindViewHolder(holder: TopEssentialsAdapterViewHolder, position: Int) {
        val travelEssential = travelEssentialList!![position]
        // Flat mode is fixed for the whole adapter, so every recycled holder gets the same
        // 150.getPx() image height, and a new layout is requested to apply it.
        if (isFlat) {
            holder.essentialsCard.image.layoutParams.height = 150.getPx()
            holder.essentialsCard.image.requestLayout()
        }
        holder.essentialsCard.setTitle(travelEssential.title)
        holder.essentialsCard.setCardImage(travelEssential.imagePath)
        holder.itemView.setOnClickListener {
            onEssentialClick(travelEssential)
        }

    }

    private fun onEssentialClick(travelEssential: TravelEssential) {
        // A link type that matches none of the three branches leaves the tap with no effect.
        if (travelEssential.linkType == Enums.LinkType.VISA_REGULATIONS.type) {
            App.instance.activity.startActivity(Intent(App.instance.activity, VisaRegulationCountryActivity::class.java))
        }else if (travelEssential.linkType == Enums.LinkType.TRAVEL_ESSENTIALS.type || travelEssential.linkType == Enums.LinkType.INTERNAL.type) {
            detailsClick?.invoke(travelEssential)
        }
        else if (travelEssential.linkType == Enums.LinkType.EXTERNAL.type) {
            GlobalFunctions.openLink(travelEssential.link, travelEssential.title.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopEssentialsAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_top_essentials, parent, false)
        return TopEssentialsAdapterViewHolder(view)
    }
}
