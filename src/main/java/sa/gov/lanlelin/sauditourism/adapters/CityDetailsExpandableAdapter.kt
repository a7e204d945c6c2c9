/*
 * Shows accordion rows from a list given at construction. Each row has a header text, an optional
 * icon, a body text and an optional nested list of links, which CityDetailsLinksAdapter displays.
 * Open or closed state lives only in the body's visibility, not in the model. Every bind therefore
 * collapses the row again, so scrolling a row away and back closes it.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.CityDetailsExpandModel

class CityDetailsExpandableAdapter(private val itemsCells: ArrayList<CityDetailsExpandModel>) :
    RecyclerView.Adapter<CityDetailsExpandableAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentText: CustomTextView = itemView.findViewById(R.id.parentText)
        val parentIcon: ImageView = itemView.findViewById(R.id.parentIcon)
        val childText: CustomTextView = itemView.findViewById(R.id.childText)
        val parentLayout: LinearLayout = itemView.findViewById(R.id.parentLayout)
        val childLayout: LinearLayout = itemView.findViewById(R.id.childLayout)
        val parentArrow: ImageView = itemView.findViewById(R.id.parentArrow)
        val sepView: View = itemView.findViewById(R.id.sepView)
        val linksRecyclerView: RecyclerView = itemView.findViewById(R.id.linksRecyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_details_expandable, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsCells.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemsCells[position]

        holder.parentText.text = item.parentText
        holder.childText.text = item.childText

        // Hides the icon when its reference is null or empty, so no blank image space is left.
        if (item.parentIcon.isNullOrEmpty()) {
            holder.parentIcon.visibility = GONE
        } else {
            holder.parentIcon.visibility = VISIBLE
            holder.parentIcon.setSTAImage(item.parentIcon)
        }

        // A new nested adapter is built on each bind. With no links the adapter is cleared, so a
        // recycled holder cannot show the previous row's links.
        if (item.links != null) {
            holder.linksRecyclerView.visibility = VISIBLE
            holder.linksRecyclerView.vertical()
            holder.linksRecyclerView.adapter = CityDetailsLinksAdapter(item.links!!)
        } else {
            holder.linksRecyclerView.visibility = GONE
            holder.linksRecyclerView.adapter = null
        }

        // Starts collapsed with a down arrow, since the holder may come from a row that was left
        // expanded.
        holder.childLayout.visibility = GONE
        holder.parentArrow.setImageResource(R.drawable.filter_arrow_down)
        // Flips the body's visibility, then picks the arrow from the new state: a collapsed row
        // becomes visible and shows the up arrow.
        holder.parentLayout.setOnClickListener {
            holder.childLayout.visibility =
                if (holder.childLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            val expend = holder.childLayout.visibility == View.VISIBLE

            holder.parentArrow.setImageResource(if (expend) R.drawable.filter_arrow_up else R.drawable.filter_arrow_down)
        }

        // Resets the separator to visible first, because recycled views keep old state, then hides
        // it on the last row; with 3 items, only position 2 lacks it.
        holder.sepView.visibility = VISIBLE
        if (position == itemCount - 1) {
            holder.sepView.visibility = GONE
        }
    }
}
