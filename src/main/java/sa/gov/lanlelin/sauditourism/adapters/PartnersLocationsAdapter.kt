/*
 * Shows an earning partner's locations as rows, each rendered by a
 * CustomPartnersLocationComponent. addData replaces the whole list and refreshes it, and each row
 * is told whether it is the last one.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.components.CustomPartnersLocationComponent

/*
* This class is an adapter for the locations of an earning partner
* */
class PartnersLocationsAdapter : RecyclerView.Adapter<PartnersLocationsAdapter.AdapterViewHolder>() {
    private var locations: ArrayList<EarningPartnersBean.Locations> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_locations_partner, parent, false))

    fun addData(partnersUpdate: List<EarningPartnersBean.Locations>) {
        // The incoming list is copied into a new ArrayList, so later changes to the caller's list
        // do not show up until addData is called again.
        locations = ArrayList(partnersUpdate)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        // The flag is true only for the final position. With three locations, position 2 gets true
        // and positions 0 and 1 get false.
        holder.locationsComponent.setData(locations[position], (position == locations.size - 1))
    }

    inner class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val locationsComponent: CustomPartnersLocationComponent = itemView.findViewById(R.id.locationsComponent)
    }
}
