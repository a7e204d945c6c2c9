/*
 * Shows home-screen banner cards and turns a tap on a card, or on its button, into a destination
 * chosen by the carousel's type. addData swaps in the list and redraws it. onBindViewHolder fills
 * in the title, the optional description, the image and the button label, then attaches
 * onCardClick. onCardClick first reports the click to Adobe, Adobe Target and Firebase analytics.
 * It then navigates inside the main screen through the view model, starts a details activity,
 * hands a link to deep-link navigation, or opens the path as a link. For some types it writes the
 * current event or package name to the App singleton before starting the activity.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.maps.ui.MapActivity
import sa.gov.lanlelin.sauditourism.model.NotificationModel
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities.EntertainerTravelNowActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.deeplinks.DeepLinksNavigation
import sa.gov.lanlelin.sauditourism.utils.deeplinks.UniversalLinksManager

/**
 * The view model handles in-app navigation for city, event-list, calendar and deep-link cards.
 */
class HomeBannerAdapter(var mainActivityViewModel: MainActivityViewModel) :
    RecyclerView.Adapter<HomeBannerAdapter.BannerAdapterViewHolder>() {

    /**
     * Replaced as a whole by addData. The adapter position indexes this list directly.
     */
    var carousels = ArrayList<Carousel>()

    /**
     * Analytics are sent for every click before routing, even when routing then does nothing, for
     * example when a deep-link or attraction-details card has a null path.
     */
    private fun onCardClick(carousel: Carousel) {
        val cardId = carousel.id
        val cardName = carousel.title
        val slidingBannerStateName = hashMapOf(
            Pair(Enums.AdobeAnalyticsContextKeys.screenBannerName.value, cardName.toString())
        )
        AnalyticsManager.trackAdobeEvent(
            Enums.AnalyticsEvents.bannerName,
            slidingBannerStateName
        )
        sendTargetAnalytics(carousel)
        AnalyticsManager.trackFirebaseEvent(Enums.FirebaseAnalyticsEvents.HERO_BANNER_EXPLORE,
            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.HomeFragment.value),
            clickUrl = carousel.url)
        // Only the event, package, entertainer and map branches assign this and fall through to
        // the shared startActivity at the end. Every other branch returns early, so intent is
        // always assigned when it is used.
        val intent: Intent
        // Carousel types are matched case-insensitively
        when (carousel.type?.lowercase(Locale.ROOT)) {
            CarouselType.EVENT.value.lowercase(Locale.ROOT) -> {
                // Falls back to "N/A" when the title is null.
                App.instance.currentEventName = carousel.title ?: "N/A"
                intent = Intent(App.instance.activity, EventDetailsActivity::class.java)
                intent.putExtra("ID", cardId)
            }
            CarouselType.CITY.value.lowercase(Locale.ROOT) -> {
                mainActivityViewModel.navigateTo(
                    R.id.nav_view_city_details,
                    hashMapOf(
                        Pair("CITY_ID", cardId),
                        Pair("FRAGMENT_TITLE", carousel.title ?: "")
                    )
                )
                return
            }
            CarouselType.EVENT_LIST.value.lowercase(Locale.ROOT) -> {
                // The events query carries the stored language as its locale. For example,
                // language "ar" gives "events?locale=ar".
                mainActivityViewModel.navigateTo(
                    R.id.nav_view_all_calender,
                    hashMapOf(
                        Pair(
                            "API_URL",
                            "events?locale=" + App.preferenceManager.language
                        ),
                        Pair("CITY_ID", cardId),
                        Pair("NAME", carousel.title ?: ""),
                        Pair("TYPE", carousel.path ?: "")
                    )
                )
                return
            }
            CarouselType.PACKAGE.value.lowercase(Locale.ROOT) -> {
                App.instance.currentPackageId = cardId
                // Here a null title becomes the text "null" through toString, unlike the "N/A"
                // fallback in the event branch.
                App.instance.currentPackageName = carousel.title.toString()
                intent = Intent(App.instance.activity, PackageDetailsActivity::class.java)
                intent.putExtra("ID", cardId)
            }
            CarouselType.CALENDAR.value.lowercase(Locale.ROOT) -> {
                mainActivityViewModel.navigateTo(R.id.nav_calender)
                return
            }
            CarouselType.ENTERTAINER.value.lowercase(Locale.ROOT) -> {
                intent = Intent(
                    App.instance.activity, EntertainerTravelNowActivity::class.java
                )
            }
            CarouselType.MAP.value.lowercase(Locale.ROOT) -> {
                intent = Intent(
                    App.instance.activity, MapActivity::class.java
                )
            }
            CarouselType.ATTRACTION_DETAILS.value.lowercase(Locale.ROOT) -> {
                // The path is used as the attraction identifier and sent as the FRAGMENT_TITLE
                // extra. When the path is null, nothing opens.
                carousel.path?.let { attractionId ->
                    val detailsIntent = Intent(
                        App.instance.activity, AttractionDetailsActivity::class.java
                    )
                    detailsIntent.putExtra("FRAGMENT_TITLE", attractionId)
                    App.instance.activity.startActivity(detailsIntent)
                }
                return
            }
            CarouselType.DEEP_LINK.value.lowercase(Locale.ROOT) -> {
                // The link is split into a path and a type id. Navigation happens only when a path
                // is found, and the id travels with it in a NotificationModel.
                carousel.path?.let { link ->
                    val (deepLinkPath, deepLinkTypeId) = UniversalLinksManager.getDeepLinkPathWithId(
                        Uri.parse(link)
                    )
                    deepLinkPath?.let { path ->
                        val deepLinksNavigation = DeepLinksNavigation(mainActivityViewModel)
                        deepLinksNavigation.navigateNotificationAndLinks(
                            NotificationModel(
                                path, deepLinkTypeId
                            )
                        )
                    }
                }
                return
            }
            else -> {
                // Every unmatched type ends here, including region, tour_package,
                // arabian_experience and a null type. The carousel path is opened as a link
                // together with the title text.
                GlobalFunctions.openLink(carousel.path, carousel.title.toString())
                return
            }
        }
        // Reached only from the event, package, entertainer and map branches.
        App.instance.activity.startActivity(intent)
    }

    /**
     * Sends one Adobe Target banner-click event. It carries the card's id and title, with a null
     * title sent as an empty string, plus fixed labels for the home page, the banner section and
     * the discover card type.
     */
    private fun sendTargetAnalytics(carousel: Carousel) {
        val targetAnalyticsDataMap = HashMap<String, String>()
        targetAnalyticsDataMap[Enums.AdobeTargetKeys.cardID.value] = carousel.id
        targetAnalyticsDataMap[Enums.AdobeTargetKeys.cardName.value] = carousel.title ?: ""
        targetAnalyticsDataMap[Enums.AdobeTargetKeys.stateName.value] = Enums.AnalyticsEvents.homePage.value
        targetAnalyticsDataMap[Enums.AdobeTargetKeys.recommendationSections.value] = Enums.AnalyticsEvents.BANNER.value
        targetAnalyticsDataMap[Enums.AdobeTargetKeys.cardType.value] = Enums.AnalyticsEvents.DISCOVER.value
        AnalyticsManager.trackTargetActionEvent(
            Enums.AnalyticsEvents.bannerClick,
            targetAnalyticsDataMap
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_carousel, parent, false)
        return BannerAdapterViewHolder(view)
    }

    fun addData(carousels: ArrayList<Carousel>) {
        this.carousels = carousels
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = carousels.size

    /**
     * Holders are recycled, so each optional field below is set for both the present and the
     * absent case.
     */
    override fun onBindViewHolder(holder: BannerAdapterViewHolder, position: Int) {
        val carousel = carousels[position]
        // Adds a 15.px right margin to space the cards apart, but only when there is more than one
        // card. A single banner gets no margin change.
        if (carousels.size > 1) {
            holder.itemView.setMargin(0, 0, 15.px, 0)
        }

        holder.carouselTitle.text = carousel.title

        // The description is hidden when it is null or empty and shown again otherwise, so a
        // recycled holder never keeps an old state.
        if (carousel.shortDescription.isNullOrEmpty()) {
            holder.carouselDescription.visibility = View.GONE
        } else {
            holder.carouselDescription.visibility = View.VISIBLE
            holder.carouselDescription.text = carousel.shortDescription
        }
        holder.bannerImage.setSTAImage(carousel.featuredImage)

        // Without a CTA title, the button shows the translated EXPLORE_NOW text.
        if (carousel.ctaTitle.isNullOrEmpty()) {
            holder.carouselButton.translate("EXPLORE_NOW")
        } else {
            holder.carouselButton.text = carousel.ctaTitle
        }

        holder.carouselButton.setOnClickListener {
            onCardClick(carousel)
        }
        holder.carouselButton.setOnClickListener { onCardClick(carousel) }
        // The card and its button both call the same handler with the same carousel.
        holder.carouselCard.setOnClickListener { onCardClick(carousel) }

    }

    /**
     * The values are the type strings compared in onCardClick. REGION, TOUR_PACKAGE and
     * ARABIAN_EXPERIENCE have no branch of their own, so they go to the open-link fallback.
     */
    enum class CarouselType(val value: String) {
        EVENT("event"),
        CITY("city"),
        CALENDAR("calendar"),
        REGION("region"),
        TOUR_PACKAGE("tour_package"),
        PACKAGE("package"),
        ARABIAN_EXPERIENCE("arabian_experience"),
        EVENT_LIST("eventList"),
        ENTERTAINER("entertainer"),
        MAP("map"),
        ATTRACTION_DETAILS("attraction-details"),
        DEEP_LINK("deep-link"),
    }

    /**
     * Looks up the child views once per holder, so binding only assigns values to them.
     */
    class BannerAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val carouselTitle: CustomTextView = itemView.findViewById(R.id.carousel_title)
        val carouselDescription: CustomTextView =
            itemView.findViewById(R.id.carousel_description)
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
        val carouselButton: CustomButtonView = itemView.findViewById(R.id.carousel_button)
        val carouselCard: CardView = itemView.findViewById(R.id.carousel_card)
    }
}
