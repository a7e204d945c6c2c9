/*
 * Displays destination cards and, on a tap, notifies the owner, sends a Target request with the
 * city's entity parameters and logs an analytics action event. addData swaps in the whole list,
 * and onBindViewHolder fills each CustomCityView and attaches a click that calls the companion
 * onItemClick. onItemClick runs three steps in a fixed order: the owner's callback, then the
 * Target request, then the analytics event. Two constructor flags shape the cards: cardWidth fixes
 * card width and margins, and isSeenDoSection chooses the page and section that the analytics
 * event reports.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.TargetParameters
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomCityView
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox

/**
 * With the defaults (cardWidth null, isSeenDoSection false), the cards keep the layout's own width
 * and margins, and taps are reported as the home page explore section.
 */
class DiscoverDestinationsAdapter(
    private val cardWidth: Int? = null,
    private val isSeenDoSection: Boolean = false
) :
    RecyclerView.Adapter<DiscoverDestinationsAdapter.DiscoverDestinationsAdapterViewHolder>() {
    var discoverDestinationClick: ((DiscoverDestination) -> Unit)? = null
    private var discoverDestinations: List<DiscoverDestination>? = ArrayList()
    fun addData(discoverDestinations: List<DiscoverDestination>) {
        this.discoverDestinations = discoverDestinations
        notifyDataSetChanged()
    }

    /**
     * Falls back to 0 rows if the list is null.
     */
    override fun getItemCount(): Int = discoverDestinations?.size ?: 0

    override fun onBindViewHolder(holder: DiscoverDestinationsAdapterViewHolder, position: Int) {
        // Margins are only set in fixed-width mode: no left margin, 15.px on the right to separate
        // cards lying side by side, and 7.px above and below.
        if (cardWidth != null) {
            holder.cityComponent.setMargin(
                left = 0,
                top = 7.px,
                right = 15.px,
                bottom = 7.px
            )
        }
        // Visibility is set on every bind, so a recycled card is shown whatever visibility it had
        // before.
        holder.cityComponent.visibility = View.VISIBLE
        val singleCity = discoverDestinations!![position]
        singleCity.title?.let { holder.cityComponent.setCityName(it) }
        singleCity.description?.let { holder.cityComponent.setCityBestFor(it) }
        holder.cityComponent.setCityImage(singleCity.image)
        // The listener captures this row's item, so a tap reports the city bound at that moment.
        holder.itemView.setOnClickListener {
            onItemClick(this, singleCity, it)
        }
    }

    /**
     * Both branches send the same five keys. Only the event name and the page, section and card
     * type values change with isSeenDoSection. A null title is sent as an empty card name.
     */
    private fun sendTargetAnalytics(singleCity: DiscoverDestination) {
        if (isSeenDoSection) {
            AnalyticsManager.trackTargetActionEvent(
                Enums.AnalyticsEvents.destinationsClick,
                hashMapOf(
                    Enums.AdobeTargetKeys.cardID.value to singleCity.id,
                    Enums.AdobeTargetKeys.cardName.value to (singleCity.title ?: ""),
                    Enums.AdobeTargetKeys.stateName.value to Enums.AnalyticsEvents.seeNdoPage.value,
                    Enums.AdobeTargetKeys.recommendationSections.value to Enums.AnalyticsEvents.destinations.value,
                    Enums.AdobeTargetKeys.cardType.value to Enums.AnalyticsEvents.DESTINATIONS.value
                )
            )
        } else {
            AnalyticsManager.trackTargetActionEvent(
                Enums.AnalyticsEvents.exploreDestinationsClick,
                hashMapOf(
                    Enums.AdobeTargetKeys.cardID.value to singleCity.id,
                    Enums.AdobeTargetKeys.cardName.value to (singleCity.title ?: ""),
                    Enums.AdobeTargetKeys.stateName.value to Enums.AnalyticsEvents.homePage.value,
                    Enums.AdobeTargetKeys.recommendationSections.value to Enums.AnalyticsEvents.exploreDestinations.value,
                    Enums.AdobeTargetKeys.cardType.value to Enums.AnalyticsEvents.DISCOVER.value
                )
            )
        }
    }

    private fun sendTargetParams(singleCity: DiscoverDestination) {
        // Nothing is sent when Target is unavailable, although the owner's click callback has
        // already run by then.
        if (TargetManager.isTargetAvailable()) {
            val parametersMap = HashMap<String, String>()
            // A null from getCitiesforInterest becomes an empty entity id, and the request is
            // still sent.
            parametersMap["entity.id"] =
                TargetConverters.getCitiesforInterest(singleCity.id) ?: ""
            parametersMap["entity.categoryId"] = "Cities"
            // Both thumbnail keys get the same URL built from the image path. A null image is
            // passed as an empty path.
            parametersMap["entity.mobileThumbnailUrl"] = GlobalFunctions.getSTAImage(singleCity.image ?: "")
            parametersMap["entity.mobileThumbnailS7Url"] = GlobalFunctions.getSTAImage(singleCity.image ?: "")

            // Build parameters for the target request.
            val parameters =
                TargetParameters.Builder()
                    .parameters(parametersMap)
                    .profileParameters(TargetConverters.getProfileParams())
                    .build()
            // The response callback is empty, so nothing from the request's result is used.
            TargetManager.sendTargetWithParams(
                TargetMbox.CITY.mboxName,
                parameters
            ) {}
        }
    }

    class DiscoverDestinationsAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val cityComponent: CustomCityView = itemView.findViewById(R.id.cityComponent)
    }

    /**
     * A static entry point that takes the adapter explicitly. Its order makes the owner's
     * navigation callback run before either tracking call.
     */
    companion object {
        /** Card tap (MultiTargetClickListener, case 3). */
        @JvmStatic
        fun onItemClick(
            adapter: DiscoverDestinationsAdapter,
            singleCity: DiscoverDestination,
            view: View
        ) {
            adapter.discoverDestinationClick?.invoke(singleCity)
            adapter.sendTargetParams(singleCity)
            adapter.sendTargetAnalytics(singleCity)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscoverDestinationsAdapterViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_discover_destinations, parent, false)
        // Replaces the inflated width with cardWidth and keeps the height as wrap-content, so
        // every card has the same width but sizes to its own content vertically.
        if (cardWidth != null) {
            view.layoutParams = RecyclerView.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return DiscoverDestinationsAdapterViewHolder(
            view
        )
    }
}
