/*
 * Shows a list of entertainer history records. Each row is drawn by an OfferHistoryView inflated
 * from item_offer_view_history. addData replaces the whole list and redraws every row.
 * onBindViewHolder passes the row's item to its view and routes a tap on the row through
 * bindItemClick, which forwards the item to the itemClick callback.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EntertainerHistoryBean
import sa.gov.lanlelin.sauditourism.components.OfferHistoryView

class HistoryRewardsAdapter : RecyclerView.Adapter<HistoryRewardsAdapter.ViewHolder>() {

    /**
     * Set by the owner to receive the tapped history item. While it is null, taps are ignored.
     */
    var itemClick: ((EntertainerHistoryBean.EntertainerHistory) -> Unit)? = null

    /**
     * Starts empty. Because it is nullable, getItemCount falls back to 0 when it is null.
     */
    private var historyList: MutableList<EntertainerHistoryBean.EntertainerHistory>? =
        mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_offer_view_history, parent, false)
        return ViewHolder(view)
    }

    /**
     * Keeps the passed list by reference instead of copying it. Later changes made by the caller
     * only appear on screen after another notify call.
     */
    fun addData(historyList: ArrayList<EntertainerHistoryBean.EntertainerHistory>) {
        this.historyList = historyList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = historyList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = historyList!![position]
        holder.offerHistoryView.setData(item)
        holder.itemView.setOnClickListener {
            bindItemClick(this, item, it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val offerHistoryView: OfferHistoryView = itemView.findViewById(R.id.offerHistoryView)
    }

    companion object {
        /** Row tap (MultiTargetClickListener, case 4). */
        @JvmStatic
        fun bindItemClick(
            adapter: HistoryRewardsAdapter,
            item: EntertainerHistoryBean.EntertainerHistory,
            view: View
        ) {
            adapter.itemClick?.invoke(item)
        }
    }
}
