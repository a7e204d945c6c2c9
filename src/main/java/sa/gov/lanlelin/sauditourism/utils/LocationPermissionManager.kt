/*
 * Turns the device's location permission and provider state into a Constants.LocationPermission
 * result delivered through a callback. askPermission and checkLocationPermission check permissions
 * and provider state first. Only then do they hand off to getLocationUpdates, which reads the
 * fused provider's last known location and classifies it as granted, mocked or not granted. The
 * activity and the fused client are captured once, on first access to the object, so both are tied
 * to whatever activity App holds at that moment.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import sa.gov.lanlelin.sauditourism.App

object LocationPermissionManager {

    val activity: AppCompatActivity = App.instance.activity

    var fusedLocationClient :FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)

    /**
     * Lint's permission check is suppressed because both callers reach this only after confirming
     * fine and coarse permissions. A null last location or a failed task reports NOT_GRANTED;
     * otherwise the mock flag decides between MOCKED and GRANTED.
     */
    @SuppressLint("MissingPermission")
    private fun getLocationUpdates( callBack : (Constants.LocationPermission)->Unit  ){
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location : Location? ->
                var permissionType  = Constants.LocationPermission.NOT_GRANTED

                if(location != null){
                    // Location.isMock exists only from API 31; older releases use
                    // isFromMockProvider.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                        if(location.isMock) {
                            permissionType = Constants.LocationPermission.MOCKED
                        }else{
                            permissionType = Constants.LocationPermission.GRANTED
                        }

                    }else{
                        if(location.isFromMockProvider){
                            permissionType = Constants.LocationPermission.MOCKED
                        }else{
                            permissionType = Constants.LocationPermission.GRANTED
                        }
                    }
                }
                callBack(permissionType)
            }
            .addOnFailureListener {
                callBack(Constants.LocationPermission.NOT_GRANTED)
            }
    }


    //request permission from user
    fun askPermission( callBack : (Constants.LocationPermission)->Unit ){
        val locationManager =
            App.instance.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var permissionType : Constants.LocationPermission? = null


        // The rationale check runs first, so a user who has denied coarse location once gets
        // RATIONAL before any grant check runs.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            permissionType = Constants.LocationPermission.RATIONAL
        } else if( ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
            // With both permissions granted, either the GPS or the network provider is enough. The
            // result then arrives asynchronously from the last-location read, so the method
            // returns without reaching the final callback.
            if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                getLocationUpdates {
                    callBack(it)
                }
                return
            }else{
                // Permissions are granted but both providers are off.
                permissionType = Constants.LocationPermission.GPS
            }
        }  else if( ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {

            ActivityCompat.requestPermissions(App.instance.activity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                100)
            return

        } else{
            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(App.instance.activity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                100)
            // No callback on this path; the answer arrives in the activity's permission result
            // handler under request code 100.
            return
        }
        // Reached only with RATIONAL or GPS.
        callBack.invoke(permissionType)
    }

    /**
     * Reports true only when a provider is on, fine, coarse and background permissions are all
     * granted, and the last location exists and is not mocked. For example, a mocked location
     * yields MOCKED and therefore false. Any missing condition reports false at once, without
     * reading a location.
     */
    fun checkLocationPermission( callBack: (Boolean) -> Unit){
        val locationManager =
            App.instance.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

            if( ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED ) {

                getLocationUpdates {
                    when(it){
                        Constants.LocationPermission.GRANTED -> callBack(true)
                        else -> callBack(false)
                    }
                }
                return
            }
        }
        callBack( false )
    }

}
