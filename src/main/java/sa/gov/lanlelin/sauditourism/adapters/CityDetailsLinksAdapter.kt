/*
 * Lists the named links inside an expanded city-details row. A link with neither an id nor a link
 * value gets no external-link icon and no click handler. Any other link shows the icon, and a tap
 * passes its type, id, title, link and false to navigateTo on App.instance.activity.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.Recommendations
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.navigateTo

class CityDetailsLinksAdapter(private var links: ArrayList<Recommendations.Item.Link>) :
    RecyclerView.Adapter<CityDetailsLinksAdapter.ViewHolder>() {

    /**
     * Caches the label and the external-link icon found in item_city_details_link.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val linkName: CustomTextView = itemView.findViewById(R.id.linkName)
        val externalLinkIcon: ImageView = itemView.findViewById(R.id.externalLinkIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_details_link, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return links.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = links[position]
        holder.linkName.text = item.title
        // A link counts as navigable when either id or link is non-empty; both must be null or
        // empty to hide the icon.
        if (item.id.isNullOrEmpty() && item.link.isNullOrEmpty()) {
            holder.externalLinkIcon.visibility = GONE
        } else {
            holder.externalLinkIcon.visibility = VISIBLE
            // The listener reads this item's fields when it is tapped, and it runs on the activity
            // held by App.instance at that moment.
            holder.itemView.setOnClickListener {
                App.instance.activity.navigateTo(
                    item.type,
                    item.id,
                    item.title,
                    item.link,
                    false
                )
            }
        }
    }
}
