/*
 * Manages location permission and location retrieval for one fragment, which it holds only weakly.
 * Every public method does nothing once that fragment is gone. The continuous path runs
 * checkLocation → askForPermission → getLocationUpdates → startLocationUpdate; each fix is
 * reverse-geocoded and handed to MapsFragment's mapsUtils.controlMap. The one-shot paths
 * (getUserLocation, updateCityNames) read the last known location through Google Play services,
 * falling back to Huawei Mobile Services. fusedLocationClient, locationRequest and
 * locationCallback are shared state, so getLocationUpdates must run before startLocationUpdate or
 * stopLocationUpdates can act.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import app.logging.Logger
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.location.FusedLocationProviderClient as HuaweiFusedLocationProviderClient
import com.huawei.hms.location.LocationServices as HuaweiLocationServices
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.utils.CityManager
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter

/**
 * The weak reference keeps the manager from holding a destroyed fragment alive. The constructor is
 * private, so instances come only from from().
 */
class PermissionManager private constructor(private val fragmentRef: WeakReference<Fragment>) {

    /**
     * Google client shared by startLocationUpdate and stopLocationUpdates. It stays null until
     * checkLocation or getLocationUpdates assigns it, and while null those two calls do nothing.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Assigned by getUserLocation and updateCityNames just before a lookup starts.
     * handleLocationUpdate reads it, so it must only run after one of them has set it.
     */
    private lateinit var cityManager: CityManager


    companion object {
        /**
         * Each call builds a new instance, and each instance registers its own permission
         * launcher.
         */
        fun from(fragment: Fragment): PermissionManager {
            return PermissionManager(WeakReference(fragment))
        }

        /**
         * The fine-location request's result (PermissionResultListener).
         */
        @JvmStatic
        fun onPermissionResult(manager: PermissionManager, isGranted: Boolean) {
            // Routes the launcher's answer: granted refreshes city names, denied shows the
            // settings dialog.
            if (isGranted) {
                // Permission granted!
                manager.updateCityNames()
            } else {
                // Permission denied, show dialog to open settings
                manager.showPermissionDeniedDialog()
            }
        }

        /**
         * The last-location task of the city-name refresh (PermissionResultListener).
         */
        @JvmStatic
        fun handleCityNamesTask(manager: PermissionManager, task: Task<Location>) {
            // The task is complete when this runs. Its result is null when the device has no
            // cached fix, and handleLocationUpdate then ignores it.
            manager.handleLocationUpdate(task.result)
        }

        /**
         * Hands a location found on the HMS path to the caller's callback (MapItemClickListener).
         */
        @JvmStatic
        fun deliverLocation(callBack: (location: Location?) -> Unit, location: Location?) {
            // Used only on the HMS success path, so a failed HMS lookup never reaches the
            // callback.
            callBack(location)
        }
    }

    // Check if we've shown the permission request
    private val PREFS_NAME = "your_package_name.preferences"
    /**
     * Flag stored in the PREFS_NAME preferences file to record whether the permission request was
     * already presented.
     */
    private val KEY_PERMISSION_REQUEST_SHOWN = "key_permission_request_shown"

    /**
     * Registered while the manager is being built. AndroidX only accepts registrations made before
     * the fragment is created, so from() must be called during the fragment's initialization.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        fragmentRef.get()?.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> onPermissionResult(this, isGranted) } as ActivityResultLauncher<String>

    /**
     * One-shot last known location. If fine location is not granted, or the fragment is gone, the
     * callback is never invoked. Google Play services is preferred when both services are
     * available.
     */
    fun getUserLocation(callBack: (location: Location?) -> Unit) {
        fragmentRef.get()?.let { fragment ->
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                try {
                    // Both availability checks run on every call, so a service installed or
                    // removed meanwhile is picked up.
                    val googleFound = GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(fragment.requireContext()) == ConnectionResult.SUCCESS
                    val huawiFound = HuaweiApiAvailability.getInstance()
                        .isHuaweiMobileServicesAvailable(fragment.requireContext()) == ConnectionResult.SUCCESS

                    cityManager = CityManager(fragment.requireContext())
                    if (googleFound) {
                        // This local value shadows the field. The field used by start and stop
                        // stays untouched.
                        val fusedLocationClient =
                            LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
                        // The complete listener fires on success and on failure alike, and the
                        // result may be null when no cached location exists.
                        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                            callBack(task.result)
                        }
                    } else if (huawiFound) {
                        val locationService: HuaweiFusedLocationProviderClient =
                            HuaweiLocationServices.getFusedLocationProviderClient(fragment.requireActivity())
                        // Success listener only: on failure the callback is not called.
                        locationService.lastLocation.addOnSuccessListener {
                            deliverLocation(callBack, it)
                        }
                    } else {
                        // Neither service is available, so the caller gets null immediately
                        // instead of waiting.
                        callBack(null)
                        return
                    }
                } catch (e: SecurityException) {
                    // Reached if permission is revoked between the check and the call. The caller
                    // still receives null, so it is not left waiting.
                    e.printStackTrace()
                    callBack(null)
                }

            }
        }
    }

    /**
     * Same service selection as getUserLocation, but the location feeds handleLocationUpdate. It
     * runs after the launcher reports the permission as granted.
     */
    fun updateCityNames() {
        fragmentRef.get()?.let { fragment ->
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                try {
                    val googleFound = GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(fragment.requireContext()) == ConnectionResult.SUCCESS
                    val huawiFound = HuaweiApiAvailability.getInstance()
                        .isHuaweiMobileServicesAvailable(fragment.requireContext()) == ConnectionResult.SUCCESS

                    cityManager = CityManager(fragment.requireContext())
                    if (googleFound) {
                        val fusedLocationClient =
                            LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
                        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                            handleCityNamesTask(this, task)
                        }
                    } else if (huawiFound) {
                        val locationService: HuaweiFusedLocationProviderClient =
                            HuaweiLocationServices.getFusedLocationProviderClient(fragment.requireActivity())
                        locationService.lastLocation.addOnSuccessListener {
                            handleLocationUpdate(it)
                        }
                    } else {
                        // Without either service, no city-name refresh happens and nothing is
                        // reported.
                        return
                    }
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * A null location is dropped. The update runs in the fragment's lifecycleScope, so the work is
     * cancelled when the fragment is destroyed. Only success posts ACTION_CITY_NAMES_UPDATED; a
     * failure is silent.
     */
    private fun handleLocationUpdate(location: Location?) {
        location?.let {
            fragmentRef.get()?.let { fragment ->
                // Update city names using coroutines
                fragment.lifecycleScope.let { scope ->
                    val context = fragment.requireContext()
                    cityManager.updateCityNamesUsingLocation(scope, location) { success ->
                        if (success) {
                            NotificationCenter.postNotification(
                                context,
                                "ACTION_CITY_NAMES_UPDATED",
                                null
                            )
                        }
                    }
                }
            }
        }
    }


    // Function to open app settings
    fun openAppSettings() {
        fragmentRef.get()?.let { fragment ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // A "package" URI targets this app's own details page in system settings.
                data = Uri.fromParts("package", fragment.requireContext().packageName, null)
            }
            fragment.startActivity(intent)
        }
    }

    // Function to show a dialog explaining the permission is needed
    private fun showPermissionDeniedDialog() {
        // The dialog strings come from LanguageManager inside a coroutine on the fragment's
        // lifecycleScope, so the dialog is shown only while that scope is active.
        fragmentRef.get()?.let { fragment ->
            fragment.lifecycleScope.launch {
                val title = LanguageManager.getLanguageKey("LOCATION_DENIED_TITLE")
                val message = LanguageManager.getLanguageKey("LOCATION_DENIED_MESSAGE")
                val openSettings = LanguageManager.getLanguageKey("LOCATION_OPEN_SETTINGS")
                val cancel = LanguageManager.getLanguageKey("CANCEL")

                androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(
                        openSettings
                    ) { dialog, _ ->
                        openAppSettings()
                        // The settings screen is opened before the dialog is dismissed, and the
                        // same manager is reused through openAppSettings.
                        dialog.dismiss()
                    }
                    .setNegativeButton(cancel) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Cases: fine missing but coarse granted starts approximate updates at once. Otherwise,
     * including when fine is already granted, the coarse rationale is checked. If the rationale
     * should be shown, the map gets null; if not, both permissions are requested.
     */
    fun askForPermission() {
        fragmentRef.get()?.let { fragment ->
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                getLocationUpdates()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        fragment.requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    (fragment as MapsFragment).mapsUtils.controlMap(null)
                } else {
                    // This is the fragment's own request with code 100. Its answer goes to the
                    // fragment's onRequestPermissionsResult, not to requestPermissionLauncher.
                    fragment.requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        100
                    )
                }
            }
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

            }
        }
    }

    /**
     * With neither permission granted, it only asks and returns. Otherwise it checks the
     * providers: with GPS and network both off, the map is cleared and the GPS dialog shown. In
     * every case that gets past the first check, updates are then started at the end.
     */
    fun checkLocation() {
        fragmentRef.get()?.let { fragment ->
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                askForPermission()
                return
            }
            val lm = fragment.requireActivity()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                (fragment as MapsFragment).mapsUtils.controlMap(null)
                // The dialog's settings screen is launched for result code 1 on the activity, so
                // the activity receives the return.
                showGpsAlertDialog()
            } else {
                askForPermission()
            }
            // getLocationUpdates assigns this field again right after.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(
                fragment.requireActivity()
            )
            getLocationUpdates()
        }
    }

    /**
     * Both fields are set only by getLocationUpdates. startLocationUpdate reads them without a
     * check, so it must not run first.
     */
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationCallback

    /**
     * Removes any earlier callback, then builds a new request and callback and registers them.
     * Repeated calls therefore never stack callbacks.
     */
    fun getLocationUpdates() {
        fragmentRef.get()?.let { fragment ->
            stopLocationUpdates()
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(
                fragment.requireActivity()
            )

            // Values are in milliseconds: a 1000 ms interval, no faster than 550 ms, high
            // accuracy. A maxWaitTime of 100 ms is below the interval, so fixes are delivered
            // without batching.
            locationRequest = LocationRequest.create().apply {
                interval = 1000
                fastestInterval = 550
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                maxWaitTime = 100
            }

            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {

                    // The context check skips fixes that arrive after the fragment has detached,
                    // before requireContext could throw.
                    if (locationResult.locations.isNotEmpty() && fragment.context != null) {
                        // Geocoder results follow the device locale, so country names appear in
                        // the user's language.
                        val geocoder = Geocoder(fragment.requireContext(), Locale.getDefault())
                        try {
                            // At most one address is asked for, and only the newest fix in the
                            // batch is geocoded.
                            val fromLocation: List<Address>? =
                                if (locationResult.lastLocation != null && locationResult.lastLocation != null) geocoder.getFromLocation(
                                    locationResult.lastLocation!!.latitude,
                                    locationResult.lastLocation!!.longitude,
                                    1
                                ) else null
                            // The map is updated only when the first address carries a non-empty
                            // country name. Otherwise the map receives nothing for this fix and
                            // keeps its previous state.
                            if (fromLocation != null && fromLocation.isNotEmpty() && fromLocation[0].countryName != null && fromLocation[0].countryName.isNotEmpty()) {
                                val countryCode = fromLocation[0].countryCode
                                // Fully qualified because android.location.Location is already
                                // imported under the same simple name.
                                val address = sa.gov.lanlelin.sauditourism.maps.models.Location(
                                    fromLocation[0].latitude,
                                    fromLocation[0].longitude,
                                    countryCode
                                )
                                (fragment as MapsFragment).mapsUtils.controlMap(address)
                            }
                        } catch (e: java.lang.Exception) {
                            (fragment as MapsFragment).mapsUtils.controlMap(
                                null
                            )
                            // On any exception from geocoding or the cast, the map is first reset
                            // to null and then the error is logged.
                            Logger.forest.e(e)
                        }
                    }
                }
            }
            // Registration happens after the request and callback are assigned, because
            // startLocationUpdate reads both.
            startLocationUpdate()
        }
    }

    /**
     * Returns true only when the fragment exists and fine location is denied. With no fragment,
     * both this and isLocationPermissionGranted return false.
     */
    fun isLocationPermissionDenied(): Boolean {
        return fragmentRef.get()?.let { fragment ->
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        } == true
    }


    fun isLocationPermissionGranted(): Boolean {
        return fragmentRef.get()?.let { fragment ->
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Defaults to false when the flag was never written or the fragment is gone.
     */
    fun isPermissionRequestShown(): Boolean {
        val sharedPref = fragmentRef.get()?.requireContext()?.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
        return sharedPref?.getBoolean(KEY_PERMISSION_REQUEST_SHOWN, false) ?: false
    }

    /**
     * Asks only for fine location. The answer arrives in onPermissionResult through the launcher
     * registered at construction.
     */
    fun requestLocationPermission() {
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun setPermissionRequestShown(isShown: Boolean) {
        fragmentRef.get()?.let { fragment ->
            val sharedPref = fragment.requireContext().getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
            )
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            with(sharedPref.edit()) {
                this?.putBoolean(KEY_PERMISSION_REQUEST_SHOWN, isShown)
                this?.apply()
            }
        }
    }


    /**
     * Uses the platform dialog with setCancelable(false), so back and outside touches do not close
     * it; only its two buttons do.
     */
    fun showGpsAlertDialog() {
        fragmentRef.get()?.let { fragment ->
            val builder = AlertDialog.Builder(fragment.requireActivity())
            builder.setMessage(fragment.requireContext().resources.getString(R.string.ENABLE_GPS_DESCRIPTION))
                .setCancelable(false).setPositiveButton(
                    fragment.requireContext().resources.getString(R.string.ENABLE_GPS)
                ) { dialog, id ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    fragment.requireActivity().startActivityForResult(intent, 1)
                    dialog.dismiss()
                }
            builder.setNegativeButton(
                fragment.requireContext().resources.getString(R.string.CANCEL)
            ) { dialog, id -> dialog.cancel() }
            val alert: AlertDialog = builder.create()
            alert.show()
        }
    }

    /**
     * The permission is checked by the callers: checkLocation returns early without any
     * permission, and askForPermission starts updates only with coarse granted.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdate() {
        // Fixes are delivered on the activity's main looper, so the callback can touch the
        // fragment directly.
        fragmentRef.get()?.let { fragment ->
            fusedLocationClient?.requestLocationUpdates(
                locationRequest,
                locationCallback, fragment.requireActivity().mainLooper
            )
        }

    }

    fun stopLocationUpdates() {
        // The isInitialized check keeps the lateinit callback from throwing when no update was
        // ever started.
        if (fusedLocationClient != null && ::locationCallback.isInitialized) {
            fusedLocationClient?.removeLocationUpdates(locationCallback)
        }
    }

}
