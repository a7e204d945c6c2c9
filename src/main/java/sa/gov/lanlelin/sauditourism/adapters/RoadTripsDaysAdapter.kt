/*
 * Binds each Days entry of a road-trip route into a VSCustomCard set up as a small road-trip card
 * with its icons hidden. The card shows the day's title, first photo, distance, name and city. Row
 * width is fixed when the row is created: it is cardWidth, or the parent's width when cardWidth is
 * null. A row tap goes through the static onItemClick, which forwards the bound position to
 * onDayClick and does nothing if that callback is unset.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.components.VSCustomCard

class RoadTripsDaysAdapter(
    val cardWidth: Int?,
    val context: Context,
    val days: ArrayList<RoadTripsDetailsBean.RouteBody.Days>,
) : RecyclerView.Adapter<RoadTripsDaysAdapter.RoadTripsAdapterViewHolder>() {
    /**
     * Set by the host screen, it receives the adapter position of the tapped day, which is an
     * index into days.
     */
    var onDayClick: ((index: Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RoadTripsAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_road_trips_days, parent, false)

        // Layout params are replaced on each created row. For example, cardWidth 300 gives rows
        // 300 px wide and as tall as their content.
        if (cardWidth != null)
            view.layoutParams = RecyclerView.LayoutParams(cardWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
        else
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

        return RoadTripsAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onBindViewHolder(
        holder: RoadTripsAdapterViewHolder, position: Int
    ) {
        val item = days[position]

        holder.roadTripComponent.setType(VSCustomCard.Type.ROAD_TRIP)

        holder.roadTripComponent.setSmallLayout()

        holder.roadTripComponent.hideIconsLayout()

        holder.roadTripComponent.setTitle(item.title)

        // Only the first photo is shown; when there is none, setCardImage is not called.
        if (!item.photos.isNullOrEmpty()) {
            holder.roadTripComponent.setCardImage(item.photos!![0])
        }

        // Driving distance is used before walking; with no routes, setRoadDistance is skipped.
        item.routes?.let {
            holder.roadTripComponent.setRoadDistance(null, true, it.driving ?: it.walking)
        }

        holder.roadTripComponent.setRoadName(
            "${item.name}"
        )

        holder.roadTripComponent.setCityName(item.cityName)

        holder.itemView.setOnClickListener {
            onItemClick(this, position, it)
        }
    }

    class RoadTripsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val roadTripComponent: VSCustomCard = itemView.findViewById(R.id.roadTripComponent)
    }

    companion object {
        /** Day tap (RoadTripsDaysClickListener, case 0). */
        @JvmStatic
        fun onItemClick(adapter: RoadTripsDaysAdapter, position: Int, view: View) {
            adapter.onDayClick?.invoke(position)
        }
    }
}
