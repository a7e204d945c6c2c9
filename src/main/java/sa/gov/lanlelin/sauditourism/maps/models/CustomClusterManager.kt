/*
 * Binds one ClusterManager of map items to an item type and a category id.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import com.google.maps.android.clustering.ClusterManager
import sa.gov.lanlelin.sauditourism.maps.utils.MapsUtils

data class CustomClusterManager(
    var type: MapsUtils.ItemType,
    var clusterManager: ClusterManager<MapItem>,
    var categoryId: String = "-1"
)
