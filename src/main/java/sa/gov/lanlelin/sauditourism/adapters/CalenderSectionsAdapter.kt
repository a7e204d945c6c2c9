/*
 * Shows calendar event cards for one section of a list, each row bound to a VSCustomCard. Data
 * enters through addData, which replaces the list and the filter name, or through addMoreData,
 * which appends to the list. Binding a row fills the card and attaches share, open and favorite
 * listeners that capture that row's data. Opening an event sends analytics and Target parameters
 * and then starts EventDetailsActivity. Each row's favorite state lives in a BooleanRef that both
 * the favorite check callback and the click handler use, and a toggle posts a notification
 * carrying sectionPosition.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.TargetParameters
import kotlin.jvm.internal.Ref
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.CalendarBean
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox

/**
 * A null cardWidth keeps the width from the item layout and switches each card to its small
 * layout. sectionPosition is only sent with favorite-change notifications, and filterName picks
 * the analytics labels.
 */
class CalenderSectionsAdapter(
    val cardWidth: Int?,
    private val sectionPosition: Int,
    var filterName: String = ""
) : RecyclerView.Adapter<CalenderSectionsAdapter.CalenderSectionsAdapterViewHolder>() {

    /**
     * addData stores the caller's list object itself, so a later addMoreData appends into that
     * caller-owned list.
     */
    private var calenderSections = ArrayList<CalendarBean.Section.Data>()

    class CalenderSectionsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventComponent: VSCustomCard = itemView.findViewById(R.id.topCalenderComponent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalenderSectionsAdapterViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_top_calender, parent, false)
        // With a width given, every item gets that fixed width and wraps its height, replacing the
        // params set by inflation.
        cardWidth?.let {
            itemView.layoutParams = RecyclerView.LayoutParams(
                it,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        return CalenderSectionsAdapterViewHolder(itemView)
    }

    private fun sendTargetParams(data: CalendarBean.Section.Data) {
        // Nothing is built or sent when Target is unavailable.
        if (TargetManager.isTargetAvailable()) {
            val targetParams: MutableMap<String, String> = HashMap()
            // Keeps everything after the first slash, e.g. "events/abc/def" gives "abc/def", and
            // an id with no slash is used whole.
            val artisanCategory = data.id.split("/", limit = 2).last()
            targetParams["entity.id"] = artisanCategory
            targetParams["entity.categoryId"] = "calendarEvents"
            targetParams["entity.mobileThumbnailUrl"] =
                GlobalFunctions.getSTAImage(data.featureEventImage ?: "")
            targetParams["entity.mobileThumbnailS7Url"] =
                GlobalFunctions.getSTAImage(data.s7featureEventImage ?: "")

            val builderWithParams = TargetParameters.Builder()
                .parameters(targetParams)
                .profileParameters(TargetConverters.getProfileParams())
            TargetManager.sendTargetWithParams(
                TargetMbox.CALENDAR.mboxName,
                builderWithParams.build()
            ) {

            }
        }
    }

    private fun sendTargetAnalytics(data: CalendarBean.Section.Data) {
        // Maps the filter to a section label and a click event. For example, "this-month" gives
        // "This Month" and cardClickMonth. Any other filter leaves the label "" and the event
        // cardClicUpcoming.
        var eventForSection: String? = ""
        when (this.filterName) {
            "this-week" -> {
                eventForSection = "This Week"
            }

            "this-month" -> {
                eventForSection = "This Month"
            }

            "custom" -> eventForSection = "Upcoming Months"
        }
        var analyticsEvent = Enums.AnalyticsEvents.cardClicUpcoming

        when (this.filterName) {
            "this-week" -> {
                analyticsEvent = Enums.AnalyticsEvents.cardClickWeek
            }

            "this-month" -> {
                analyticsEvent = Enums.AnalyticsEvents.cardClickMonth
            }

            "custom" -> analyticsEvent = Enums.AnalyticsEvents.cardClicUpcoming
        }
        val targetParams: HashMap<String, String> = HashMap()
        targetParams[Enums.AdobeTargetKeys.cardID.value] = data.id.split("/", limit = 2).last()
        targetParams[Enums.AdobeTargetKeys.cardName.value] = data.title ?: ""
        targetParams[Enums.AdobeTargetKeys.stateName.value] =
            Enums.AnalyticsEvents.calendarLandingPage.value
        // The label starts as "" and is only ever set to non-null literals, so this assertion
        // cannot throw.
        targetParams[Enums.AdobeTargetKeys.recommendationSections.value] = eventForSection!!
        targetParams[Enums.AdobeTargetKeys.cardType.value] = Enums.AnalyticsEvents.CALENDAR.value

        AnalyticsManager.trackTargetActionEvent(analyticsEvent, targetParams)
    }

    /**
     * The filterName set here is what sendTargetAnalytics reads when a card is clicked later.
     */
    fun addData(topCalenders: ArrayList<CalendarBean.Section.Data>, filterName: String) {
        this.calenderSections = topCalenders
        this.filterName = filterName
        this.notifyDataSetChanged()
    }

    /**
     * Appends to whichever list is current, which after clear is a fresh empty list.
     */
    fun addMoreData(topCalenders: ArrayList<CalendarBean.Section.Data>) {
        this.calenderSections.addAll(topCalenders)
        this.notifyDataSetChanged()
    }

    fun clear() {
        calenderSections = ArrayList()
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return calenderSections.size
    }

    override fun onBindViewHolder(holder: CalenderSectionsAdapterViewHolder, position: Int) {
        val data = calenderSections[position]
        holder.eventComponent.setType(VSCustomCard.Type.EVENT)
        // cardWidth is fixed for the adapter, so every row takes the same branch, whether it is
        // new or recycled.
        if (cardWidth == null) {
            holder.eventComponent.setSmallLayout()
        }

        holder.eventComponent.setTitle(data.title)
        holder.eventComponent.setCardImage(
            data.s7featureEventImage, true
        )
        holder.eventComponent.setIsFeatured(data.featured)
        holder.eventComponent.setCityName(data.city)

        holder.eventComponent.setEventFrom(data.startDate)

        // The end date is blanked when it is missing or equal to the start date, so a one-day
        // event shows only its start.
        if (data.endDate.isNullOrEmpty() || data.endDate == data.startDate) holder.eventComponent.setEventTo(
            ""
        )
        else holder.eventComponent.setEventTo(data.endDate)

        holder.eventComponent.shareImage.setOnClickListener {
            onShareClick(data, it)
        }

        // The listener is set again on every bind, so a recycled view opens the data of its
        // current position.
        holder.itemView.setOnClickListener {
            onItemClick(this@CalenderSectionsAdapter, data, it)
        }

        // Shared between the favorite check callback and the favorite click listener
        val isFavorite = Ref.BooleanRef()
        // The check result is written into the shared ref so that a later favorite click toggles
        // from the checked state and not from the default false.
        FavoriteManager.checkFavorite(data.id.toString()) {
            isFavorite.element = it
            holder.eventComponent.checkFavorite(isFavorite.element)
        }

        holder.eventComponent.favoriteImage.setOnClickListener {
            onFavoriteClick(data, isFavorite, holder, this, it)
        }
    }

    /**
     * Returns the same count as getItemCount.
     */
    fun size(): Int {
        return calenderSections.size
    }

    companion object {
        @JvmStatic
        fun onShareClick(section: CalendarBean.Section.Data, view: View) {
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.shareEvent)
            // The share link is the environment's SHARE_URL value with the event's link appended
            // directly.
            val shareUrl =
                App.instance.environmentManager.getVariable(EnvironmentKeys.SHARE_URL) + section.link
            GlobalFunctions.showShareDialog(shareUrl)
        }

        @JvmStatic
        private fun onItemClick(
            adapter: CalenderSectionsAdapter,
            section: CalendarBean.Section.Data,
            view: View
        ) {
            // Analytics and Target calls run before the event name is stored and the details
            // screen is started.
            adapter.sendTargetAnalytics(section)
            adapter.sendTargetParams(section)
            App.instance.currentEventName = section.title ?: "N/A"
            val intent = Intent(
                App.instance.activity,
                EventDetailsActivity::class.java
            )
            // Passes the full id, not the trimmed part after the slash used in the analytics and
            // Target parameters.
            intent.putExtra("ID", section.id)
            App.instance.activity.startActivity(intent)
        }

        @JvmStatic
        private fun onFavoriteClick(
            section: CalendarBean.Section.Data,
            isFavorite: Ref.BooleanRef,
            holder: CalenderSectionsAdapterViewHolder,
            adapter: CalenderSectionsAdapter,
            view: View
        ) {
            // Without a favId the click does nothing: no toggle and no update. Otherwise the icon
            // flips at once, and the new state goes to updateFavorite. When that call's callback
            // runs, a "FestivalsEvents" notification is posted with POSITION set to this adapter's
            // sectionPosition as text.
            section.favId?.let {
                    isFavorite.element = !isFavorite.element
                    holder.eventComponent.setFavorite(isFavorite.element)

                    holder.eventComponent.updateFavorite(
                        it,
                        Constants.FavoriteType.FestivalsEvents,
                        isFavorite.element
                    ) {
                        NotificationCenter.postNotification(
                            App.instance.applicationContext,
                            "FestivalsEvents",
                            hashMapOf(
                                Pair(
                                    "POSITION",
                                    adapter.sectionPosition.toString()
                                )
                            )
                        )
                    }
            }
        }
    }
}
