/*
 * Shows searchable events in a RecyclerView with a name filter and exposes selection and result
 * counts as LiveData. addData sets the full list, the Filter picks a subset off the main thread,
 * and binding and counting read only that subset. A tap stores the event in selectedEvent, posts
 * true to isEventSelected and then calls onItemClick, so observers of either see the same choice.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.maps.components.EventComponent
import sa.gov.lanlelin.sauditourism.maps.models.EventBean
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import java.util.Locale

class SearchEventsAdapter :
    RecyclerView.Adapter<SearchEventsAdapter.EventAdapterViewHolder>(), Filterable {

    private var events: ArrayList<EventBean> = arrayListOf()
    private var filteredEvents: ArrayList<EventBean> = arrayListOf()
    var onItemClick: ((eventBean: EventBean) -> Unit)? = null
    var selectedEvent: EventBean? = null
    var isEventSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    var countObserver: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Both fields become the passed list object, so they are one and the same list until a
     * non-empty query runs.
     */
    fun addData(eventsItemsUpdated: ArrayList<EventBean>) {
        this.filteredEvents = eventsItemsUpdated
        this.events = ArrayList()
        this.events = eventsItemsUpdated
        notifyDataSetChanged()
    }

    /**
     * Clears the shown list in place. Right after addData or an empty query that list is also
     * events, so the full data empties too. After a non-empty query only the subset is cleared.
     */
    fun clearData() {
        this.filteredEvents.clear()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null constraint makes the !! throw. An empty one yields the events list itself
                // rather than a copy.
                val charString = charSequence?.toString()!!
                val filteredResult = if (charString.isEmpty()) {
                    events
                } else {
                    // Case-insensitive substring match, for example "fest" keeps "Winter
                    // Festival". Null names never match.
                    val filteredList = events.filter {
                        it.name?.lowercase()
                            ?.contains(charString.lowercase(Locale.ROOT)) == true
                    }
                    ArrayList(filteredList)
                }
                val filterResults = FilterResults()
                filterResults.values = filteredResult
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {

                filteredEvents = if (filterResults?.values == null) arrayListOf()
                else filterResults.values as ArrayList<EventBean>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {

        // RecyclerView calls this often, so the count is posted again on each call. postValue
        // delivers it to observers on the main thread, and the latest value wins.
        countObserver?.postValue(filteredEvents?.size)
        return filteredEvents.size
    }

    override fun onBindViewHolder(holder: EventAdapterViewHolder, position: Int) {
        val data = filteredEvents?.get(position)
        data?.let {
            holder.eventComponent.setTitle(data.name ?: "")
            data?.eventImage?.let { holder.eventComponent.setImage(data?.eventImage?.small) }
            // Shows both ends as "start - end", each formatted by
            // DateUtils.getFormattedDateWithTimeZone.
            holder.eventComponent.setDate(
                DateUtils.getFormattedDateWithTimeZone(
                    data?.startDateTime
                ) + " - " + DateUtils.getFormattedDateWithTimeZone(
                    data?.endDateTime
                )
            )
            data?.city?.name?.let { holder.eventComponent.setCityName(it) }
            holder.eventComponent.setCategory(data?.category?.name)
            holder.itemView.setOnClickListener {
                selectedEvent = data
                isEventSelected.postValue(true)
                data?.let { it1 -> onItemClick?.invoke(it1) }
            }
            // The indoor marker is hidden on every row.
            holder.eventComponent.showIndoorImage(false)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_event_search, parent, false)
        // Makes the row span the list's full width whatever the layout file sets. layoutParams is
        // present because the row was inflated against parent.
        val layoutParams = view.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
        return EventAdapterViewHolder(view)
    }

    class EventAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val eventComponent: EventComponent = itemView.findViewById(R.id.eventComponent)
    }
}
