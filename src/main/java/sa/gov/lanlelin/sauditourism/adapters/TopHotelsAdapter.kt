/*
 * Shows a list of hotels as cards and turns a card tap into tracking calls plus an action chosen
 * by the hotel's call-to-action key. Data comes in through addData, which replaces the list,
 * addMoreData, which appends to it, or clear. onBindViewHolder fills a VSCustomCard from each
 * TopHotel. The tap listener stores the hotel title on App, sends Target parameters and analytics,
 * and then either calls onItemClick or opens a phone, link or mail target. The constructor values
 * fix the card size and layout for the adapter's whole life.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.TargetParameters
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox

/**
 * If both cardWidth and cardHeight are given, every card gets that fixed size. If only cardWidth
 * is given, the width is fixed and the height wraps. isTop false makes every card use the small
 * layout.
 */
class TopHotelsAdapter(
    val cardWidth: Int? = null,
    val cardHeight: Int? = null,
    val isTop: Boolean = false
) :
    RecyclerView.Adapter<TopHotelsAdapter.HotelsAdapterViewHolder>() {

    /**
     * This list is swapped for a new one by clear and addData, but it is grown in place by
     * addMoreData.
     */
    private var topHotels: ArrayList<TopHotel> = arrayListOf()
    var onItemClick: ((TopHotel) -> Unit)? = null
    override fun getItemCount(): Int {
        return topHotels.size
    }

    fun size(): Int {
        return topHotels.size
    }

    class HotelsAdapterViewHolder(itemView: View) :

        RecyclerView.ViewHolder(itemView) {

        val topHotelComponent: VSCustomCard =
            itemView.findViewById(R.id.topHotelComponent)
    }

    fun clear() {
        topHotels = arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * The list passed in is copied into a new ArrayList, so later changes to the caller's list do
     * not reach the adapter until notify is called again.
     */
    fun addData(topHotelsUpdated: List<TopHotel>) {
        topHotels = ArrayList(topHotelsUpdated)

        notifyDataSetChanged()
    }

    /**
     * The start index is worked out after addAll has run. For example, with 10 items held and 5
     * added, itemCount is 15 and the range starts at 15 - 5 = 10 with a count of 5.
     */
    fun addMoreData(topHotelsUpdated: List<TopHotel>) {
        topHotels.addAll(ArrayList(topHotelsUpdated))
        // The new items were appended at the end of the list
        notifyItemRangeInserted(
            itemCount - topHotelsUpdated.size,
            topHotelsUpdated.size
        )
    }


    override fun onCreateViewHolder(

        parent: ViewGroup,
        viewType: Int

    ): HotelsAdapterViewHolder {

        val mView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_top_hotel, parent, false)

        // If only cardHeight is set, this falls to the else branch, so the height is ignored and
        // just the 6.px/3.px margins apply.
        if(this.cardWidth!=null&&this.cardHeight!=null)
        {
            mView.layoutParams = RecyclerView.LayoutParams(this.cardWidth,this.cardHeight)

        }
        else if(this.cardWidth!=null &&this.cardHeight==null){
            mView.layoutParams = RecyclerView.LayoutParams(this.cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            mView.setMargin(0,0,12.px,0)
        }
        else {
            mView.setMargin(6.px, 3.px, 6.px, 3.px)
        }
        return HotelsAdapterViewHolder(
            mView
        )
    }

    override fun onBindViewHolder(holder: HotelsAdapterViewHolder, position: Int) {
        val item = topHotels[position]
        // The type is set again on every bind, because a recycled holder may still show values
        // from an earlier item.
        holder.topHotelComponent.setType(VSCustomCard.Type.HOTEL)
        if (!isTop){
            holder.topHotelComponent.setSmallLayout()
        }
        holder.topHotelComponent.setTitle(item.title)
        holder.topHotelComponent.setCardImage(item.image)
        holder.topHotelComponent.setRateCityName(item.hotelCity)

        // A missing key and an "offer" key give the same translated VIEW_OFFER label. Any other
        // key shows ctaText, which may be null.
        if (item.ctaKey == null) {
            holder.topHotelComponent.urlName.translate("VIEW_OFFER")
        }
        item.ctaKey?.let { key ->
            if (key.lowercase() == Enums.CtaType.OFFER.type) {
                holder.topHotelComponent.urlName.translate("VIEW_OFFER")
            } else {
                holder.topHotelComponent.urlName.text = item.ctaText
            }
        }

        // The CTA row and the whole item each get their own listener, and both run the same click
        // path.
        holder.topHotelComponent.urlLinear.setOnClickListener(onClickListener(item))
        holder.itemView.setOnClickListener(onClickListener(item))
        holder.topHotelComponent.rateBar.visibility = View.GONE

    }


    /**
     * The steps run in order: save the title, send Target data, send analytics, then dispatch. A
     * null or unknown ctaKey still records the title and tracking but takes no action. CALL with a
     * null ctaUrl does nothing, and only OFFER reaches onItemClick.
     */
    private fun onClickListener(topHotel: TopHotel): View.OnClickListener {
        return View.OnClickListener {
            App.getInstance().currentHotelName = topHotel.title
            sendTargetParams(topHotel)
            sendTargetAnalytics(topHotel)
            topHotel.ctaKey?.let { key ->
                when (key.lowercase()) {
                    Enums.CtaType.OFFER.type -> {
                        AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.HotelsViewOffer.value))
                        onItemClick?.invoke(topHotel)
                    }
                    Enums.CtaType.CALL.type -> topHotel.ctaUrl?.let {
                        GlobalFunctions.openPhone(it)
                    }
                    Enums.CtaType.WEBSITE.type -> {
                        GlobalFunctions.openLink(topHotel.ctaUrl, topHotel.title)
                    }
                    Enums.CtaType.EMAIL.type -> {
                        GlobalFunctions.openMail(topHotel.ctaUrl)
                    }
                }
            }
        }
    }

    private fun sendTargetParams(topHotel: TopHotel) {
        // Nothing is sent when Target is unavailable. The entity id is the SHA-256 of the title,
        // so hotels with the same title share one id. Both thumbnail keys get the same value.
        if (TargetManager.isTargetAvailable()) {
            val list = hashMapOf(
                "entity.id" to TargetConverters.getSHA256HashFromString(topHotel.title),
                "entity.categoryId" to "PlanYourTrip",
                "entity.mobileThumbnailUrl" to GlobalFunctions.getSTAImage(topHotel.image),
                "entity.mobileThumbnailS7Url" to GlobalFunctions.getSTAImage(topHotel.image),
                "entity.language" to App.preferenceManager.language,
            )
            val targetParameter = TargetParameters.Builder()
                .parameters(list)
                .profileParameters(TargetConverters.getProfileParams())
                .build()

            TargetManager.sendTargetWithParams(TargetMbox.HOTELS.mboxName, targetParameter) {

            }
        }
    }


    /**
     * This runs on every tap whether or not Target is available. The products value is ";"
     * followed by the same title hash used as cardID.
     */
    private fun sendTargetAnalytics(topHotel: TopHotel) {
        val linkedHashMap = HashMap<String, String>()
        linkedHashMap[Enums.AdobeTargetKeys.cardID.value] = TargetConverters.getSHA256HashFromString(topHotel.title)
        linkedHashMap[Enums.AdobeTargetKeys.cardName.value] = topHotel.title
        linkedHashMap[Enums.AdobeTargetKeys.stateName.value] = Enums.AnalyticsEvents.homePage.value
        linkedHashMap[Enums.AdobeTargetKeys.recommendationSections.value] =
            Enums.AnalyticsEvents.exploreHotels.value
        linkedHashMap[Enums.AdobeTargetKeys.cardType.value] = Enums.AnalyticsEvents.DISCOVER.value
        linkedHashMap[Enums.AdobeTargetKeys.products.value] =
            ";" + TargetConverters.getSHA256HashFromString(topHotel.title)

        AnalyticsManager.trackTargetActionMultipleEvent(Enums.AnalyticsEvents.exploreHotelsClick, linkedHashMap)
    }
}
