/*
 * Renders every MapItem of a ClusterManager as a separate marker whose icon is the item's own
 * bitmap. Before each marker is built, its options get that bitmap as the icon, and once the
 * marker is on the map its z-index is set to 3.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class EventsIconRendered(
        context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<MapItem>) : DefaultClusterRenderer<MapItem>(context, map, clusterManager) {

    /**
     * Wraps the item's bitmap in a descriptor the map can use as a marker icon.
     */
    private fun getBitmapDescriptor(bitmap: Bitmap): BitmapDescriptor {
        val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        return descriptor
    }

    override fun onBeforeClusterItemRendered(item: MapItem, markerOptions: MarkerOptions) {
        markerOptions.icon(getBitmapDescriptor(item.icon))
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    override fun onClusterItemRendered(clusterItem: MapItem, marker: Marker) {
        marker.zIndex = 3.0f
        super.onClusterItemRendered(clusterItem, marker)
    }

    /**
     * Returns false for every cluster, so items are never merged into a cluster marker at any
     * zoom.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MapItem>): Boolean {
        return false
    }
}
