/*
 * Lists a merchant's outlet offers, each drawn by AvailableOfferView, and hands a tapped offer to
 * offerClick. addData replaces the whole list and redraws every row, and each item id is simply
 * its row position. A tap is forwarded only when the offer's redeemability equals one of three
 * Constants.OfferRedeemability values; any other value, null included, is ignored.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.components.AvailableOfferView
import sa.gov.lanlelin.sauditourism.utils.Constants

class EntertainerAvailableOffersAdapter :
    RecyclerView.Adapter<EntertainerAvailableOffersAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows show until addData runs; addData keeps the caller's list itself
     * rather than appending to it.
     */
    private var offers = ArrayList<MerchantDetailsBean.Outlet.Offer>()

    var offerClick: ((MerchantDetailsBean.Outlet.Offer) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_offers_available, parent, false)
    )

    fun addData(offers: ArrayList<MerchantDetailsBean.Outlet.Offer>) {
        this.offers = offers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = offers.size
    /**
     * Because ids equal positions, they stay tied to an offer only while the list order does not
     * change.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer = offers[position]
        holder.offerView.setData(offer)
        holder.itemView.setOnClickListener {
            val redeemability = offer.redeemability
            val reusable =
                redeemability != null && redeemability == Constants.OfferRedeemability.REUSABLE.value

            val notRedeemable =
                redeemability != null && redeemability == Constants.OfferRedeemability.NOT_REDEEMBALE.value

            val redeemable =
                redeemability != null && redeemability == Constants.OfferRedeemability.REDEEMABLE.value

            // For example, a null redeemability makes all three flags false, so the tap sends
            // nothing.
            if (reusable || notRedeemable || redeemable) {
                offerClick?.invoke(offer)
            }
        }
    }

    /**
     * The view must be non-null, since the !! throws otherwise.
     */
    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val offerView: AvailableOfferView = itemView.findViewById(R.id.availableOfferView)
    }
}
