/*
 * Adds a marker for each point of interest (POI) that has both a latitude and a longitude, one
 * category group at a time. Each POI gets its icon, tinted with its category's marker color, and
 * the icon callback adds it to that category's cluster manager. A per-category atomic counter
 * tracks pending icons, and the last callback posts a cluster() to the main looper. After each
 * category's icon requests are issued, the category is also clustered on the main dispatcher.
 * hasVisibleMarkers is false while the loop runs and set to true after it.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sa.gov.lanlelin.sauditourism.maps.models.MapItem
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

internal suspend fun MapsUtils.addPOISMarkers(fragment: MapsFragment) = withContext(Dispatchers.Default) {

    val mContext = fragment.context ?: return@withContext

    // POIs are grouped by category id so each category's cluster manager is re-clustered once its
    // items are added rather than per item.
    val poisByCategory = fragment.poisList.groupBy {
        it.category?.id
    }

    fragment.hasVisibleMarkers = false

    poisByCategory.forEach {

        // POIs whose category id is null are skipped entirely.
        val category = it.key ?: return@forEach
        // The count uses the same coordinate checks as the skips below, so it reaches zero on the
        // last added POI. Example: 4 POIs with one longitude missing gives 3.
        val pending = AtomicInteger(it.value.count { poi ->
            poi.coordinates?.latitude != null && poi.coordinates?.longitude != null
        })

        it.value.forEach { poi ->
            if (poi.coordinates?.latitude == null) return@forEach
            if (poi.coordinates?.longitude == null) return@forEach
            // The first category with a matching id is used; if none matches, a null color is
            // passed.
            val matchingCategory = fragment.categoriesList.filter { Oitem ->
                Oitem.id == poi.category?.id
            }.firstOrNull()
            // The coordinates are turned into a "lat,lon" string for getLatLon to parse.
            val latLong = GlobalFunctions.getLatLon("${poi.coordinates?.latitude},${poi.coordinates?.longitude}")

            GlobalFunctions.getMarkerIcon(
                mContext,
                poi.markerIcon,
                true,
                false,
                matchingCategory?.getMarkerColor(mContext),
            ) { bitmap ->

                val manager = findPOIsClusterByCategory(category)

                manager?.clusterManager?.addItem(
                    MapItem(
                        latLong,
                        poi.name,
                        bitmap,
                        poi,
                    ),
                )
                // An atomic decrement keeps the count correct if callbacks run on different
                // threads.
                if (pending.decrementAndGet() == 0) {
                    Handler(Looper.getMainLooper()).post {
                        manager?.clusterManager?.cluster()
                    }
                }
            }
        }

        // This re-cluster runs whether or not pending has reached zero.
        withContext(Dispatchers.Main) {
            val manager = findPOIsClusterByCategory(category)

            manager?.clusterManager?.cluster()
        }
    }

    fragment.hasVisibleMarkers = true
}
