/*
 * Lists travel partners and hands each one to a TravelPartnerComponent, which draws the row. A tap
 * on a row goes to the optional partnerClick callback with the partner and its position. The list
 * is a public var but is only read here. Assigning a new list does not redraw anything by itself,
 * so the caller must notify the adapter afterwards.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.ProfileUserPreferencesBean
import sa.gov.lanlelin.sauditourism.components.TravelPartnerComponent

class ProfileTravelPartnerAdapter(
    var travelPartner: List<ProfileUserPreferencesBean.TravelPartner>
) : RecyclerView.Adapter<ProfileTravelPartnerAdapter.ViewHolder>() {

    var partnerClick: ((item: ProfileUserPreferencesBean.TravelPartner, position: Int) -> Unit)? =
        null

    /**
     * Declared inner, so each holder keeps a reference to its adapter, although it only uses the
     * component it looks up.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val component: TravelPartnerComponent = itemView.findViewById(R.id.travelPartnerComponent)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_travel_partner, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return travelPartner.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val partner = travelPartner[position]
        // All of the row's content comes from setData. The adapter sets nothing else on the view.
        holder.component.setData(partner)
        holder.itemView.setOnClickListener { handlePartnerClick(this, partner, position, it) }
    }

    companion object {
        /** Partner tap (TripClickListener, index 3 and others). */
        @JvmStatic
        fun handlePartnerClick(
            adapter: ProfileTravelPartnerAdapter,
            partner: ProfileUserPreferencesBean.TravelPartner,
            position: Int,
            view: View
        ) {
            // The partner and position are the ones captured when the row was bound.
            adapter.partnerClick?.invoke(partner, position)
        }
    }
}
