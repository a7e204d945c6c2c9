/*
 * Shows a list of Attraction items as VSCustomCard cards in a RecyclerView. addData swaps in a new
 * list and redraws everything. onCreateViewHolder sizes each card: fixed width with a right gap
 * when cardWidth is given, small margins all round otherwise. onBindViewHolder fills the card,
 * then wires the share icon, the item tap and the favorite icon. Favorite state lives on each
 * Attraction: the FavoriteManager lookup writes isFavorite, and the toggle flips it before sending
 * it through updateFavorite.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * cardWidth picks the card sizing in onCreateViewHolder. isTop keeps the full card layout instead
 * of setSmallLayout.
 */
class TopArticleAdapter(private val cardWidth: Int? = null, val context: Context, val isTop: Boolean = false, var selectedTabTag: String? = null) : RecyclerView.Adapter<TopArticleAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val attractionComponent = itemView.findViewById(R.id.attractionComponent) as VSCustomCard
    }

    /**
     * Nullable because addData accepts null; getItemCount then reports 0 items.
     */
    private var attractions: MutableList<Attraction>? = mutableListOf()
    var attractionClick: ((Attraction) -> Unit)? = null

    /**
     * Stores the caller's list reference itself rather than a copy.
     */
    fun addData(attractions: MutableList<Attraction>?) {
        this.attractions = attractions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return attractions?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val version = attractions!![i]
        holder.attractionComponent.setType(VSCustomCard.Type.ACTIVITY)
        if (!isTop)
            holder.attractionComponent.setSmallLayout()

        holder.attractionComponent.setTitle(version.title)
        holder.attractionComponent.setCardImage(version.image, true)
        holder.attractionComponent.setCityName(version.city)
        // A null or empty category list shows an empty string; ["Nature", "Hiking"] shows "Nature,
        // Hiking".
        holder.attractionComponent.setActivityCategory(if (version.category.isNullOrEmpty()) "" else (version.category.joinToString(", ")))

        holder.attractionComponent.shareImage.setOnClickListener {
            shareAttraction(version, it)
        }

        holder.itemView.setOnClickListener {
            attractionClick?.invoke(version)
        }
        // The lookup result goes to both the card icon and version.isFavorite, so the toggle below
        // starts from the looked-up state.
        FavoriteManager.checkFavorite(version.favId){
            holder.attractionComponent.checkFavorite(it)
            version.isFavorite = it

        }
        // Flips the state and icon first. updateFavorite is called only when favId is non-null;
        // with a null favId the change stays on the object and card.
        holder.attractionComponent.favoriteImage.setOnClickListener {
            version.isFavorite = !version.isFavorite
            holder.attractionComponent.setFavorite(version.isFavorite)
            version.favId?.let { favId ->
                holder.attractionComponent.updateFavorite(favId ,Constants.FavoriteType.SeeDo, version.isFavorite){

                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        //inflate your layout and pass it to view holder
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_attraction, viewGroup, false)
        // With a fixed width, the inflated params are replaced by cardWidth × wrap_content, with a
        // right-only 12.px gap between cards.
        if (cardWidth != null){
            val lp = RecyclerView.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            v.layoutParams = lp
            v.setMargin(0,0,12.px,0)
        }else {
            v.setMargin(6.px,3.px,6.px,3.px)
        }

        return ViewHolder(v)
    }

    companion object {
        /** Share icon (AttractionClickListener, any index but 0). */
        @JvmStatic
        fun shareAttraction(version: Attraction, view: View) {
            // SHARE_URL is always prefixed to link, so link "/place" is shared as SHARE_URL +
            // "/place".
            val shareUrl = App.instance.environmentManager.getVariable(EnvironmentKeys.SHARE_URL) + version.link
            GlobalFunctions.showShareDialog(shareUrl)
        }
    }
}
