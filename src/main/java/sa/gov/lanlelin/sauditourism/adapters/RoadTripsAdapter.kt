/*
 * Shows road trips as cards and lets callers replace, append to or clear the list. On bind, each
 * card is filled from its trip, and FavoriteManager is asked for the stored favourite state. Three
 * taps are wired: the card opens the details screen, the share icon opens a share dialog with a
 * trip link, and the favourite icon flips the flag and calls updateFavorite. When cardWidth is
 * given, every card gets that fixed width. Otherwise the layout's own width is kept, with even
 * margins.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class RoadTripsAdapter(val cardWidth: Int?, val context: Context) :
    RecyclerView.Adapter<RoadTripsAdapter.RoadTripsAdapterViewHolder>() {

    private var roadTrips = ArrayList<RoadTrip>()

    fun addData(roadTrips: ArrayList<RoadTrip>) {
        // The caller's list object is kept, not copied, so later appends in addMoreData also
        // change that caller's list.
        this.roadTrips = roadTrips
        notifyDataSetChanged()
    }

    fun addMoreData(roadTrips: ArrayList<RoadTrip>) {
        val itemCount = this.roadTrips.size
        // An empty adapter gets a full refresh. With 10 trips already shown and 5 more arriving,
        // notifyItemRangeInserted(10, 5) binds only positions 10 to 14.
        if (itemCount == 0)
            addData(roadTrips)
        else {
            this.roadTrips.addAll(roadTrips)
            notifyItemRangeInserted(itemCount, roadTrips.size)
        }
    }

    fun clear() {
        // A new list is assigned rather than clearing the old one, so a list passed to addData
        // earlier is left intact.
        this.roadTrips = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = roadTrips.size

    override fun onBindViewHolder(holder: RoadTripsAdapterViewHolder, position: Int) {
        val roadTrip = roadTrips[position]
        // Type and layout are set on every bind because holders are reused across rows.
        holder.roadTripComponent.setType(VSCustomCard.Type.ROAD_TRIP)
        holder.roadTripComponent.setSmallLayout()
        holder.roadTripComponent.setTitle(roadTrip.name)
        holder.roadTripComponent.setCardImage(roadTrip.image)
        holder.roadTripComponent.setRoadDistance(roadTrip.distance)
        holder.roadTripComponent.setRoadDuration(roadTrip.duration)
        holder.roadTripComponent.setCityName(roadTrip.startCityName)
        holder.roadTripComponent.shareImage.setOnClickListener { shareTrip(roadTrip, it) }

        holder.itemView.setOnClickListener {
            openTripDetails(this, roadTrip, it)
        }

        // The key joins a prefix and the scenario id, so scenarioId 42 is looked up as
        // roadtrip_42. The result updates both the card and the trip's flag.
        FavoriteManager.checkFavorite("roadtrip_${roadTrip.scenarioId}") {
            holder.roadTripComponent.checkFavorite(it)
            roadTrip.isFavorite = it
        }
        holder.roadTripComponent.favoriteImage.setOnClickListener {
            // The flag and icon change right away. The empty trailing lambda means nothing more
            // happens when updateFavorite completes.
            roadTrip.isFavorite = !roadTrip.isFavorite
            holder.roadTripComponent.setFavorite(roadTrip.isFavorite)
            holder.roadTripComponent.updateFavorite(
                roadTrip.scenarioId,
                Constants.FavoriteType.Roadtrips,
                roadTrip.isFavorite
            ) {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoadTripsAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_road_trip, parent, false)

        // For a given width W, the card gets params of W by wrap_content and margins (0, 0, 12.px,
        // 0). When cardWidth is null, the inflated params stay and the margins are (6.px, 3.px,
        // 6.px, 3.px).
        cardWidth?.let { width ->
            view.layoutParams =
                RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT)
            view.setMargin(0, 0, 12.px, 0)
        } ?: run {
            view.setMargin(6.px, 3.px, 6.px, 3.px)
        }

        return RoadTripsAdapterViewHolder(view)
    }

    /**
     * Returns the same count as getItemCount.
     */
    fun size(): Int = roadTrips.size

    class RoadTripsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val roadTripComponent: VSCustomCard = itemView.findViewById(R.id.roadTripComponent)
    }

    companion object {
        /** Card tap (MultiTargetClickListener, case 6): opens the trip's details. */
        @JvmStatic
        fun openTripDetails(adapter: RoadTripsAdapter, roadTrip: RoadTrip, view: View) {
            // The adapter's constructor context starts the activity, not the tapped view's
            // context.
            val context = adapter.context
            context.startActivity(Intent(context, RoadTripsDetailsActivity::class.java).apply {
                putExtra(
                    "ID",
                    roadTrip.scenarioId
                )
                putExtra("ROAD_TRIP_USER_ID", roadTrip.id)
                // The whole trip goes in as an extra, so RoadTrip must be Serializable or
                // Parcelable for putExtra to accept it.
                putExtra("DATA", roadTrip)
            })
        }

        /** Share icon (ViewHolderClickListener, case 4). */
        @JvmStatic
        fun shareTrip(roadTrip: RoadTrip, view: View) {
            // The link is the ROUTES_URL value, then the language, then /trip/slug and the
            // scenario id, so language en and scenarioId 42 give the base followed by
            // en/trip/slug42. No separator is added after the base.
            GlobalFunctions.showShareDialog("${App.getInstance().environmentManager.getVariable(EnvironmentKeys.ROUTES_URL)}${App.preferenceManager.language}/trip/slug${roadTrip.scenarioId}")
        }
    }
}
