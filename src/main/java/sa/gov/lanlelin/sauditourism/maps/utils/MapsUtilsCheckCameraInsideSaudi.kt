/*
 * Reverse geocodes a camera position to decide whether it is in Saudi Arabia and, if not, pulls
 * the camera back. The lookup runs on the IO dispatcher and writes its answer into the caller's
 * BooleanRef; when the position is inside, it also stores lastLocation as lastLocationInMap. The
 * main-dispatcher step then reads that flag. Exceptions are logged and swallowed, so a failed
 * lookup moves nothing.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.location.Geocoder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import java.io.IOException

suspend fun MapsUtils.checkIfCameraInsideSaudi(
    fragment: MapsFragment,
    locationInMap: LatLng,
    inside: Ref.BooleanRef,
    lastLocation: LatLng
) {
    try {
        // Reverse geocode the camera position to find out whether it lies in Saudi Arabia
        withContext(Dispatchers.IO) {
            val geoCoder = Geocoder(fragment.requireContext())
            val addresses = geoCoder.getFromLocation(
                locationInMap.latitude, locationInMap.longitude, 5
            )
            // With no addresses, the flag keeps whatever value the caller passed in.
            if (addresses != null && addresses.isNotEmpty()) {
                for (address in addresses) {
                    // Each address overwrites the flag, so it ends false unless one reports SA;
                    // uppercasing lets a lower-case code match.
                    inside.element = address.countryCode?.uppercase() == "SA"
                    if (inside.element) {
                        lastLocationInMap = lastLocation
                        break
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            if (!inside.element) {
                saudiCameraLocation?.let {
                    val insideBound =
                        fragment.mMap.projection.visibleRegion.latLngBounds.contains(it)
                    // The camera returns to lastLocationInMap at lastZoomLevel only when
                    // saudiCameraLocation is set and lies off screen.
                    if (!insideBound) {
                        fragment.mMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                lastLocationInMap,
                                lastZoomLevel
                            )
                        )
                    }
                }
            }
        }
    } catch (e: IOException) {
        app.logging.Logger.forest.d("GEOCODER IOException", e.message)
    } catch (e: Exception) {
        app.logging.Logger.forest.d("GEOCODER Exception", e.message)
    }
}
