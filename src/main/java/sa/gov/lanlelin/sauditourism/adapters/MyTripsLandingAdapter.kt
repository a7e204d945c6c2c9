package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setGrayScale
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DateUtils

/**
 * A RecyclerView adapter for displaying trip information in the My Trips screen.
 * Handles both regular and historical trips, with visual distinction for historical items.
 *
 * @property trips The list of trip data to be displayed
 * @property isHistory Flag indicating if this adapter is displaying historical trips
 */
class MyTripsLandingAdapter(var trips: List<MyTripsModel>, val isHistory: Boolean = false) :
    RecyclerView.Adapter<MyTripsLandingAdapter.AdapterViewHolder>() {

    /** Callback for when a trip item is clicked */
    var tripClick: ((MyTripsModel, Int) -> Unit)? = null

    /**
     * Binds trip data to the item view holder views
     */
    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        val trip = trips[position]

        // Load trip image
        holder.tripImage.setSTAImage(trip.mobileImage)

        // Apply grayscale for historical trips
        if (isHistory) {
            // Grayscale is applied only when isHistory is true. That flag is fixed per adapter, so
            // every row in one adapter gets the same treatment.
            holder.tripImage.setGrayScale()
        }

        holder.title.text = trip.title

        // Format cities list for display
        var citiesStr = ""
        // cities holds JSON text that is parsed on every bind. An empty string skips parsing and
        // leaves the description empty.
        if (trip.cities.isNotEmpty()) {
            for (city in Converters.getTripsCitiesFromJson(trip.cities)) {
                // A null city name is written as the text "null", because string templates render
                // null that way.
                citiesStr += "${city.city?.name}, "
            }
            // Removes the final ", ". For example "Riyadh, Jeddah, " becomes "Riyadh, Jeddah". If
            // the parsed list is empty, "" stays "".
            citiesStr = citiesStr.dropLast(2)
        }

        holder.description.text = citiesStr

        holder.startDate.text = DateUtils.getFormattedDate(trip.startDate)
        holder.endDate.text = DateUtils.getFormattedDate(trip.endDate)

        // Set click listener with trip data and position

        holder.itemView.setOnClickListener {
            onTripClick(this, trip, position, it)
        }
    }

    /**
     * Creates and returns a new AdapterViewHolder instance
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_trips_landing, parent, false)
        return AdapterViewHolder(view)
    }

    /**
     * Returns the total number of items in the adapter
     */
    override fun getItemCount(): Int {
        return trips.size
    }

    /**
     * ViewHolder class for trip items, holding references to all UI components
     *
     * @param itemView The root view for this ViewHolder
     */
    inner class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** Trip title TextView */
        val title: CustomTextView = itemView.findViewById(R.id.title)
        /** Trip description TextView */
        val description: CustomTextView = itemView.findViewById(R.id.description)
        /** Trip start date TextView */
        val startDate: CustomTextView = itemView.findViewById(R.id.startDate)
        /** Trip end date TextView */
        val endDate: CustomTextView = itemView.findViewById(R.id.endDate)
        /** Trip image ImageView */
        val tripImage: ImageView = itemView.findViewById(R.id.tripImage)
    }

    /**
     * Updates the adapter's dataset with a new list of trips
     * and refreshes the RecyclerView
     *
     * @param trips The new list of trips to display
     */
    fun updateList(trips: List<MyTripsModel>) {
        // The list is stored by reference, not copied.
        this.trips = trips
        notifyDataSetChanged()
    }

    companion object {
        /** Trip tap (TripClickListener, case 2). */
        @JvmStatic
        fun onTripClick(adapter: MyTripsLandingAdapter, trip: MyTripsModel, position: Int, view: View) {
            // position is the index at bind time. It stays correct while the list changes only
            // through updateList, which rebinds every row.
            adapter.tripClick?.invoke(trip, position)
        }
    }
}
