package sa.gov.lanlelin.sauditourism.utils

import android.location.Location

// Callback for the current location
interface CurrentLocationListener {
    /** Location co-ordinates */
    fun onCurrentLocation(location: Location)

    /** Error occured and location not updated*/
    fun onError()

    /** Permission granted to access location*/
    fun onLocationPermissionEnabled()
}
