/*
 * Wraps Huawei Mobile Services location. getCurrentLocation asks the fused provider for one
 * high-accuracy fix and passes it to a CurrentLocationListener on the main thread.
 * isLocationEnabled reads the device location switch through the platform LocationManager, and
 * isPermissionGranted checks the fine-location permission. Callers are expected to check the
 * permission and the location switch before asking for a location.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices

class HuaweiLocationManager {

    /**
     * The permission lint check is suppressed, so the caller must confirm the permission first. If
     * an exception is thrown during setup, it is printed and the listener is not called.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(
        activity: ComponentActivity,
        currentLocationListener: CurrentLocationListener
    ) {
        try {
            val mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
                activity
            )
            // The request asks for the highest accuracy with a 5000 ms interval and a single
            // update.
            val mLocationRequest = LocationRequest()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5000L)
                .setNumUpdates(1)

            // Create a location callback object
            val mLocationCallback: LocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    if (locationResult != null) {
                        val locations: List<Location> = locationResult.locations
                        if (locations.isNotEmpty()) {
                            // Every location in a result is passed on in order, so the listener
                            // can be called more than once for one callback.
                            for (location in locations) {
                                currentLocationListener.onCurrentLocation(location)
                            }
                        }
                    }
                }

                override fun onLocationAvailability(locationAvailability: LocationAvailability?) {}
            }

            // With the main looper, the callbacks and the listener run on the main thread.
            mFusedLocationProviderClient.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.getMainLooper()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * This checks the system location switch through LocationManagerCompat and does not use Huawei
     * services at all.
     */
    fun isLocationEnabled(activity: Activity):Boolean{
        val lm= activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(lm)
    }

    /**
     * Returns true only when ACCESS_FINE_LOCATION is granted, so a grant of coarse location alone
     * gives false.
     */
    fun isPermissionGranted(activity: ComponentActivity): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
