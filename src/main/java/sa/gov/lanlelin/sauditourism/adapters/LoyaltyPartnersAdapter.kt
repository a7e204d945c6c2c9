package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.components.CustomPartnersComponent
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.setMargin

/**
 * Adapter for displaying loyalty program partners in a RecyclerView.
 * Manages a collection of partner data and handles UI binding for each partner item.
 */
class LoyaltyPartnersAdapter : RecyclerView.Adapter<LoyaltyPartnersAdapter.AdapterViewHolder>() {

    /** List of partner data objects to display */
    private var partners: ArrayList<EarningPartnersBean.Data> = arrayListOf()

    /** Listener for partner item click events */
    var partnerClick: ((EarningPartnersBean.Data) -> Unit)? = null

    /**
     * Sets the partners data and refreshes the RecyclerView.
     * @param partnersUpdate List of partner data objects
     */
    fun addData(partnersUpdate: List<EarningPartnersBean.Data>) {
        // Copies the input, so later appends never change the caller's list.
        this.partners = ArrayList(partnersUpdate)
        notifyDataSetChanged()
    }

    /**
     * Adds additional partners to the existing list and refreshes the RecyclerView.
     * @param partnersUpdate List of partner data objects to add
     */
    fun addMoreData(partnersUpdate: List<EarningPartnersBean.Data>) {
        // Appends to the existing rows. The whole set is still reported as changed, so every
        // visible row rebinds.
        this.partners.addAll(ArrayList(partnersUpdate))
        notifyDataSetChanged()
    }

    /**
     * Clears all partner data and refreshes the RecyclerView.
     */
    fun clear() {
        // Swaps in a fresh empty list. The count drops to zero at once.
        this.partners = arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * Returns the total number of items in the adapter.
     */
    override fun getItemCount(): Int {
        return partners.size
    }

    /**
     * Binds partner data to the view holder at the specified position.
     */
    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        val data = partners[position]
        // A null title is shown as empty text.
        holder.partnerComponent.setPartnerName(data.title ?: "")
        // The brand image is preferred. featuredImage is used only when it is null and may itself
        // be null.
        holder.partnerComponent.setPartnerImage(data.featuredBrandImage ?: data.featuredImage)
        holder.itemView.setOnClickListener {
            partnerClick?.invoke(data)
        }
    }

    /**
     * Creates a new view holder for a partner item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_loyalty_partner, parent, false)
        // Every side gets getPx(7), so two neighbouring items end up twice that apart.
        view.setMargin(
            left = getPx(7),
            top = getPx(7),
            right = getPx(7),
            bottom = getPx(7)
        )
        return AdapterViewHolder(view)
    }

    /**
     * Returns the current number of partner items in the adapter.
     * @return Number of partners
     */
    fun size(): Int {
        // Gives callers outside RecyclerView the same count as getItemCount.
        return partners.size
    }

    /**
     * ViewHolder class that represents a single partner item in the RecyclerView.
     * @param itemView The root view of the partner item layout
     */
    inner class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /** Custom component that displays partner information */
        val partnerComponent: CustomPartnersComponent = itemView.findViewById(R.id.partner_component)
    }
}
