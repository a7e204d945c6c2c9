/*
 * When the camera changes, shows weather for the first listed city inside the visible map area,
 * but only at zoom 7 or closer. Weather is fetched only when the city has none cached. When zoomed
 * out further, the weather card is hidden. Either way, controlZoom then runs with the zoom level
 * on the default dispatcher.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.view.View
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment

suspend fun MapsUtils.zoomControlCoroutine(fragment: MapsFragment) {
    val cameraPosition = fragment.mMap.cameraPosition.zoom
    //If zoom level is country level do not show weather and hide weather card
    if (cameraPosition >= 7f) {
        val latlong = fragment.mMap.projection.visibleRegion.latLngBounds
        val citiesInsideScreen = fragment.citiesList?.filter {
            // Cities without coordinates are tested as if they sat at 0.0, 0.0.
            latlong.contains(LatLng(it.coordinates?.latitude ?: 0.0, it.coordinates?.longitude ?: 0.0))
        }
        if (citiesInsideScreen?.isNotEmpty() == true) {
            val city = citiesInsideScreen.first()
            when (city.weather) {
                null -> {
                    getWeatherData(city)
                }
                else -> {
                    displayWeatherData(city)
                }
            }
        }

    } else {
        fragment.binding.weatherCard.visibility = View.GONE
    }
    withContext(Dispatchers.Default) {
        controlZoom(fragment, cameraPosition)
    }
}
