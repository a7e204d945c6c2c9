/*
 * Renders a fixed list of interests as tappable cards, each showing an image and a name. A card's
 * colours follow the item's isSelected flag: a blue stroke, icon tint and text when selected, and
 * a transparent stroke with grey icon and text otherwise. Taps go through handleInterestClick to
 * the optional interestsClick callback with the item and its position. The adapter never changes
 * isSelected itself, so a caller that toggles it must notify the adapter before the colours
 * change.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.App

import com.google.android.material.card.MaterialCardView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.ProfileUserPreferencesBean
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class ProfileInterestsAdapter(val items: List<ProfileUserPreferencesBean.Interests>) :
    RecyclerView.Adapter<ProfileInterestsAdapter.ViewHolder>() {

    var interestsClick: ((item: ProfileUserPreferencesBean.Interests, position: Int) -> Unit)? =
        null

    /**
     * The inflated view passed from onCreateViewHolder is required to be non-null.
     */
    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        val itemViewLayout: LinearLayout = itemView.findViewById(R.id.girdItem)
        val cardView: MaterialCardView = itemView.findViewById(R.id.cardView)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_attraction_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids equal positions, so an item's id is simply its index in items.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val interests = items[position]
        // Visibility is forced on every bind, so a reused holder never keeps an earlier hidden
        // state.
        holder.itemViewLayout.visibility = View.VISIBLE
        setSTAImage(holder.ivIcon, interests.image)
        holder.tvName.text = interests.name
        // isSelected is nullable, and null counts as unselected, the same as false.
        if (interests.isSelected == true) {
            holder.cardView.strokeColor =
                ContextCompat.getColor(App.instance.applicationContext, R.color.blue_theme_base)
            ImageViewCompat.setImageTintList(
                holder.ivIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        App.instance.applicationContext,
                        R.color.blue_theme_base
                    )
                )
            )
            holder.tvName.setTextColor(App.instance.applicationContext.getColor(R.color.blue_theme_base))
        } else {
            // Every colour is reset here as well, because a recycled holder that last showed a
            // selected item would otherwise keep its blue stroke, tint or text.
            holder.cardView.strokeColor =
                ContextCompat.getColor(App.instance.applicationContext, R.color.transparent)

            holder.tvName.setTextColor(App.instance.applicationContext.getColor(R.color.solid_grey5))
            ImageViewCompat.setImageTintList(
                holder.ivIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        App.instance.applicationContext,
                        R.color.solid_grey5
                    )
                )
            )
        }
        // The card is redrawn so that the new stroke colour shows at once.
        holder.cardView.invalidate()

        // The listener captures this bind's item and position.
        holder.itemViewLayout.setOnClickListener { handleInterestClick(this, interests, position, it) }
    }

    companion object {
        /** Interest tap (BrowsersInterestsClickListener, any index but 0). */
        @JvmStatic
        fun handleInterestClick(
            adapter: ProfileInterestsAdapter,
            interests: ProfileUserPreferencesBean.Interests,
            position: Int,
            view: View
        ) {
            // If no callback is set, the tap is ignored.
            adapter.interestsClick?.invoke(interests, position)
        }
    }
}
