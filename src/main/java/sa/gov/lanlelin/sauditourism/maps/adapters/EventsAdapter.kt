/*
 * Lists EventBean items as normal cards or, when isSearch is set, as search rows, and filters them
 * by name. events holds the full set and filteredEvents the rows on screen. addData points both at
 * the given list, and the filter's result replaces filteredEvents and posts its size to
 * searchViewModel. Binding always reads filteredEvents. In search mode a tap posts the event to
 * the view model instead of calling onItemClick.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.maps.components.EventComponent
import sa.gov.lanlelin.sauditourism.maps.models.EventBean
import sa.gov.lanlelin.sauditourism.maps.utils.MapSearchViewModel
import sa.gov.lanlelin.sauditourism.utils.DateUtils

class EventsAdapter(var isSearch: Boolean, val searchViewModel: MapSearchViewModel? = null) :
    RecyclerView.Adapter<EventsAdapter.EventAdapterViewHolder>(), Filterable {
    private var events = ArrayList<EventBean>()
    var onItemClick: ((EventBean) -> Unit)? = null
    private var filteredEvents = ArrayList<EventBean>()

    fun addData(eventsItemsUpdated: ArrayList<EventBean>) {
        // Both fields reference the same list, so every event is shown until a filter runs.
        this.filteredEvents = eventsItemsUpdated
        this.events = arrayListOf()
        this.events = eventsItemsUpdated
        notifyDataSetChanged()
    }

    fun clearData() {
        this.events = arrayListOf()
        this.filteredEvents = arrayListOf()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns the full events list. Otherwise an event is kept when its
             * lowercased name contains the lowercased query, and a null name never matches. For
             * example, the query "Fest" becomes "fest" and keeps an event named "Winter Festival".
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // The query must not be null; a null one throws here.
                val charString = charSequence?.toString()!!.lowercase()

                val resultList = if (charString.isEmpty()) {
                    events
                } else {
                    val filteredList = events.filter {
                        it.name?.lowercase()?.contains(charString) == true
                    }
                    ArrayList(filteredList)
                }

                return FilterResults().apply {
                    values = resultList
                }
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Missing results leave an empty list rather than null.
                filteredEvents = filterResults?.values?.let { it as ArrayList<EventBean> } ?: arrayListOf()
                searchViewModel?.searchCount?.postValue(filteredEvents.size)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = filteredEvents.size

    override fun onBindViewHolder(holder: EventAdapterViewHolder, position: Int) {
        val event: EventBean = filteredEvents[position]
        holder.eventComponent.setTitle(event.name ?: "")
        event.eventImage?.apply {
            holder.eventComponent.setImage(this.small)
        }
        // Without an end time only the start date shows; otherwise the text is "start - end", with
        // each part formatted by DateUtils.
        if (event.endDateTime == null)
            holder.eventComponent.setDate(DateUtils.getFormattedDateWithTimeZone(event.startDateTime))
        else
            holder.eventComponent.setDate(
                "${DateUtils.getFormattedDateWithTimeZone(event.startDateTime)} - ${
                    DateUtils.getFormattedDateWithTimeZone(
                        event.endDateTime
                    )
                }"
            )
        // City name and image are set only when present.
        event.city?.name?.apply {
            holder.eventComponent.setCityName(this)
        }
        holder.eventComponent.setCategory(event.category?.name)

        holder.itemView.setOnClickListener {
            if (isSearch) {
                searchViewModel?.isEventSelected?.postValue(event)
            } else {
                onItemClick?.invoke(event)
            }
        }

        if (!isSearch) holder.itemView.layoutParams =
            holder.itemView.layoutParams else holder.eventComponent.setDateWidth()

        holder.eventComponent.showIndoorImage(false)
    }

    /**
     * isSearch picks the layout once for each holder. The same flag also picks the click behavior
     * and the date width during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var itemView: View = inflater.inflate(R.layout.item_event, parent, false)
        if (isSearch)
            itemView = inflater.inflate(R.layout.item_event_search, parent, false)
        return EventAdapterViewHolder(itemView)
    }

    class EventAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventComponent: EventComponent = itemView.findViewById(R.id.eventComponent)

    }
}
