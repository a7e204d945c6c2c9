/*
 * Places one marker per package that has both a latitude and a longitude, then refreshes package
 * clustering, working on the default dispatcher and only while the fragment has a context. Icons
 * arrive through callbacks from GlobalFunctions.getMarkerIcon, which pass them to
 * PackageMarkerCallback and share a counter; the callback that brings the counter to the number of
 * located packages calls updatePackageCluster.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

suspend fun MapsUtils.addPackageMarkers(fragment: MapsFragment) {
    withContext(Dispatchers.Default) {
        fragment.context?.let {
            var indexTracker = 0
            // Uses the same both-coordinates test as the loop, so 5 packages with 3 located give a
            // target of 3; with none located no callback fires and the cluster is not refreshed
            // here.
            val packagesWithCoordinates = fragment.packageList.count { p ->
                p.coordinates?.latitude != null && p.coordinates?.longitude != null
            }
            for (packages in fragment.packageList) {
                val latitude = packages.coordinates?.latitude
                val longitude = packages.coordinates?.longitude
                if (latitude != null && longitude != null) {
                    val coordinates = LatLng(
                        latitude, longitude
                    )
                    GlobalFunctions.getMarkerIcon(
                        it,
                        packages.markerIcon,
                        true,
                        true,
                        packages.category?.getMarkerColor(it)
                    ) { markerIcon ->
                        PackageMarkerCallback(
                            this@addPackageMarkers,
                            coordinates,
                            packages
                        ).invoke(markerIcon)
                        // Counts only packages with coordinates, so the cluster update below runs
                        // once the icon of the last package that has them has arrived.
                        indexTracker++
                        if (indexTracker == packagesWithCoordinates) {
                            updatePackageCluster()
                        }
                    }
                }
            }
        }
    }
}
