/*
 * Lists outlets as OfferView cards in one of three shapes chosen at construction. A given
 * cardWidth gives fixed-width cards with an end gap; otherwise isFlat gives cards with side and
 * top margins, and the default is full cards with only a top margin. addData replaces the list,
 * and addMoreData appends a page and notifies only the new range. Taps go through
 * handleOutletClick to the optional outletClick callback with the outlet and its position.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.OutletsBean.Outlets
import sa.gov.lanlelin.sauditourism.components.OfferView
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.setMargin

class EntertainerOutletsAdapter(val cardWidth: Int? = null, val isFlat: Boolean = false) : RecyclerView.Adapter<EntertainerOutletsAdapter.ViewHolder>() {
    /**
     * addMoreData appends into this list, so after addData it is the caller's own list that grows.
     */
    private var outlets: ArrayList<Outlets> = ArrayList()
    var outletClick: ((Outlets, Int) -> Unit)? = null

    fun addData(outlets: ArrayList<Outlets>) {
        this.outlets = outlets
        notifyDataSetChanged()
    }

    fun addMoreData(outletsMore: ArrayList<Outlets>) {
        outlets.addAll(outletsMore)

        // The range starts at the old size: with 10 outlets plus 5 more, itemCount is 15 and
        // positions 10 to 14 are reported as inserted.
        notifyItemRangeInserted(itemCount - outletsMore.size, outletsMore.size)
    }

    override fun getItemCount(): Int {
        return outlets.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val outlet = outlets[position]
        // Without a fixed card width, the OfferView is switched to its large layout before its
        // data is set.
        if (cardWidth == null) {
            holder.offerView.isLargeLayout()
        }
        holder.offerView.setData(outlet)

        holder.itemView.setOnClickListener {
            handleOutletClick(this, outlet, position, it)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_outlets, parent, false)
        // cardWidth takes precedence over isFlat; fixed cards get explicit layout params with
        // wrap-content height and only a 7.px end margin.
        if (cardWidth != null) {
            view.layoutParams = RecyclerView.LayoutParams(cardWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
            view.setMargin(0, 0, 7.px, 0)
        } else if (isFlat) {
            view.setMargin(5.px, 15.px, 5.px, 0)
        } else {
            view.setMargin(0, 15.px, 0, 0)
        }

        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val offerView: OfferView = itemView.findViewById(R.id.offerView)
    }

    companion object {
        /** Outlet tap (OutletsLanguagesClickListener, case 0). */
        @JvmStatic
        fun handleOutletClick(
            adapter: EntertainerOutletsAdapter,
            outlet: Outlets,
            position: Int,
            view: View
        ) {
            // Nothing happens when outletClick is unset; only the outlet and its position reach
            // the callback.
            adapter.outletClick?.invoke(outlet, position)
        }
    }
}
