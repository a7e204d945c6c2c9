/*
 * Renders attraction cards in a RecyclerView and handles open, share and favourite taps on each
 * card. addData swaps the list and redraws it, and onBindViewHolder fills one VSCustomCard per
 * attraction. Binding also asks FavoriteManager for each card's saved favourite state. Opening a
 * card sends Target data first and then calls attractionClick. selectedTabTag, set in the
 * constructor or through setCurrentTabString, picks the mbox, category id and reported tab for
 * those Target calls.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.TargetParameters
import java.util.ArrayList
import java.util.HashMap
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.replaceTargetIDs
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager

/**
 * A null cardWidth keeps the inflated width with symmetric margins. With isTop false, every card
 * is switched to the small layout.
 */
class AttractionsAdapter(
    private val cardWidth: Int? = null,
    val context: Context,
    val isTop: Boolean = false,
    var selectedTabTag: String? = null
) : RecyclerView.Adapter<AttractionsAdapter.ViewHolder>() {

    /**
     * Nullable: addData(null) makes getItemCount return 0.
     */
    private var attractions: List<Attraction>? = ArrayList()

    /**
     * Invoked on a card tap after sendTargetParams has run.
     */
    var attractionClick: ((Attraction) -> Unit)? = null
    /**
     * Does nothing unless Target is available, the tab tag is non-null and an mbox exists for that
     * tag. The analytics event is also sent only in that case.
     */
    private fun sendTargetParams(attraction: Attraction) {
        if (TargetManager.isTargetAvailable()) {
            selectedTabTag?.let { selectedTabTag ->
                if (TargetConverters.isMboxExistForAttraction(selectedTabTag)) {
                    sendTargetAnalytics(attraction)
                    val params: MutableMap<String, String> = HashMap()
                    // split with limit 4 keeps at most four parts, and the last part keeps any
                    // further slashes. For example, "/a/b/c/d" gives "", "a", "b", "c/d", so "c/d"
                    // goes to replaceTargetIDs. A null link gives "".
                    params["entity.id"] =
                        attraction.link?.split("/", limit = 4)?.lastOrNull()
                            ?.replaceTargetIDs() ?: ""
                    params["entity.categoryId"] =
                        TargetConverters.getCatgIdforAttraction(selectedTabTag)
                    // Both thumbnail entries carry the same resolved image. A null image is passed
                    // as an empty string.
                    params["entity.mobileThumbnailUrl"] =
                        GlobalFunctions.getSTAImage(attraction.image ?: "")
                    params["entity.mobileThumbnailS7Url"] =
                        GlobalFunctions.getSTAImage(attraction.image ?: "")
                    TargetManager.sendTargetWithParams(
                        TargetConverters.getMboxNameForAttraction(selectedTabTag),
                        TargetParameters.Builder().parameters(params)
                            .profileParameters(TargetConverters.getProfileParams()).build()
                    ) { }
                }

            }
        }
    }

    private fun sendTargetAnalytics(attraction: Attraction) {
        val targetMap = HashMap<String, String>()
        // This is the same id as entity.id, lowercased.
        targetMap[Enums.AdobeTargetKeys.cardID.value] =
            attraction.link?.split("/", limit = 4)?.lastOrNull()?.replaceTargetIDs()
                ?.lowercase() ?: ""
        targetMap[Enums.AdobeTargetKeys.cardName.value] = attraction.title ?: ""
        targetMap[Enums.AdobeTargetKeys.stateName.value] = Enums.AnalyticsEvents.seeNdoPage.value
        targetMap[Enums.AdobeTargetKeys.recommendationSections.value] =
            Enums.AnalyticsEvents.attractions.value
        targetMap[Enums.AdobeTargetKeys.cardType.value] = Enums.AnalyticsEvents.ATTRACTIONS.value
        // A null tab becomes capitalize("").
        targetMap[Enums.AdobeTargetKeys.tabCategory.value] =
            GlobalFunctions.capitalize(selectedTabTag ?: "")

        AnalyticsManager.trackTargetActionEvent(
            Enums.AnalyticsEvents.exploreAttractionsClick, targetMap
        )
    }


    fun addData(attractions: List<Attraction>?) {
        this.attractions = attractions
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return attractions?.size ?: 0
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! is only reached with a non-null list, because a null list makes getItemCount
        // return 0.
        val attraction = attractions!![position]

        holder.attractionComponent.setType(VSCustomCard.Type.ACTIVITY)
        if (!isTop)
            holder.attractionComponent.setSmallLayout()

        holder.attractionComponent.setTitle(attraction.title)
        holder.attractionComponent.setCardImage(attraction.image,true)
        holder.attractionComponent.setCityName(attraction.city)
        // A null or empty category list shows an empty string. ["Nature", "History"] shows
        // "Nature, History".
        holder.attractionComponent.setActivityCategory(
            attraction.category?.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: ""
        )

        holder.attractionComponent.shareImage.setOnClickListener {
            shareAttraction(attraction, it)
        }
        holder.itemView.setOnClickListener {
            sendTargetParams(attraction)
            attractionClick?.invoke(attraction)
        }

        // The lookup result is written both to the card and to the model, so a later favourite
        // toggle starts from the saved state.
        FavoriteManager.checkFavorite(
            attraction.favId
        ) { favResult ->
            holder.attractionComponent.checkFavorite(favResult)
            attraction.isFavorite = favResult
        }


        holder.attractionComponent.favoriteImage.setOnClickListener {
            // The flag and icon change locally before the server update. With a null favId, only
            // the local state and icon change.
            attraction.isFavorite = !attraction.isFavorite
            holder.attractionComponent.setFavorite(attraction.isFavorite)
            attraction.favId?.let {
                holder.attractionComponent.updateFavorite(
                    it,
                    Constants.FavoriteType.SeeDo,
                    attraction.isFavorite
                ) { }

            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val view = layoutInflater.inflate(R.layout.item_attraction, parent, false)
        var marginVertical = 0
        var marginHorizontal = 0

        // With a fixed width, the item gets that width and wrap-content height, and only the third
        // margin argument is non-zero (12 through getPx). Otherwise it keeps its inflated params
        // and gets 6 on the first and third sides and 3 on the others.
        if (cardWidth != null) {
            view.layoutParams = RecyclerView.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            marginHorizontal = 12.getPx()
            view.setMargin(marginVertical, marginVertical, marginHorizontal, marginVertical)
        } else {
            marginHorizontal = 6.getPx()
            marginVertical = 3.getPx()
            view.setMargin(marginHorizontal, marginVertical, marginHorizontal, marginVertical)
        }

        return ViewHolder(view)
    }

    /**
     * Changes only the Target data of later taps. Rows already shown are not rebound.
     */
    fun setCurrentTabString(tab: String) {
        selectedTabTag = tab
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val attractionComponent = itemView.findViewById<VSCustomCard>(R.id.attractionComponent)


    }

    companion object {
        /** Share icon (AttractionClickListener, case 0): shares the attraction's link. */
        @JvmStatic
        fun shareAttraction(attraction: Attraction, view: View) {
            // The link is appended directly to the environment's SHARE_URL value with no separator
            // added.
            val shareUrl = App.getInstance().environmentManager.getVariable(
                EnvironmentKeys.SHARE_URL
            ) + attraction.link

            GlobalFunctions.showShareDialog(shareUrl)
        }
    }

}
