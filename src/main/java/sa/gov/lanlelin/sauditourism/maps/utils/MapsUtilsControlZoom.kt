/*
 * Chooses the map mode from the zoom level. Category modes stay as they are, and a zoom of 7 or
 * more refreshes the nearest city on the main dispatcher unless destinations are selected. A lower
 * zoom posts SEASONS when seasons are enabled and DESTINATIONS otherwise.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment

suspend fun MapsUtils.controlZoom(fragment: MapsFragment, currentZoom: Float) {
    if (fragment.currentType.value == MapsFragment.Type.CATEGORIES) {
        //only categories no need condition
    } else if (fragment.currentType.value == MapsFragment.Type.CATEGORIES_EVENTS) {
        //only categories_events no need condition
    } else if (currentZoom >= 7.0f) {
        if (fragment.currentType.value != MapsFragment.Type.DESTINATIONS_SELECTED) {
            withContext(Dispatchers.Main) {
                updateNearestCity()
            }
        }
    } else {
        if (fragment.isSeasonsEnabled) {
            fragment.currentType.postValue(MapsFragment.Type.SEASONS)
        } else {
            if (fragment.currentType.value != MapsFragment.Type.DESTINATIONS) {
                // Without cities the mode stays unchanged; for example, zoom 6.5 with seasons off
                // and cities present switches to DESTINATIONS.
                if (fragment.citiesList.isEmpty()) return

                fragment.currentType.postValue(MapsFragment.Type.DESTINATIONS)
            }
        }
    }
}
