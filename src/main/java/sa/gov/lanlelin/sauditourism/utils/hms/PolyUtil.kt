package sa.gov.lanlelin.sauditourism.utils.hms

import com.google.android.gms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLng as HmsLatLng

/**
 * Polygon tests for Huawei map coordinates, the HMS counterpart of the maps-utils PolyUtil that the
 * Google path uses. The points are taken over as they are and tested by that same PolyUtil.
 */
object PolyUtil {

    /**
     * True when point lies inside polygon (a closed outline; the last point joins the first). With
     * geodesic the edges are great-circle segments, otherwise rhumb lines.
     */
    @JvmStatic
    fun containsLocation(point: HmsLatLng, polygon: List<HmsLatLng>, geodesic: Boolean): Boolean =
        com.google.maps.android.PolyUtil.containsLocation(
            LatLng(point.latitude, point.longitude),
            polygon.map { LatLng(it.latitude, it.longitude) },
            geodesic
        )
}
