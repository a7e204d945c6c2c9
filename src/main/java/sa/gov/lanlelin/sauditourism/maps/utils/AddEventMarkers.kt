/*
 * Places a map marker for each event that has coordinates, working on the default dispatcher. Each
 * such event asks GlobalFunctions.getMarkerIcon for its icon, and the icon callback adds a MapItem
 * to the event cluster. All callbacks share the counter bitmapsFetchedCount, and
 * updateEventCluster runs once it matches the number of events with coordinates.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sa.gov.lanlelin.sauditourism.maps.models.EventBean
import sa.gov.lanlelin.sauditourism.maps.models.MapItem
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

internal suspend fun MapsUtils.addEventMarkers(fragment: MapsFragment) = withContext(Dispatchers.Default) {

    fun addMarker(eventBean: EventBean, bitmap: Bitmap) {
        findEventCluster()?.clusterManager?.addItem(
            MapItem(
                LatLng(eventBean.coordinates?.latitude ?: 0.0, eventBean.coordinates?.longitude ?: 0.0),
                eventBean.name,
                bitmap,
                eventBean,
            ),
        )
    }

    // With no context (fragment not attached), the function returns without adding any markers.
    val mContext = fragment.context ?: return@withContext

    // Example: with 5 events, 3 of them with coordinates, the third icon callback brings this to 3
    // and triggers the re-cluster.
    var bitmapsFetchedCount = 0

    fragment.eventsList.forEach { item ->
        if (item.coordinates != null) {
            GlobalFunctions.getMarkerIcon(mContext, item.eventImage?.small) {
                bitmapsFetchedCount++
                addMarker(item, it)

                // Re-cluster once every event that gets a marker has its icon
                if (bitmapsFetchedCount == fragment.eventsList.count { event -> event.coordinates != null }) {
                    updateEventCluster()
                }
            }
        }
    }
}
