/*
 * Shows calendar events as cards in a RecyclerView and turns each card tap into analytics, a
 * Target request and a details screen. addData and clear replace the list, and addMoreData appends
 * to it. onBindViewHolder fills one VSCustomCard per event and wires three clicks: share, open
 * details and favorite. Card size comes from the constructor: onCreateViewHolder sets the item's
 * layout params from cardWidth and cardHeight, and onBindViewHolder picks the small layout only
 * when there is no width and the list is not flat. The favorite state is read back onto the event
 * before toggleFavorite flips it.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.TargetParameters
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox

/**
 * A null cardWidth means the item keeps its inflated size and, unless the list is flat, uses the
 * small card layout; filterName only decides which analytics labels a tap reports.
 */
class TopCalenderAdapter(
    private val cardWidth: Int?,
    private val cardHeight: Int? = null,
    private var filterName: Enums.AnalyticsEvents = Enums.AnalyticsEvents.homePage,
) : RecyclerView.Adapter<TopCalenderAdapter.TopCalenderAdapterViewHolder>() {

    /**
     * Holds the list passed to addData itself, not a copy, so addMoreData appends into the
     * caller's list.
     */
    private var events: ArrayList<Events> = ArrayList()
    /**
     * Set only by addData; a flat list keeps the full card layout even when cardWidth is null.
     */
    private var isFlat = false

    /**
     * Reports a card tap with labels chosen by whether filterName's name contains viewAllPage: if
     * it does, viewAllPage, CALENDAR, CALENDAR and viewAllCalendarCardClick are sent, otherwise
     * homePage, SAUDICALENDAR, DISCOVER and calendarCardClick.
     */
    private fun sendTargetAnalytics(events: Events) {
        //Analytics
        val props = HashMap<String, String>()
        // Keeps only the last path segment of the id, so an id of a/b/123 is reported as 123.
        props[Enums.AdobeTargetKeys.cardID.value] = events.id.split("/").last()
        props[Enums.AdobeTargetKeys.cardName.value] = events.title
        props[Enums.AdobeTargetKeys.stateName.value] =
            if (filterName.name.contains(Enums.AnalyticsEvents.viewAllPage.name)) Enums.AnalyticsEvents.viewAllPage.value else Enums.AnalyticsEvents.homePage.value
        props[Enums.AdobeTargetKeys.recommendationSections.value] =
            if (filterName.name.contains(Enums.AnalyticsEvents.viewAllPage.name)) Enums.AnalyticsEvents.CALENDAR.value else Enums.AnalyticsEvents.SAUDICALENDAR.value
        props[Enums.AdobeTargetKeys.cardType.value] =
            if (filterName.name.contains(Enums.AnalyticsEvents.viewAllPage.name)) Enums.AnalyticsEvents.CALENDAR.value else Enums.AnalyticsEvents.DISCOVER.value
        //log event
        AnalyticsManager.trackTargetActionEvent(
            if (filterName.name.contains(Enums.AnalyticsEvents.viewAllPage.name)) Enums.AnalyticsEvents.viewAllCalendarCardClick else Enums.AnalyticsEvents.calendarCardClick,
            props
        )
    }

    // send target params
    private fun sendTargetParams(events: Events) {
        //target
        if (TargetManager.isTargetAvailable()) {
            // Nothing is sent unless TargetManager reports Target as available; the entity id
            // matches the analytics card id, and both thumbnail keys carry the same image URL.
            val props = HashMap<String, String>()
            props["entity.id"] = events.id.split("/").last()
            props["entity.categoryId"] = "calendarEvents"
            props["entity.mobileThumbnailUrl"] =
                GlobalFunctions.getSTAImage(events.image)
            props["entity.mobileThumbnailS7Url"] =
                GlobalFunctions.getSTAImage(events.image)
            // The entity fields go in as mbox parameters, with the profile parameters from
            // TargetConverters attached before the CALENDAR mbox request.
            val parameters = TargetParameters.Builder().parameters(props)
                .profileParameters(TargetConverters.getProfileParams())
                .build()
            TargetManager.sendTargetWithParams(
                TargetMbox.CALENDAR.mboxName,
                parameters
            ) { response ->

            }
        }
    }
    class TopCalenderAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventComponent: VSCustomCard = itemView.findViewById(R.id.topCalenderComponent)
    }



    fun addData(events: ArrayList<Events>, isFlat: Boolean = false) {
        this.events = events
        this.isFlat = isFlat
        notifyDataSetChanged()
    }

    fun addMoreData(events: ArrayList<Events>) {
        this.events.addAll(events)
        // The start index is the old size: with 10 items and 5 added, itemCount is 15 and the
        // range starting at 10 with length 5 is announced.
        notifyItemRangeInserted(itemCount - events.size, events.size)
    }

    fun clear() {
        // Replaces the list with a fresh empty one, so any list passed earlier to addData is left
        // untouched.
        this.events = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder: TopCalenderAdapterViewHolder, position: Int) {
        val event = events[position]
        holder.eventComponent.setType(VSCustomCard.Type.EVENT)
        if (cardWidth == null && !isFlat)
            holder.eventComponent.setSmallLayout()
        holder.eventComponent.setTitle(event.title)
        holder.eventComponent.setCardImage(event.image, true)
        holder.eventComponent.setIsFeatured(event.isFeatured)
        holder.eventComponent.setCityName(event.city)
        holder.eventComponent.setEventFrom(event.startDate)

        // A blank end date, or one equal to the start, marks a single-day event, so an empty
        // string is passed instead of a repeated date.
        val eventTo = if (event.endDate.isEmpty() || event.endDate == event.startDate) "" else event.endDate
        holder.eventComponent.setEventTo(eventTo)
        holder.eventComponent.shareImage.setOnClickListener {
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.shareEvent)
            // The share text is the SHARE_URL environment value with the event's link appended
            // directly.
            GlobalFunctions.showShareDialog("${
                App.instance.environmentManager.getVariable(EnvironmentKeys.SHARE_URL)
            }${event.link}")
        }
        // A tap sends analytics and Target data first, records the event title on App, then opens
        // EventDetailsActivity with the event serialized as JSON under CALENDAR_DETAILS.
        holder.itemView.setOnClickListener {
            sendTargetAnalytics(event)
            sendTargetParams(event)
            App.instance.currentEventName = event.title
            val intent = Intent(App.instance.activity, EventDetailsActivity::class.java)
            intent.putExtra("CALENDAR_DETAILS", Converters.setTopCalendarToJson(event))
            App.instance.activity.startActivity(intent)
        }


            // The favorite result is written onto the event before the heart is drawn, because
            // toggleFavorite flips event.isFavorite rather than reading the icon.
            FavoriteManager.checkFavorite(event.favId) {
                event.isFavorite = it
                holder.eventComponent.checkFavorite(event.isFavorite)
            }
            holder.eventComponent.favoriteImage.setOnClickListener {
                toggleFavorite(event, holder, it)
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopCalenderAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_top_calender, parent, false)
        // With both sizes the card size is fixed; with width only, the height wraps content and
        // setMargin gets 12.getPx() as its third argument; with no width, only 4.getPx() margins
        // are set.
        if (cardWidth != null && cardHeight != null) {
            view.layoutParams =
                RecyclerView.LayoutParams(cardWidth, cardHeight) // Use cardHeight here
        } else if (cardWidth != null) {
            view.layoutParams = RecyclerView.LayoutParams(cardWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
            view.setMargin(0, 0, 12.getPx(), 0)
        }else{
            view.setMargin(4.getPx(), 0.getPx(), 4.getPx(), 4.getPx())
        }
        return TopCalenderAdapterViewHolder(view)
    }

    /**
     * Returns the same count as getItemCount.
     */
    fun size(): Int {
        return this.events.size
    }

    companion object {
        /** Heart icon (MultiTargetClickListener, case 8). */
        @JvmStatic
        fun toggleFavorite(event: Events, holder: TopCalenderAdapterViewHolder, view: View) {
            // Flips the stored state and redraws the heart at once, then asks the card to save it
            // as a FestivalsEvents favorite; when that call completes, a Bookings notification is
            // posted through NotificationCenter.
            event.isFavorite = !event.isFavorite
            holder.eventComponent.setFavorite(event.isFavorite)
            holder.eventComponent.updateFavorite(
                event.favId,
                Constants.FavoriteType.FestivalsEvents,
                event.isFavorite
            ) {
                NotificationCenter.postNotification(App.instance.applicationContext, "Bookings", null)
            }
        }
    }
}
