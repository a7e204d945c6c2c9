/*
 * Shows a fixed list of resolved apps, each row carrying the label and icon loaded through the
 * package manager of App.instance.activity. The list is set once in the constructor and nothing
 * here replaces it. A row tap goes through the companion's onBrowserItemClick, which hands the
 * ResolveInfo and its position to the browserListClick callback the caller assigns.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R

class BrowsersAdapter(val browserList: List<ResolveInfo>): androidx.recyclerview.widget.RecyclerView.Adapter<BrowsersAdapter.BrowserItemHolder>() {

    var browserListClick: ((ResolveInfo, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowserItemHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_browser_text, parent, false)
        return BrowserItemHolder(itemView)
    }

    override fun getItemCount(): Int {
        return browserList.size
    }

    /**
     * The position serves as the item ID, so row 3 reports ID 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: BrowserItemHolder, position: Int) {
        val browserItem = browserList[position]
        // Label and icon are loaded on every bind rather than cached.
        holder.tvName.text = browserItem.loadLabel(App.instance.activity.packageManager)
        holder.ivIcon.setImageDrawable(browserItem.loadIcon(App.instance.activity.packageManager))

        holder.itemView.setOnClickListener {
            onBrowserItemClick(this, browserItem, position, it)
        }
    }

    /**
     * The view parameter is nullable but forced non-null with !! before reaching the base class,
     * and onCreateViewHolder always passes a freshly inflated view.
     */
    class BrowserItemHolder(view: View?): androidx.recyclerview.widget.RecyclerView.ViewHolder(view!!) {
        val ivIcon: ImageView = itemView.findViewById(R.id.image)
        val tvName: TextView = itemView.findViewById(R.id.text)
    }

    companion object {
        /** Row tap (BrowsersInterestsClickListener, case 0). */
        @JvmStatic
        fun onBrowserItemClick(
            adapter: BrowsersAdapter,
            browserItem: ResolveInfo,
            position: Int,
            view: View
        ) {
            // With browserListClick unset, the safe call skips invoke and the tap has no effect.
            adapter.browserListClick?.invoke(browserItem, position)
        }
    }
}
