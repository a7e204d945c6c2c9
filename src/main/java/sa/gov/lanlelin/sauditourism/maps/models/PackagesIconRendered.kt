/*
 * Renders package map items for a clustering map. A single item starts with its own bitmap icon,
 * then shows a small 20 by 20 circle while the camera zoom is below that item's random threshold.
 * A cluster shows the icon of its first item. Items are grouped only when
 * MapsUtils.currentZoomLevel is 7 or less and there are at least 10 of them. The circle descriptor
 * is built once at construction from the app-wide context, not from the context passed in.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import sa.gov.lanlelin.sauditourism.App
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.maps.utils.MapsUtils

class PackagesIconRendered(context: Context?, val map: GoogleMap?, clusterManager: ClusterManager<MapItem>) : DefaultClusterRenderer<MapItem>(context, map, clusterManager)  {

    private fun getBitmapDescriptor(bitmap: Bitmap): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun getCircle(): Bitmap {
        // The non-null assertion throws if the drawable resource cannot be loaded.
        val shape: Drawable = ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.circle_colored)!!
        return shape.toBitmap(20, 20)
    }

    private val circleBitmapDescriptor: BitmapDescriptor
        get() = BitmapDescriptorFactory.fromBitmap(getCircle())

    /**
     * This is set during construction, so the circle exists before any marker is rendered.
     */
    private val circle: BitmapDescriptor = circleBitmapDescriptor

    override fun onBeforeClusterItemRendered(item: MapItem, markerOptions: MarkerOptions) {
        // This sets the full icon before the marker is created, and onClusterItemRendered may then
        // swap it for the circle.
        markerOptions.icon(getBitmapDescriptor(item.icon))
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    /**
     * For example, a camera zoom of 8.5 against a threshold of 9.0 shows the circle, while 9.0 or
     * above shows the icon. The call throws if the map, its camera position or the item's package
     * data is null.
     */
    override fun onClusterItemRendered(clusterItem: MapItem, marker: Marker) {
        // Below the item's own zoom level only a small circle is shown
        marker.setIcon(
            if ((map?.cameraPosition?.zoom!! >= clusterItem.getPackageData()!!.randomZoomLevel)) getBitmapDescriptor(clusterItem.icon)
            else circle
        )
        // Item markers get the same z-index as cluster markers.
        marker.zIndex = 2f
        super.onClusterItemRendered(clusterItem, marker)
    }

    override fun onClusterRendered(cluster: Cluster<MapItem>, marker: Marker) {
        super.onClusterRendered(cluster, marker)
        // first() throws on an empty cluster; the marker that super set up is then given the first
        // item's icon.
        val markerIcon = cluster.items.first().icon
        marker.setIcon(getBitmapDescriptor(markerIcon))
        marker.zIndex = 2f
    }


    override fun shouldRenderAsCluster(cluster: Cluster<MapItem>): Boolean {
        // For example, at zoom 6 a group of 12 items clusters, while at zoom 8, or with only 9
        // items, each item is drawn alone.
        return (MapsUtils.currentZoomLevel
                <= 7) && (cluster.size >= 10)
    }

}
