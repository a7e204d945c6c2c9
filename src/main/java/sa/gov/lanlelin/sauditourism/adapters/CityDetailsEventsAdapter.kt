/*
 * Lists events, each with an image, a date range and a title. A row tap stores the event title on
 * App.instance and starts EventDetailsActivity with the event id under the "ID" extra. Callers
 * replace the whole list through addData.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.Event
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.DateUtils

class CityDetailsEventsAdapter : RecyclerView.Adapter<CityDetailsEventsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cityImage: ImageView = itemView.findViewById(R.id.cityImage)
        val cityIntro: CustomTextView = itemView.findViewById(R.id.cityIntro)
        val cityDateText: CustomTextView = itemView.findViewById(R.id.cityDateText)

    }

    /**
     * Nullable but starts empty; getItemCount counts null as zero rows.
     */
    private var events: MutableList<Event>? = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_details_event, parent, false)
        return ViewHolder(view)
    }

    fun addData(events: MutableList<Event>) {
        this.events = events
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.events?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = events!![position]
        holder.cityImage.setFileStackImage(item.image.src)
        // Formats the start and end dates separately and joins them with a hyphen.
        holder.cityDateText.text =
            DateUtils.getFormattedDate(item.calendarStartDate) + "-" + DateUtils.getFormattedDate(
                item.calendarEndDate
            )
        // Shows "N/A" for a null title; onEventClicked stores the same fallback as
        // currentEventName.
        holder.cityIntro.text = item.title ?: "N/A"
        holder.itemView.setOnClickListener {
            onEventClicked(item, it)
        }
    }

    companion object {
        /** Row tap (MultiTargetClickListener2, case 2): opens the event's details. */
        @JvmStatic
        fun onEventClicked(item: Event, view: View) {
            // The title is stored before the launch, so it is already set when the details screen
            // starts.
            App.instance.currentEventName = item.title ?: "N/A"
            // Builds the intent from App.instance.activity, not the tapped view's context, so a
            // current activity must be set there.
            val intent = Intent(App.instance.activity, EventDetailsActivity::class.java).apply {
                this.putExtra("ID", item.id)
            }
            App.instance.activity.startActivity(intent)
        }
    }
}
