/*
 * Builds and drives the map layers of a maps fragment, reaching the fragment only through a weak
 * reference so that this helper does not keep a detached screen alive. generateClusterManagers
 * creates one clustering manager per POI category, one for events and one for packages, and stores
 * them in the fragment's list; every later lookup, marker load, hide or highlight goes through
 * that list. controlMap places the user marker and the first camera once, and the loops started by
 * controlZoom and setZoomListener watch the camera to swap between label markers and clustered
 * markers. filterCluster picks the data set for the current fragment type, and the companion's
 * click handlers open detail sheets or screens.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setWeatherIcon
import sa.gov.lanlelin.sauditourism.maps.models.City
import sa.gov.lanlelin.sauditourism.maps.models.CustomClusterManager
import sa.gov.lanlelin.sauditourism.maps.models.EventBean
import sa.gov.lanlelin.sauditourism.maps.models.EventsIconRendered
import sa.gov.lanlelin.sauditourism.maps.models.Location
import sa.gov.lanlelin.sauditourism.maps.models.MapItem
import sa.gov.lanlelin.sauditourism.maps.models.POIModel
import sa.gov.lanlelin.sauditourism.maps.models.PackagesIconRendered
import sa.gov.lanlelin.sauditourism.maps.models.PoiIconRendered
import sa.gov.lanlelin.sauditourism.maps.networking.APIClient
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * The constructor is private, so instances come only from the companion's from, which wraps the
 * fragment in a WeakReference; each fragment.get() call below may therefore return null once the
 * fragment is collected.
 */
class MapsUtils private constructor(private val fragment: WeakReference<MapsFragment>) {

    /**
     * Tags each CustomClusterManager so the find methods can tell POI, event and package managers
     * apart in the fragment's single list.
     */
    enum class ItemType {
        POI, EVENT, Package
    }

    /**
     * Fixed reference point used as the fallback camera target and for the country label marker.
     */
    private val saudiLocation: Location = GlobalFunctions.saudiLocation

    /**
     * Written by filterCluster for the event-based types and returned to its caller; reset to a
     * fresh list on each such call.
     */
    private var filteredEventsList: ArrayList<EventBean> = arrayListOf()
    /**
     * Written only in the CATEGORIES branch of filterCluster.
     */
    private var filteredPOIsList: List<POIModel> = arrayListOf()

    /**
     * Makes controlMap run once; recenterLocation clears it again before asking for new location
     * updates, so the next fix can re-run controlMap.
     */
    private var locationReceived = false
    /**
     * Zoom seen on the previous poll; controlZoom compares it to the current zoom to detect
     * crossing the 7.5 threshold, and checkIfCameraInsideSaudi overwrites it when the camera
     * settles.
     */
    internal var lastZoomLevel: Float = 5.0f
    /**
     * Starts at the fixed reference point and is updated by checkIfCameraInsideSaudi once the
     * camera stops moving.
     */
    internal var lastLocationInMap: LatLng = LatLng(saudiLocation.latitude, saudiLocation.longitude)

    /**
     * Set by controlMap: false when no location arrives, true otherwise; setActionIconState only
     * shows the enabled icon when this is true.
     */
    var userHasLocation: Boolean = false
    var userInSaudiArabia: Boolean = false
    /**
     * Camera target used when recentering outside the user's own position; controlMap and
     * gotoSaudiLocation always set it to the reference point.
     */
    internal var saudiCameraLocation: LatLng? = null
    var currentLocation: LatLng? = null


    /**
     * Adds one plain label marker per city (title rendered from the city layout) plus one country
     * label at the reference point; cities without coordinates are placed at 0.0, 0.0. These
     * markers are added straight to the map, not to a cluster manager, so only mMap.clear() in
     * controlZoom removes them.
     */
    private fun addCountryAndCitiesNames() {

        // citiesList is read with a safe call here, so a missing fragment simply adds nothing.
        fragment.get()?.citiesList?.forEach { city ->
            fragment.get()?.mMap?.let { map ->
                map.addMarker(MarkerOptions().position(LatLng(city.coordinates?.latitude ?: 0.0, city.coordinates?.longitude ?: 0.0)))
                    ?.also {
                        it.setIcon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(city.name ?: "")))
                    }
            }
        }

        fragment.get()?.mMap?.let { map ->
            map.addMarker(MarkerOptions().position(LatLng(saudiLocation.latitude, saudiLocation.longitude)))
                ?.also {
                    // Falls back to an empty title if the fragment or its context is gone.
                    val saudiArabia = fragment.get()?.requireContext()?.resources?.getString(R.string.SAUDI_ARABIA) ?: ""
                    it.setIcon(
                        BitmapDescriptorFactory.fromBitmap(createDrawableFromView(saudiArabia, false))
                    )
                }
        }

    }


    /**
     * Feeds every event that has coordinates into the event cluster manager, so that manager must
     * already exist (generateClusterManagers creates it first).
     */
    private fun addEventMarkers() {

        // Skip when the fragment is gone or no longer attached
        if (fragment.get() == null || fragment.get()?.isAdded == false) {
            return
        }


        // The loop runs in the fragment's lifecycleScope, so it stops if the fragment's lifecycle
        // is destroyed.
        fragment.get()?.let { mapsFragment ->

            mapsFragment.lifecycleScope.launch {
                for (event in mapsFragment.eventsList) {
                    if (event.coordinates == null) {
                        continue
                    }

                    // A missing latitude or longitude defaults to 0.0 rather than skipping the
                    // event.
                    val latLng =
                        LatLng(event.coordinates.latitude ?: 0.0, event.coordinates.longitude ?: 0.0)



                    // The icon is loaded from the event's small image and handed to the callback;
                    // the item is added and the manager re-clustered inside that callback, once
                    // per event, so markers appear as each icon becomes available.
                    GlobalFunctions.getMarkerIcon(
                        mapsFragment.requireContext(),
                        event.eventImage?.small
                    ) {
                        // The cluster manager is looked up again at callback time, so a manager
                        // replaced or removed meanwhile is handled by the null-safe chain.
                        findEventCluster()?.clusterManager?.addItem(
                            MapItem(
                                latLng,
                                event.name,
                                it,
                                event
                            )
                        )
                        findEventCluster()?.clusterManager?.cluster()
                    }

                }
            }

        }
    }


    /**
     * Same flow as addEventMarkers, but each POI goes into the cluster manager of its own
     * category; POIs with no category id or no coordinates are skipped because there is no manager
     * to hold them.
     */
    private fun addPOISMarkers() {
        // Skip when the fragment is gone or no longer attached
        if (fragment.get() == null || fragment.get()?.isAdded == false) {
            return
        }
        fragment.get()?.let { mapsFragment ->
            mapsFragment.lifecycleScope.launch {
                for (poi in mapsFragment.poisList) {

                    if (poi.category?.id == null) {
                        continue
                    }


                    if (poi.coordinates == null) {
                        continue
                    }

                    var latLng = LatLng(
                        poi.coordinates.latitude ?: 0.0,
                        poi.coordinates.longitude ?: 0.0
                    )

                    // Double.toString uses scientific notation for magnitudes below 0.001 or at
                    // least 10 million, e.g. a latitude of 0.0001 prints as "1.0E-4"; in that case
                    // the two coordinates are used in swapped order.
                    if (latLng.latitude.toString().contains("E")) {
                        latLng = LatLng(poi.coordinates.longitude ?: 0.0, poi.coordinates.latitude ?: 0.0)
                    }


                    GlobalFunctions.getMarkerIcon(
                        mapsFragment.requireContext(),
                        poi.markerIcon
                    ) {
                        // findPOIsClusterByCategory returns null when generateClusterManagers made
                        // no manager for this category id, and the item is then dropped silently.
                        findPOIsClusterByCategory(poi.category.id)?.clusterManager?.addItem(
                            MapItem(
                                latLng,
                                poi.name,
                                it,
                                poi,
                            )
                        )
                        findPOIsClusterByCategory(poi.category.id)?.clusterManager?.cluster()
                    }

                }
            }
        }

    }


    /**
     * Unlike events and POIs, package markers are drawn locally: a fixed drawable is scaled into a
     * ring-shaped badge, every package with coordinates is added to the package manager, and
     * clustering runs once after the whole loop.
     */
    private fun addPackageMarkers() {

        // Skip when the fragment is gone or no longer attached
        if (fragment.get() == null || fragment.get()?.isAdded == false) {
            return
        }

        fragment.get()?.let { mapsFragment ->
            mapsFragment.lifecycleScope.launch {
                for (packageItem in mapsFragment.packageList) {
                    packageItem.let {
                        if (it.coordinates != null) {

                            it.coordinates.let { locationItem ->
                                val packageResource = R.drawable.ic_destination_cluster_1

                                // Decoding, scaling and the dimension lookups repeat for every
                                // package even though the result is the same image each time.
                                val packageBitmap = BitmapFactory.decodeResource(
                                    mapsFragment.requireContext().resources, packageResource
                                )
                                // Outer margin around the image; the badge bitmap grows by this
                                // amount on each side.
                                val marginPixelWidth =
                                    mapsFragment.requireContext().resources.getDimension(R.dimen._6sdp)
                                        .toInt()
                                val height = mapsFragment.requireContext().resources.getDimension(
                                    R.dimen._40sdp
                                ).toInt()

                                val width = mapsFragment.requireContext().resources.getDimension(
                                    R.dimen._40sdp
                                ).toInt()

                                // Suppose _40sdp resolves to 100 px and _6sdp to 15 px: the image
                                // is scaled to 100x100 and the badge bitmap below becomes 130x130.
                                val scaledBitmap =
                                    Bitmap.createScaledBitmap(packageBitmap, width, height, false)

                                val mutableBitmap = Bitmap.createBitmap(
                                    width + marginPixelWidth * 2,
                                    height + marginPixelWidth * 2,
                                    Bitmap.Config.ARGB_8888
                                )

                                val canvas = Canvas(mutableBitmap)

                                // Covers the whole badge bitmap, so the gradient oval fills it
                                // edge to edge.
                                val ovalRect = RectF(
                                    0F, 0F, mutableBitmap.width.toFloat(),
                                    mutableBitmap.height.toFloat()
                                )

                                // Inset for the inner oval; with 15 px in the example the inner
                                // oval spans 15..115 and the image oval spans 22..108.
                                val inPadding = mapsFragment.requireContext().resources.getDimension(R.dimen._6sdp)


                                val colors: IntArray = intArrayOf(
                                    Color.parseColor("#7FC40C"),
                                    Color.parseColor("#116637")
                                )


                                // The gradient runs diagonally from the top-left to the
                                // bottom-right corner of the canvas and clamps beyond those ends.
                                val myShader: Shader = LinearGradient(
                                    0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(),
                                    colors, null, Shader.TileMode.CLAMP
                                )


                                val paintCircle =
                                    Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                                paintCircle.shader = myShader
                                paintCircle.isAntiAlias = true


                                // First layer: the full-size gradient oval that shows as the outer
                                // ring.
                                canvas.drawOval(ovalRect, paintCircle)

                                val paint =
                                    Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                                paint.isAntiAlias = true
                                // Second layer: an oval inset by inPadding drawn with the plain
                                // paint before any shader is assigned to it.
                                canvas.drawOval(
                                    RectF(
                                        inPadding,
                                        inPadding,
                                        ((mutableBitmap.width.toFloat()) - inPadding),
                                        (mutableBitmap.height.toFloat()) - inPadding
                                    ), paint
                                )
                                // From here the same paint fills with the scaled image, so the
                                // next oval shows the picture clipped to an oval 7 px further in.
                                paint.shader = BitmapShader(
                                    scaledBitmap,
                                    Shader.TileMode.CLAMP,
                                    Shader.TileMode.CLAMP
                                )
                                canvas.drawOval(
                                    RectF(
                                        inPadding + 7,
                                        inPadding + 7,
                                        (mutableBitmap.width.toFloat()) - inPadding - 7,
                                        (mutableBitmap.height.toFloat()) - inPadding - 7
                                    ), paint
                                )
                                // Missing coordinates default to 0.0 here too.
                                val latitude = locationItem.latitude ?: 0.0
                                val longitude = locationItem.longitude ?: 0.0
                                val position = LatLng(latitude, longitude)
                                findPackageCluster()?.clusterManager?.addItem(
                                    MapItem(
                                        position,
                                        it.name,
                                        mutableBitmap,
                                        data = it
                                    )
                                )

                            }
                        }
                    }
                }
                // Runs once after all package items are added, inside the same coroutine.
                findPackageCluster()?.clusterManager?.cluster()
            }
        }
    }


    /**
     * Waits for the camera to stop moving, then resolves the country at its target and updates the
     * recenter icon. The target is polled every 30 ms and accepted when two reads in a row are
     * equal, so a camera still animating keeps the loop going.
     */
    internal fun checkIfCameraInsideSaudi() {

        fragment.get()?.let { mapsFragment ->

            var latitude: LatLng? = mapsFragment.mMap.cameraPosition.target
            var country: String? = null
            var isReady = false

            mapsFragment.lifecycleScope.launch {
                while (!isReady) {
                    if (latitude == mapsFragment.mMap.cameraPosition.target) {
                        // The country lookup receives 0.0, 0.0 if the stored target is null.
                        country = GlobalFunctions.getCountryCode(
                            mapsFragment.requireContext(),
                            latitude?.latitude ?: 0.00,
                            latitude?.longitude ?: 0.00
                        )
                        isReady = true
                    } else {
                        latitude = mapsFragment.mMap.cameraPosition.target
                    }
                    delay(30)
                }

                // The settled zoom and target are remembered so controlZoom and later comparisons
                // start from the resting camera.
                lastZoomLevel = mapsFragment.mMap.cameraPosition.zoom
                lastLocationInMap = mapsFragment.mMap.cameraPosition.target

                // Outside the country the icon is switched to disabled only when the saved camera
                // location differs in both coordinates from the user's location (or 0.0 when the
                // user is not inside) or from the current camera target.
                if (!GlobalFunctions.isInSaudiArabia(country)) {
                    if ((saudiCameraLocation?.latitude != (if (userInSaudiArabia) currentLocation?.latitude ?: 0.0 else 0.0) && saudiCameraLocation?.longitude != (if (userInSaudiArabia) currentLocation?.longitude ?: 0.0 else 0.0)) || (saudiCameraLocation?.latitude != mapsFragment.mMap.cameraPosition.target?.latitude && saudiCameraLocation?.longitude != mapsFragment.mMap.cameraPosition.target?.longitude)) {
                        setActionIconState(false)
                    }
                } else {
                    // Inside the country the icon is enabled only when the saved camera location
                    // equals the user's location (or 0.0 without a location) or equals the current
                    // camera target in both coordinates.
                    if ((saudiCameraLocation?.latitude == (if (userHasLocation) currentLocation?.latitude ?: 0.0 else 0.0) && saudiCameraLocation?.longitude == (if (userHasLocation) currentLocation?.longitude ?: 0.0 else 0.0)) || (saudiCameraLocation?.latitude == mapsFragment.mMap.cameraPosition.target.latitude && saudiCameraLocation?.longitude == mapsFragment.mMap.cameraPosition.target.longitude)) {
                        setActionIconState(true)
                    }
                }
            }
        }
    }

    /**
     * Inflates the city or country label layout, sets its title and renders the view into a bitmap
     * for use as a marker icon; isCity defaults to true, and only the country label passes false.
     */
    private fun createDrawableFromView(title: String, isCity: Boolean = true): Bitmap {
        var layout: View = if (isCity) {
            //city
            View.inflate(fragment.get()?.requireContext(), R.layout.marker_city_name, null)
        } else {
            //country
            View.inflate(fragment.get()?.requireContext(), R.layout.marker_country_name, null)
        }
        layout.findViewById<TextView>(R.id.title).text = title
        return GlobalFunctions.getBitmapFromView(layout)
    }


    /**
     * Polls the zoom once a second while the fragment is added and switches layers when the zoom
     * crosses 7.5. Example: lastZoomLevel 8.0 and zoom 7.0 adds the city and country labels;
     * lastZoomLevel 7.0 and zoom 8.0 wipes the map and reloads every cluster. Staying on one side
     * of 7.5 does nothing.
     */
    internal fun controlZoom() {
        fragment.get()?.let { mapsFragment ->
            mapsFragment.lifecycleScope.launch {
                while (fragment.get()?.isAdded == true) {

                    if (mapsFragment.isAdded.not()) {
                        break
                    }

                    val zoomLevel = mapsFragment.mMap.cameraPosition.zoom

                    // Zooming out: the labels are added, and for each city, a POI manager whose
                    // category id equals that city's id is emptied and re-clustered.
                    if (lastZoomLevel > 7.5 && zoomLevel <= 7.5) {
                        addCountryAndCitiesNames()
                        for (city in mapsFragment.citiesList) {
                            findPOIsClusterByCategory(city.id)?.also { clusterManager ->
                                clusterManager.clusterManager.clearItems()
                                clusterManager.clusterManager.cluster()
                            }

                        }

                    } else if (lastZoomLevel <= 7.5 && zoomLevel > 7.5) {
                        // Zooming in: clear() removes all markers including the labels, and each
                        // manager is emptied before the markers are added again, so items are not
                        // doubled.
                        mapsFragment.mMap.clear()
                        mapsFragment.clusterMangers.forEach { it.clusterManager.clearItems() }
                        addEventMarkers()
                        addPackageMarkers()
                        addPOISMarkers()
                    }
                    // Stored on every poll so the next comparison detects only a new crossing.
                    lastZoomLevel = zoomLevel

                    delay(1000)
                }
            }
        }
    }

    /**
     * Returns a new list holding every POI manager, or an empty list when the fragment is gone.
     */
    private fun findAllPOISClusters(): ArrayList<CustomClusterManager> {
        val clusters: ArrayList<CustomClusterManager> = arrayListOf()
        fragment.get()?.clusterMangers?.filter { it.type == ItemType.POI }?.let {
            clusters.addAll(it)
        }
        return clusters
    }

    /**
     * Returns the first EVENT manager in list order, or null if none exists yet or the fragment is
     * gone.
     */
    internal fun findEventCluster(): CustomClusterManager? {
        fragment.get()?.clusterMangers?.forEach {
            if (it.type == ItemType.EVENT) {
                return it
            }
        }
        return null
    }

    /**
     * Matches on both type and category id; a null categoryId can only match a POI manager whose
     * own id is null, and generateClusterManagers never creates one.
     */
    internal fun findPOIsClusterByCategory(categoryId: String?): CustomClusterManager? {
        fragment.get()?.clusterMangers?.forEach {
            if (it.type == ItemType.POI && it.categoryId == categoryId) {
                return it
            }
        }
        return null
    }

    /**
     * Returns the first Package manager in list order, or null.
     */
    internal fun findPackageCluster(): CustomClusterManager? {
        fragment.get()?.clusterMangers?.forEach {
            if (it.type == ItemType.Package) {
                return it
            }
        }
        return null
    }

    /**
     * Builds the distinct cities of events whose coordinates lie inside the visible map region;
     * each city appears once, keyed by id, and takes the coordinates and small image of the first
     * event found for it.
     */
    private fun getCitiesWithVisibleBounds(): ArrayList<City> {

        val citiesWithVisibleBounds: ArrayList<City> = arrayListOf()

        fragment.get()?.let { mapsFragment ->
            // Collect the cities of the events inside the visible map bounds
            val mapBounds = mapsFragment.mMap.projection.visibleRegion.latLngBounds


            for (event in mapsFragment.eventsList) {

                if (event.coordinates == null) {
                    continue
                }

                // An event with missing coordinate parts is tested at 0.0 for that part.
                if (mapBounds.contains(
                        LatLng(
                            event.coordinates.latitude ?: 0.00,
                            event.coordinates.longitude ?: 0.00
                        )
                    ).not()
                ) {
                    continue
                }

                // Events without a city id are ignored, and a city already collected is not added
                // again.
                if (citiesWithVisibleBounds.find { it.id == event.city?.id } == null && event.city?.id != null) {
                    citiesWithVisibleBounds.add(
                        City(
                            event.city.id ?: "",
                            event.city.name ?: "",
                            false,
                            event.coordinates,
                            event.eventImage?.small ?: ""
                        )
                    )
                }
            }
        }
        return citiesWithVisibleBounds
    }


    /**
     * Shows the weather card only when the city's weather has both an icon id and a title;
     * otherwise the card is hidden, so stale weather never stays on screen.
     */
    internal fun displayWeatherData(city: City) {
        fragment.get()?.let { mapsFragment ->
            if (city.weather?.iconId != null && city.weather?.title != null) {
                mapsFragment.binding.weatherIcon.setWeatherIcon(city.weather?.iconId!!)
                mapsFragment.binding.weatherDescription.text = city.weather?.title
                mapsFragment.binding.weatherCard.visibility = View.VISIBLE
            } else {
                mapsFragment.binding.weatherCard.visibility = View.GONE
            }
        }
    }


    /**
     * Requests weather for the current camera target, not for the city's own coordinates, with
     * metric units and the user's language; the response is handled by WeatherCallback, which
     * receives the fragment, this instance and the city.
     */
    internal fun getWeatherData(city: City) {

        fragment.get()?.let { mapsFragment ->
            APIClient().client.getWeather(
                App.instance.environmentManager.getVariable(EnvironmentKeys.WEATHER_API_URL),
                mapsFragment.mMap.cameraPosition.target.latitude,
                mapsFragment.mMap.cameraPosition.target.longitude,
                "metric",
                App.instance.environmentManager.getVariable(EnvironmentKeys.WEATHER_API_KEY),
                App.preferenceManager.getLanguage()
            ).enqueue(WeatherCallback(mapsFragment, this, city))
        }
    }

    /**
     * Removes every item held by the event manager's algorithm and re-clusters so the markers
     * disappear; the manager itself stays in the list for later re-adds.
     */
    private fun hideAllEventsClusters() {
        fragment.get()?.let {

            findEventCluster()?.clusterManager?.also { clusterManager ->
                clusterManager.removeItems(findEventCluster()?.clusterManager?.algorithm!!.items)
            }
            findEventCluster()?.clusterManager?.cluster()
        }

    }

    /**
     * Empties every POI manager, whatever its category.
     */
    private fun hideAllPOIsClusters() {
        fragment.get()?.let {
            for (cluster in it.clusterMangers) {
                if (cluster.type == ItemType.POI) {
                    cluster.clusterManager.also { clusterManager ->
                        clusterManager.removeItems(cluster.clusterManager.algorithm.items)
                        cluster.clusterManager.cluster()
                    }
                }
            }
        }
    }

    /**
     * Same as hideAllEventsClusters but for the package manager.
     */
    private fun hideAllPackagesClusters() {
        fragment.get()?.let {

            findPackageCluster()?.clusterManager?.also { clusterManager ->
                clusterManager.removeItems(findPackageCluster()?.clusterManager?.algorithm!!.items)
            }
            findPackageCluster()?.clusterManager?.cluster()
        }
    }

    /**
     * Collects events whose category id matches any selected event category and adds those with
     * coordinates back to the event manager, re-clustering after each icon arrives; it expects the
     * manager to have been emptied first, as highlightEventsByFilters does.
     */
    private fun highlightEventByCategory() {
        fragment.get()?.let { mapsFragment ->

            val events: ArrayList<EventBean> = arrayListOf()
            // An event is added once per matching selected category, and a null selected list adds
            // nothing.
            mapsFragment.eventsList.forEach { event ->
                mapsFragment.selectedEventCategories?.forEach {
                    if (event.category?.id == it?.id) {
                        events.add(event)
                    }
                }
            }

            events.forEach { event ->
                if (event.coordinates == null) {
                    return@forEach
                } else {
                    val latLng = LatLng(
                        event.coordinates.latitude ?: 0.0, event.coordinates.longitude ?: 0.0
                    )
                    GlobalFunctions.getMarkerIcon(
                        mapsFragment.requireContext(),
                        event.eventImage?.small
                    ) {
                        findEventCluster()?.clusterManager?.addItem(
                            MapItem(
                                latLng,
                                event.name,
                                it,
                                event
                            )
                        )
                        findEventCluster()?.clusterManager?.cluster()
                    }
                }
            }
        }
    }

    /**
     * Moves the camera when the recenter control is pressed. With a known location: the user
     * position at zoom 7 when inside the country, otherwise the saved country point at zoom 5.
     * Without one: the saved point at zoom 5 if it exists, or else a new location request.
     */
    private fun recenterLocation() {
        fragment.get()?.let { mapsFragment ->
            if (userHasLocation && currentLocation != null) {
                mapsFragment.mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        if (userInSaudiArabia) currentLocation!! else saudiCameraLocation!!,
                        if (userInSaudiArabia) 7f else 5f
                    )
                )
            } else {
                if (saudiCameraLocation != null) {
                    mapsFragment.mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            saudiCameraLocation!!, 5f
                        )
                    )
                } else {
                    // Clearing the flag lets the next controlMap call run again with the fresh
                    // location.
                    locationReceived = false
                    mapsFragment.permissionManager.getLocationUpdates()
                }
            }
        }
    }

    /**
     * The enabled icon needs both a known user location and a true iconState; any other
     * combination shows the disabled icon.
     */
    internal fun setActionIconState(iconState: Boolean) {
        fragment.get()?.binding?.mapsRecenterComponent?.setIcon(
            if (userHasLocation && iconState) R.drawable.my_location_enabled else R.drawable.my_location_disabled
        )
    }

    /**
     * Item clicks on the event manager go to onEventClusterItemClick with this instance; the
     * manager must already exist or no listener is set.
     */
    private fun setEventClusterClickListener() {
        findEventCluster()?.clusterManager?.setOnClusterItemClickListener { item ->
            onEventClusterItemClick(this, item)
        }
    }

    /**
     * Every POI manager gets the same handler, since each category has its own manager.
     */
    private fun setPOISClusterClickListener() {
        findAllPOISClusters().forEach {
            it.clusterManager.setOnClusterItemClickListener { item ->
                onPoiClusterItemClick(this, item)
            }
        }
    }

    private fun setPackageClusterClickListener() {
        findPackageCluster()?.clusterManager?.setOnClusterItemClickListener { item ->
            onPackageClusterItemClick(this, item)
        }
    }

    /**
     * Sets the initial camera and user marker from the first location result; later calls return
     * early until recenterLocation resets locationReceived. Example: a location with a country
     * code inside the country gives a marker there, zoom 7 and the camera on the user; one outside
     * gives a marker but the camera goes to the reference point at zoom 5; null gives no marker
     * and the reference point at zoom 5.
     */
    fun controlMap(location: Location?) {
        if (locationReceived) {
            return
        }
        locationReceived = true

        var zoomLevel = 5f
        var cameraTarget: LatLng = if (location == null) {
            userHasLocation = false
            // Without a location, both saved locations point at the reference point.
            LatLng(saudiLocation.latitude, saudiLocation.longitude).also {
                saudiCameraLocation = it
                currentLocation = it
            }
        } else {
            if (GlobalFunctions.isInSaudiArabia(location.countryCode)) {
                //user in saudi
                userInSaudiArabia = true
                userHasLocation = true
                fragment.get()?.binding?.mapsRecenterComponent?.setIcon(R.drawable.my_location_enabled)

                saudiCameraLocation = LatLng(saudiLocation.latitude, saudiLocation.longitude)
                currentLocation = LatLng(location.latitude, location.longitude)
                zoomLevel = 7f
                // zIndex Float.MAX_VALUE keeps the user marker above any cluster markers.
                fragment.get()?.mMap?.let { map ->
                    map.addMarker(
                        MarkerOptions().position(currentLocation!!).zIndex(Float.MAX_VALUE)
                    )?.also {
                        it.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.current_location))
                    }
                }

                // This value becomes cameraTarget for the inside-country case.
                currentLocation!!

            } else {
                //user outside saudi
                userInSaudiArabia = false
                userHasLocation = true
                fragment.get()?.binding?.mapsRecenterComponent?.setIcon(R.drawable.my_location_enabled)

                currentLocation = LatLng(location.latitude, location.longitude)
                fragment.get()?.mMap?.addMarker(
                    MarkerOptions().position(currentLocation!!).zIndex(Float.MAX_VALUE)
                )?.also {
                    it.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.current_location))
                }

                // For a user outside the country the camera still goes to the reference point,
                // while the marker marks the real position.
                LatLng(saudiLocation.latitude, saudiLocation.longitude).also {
                    saudiCameraLocation = it
                }
            }
        }
        fragment.get()?.mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(cameraTarget, zoomLevel))
    }


    /**
     * Returns the data set matching the fragment's current type: a List of POIs or events, the
     * city list, the season list, Unit for unlisted types, or null. null comes back when the
     * fragment is gone, when eventsList is empty (even for the POI type), or for CATEGORIES with
     * no selected category id, which falls through to the final return.
     */
    fun filterCluster(): Any? {
        fragment.get()?.let { mapsFragment ->
            if (mapsFragment.eventsList.isEmpty()) {
                return null
            }
            when (mapsFragment.currentType.value) {
                MapsFragment.Type.CATEGORIES -> {

                    // Reset before the id check, so a missing category id leaves an empty list
                    // behind.
                    filteredPOIsList = arrayListOf()
                    if (mapsFragment.selectedCategory.id != null) {

                        val filteredPois: ArrayList<POIModel> = arrayListOf()

                        mapsFragment.poisList.forEach { poi ->
                            if (poi.category?.id == mapsFragment.selectedCategory.id) {
                                filteredPois.add(poi)
                            }
                        }

                        filteredPOIsList = filteredPois
                        return filteredPois
                    }
                }

                MapsFragment.Type.CATEGORIES_EVENTS -> {
                    // Filter clusters by Multiple event category
                    filteredEventsList = arrayListOf()
                    // An event is added once per matching selected category.
                    mapsFragment.eventsList.forEach { event ->
                        mapsFragment.selectedEventCategories?.forEach {
                            if (event.category?.id == it?.id) {
                                filteredEventsList.add(event)
                            }
                        }
                    }
                    return filteredEventsList
                }

                MapsFragment.Type.DESTINATIONS -> {
                    // Opening the destinations view is also reported as a screen view to
                    // analytics.
                    AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.MapViewAttractionsCityModal.value))
                    // Filter events or pois clusters by cities
                    return mapsFragment.citiesList
                }

                MapsFragment.Type.SEASONS -> {
                    return mapsFragment.seasonList.seasons
                }

                MapsFragment.Type.EVENTS -> {
                    return mapsFragment.eventsList
                }

                MapsFragment.Type.DESTINATIONS_SELECTED -> {
                    AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.MapViewAttractionsCityModal.value))
                    filteredEventsList = arrayListOf()
                    // Keeps only events whose city id equals the nearest destination's id.
                    filteredEventsList.addAll(mapsFragment.eventsList.filter { it.city?.id == mapsFragment.nearestDestination.id })
                    return filteredEventsList
                }

                MapsFragment.Type.CLOSE_TO_CITY -> {

                    filteredEventsList = arrayListOf()

                    // Despite its name, this holds events, grouped in the order of nearestCities.
                    val nearestCities = arrayListOf<EventBean>()

                    for (city in mapsFragment.nearestCities) {
                        val eventsInCity =
                            mapsFragment.eventsList.filter { it.city?.id == city.id }
                        nearestCities.addAll(eventsInCity)

                    }
                    filteredEventsList = nearestCities
                    return filteredEventsList
                }

                MapsFragment.Type.NO_NEARBY_CITY -> {
                    return mapsFragment.citiesList
                }

                else -> {
                    // Unit marks a type with no data set, distinct from null.
                    return Unit
                }
            }
        }

        return null
    }


    /**
     * Creates all cluster managers and then loads their markers, listeners and labels; this order
     * is needed because every add and listener step looks managers up in the fragment's list. Each
     * call appends new managers, and lookups return the first match.
     */
    fun generateClusterManagers() {
        fragment.get()?.let { mapsFragment ->

            // Skip when the fragment is gone or no longer attached
            if (fragment.get() == null || fragment.get()?.isAdded == false) {
                return
            }

            // Grouping by category id gives one manager per distinct category, e.g. POIs in
            // categories "a", "a" and "b" give two managers; the null key is skipped.
            val poisGroup = mapsFragment.poisList.groupBy { it.category?.id }


            for (category in poisGroup.keys) {
                if (category != null) {
                    CustomClusterManager(
                        ItemType.POI, ClusterManager(
                            mapsFragment.requireActivity(),
                            mapsFragment.mMap,
                            mapsFragment.markerManager
                        ), category
                    ).also {
                        // The POI renderer receives the selected category id at creation time.
                        it.clusterManager.renderer = PoiIconRendered(
                            mapsFragment.requireActivity(),
                            mapsFragment.mMap,
                            it.clusterManager,
                            mapsFragment.selectedCategory.id
                        )

                        it.clusterManager.renderer.setAnimation(false)

                        // The view-based algorithm is sized to the screen in pixels so clustering
                        // follows what is visible.
                        it.clusterManager.algorithm = NonHierarchicalViewBasedAlgorithm(
                            GlobalFunctions.getScreenWidth(mapsFragment.activity as Activity),
                            GlobalFunctions.getScreenHeight(mapsFragment.activity as Activity)
                        )

                        mapsFragment.clusterMangers.add(it)
                    }
                }
            }



            //Event Cluster
            CustomClusterManager(
                ItemType.EVENT, ClusterManager(
                    mapsFragment.requireActivity(),
                    mapsFragment.mMap,
                    mapsFragment.markerManager
                )
            ).also {
                it.clusterManager.renderer = EventsIconRendered(
                    mapsFragment.requireActivity(),
                    mapsFragment.mMap,
                    it.clusterManager
                )
                it.clusterManager.renderer.setAnimation(false)

                it.clusterManager.algorithm = NonHierarchicalViewBasedAlgorithm(
                    GlobalFunctions.getScreenWidth(mapsFragment.activity as Activity),
                    GlobalFunctions.getScreenHeight(mapsFragment.activity as Activity)
                )
                mapsFragment.clusterMangers.add(it)
            }

            //Packages Cluster
            CustomClusterManager(
                ItemType.Package, ClusterManager(
                    mapsFragment.requireActivity(),
                    mapsFragment.mMap,
                    mapsFragment.markerManager
                )
            ).also {
                it.clusterManager.renderer = PackagesIconRendered(
                    mapsFragment.requireActivity(),
                    mapsFragment.mMap,
                    it.clusterManager
                )


                it.clusterManager.algorithm = NonHierarchicalViewBasedAlgorithm(
                    GlobalFunctions.getScreenWidth(mapsFragment.activity as Activity),
                    GlobalFunctions.getScreenHeight(mapsFragment.activity as Activity)
                )

                it.clusterManager.renderer.setAnimation(false)
                mapsFragment.clusterMangers.add(it)
            }



            // Markers are added only after all three managers exist.
            addEventMarkers()
            addPackageMarkers()
            addPOISMarkers()

            setEventClusterClickListener()
            setPackageClusterClickListener()
            setPOISClusterClickListener()

            // City and country labels are added last, directly to the map.
            addCountryAndCitiesNames()
        }
    }


    /**
     * Always resets the saved camera location to the reference point before animating there at
     * zoom 5.
     */
    fun gotoSaudiLocation() {
        saudiCameraLocation = LatLng(saudiLocation.latitude, saudiLocation.longitude)
        fragment.get()?.mMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                saudiCameraLocation!!, 5f
            )
        )
    }

    /**
     * Re-adds POI, event and package markers to their managers without emptying them first.
     */
    fun highlightClusters() {
        addPOISMarkers()
        addEventMarkers()
        addPackageMarkers()
    }

    /**
     * Hides every layer, then shows only events in the selected categories.
     */
    fun highlightEventsByFilters() {
        hideAllEventsClusters()
        hideAllPackagesClusters()
        hideAllPOIsClusters()
        highlightEventByCategory()
    }


    /**
     * Hides events and packages and empties every POI manager whose category differs from
     * categoryId; the chosen category keeps whatever items it already holds.
     */
    fun highlightPOIsClusterByCategory(categoryId: String) {
        hideAllEventsClusters()
        hideAllPackagesClusters()

        for (cluster in findAllPOISClusters()) {
            if (cluster.categoryId != categoryId && cluster.type == ItemType.POI) {
                cluster.clusterManager.also { clusterManager ->
                    clusterManager.removeItems(cluster.clusterManager.algorithm.items)
                    cluster.clusterManager.cluster()
                }
            }
        }
    }

    /**
     * Leaves the package manager untouched while emptying the event and POI managers.
     */
    fun highlightPackages() {
        hideAllEventsClusters()
        hideAllPOIsClusters()
    }


    /**
     * Observes the recenter control with the fragment as lifecycle owner and recenters only when
     * it emits true.
     */
    fun initLayerListener() {
        fragment.get()?.let { mapsFragment ->
            mapsFragment.binding.mapsRecenterComponent.recenterListener().observe(mapsFragment) {
                if (it) {
                    recenterLocation()
                }
            }
        }
    }


    /**
     * On each camera stop, records the zoom in the companion field shared by all instances and
     * forwards onCameraIdle to the event and POI managers; the package manager is not notified
     * here. One second later zoomListenerUpdate and zoomControlCoroutine run with the fragment.
     */
    fun setZoomListener() {
        fragment.get()?.let { mapsFragment ->
            mapsFragment.mMap.setOnCameraIdleListener {
                currentZoomLevel = mapsFragment.mMap.cameraPosition.zoom
                findEventCluster()?.also {
                    it.clusterManager?.onCameraIdle()
                }
                findAllPOISClusters().forEach {
                    it.clusterManager.onCameraIdle()

                }

                mapsFragment.lifecycleScope.launch {
                    delay(1000)
                    zoomListenerUpdate(mapsFragment)
                    zoomControlCoroutine(mapsFragment)
                }
            }
        }
    }

    /**
     * Animates to the event at zoom 14 over 300 ms when it has coordinates (missing parts default
     * to 0.0), switches the bottom sheet to events when in CATEGORIES, and opens the event details
     * sheet unless displayInfoWindows is true.
     */
    fun showHighlightEvent(goToEvent: EventBean, displayInfoWindows: Boolean = false) {

        fragment.get()?.let { mapsFragment ->
            goToEvent.coordinates?.let {

                val zoomLevel = 14f
                val duration = 300
                mapsFragment.mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0), zoomLevel
                    ), duration, null
                )
            }



            if (mapsFragment.currentType.value == MapsFragment.Type.CATEGORIES && mapsFragment.currentBottomSheetsType != MapsFragment.BottomSheetsType.EVENTS) {
                mapsFragment.switchBottomSheet(MapsFragment.BottomSheetsType.EVENTS)
            }

            if (displayInfoWindows.not()) {
                EventDetailsBottomSheet.newInstance(mapsFragment, goToEvent).show(
                    mapsFragment.requireActivity().supportFragmentManager, "Events Details"
                )
                // The type change is posted, so observers see it on a later main-thread pass.
                mapsFragment.currentType.postValue(MapsFragment.Type.EVENT_SELECTED)
            }
        }

    }

    /**
     * Runs on the UI thread; animates to the POI only when both coordinates are present and opens
     * its details sheet only when displayInfoWindows is true and the POI has an id, the reverse of
     * showHighlightEvent's default.
     */
    fun showHighlightPOI(poi: POIModel, displayInfoWindows: Boolean = false) {

        fragment.get()?.let { mapsFragment ->
            mapsFragment.requireActivity().runOnUiThread {
                if (poi.coordinates?.latitude != null && poi.coordinates.longitude != null) {
                    // The coordinates are joined into a "lat,lon" string and parsed back by
                    // getLatLon.
                    val latLng =
                        GlobalFunctions.getLatLon("${poi.coordinates.latitude},${poi.coordinates.longitude}")
                    val zoomLevel = 14f
                    val duration = 300
                    mapsFragment.mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel), duration, null
                    )
                }

                val id = poi.id
                if (displayInfoWindows && id != null) {
                    POIsBottomSheet.newInstance(
                        mapsFragment, id
                    )?.show(
                        mapsFragment.requireActivity().supportFragmentManager, "POI_Details"
                    )
                }
            }
        }

    }

    /**
     * Moves the camera to the fragment's stored city coordinates at zoom 7, and only when both are
     * set.
     */
    internal fun showOutSideCity() {
        fragment.get()?.let { mapsFragment ->
            if (mapsFragment.cityLatitude != null && mapsFragment.cityLongitude != null) {
                val latitude = mapsFragment.cityLatitude!!.toDouble()
                val longitude = mapsFragment.cityLongitude!!.toDouble()
                mapsFragment.mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            latitude, longitude
                        ), 7F
                    )
                )
            }
        }
    }

    /**
     * Runs clusterEvents on the main dispatcher inside the fragment's lifecycle scope, skipped
     * when the fragment is gone or detached.
     */
    internal fun updateEventCluster() {
        fragment.get()?.let { mapsFragment ->

            // Skip when the fragment is gone or no longer attached
            if (fragment.get() == null || fragment.get()?.isAdded == false) {
                return@updateEventCluster
            }

            mapsFragment.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    clusterEvents()
                }
            }
        }
    }

    /**
     * Finds the events of cities visible on the map and updates the fragment's type:
     * NO_NEARBY_CITY when there are none, or CLOSE_TO_CITY when the visible city names differ from
     * the stored ones.
     */
    internal fun updateNearestCity() {
        fragment.get()?.let { mapsFragment ->

            // Cities of the events inside the visible map bounds
            val nearestCities: ArrayList<City> = getCitiesWithVisibleBounds()

            val nearestCitiesEvents = arrayListOf<EventBean>()

            for (city in nearestCities) {
                val eventsInCity =
                    mapsFragment.eventsList.filter { it.city?.id == city.id }
                nearestCitiesEvents.addAll(eventsInCity)
            }

            if (nearestCitiesEvents.isEmpty()) {
                //No nearby cities detected
                mapsFragment.currentType.postValue(MapsFragment.Type.NO_NEARBY_CITY)
            } else {
                // Before nearestCities has been set, the old list counts as empty, so the first
                // non-empty result always triggers an update.
                val oldCities = if (mapsFragment.isNearestCitiesInitialized()) {
                    mapsFragment.nearestCities.map { it.name }
                } else listOf<String?>()

                val newCities = nearestCities.map { it.name }
                // The comparison is by name and order, e.g. [A, B] against [B, A] counts as a
                // change and posts CLOSE_TO_CITY again.
                if (oldCities != newCities) {
                    mapsFragment.nearestCities = nearestCities
                    mapsFragment.currentType.postValue(MapsFragment.Type.CLOSE_TO_CITY)
                }
            }
        }
    }

    /**
     * Same as updateEventCluster but runs clusterPackages.
     */
    internal fun updatePackageCluster() {
        fragment.get()?.let { mapsFragment ->

            // Skip when the fragment is gone or no longer attached
            if (fragment.get() == null || fragment.get()?.isAdded == false) {
                return@updatePackageCluster
            }

            mapsFragment.lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    clusterPackages()
                }
            }
        }
    }


    companion object {
        /**
         * Kept in the companion, so one value is shared by all instances; setZoomListener updates
         * it on every camera stop.
         */
        var currentZoomLevel = 5f

        fun from(fragment: MapsFragment): MapsUtils {
            return MapsUtils(WeakReference(fragment))
        }

        /**
         * Returning true in every case marks the click as handled, so the map's default marker
         * behaviour does not run; items with POI data open the POI on the map with its details
         * sheet.
         */
        private fun onPoiClusterItemClick(
            mapsUtils: MapsUtils, item: MapItem?
        ): Boolean {
            if (item == null) {
                return true
            }
            item.getPOIData()?.let { poi ->
                mapsUtils.showHighlightPOI(poi, true)
            }
            return true
        }

        /**
         * Opens the event with the default displayInfoWindows of false, which shows its details
         * sheet and posts EVENT_SELECTED; outside CATEGORIES the type is posted again here.
         */
        private fun onEventClusterItemClick(
            mapsUtils: MapsUtils, item: MapItem?
        ): Boolean {
            if (item == null) {
                return true
            }

            item.getEventData()?.let {
                mapsUtils.showHighlightEvent(it)
                if (mapsUtils.fragment.get()?.currentType?.value != MapsFragment.Type.CATEGORIES) {
                    mapsUtils.fragment.get()?.currentType?.postValue(MapsFragment.Type.EVENT_SELECTED)
                }
            }
            return true
        }

        /**
         * Opens the package details screen with the package id and name as the "ID" and "NAME"
         * extras; items without package data are ignored but still count as handled.
         */
        @JvmStatic
        fun onPackageClusterItemClick(
            mapsUtils: MapsUtils, item: MapItem?
        ): Boolean {

            if (item == null) {
                return true
            }

            item.getPackageData()?.let {

                // Clicked Cluster
                val intent =
                    Intent(mapsUtils.fragment.get()?.requireContext(), PackageDetailsActivity::class.java)
                intent.putExtra("ID", it.id)
                intent.putExtra("NAME", it.name)

                // The screen is started only if the fragment is still reachable.
                mapsUtils.fragment.get()?.let { mapsUtilsFragment ->
                    mapsUtilsFragment.requireContext().startActivity(intent)
                }
            }
            return true
        }

    }
}
