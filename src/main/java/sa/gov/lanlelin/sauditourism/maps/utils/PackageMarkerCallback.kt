/*
 * An icon-load callback that adds one package's marker to the package cluster once its bitmap
 * arrives.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import sa.gov.lanlelin.sauditourism.maps.models.MapItem
import sa.gov.lanlelin.sauditourism.maps.models.PackageModel

/**
 * Implementing Function1 lets it be passed wherever a (Bitmap) -> Unit is expected; the position
 * and package are fixed at construction.
 */
internal class PackageMarkerCallback(
    private val utils: MapsUtils,
    private val latLong: LatLng,
    private val singlePackage: PackageModel,
) : Function1<Bitmap, Unit> {
    override fun invoke(p1: Bitmap) {
        // Nothing is added if the package cluster or its manager is null, and no re-cluster is
        // triggered here.
        utils.findPackageCluster()?.clusterManager?.addItem(
            MapItem(
                latLong,
                singlePackage.name,
                p1,
                singlePackage,
            ),
        )
    }
}
