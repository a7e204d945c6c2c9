/*
 * Shows AttractionModel items as VSCustomCard cards and reports taps to Adobe Target. Card sizing
 * and favorite handling follow the same pattern as the article adapter, with two differences: the
 * small layout is chosen whenever cardWidth is null, and the favorite key falls back to the
 * model's path. A tap on a card first sends a Target mbox request with the entity's id and
 * thumbnail. It then tracks an analytics event and finally invokes attractionClick. Share links
 * that are already absolute are passed through unchanged.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.TargetParameters
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.replaceTargetIDs
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox

class TopAttractionsAdapter(private val cardWidth: Int? = null, val context: Context = App.instance.applicationContext) :
    RecyclerView.Adapter<TopAttractionsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val attractionComponent = itemView.findViewById(R.id.attractionComponent) as VSCustomCard
    }

    private var attractions: MutableList<AttractionModel>? = mutableListOf()
    var attractionClick: ((AttractionModel) -> Unit)? = null

    fun addData(attractionList: MutableList<AttractionModel>) {
        attractions = attractionList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return attractions?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val version = attractions!![i]
        // The layout depends on cardWidth here, not on a flag: no fixed width means the small
        // card.
        if (cardWidth == null)
            holder.attractionComponent.setSmallLayout()

        holder.attractionComponent.setType(VSCustomCard.Type.ACTIVITY)
        holder.attractionComponent.setTitle(version.title)
        holder.attractionComponent.setCardImage(version.image, true)
        holder.attractionComponent.setCityName(version.city)
        holder.attractionComponent.setActivityCategory(version.categories)
        holder.attractionComponent.shareImage.setOnClickListener {
            shareAttraction(version, it)
        }

        holder.itemView.setOnClickListener {
            // Order on tap: Target request, then analytics, then the caller's callback.
            sendTargetParams(version)
            sendTargetAnalytics(version)
            attractionClick?.invoke(version)
        }
        // An empty favId or the literal text "null" falls back to path.toString(). For example,
        // favId "" with path "/see-do/abc" gives the key "/see-do/abc".
        val favId = if (version.favId.isEmpty() || version.favId == "null") version.path.toString() else version.favId
        FavoriteManager.checkFavorite(favId,){
            version.isFavorite = it
            holder.attractionComponent.checkFavorite(it)
        }
        // The toggle sends the same key used for the lookup above.
        holder.attractionComponent.favoriteImage.setOnClickListener {
            // The icon is set from the flipped value before updateFavorite is called, and the
            // completion lambda is empty.
            version.isFavorite = !version.isFavorite
            holder.attractionComponent.setFavorite(version.isFavorite)
            holder.attractionComponent.updateFavorite(favId ,Constants.FavoriteType.SeeDo, version.isFavorite){

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        //inflate your layout and pass it to view holder
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_attraction, viewGroup, false)

        if (cardWidth != null){
            val lp = RecyclerView.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            v.layoutParams = lp
            v.setMargin(0,0,12.px,0)
        }else {
            v.setMargin(6.px,3.px,6.px,3.px)
        }

        return ViewHolder(v)
    }

    private fun sendTargetParams(version: AttractionModel) {
        val manager = TargetManager
        // Nothing is sent when Target is unavailable. sendTargetAnalytics is not gated by this
        // check.
        if (!manager.isTargetAvailable())
            return
        val paramsTarget = HashMap<String, String>()

        // Takes the last "/" segment of link and passes it through replaceTargetIDs. Link
        // "a/b/c123" yields "c123" before replacement, a trailing "/" yields an empty segment, and
        // a null link gives "".
        paramsTarget["entity.id"] = version.link?.split("/")?.last()?.replaceTargetIDs() ?: ""
        paramsTarget["entity.categoryId"] = "trending"
        // Both thumbnail keys get the same getSTAImage result; a null image is passed in as "".
        paramsTarget["entity.mobileThumbnailUrl"] = GlobalFunctions.getSTAImage(version.image ?: "")
        paramsTarget["entity.mobileThumbnailS7Url"] = GlobalFunctions.getSTAImage(version.image ?: "")

        // Combines the entity parameters with the profile parameters from TargetConverters in one
        // request.
        val params = TargetParameters.Builder()
            .parameters(paramsTarget)
            .profileParameters(TargetConverters.getProfileParams())
        .build()
        manager.sendTargetWithParams(TargetMbox.ATTRACTION_TRENDING.mboxName, params){
        }
    }


    /**
     * The card id uses the same link-segment derivation as entity.id. The state, section, card
     * type and the "Trending" tab are fixed values, sent as an exploreAttractionsClick event.
     */
    private fun sendTargetAnalytics(attractionV: AttractionModel) {
        val analyticsParams = HashMap<String, String>()
        analyticsParams[Enums.AdobeTargetKeys.cardID.value] =
            attractionV.link?.split("/")?.last()?.replaceTargetIDs() ?: ""
        analyticsParams[Enums.AdobeTargetKeys.cardName.value] = attractionV.title ?: ""
        analyticsParams[Enums.AdobeTargetKeys.stateName.value] = Enums.AnalyticsEvents.seeNdoPage.value
        analyticsParams[Enums.AdobeTargetKeys.recommendationSections.value] =
            Enums.AnalyticsEvents.attractions.value
        analyticsParams[Enums.AdobeTargetKeys.cardType.value] = Enums.AnalyticsEvents.ATTRACTIONS.value
        analyticsParams[Enums.AdobeTargetKeys.tabCategory.value] = "Trending"
        AnalyticsManager.trackTargetActionEvent(
            Enums.AnalyticsEvents.exploreAttractionsClick,
            analyticsParams
        )
    }

    companion object {
        /** Share icon (TargetClickListener, case 5). */
        @JvmStatic
        fun shareAttraction(version: AttractionModel, view: View) {
            // Links beginning with "http" are shared as they are. Other non-empty links get the
            // SHARE_URL prefix, so "/place" becomes SHARE_URL + "/place". A null or empty link is
            // kept as it is.
            val shareUrl =
                if (version.link.isNullOrEmpty() || version.link!!.startsWith("http")) version.link else (
                        App.instance.environmentManager.getVariable(EnvironmentKeys.SHARE_URL) + version.link)

            // The elvis operator replaces only null with SHARE_URL, so an empty link is still
            // passed on as an empty string.
            GlobalFunctions.showShareDialog(shareUrl?:App.instance.environmentManager.getVariable(EnvironmentKeys.SHARE_URL))
        }
    }
}
