/*
 * Lists a merchant's other outlets and reuses OfferView to draw them, turning each OtherOutlet
 * into an OutletsBean.Outlets that carries its id, image, name and location. addData swaps in the
 * new list and redraws every row. Tapping a row passes the original OtherOutlet to outletClick,
 * not the converted bean.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.beans.OutletsBean
import sa.gov.lanlelin.sauditourism.components.OfferView

class EntertainerMerchantMoreLocationsAdapter : RecyclerView.Adapter<EntertainerMerchantMoreLocationsAdapter.ViewHolder>() {
    var outletClick: ((MerchantDetailsBean.OtherOutlet) -> Unit)? = null
    /**
     * Empty until addData is called, so the list starts with no rows.
     */
    private var outlets: List<MerchantDetailsBean.OtherOutlet> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_entertainer_location, parent, false)
        return ViewHolder(view)
    }

    fun addData(outlets: List<MerchantDetailsBean.OtherOutlet>) {
        this.outlets = outlets
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = outlets.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = outlets[position]
        // A new Outlets is built on each bind, and the merchant offer image fills the outlet image
        // slot.
        holder.offerView.setData(
            OutletsBean.Outlets(
                outletID = bean.outletID,
                outletImage = bean.merchantOfferImage,
                outletName = bean.outletName,
                outletLocation = bean.outletLocation
            )
        )
        holder.itemView.setOnClickListener {
            // With outletClick left null, taps do nothing.
            outletClick?.invoke(bean)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val offerView: OfferView = itemView.findViewById(R.id.offerView)
    }
}
