/*
 * Renders point-of-interest map items. A single item starts with its own bitmap icon, a cluster
 * takes the icon of its first item, and any group of 5 or more items clusters at every zoom. When
 * no category id is given, an item whose random zoom threshold is above the camera zoom becomes a
 * small circle drawn beneath the icons. When a category id is given, items keep their full icon.
 * The circle descriptor is built once at construction from the app-wide context.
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

class PoiIconRendered(context: Context?, val map: GoogleMap?, clusterManager: ClusterManager<MapItem>, private val selectedCategoryId: String?) : DefaultClusterRenderer<MapItem>(context, map, clusterManager)  {

    private fun getBitmapDescriptor(bitmap: Bitmap): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun getCircle(): Bitmap {
        // The non-null assertion throws if the drawable resource cannot be loaded.
        val shape: Drawable = ContextCompat.getDrawable(App.instance.applicationContext, R.drawable.circle_colored)!!
        return shape.toBitmap(20, 20)
    }

    /**
     * Each read of this property makes a new bitmap; the field below reads it once and keeps the
     * result.
     */
    private val circleBitmapDescriptor: BitmapDescriptor
        get() = BitmapDescriptorFactory.fromBitmap(getCircle())

    private val circle: BitmapDescriptor = circleBitmapDescriptor


    override fun onBeforeClusterItemRendered(item: MapItem, markerOptions: MarkerOptions) {
        markerOptions.icon(getBitmapDescriptor(item.icon))
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    override fun onClusterItemRendered(clusterItem: MapItem, marker: Marker) {
        // Without a selected category, items below their zoom level are shown as circles
        if (selectedCategoryId==null) {
            // For example, a zoom of 10.0 against a threshold of 12.0 gives the circle at z-index
            // 0, while 12.0 or above gives the icon at z-index 1. This throws if the map, its
            // camera position or the item's POI data is null.
            if ((map?.cameraPosition?.zoom!! >= clusterItem.getPOIData()!!.randomZoomLevel)) {
                marker.setIcon(getBitmapDescriptor(clusterItem.icon))
                // Full icons at 1 sit above circles at 0 and below cluster markers at 2.
                marker.zIndex = 1f
            } else {
                marker.setIcon(circle)
                marker.zIndex = 0f
            }
        }
        // When a category is selected, this method sets neither icon nor z-index, so the icon from
        // onBeforeClusterItemRendered stays.
        super.onClusterItemRendered(clusterItem, marker)
    }

    override fun onClusterRendered(cluster: Cluster<MapItem>, marker: Marker) {
        super.onClusterRendered(cluster, marker)
        // first() throws on an empty cluster; the first item's icon replaces the one super set.
        val markerIcon = cluster.items.first().icon
        marker.setIcon(getBitmapDescriptor(markerIcon))
        marker.zIndex = 2f
    }


    override fun shouldRenderAsCluster(cluster: Cluster<MapItem>): Boolean {
        // For example, 5 nearby items form a cluster, while 4 are drawn individually.
        return (cluster.size >= 5)
    }

}
