package sa.gov.lanlelin.sauditourism.maps.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sa.gov.lanlelin.sauditourism.maps.models.MapItem
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

internal suspend fun MapsUtils.addPOISMarkers(fragment: MapsFragment) = withContext(Dispatchers.Default) {

    val mContext = fragment.context ?: return@withContext

    // POIs are grouped by category id so each category's cluster manager is re-clustered once
    // rather than per item.
    val poisByCategory = fragment.poisList.groupBy {
        it.category?.id
    }

    // Stays false while categories are processed and becomes true at the end, even if no marker
    // was added.
    fragment.hasVisibleMarkers = false

    poisByCategory.forEach {

        // POIs whose category has no id fall under the null key and get no marker.
        val category = it.key ?: return@forEach

        it.value.forEach { poi ->
            if (poi.coordinates?.latitude == null) return@forEach
            if (poi.coordinates?.longitude == null) return@forEach
            // With no matching category, the color passed to getMarkerIcon is null.
            val matchingCategory = fragment.categoriesList.filter { Oitem ->
                Oitem.id == poi.category?.id
            }.firstOrNull()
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
            }
        }

        withContext(Dispatchers.Main) {
            val manager = findPOIsClusterByCategory(category)

            manager?.clusterManager?.cluster()
        }
    }

    fragment.hasVisibleMarkers = true
}
