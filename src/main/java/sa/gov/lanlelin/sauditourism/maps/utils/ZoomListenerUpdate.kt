/*
 * After the camera moves, reports the camera target to analytics off the main thread. It then
 * records the zoom level, runs the camera position check and updates the location action icon.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums

suspend fun MapsUtils.zoomListenerUpdate(fragment: MapsFragment) {
    val cameraPosition = fragment.mMap.cameraPosition.target.toString()
    withContext(Dispatchers.Default) {
        val cd: HashMap<String, String> = hashMapOf()
        cd[Enums.AdobeAnalyticsContextKeys.mapCoordinates.value] = cameraPosition
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapEvents, cd)
    }
    controlZoom()
    //check if it is outside of Saudi Arabia
    lastZoomLevel = fragment.mMap.cameraPosition.zoom
    checkIfCameraInsideSaudi()
    if (fragment.isOutSideCitySelcted) {
        // The flag is cleared before showing, so each selection shows the outside city only once.
        fragment.isOutSideCitySelcted = false
        showOutSideCity()
    }
    //disable or enable action icon based on current location state
    if (userHasLocation && currentLocation != null) {
        val latlong = fragment.mMap.projection.visibleRegion.latLngBounds
        // The icon state is true only when the user's current location lies within the visible
        // bounds.
        setActionIconState(latlong.contains(currentLocation!!))
    }
}
