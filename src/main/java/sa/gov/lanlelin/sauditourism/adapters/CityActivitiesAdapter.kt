/*
 * Shows city activities as cards in a RecyclerView, each one a VSCustomCard set to the activity
 * type and its small layout. Callers hand over the list with addData and register the shareClick
 * and attractionClick lambdas. Each bind wires a row tap to attractionClick and a tap on the
 * plus/minus icon, through onShareClicked, to shareClick. The selected look comes from each item's
 * isSelected at bind time, so a change to that flag shows only after a rebind, such as the one
 * addData triggers. The optional cardWidth and cardHeight fix the card size when each view is
 * created.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.CityActivitiesBean
import sa.gov.lanlelin.sauditourism.components.VSCustomCard

class CityActivitiesAdapter(
    private val cardWidth: Int? = null,
    private val cardHeight: Int? = null,
    val context: Context,
) :
    RecyclerView.Adapter<CityActivitiesAdapter.ViewHolder>() {

    /**
     * Receives the activity whose plus/minus icon was tapped; while it is null, those taps do
     * nothing.
     */
    var shareClick: ((CityActivitiesBean.CityActivity) -> Unit)? = null
    /**
     * Receives the activity for a tap anywhere on the row.
     */
    var attractionClick: ((CityActivitiesBean.CityActivity) -> Unit)? = null
    /**
     * Holds the caller's own list object after addData, so later edits by the caller appear only
     * once the adapter is notified.
     */
    private var attractions: MutableList<CityActivitiesBean.CityActivity> = mutableListOf()


    /**
     * Puts the right-arrow drawable in the favoriteImage slot with a grey tint. onBindViewHolder
     * calls it before its selection branch, which then retints the arrow white or grey1.
     */
    private fun setShareImage(holder: ViewHolder) {
        holder.attractionComponent.favoriteImage.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.ic_arrow_right
            )
        )
        ImageViewCompat.setImageTintList(
            holder.attractionComponent.favoriteImage, ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.solid_grey4
                )
            )
        )
    }

    /**
     * Caches the card found by the attractionComponent id in item_attraction, so binds skip the
     * lookup.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val attractionComponent: VSCustomCard = itemView.findViewById(R.id.attractionComponent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attraction, parent, false)
        // With both sizes given, for example 300 by 200 pixels, the card is exactly that size.
        // Width alone keeps the width and wraps the height, and height alone fills the parent's
        // width. With neither, the params inflated from the layout stay.
        if (cardWidth != null && cardHeight != null) {
            val layoutParams = RecyclerView.LayoutParams(cardWidth!!, cardHeight!!)
            view.layoutParams = layoutParams
        } else if (cardWidth != null && cardHeight == null) {
            val layoutParams = RecyclerView.LayoutParams(cardWidth!!, WRAP_CONTENT)
            view.layoutParams = layoutParams
        } else if (cardWidth == null && cardHeight != null) {
            val layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, cardHeight!!)
            view.layoutParams = layoutParams
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.attractions.size
    }

    /**
     * Swaps in the new list and rebinds every row, with no diffing.
     */
    fun addData(attractions: MutableList<CityActivitiesBean.CityActivity>) {
        this.attractions = attractions
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val activity = attractions[position]
        holder.attractionComponent.setType(VSCustomCard.Type.ACTIVITY)
        holder.attractionComponent.setSmallLayout()

        // Prefers s7fileReference and falls back to fileReference, or to an empty path when there
        // is none. If image is null, both references are null and the result is the empty path.
        val imgPath =
            if (activity.image?.s7fileReference.isNullOrEmpty()) activity.image?.fileReference
                ?: "" else activity.image?.s7fileReference

        holder.attractionComponent.setCardImage(imgPath, true)

        holder.attractionComponent.bottomRelative.visibility = VISIBLE

        // The city-name slot shows the localized DETAILS label, not a city name.
        holder.attractionComponent.setCityName(context.getString(R.string.DETAILS))

        holder.attractionComponent.favoriteImage.visibility = VISIBLE
        setShareImage(holder)

        // The plus icon is the default; the selected branch below swaps in the minus icon.
        holder.attractionComponent.shareImage.visibility = VISIBLE
        holder.attractionComponent.shareImage.setImageDrawable(
            ContextCompat.getDrawable(
                context, R.drawable.ic_plus_circle
            )
        )
        holder.attractionComponent.activityCategory.visibility = GONE

        holder.attractionComponent.setTitle(activity.title)

        // Both branches set the text, background and tint colours, because a recycled holder still
        // carries the previous row's colours.
        if (activity.isSelected) {

            holder.attractionComponent.shareImage.visibility = VISIBLE
            holder.attractionComponent.shareImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_minus_circle
                )
            )

            holder.attractionComponent.titleText.setTextColor(context.getColor(R.color.white))
            holder.attractionComponent.cityNameText.setTextColor(context.getColor(R.color.white))
            holder.attractionComponent.cardLayout.setBackgroundColor(context.getColor(R.color.blue_theme_base))

            ImageViewCompat.setImageTintList(
                holder.attractionComponent.favoriteImage, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.white
                    )
                )
            )
        } else {
            holder.attractionComponent.titleText.setTextColor(context.getColor(R.color.solid_grey1))
            holder.attractionComponent.cityNameText.setTextColor(context.getColor(R.color.solid_grey1))
            holder.attractionComponent.cardLayout.setBackgroundColor(context.getColor(R.color.white))

            ImageViewCompat.setImageTintList(
                holder.attractionComponent.favoriteImage, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.solid_grey1
                    )
                )
            )
        }

        // Listeners are set again on every bind so they capture this position's activity, not the
        // one a recycled view last showed.
        holder.itemView.setOnClickListener {
            attractionClick?.invoke(activity)
        }

        holder.attractionComponent.shareImage.setOnClickListener {
            onShareClicked(this, activity, it)
        }
    }

    companion object {
        /** Plus/minus icon (MultiTargetClickListener, case 1): reports the activity to shareClick. */
        @JvmStatic
        fun onShareClicked(
            adapter: CityActivitiesAdapter,
            activity: CityActivitiesBean.CityActivity,
            view: View
        ) {
            // Does nothing when no shareClick lambda is registered.
            adapter.shareClick?.invoke(activity)
        }
    }
}
