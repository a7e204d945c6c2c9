/*
 * Runs the tourism map screen: a Google map shaded by a GeoJSON layer, an explore bottom sheet of
 * destinations, seasons and events, and a header search field that swaps the map for a search
 * results fragment. After the view is created, init binds the header views, requests the map
 * asynchronously and starts the network calls; map setup finishes later in onMapReady. Packages,
 * events and POIs load in a chain, each step starting the next whether it succeeded or not, and
 * the chain ends by adding the SearchFragment; cities or seasons and both category lists load
 * alongside it. Selections made in search come back through an activity-scoped MapSearchViewModel.
 * Sheet and map state lives in public fields and the currentType LiveData, and the helpers built
 * with from(this) are handed this fragment.
 */
package sa.gov.lanlelin.sauditourism.maps.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.data.geojson.GeoJsonLayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.FragmentMapsBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.maps.models.Category
import sa.gov.lanlelin.sauditourism.maps.models.CitiesBean
import sa.gov.lanlelin.sauditourism.maps.models.City
import sa.gov.lanlelin.sauditourism.maps.models.CustomClusterManager
import sa.gov.lanlelin.sauditourism.maps.models.EventBean
import sa.gov.lanlelin.sauditourism.maps.models.EventCommonResponse
import sa.gov.lanlelin.sauditourism.maps.models.POIModel
import sa.gov.lanlelin.sauditourism.maps.models.PackageModel
import sa.gov.lanlelin.sauditourism.maps.models.Season
import sa.gov.lanlelin.sauditourism.maps.models.SeasonItem
import sa.gov.lanlelin.sauditourism.maps.networking.APIClient
import sa.gov.lanlelin.sauditourism.maps.utils.CategoriesManager
import sa.gov.lanlelin.sauditourism.maps.utils.ExploreBottomSheet
import sa.gov.lanlelin.sauditourism.maps.utils.MapSearchViewModel
import sa.gov.lanlelin.sauditourism.maps.utils.MapsUtils
import sa.gov.lanlelin.sauditourism.maps.utils.POIsBottomSheet
import sa.gov.lanlelin.sauditourism.maps.utils.PermissionManager
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * Serves as the OnMapReadyCallback for the child SupportMapFragment and as the listener of its own
 * ExploreBottomSheet, so taps on events, destinations, seasons, POIs and filters in the sheet all
 * arrive in the overrides below.
 */
class MapsFragment : Fragment(), OnMapReadyCallback, ExploreBottomSheet.EventClickListener {
    /**
     * switchBottomSheet only shows or hides the sheet for these values, and HIDE_ALL is the only
     * one that hides it.
     */
    enum class BottomSheetsType { DESTINATIONS, EVENTS, HIDE_ALL, CATEGORIES_EVENTS }
    /**
     * Set from the fragment arguments in onCreate and left null when the fragment is created
     * without arguments.
     */
    var cityLatitude: String? = null
    var cityLongitude: String? = null
    var categoriesList: List<Category> = ArrayList()
    var clusterMangers: ArrayList<CustomClusterManager> = ArrayList()
    /**
     * Built at construction with this fragment as both host and listener; its view is added later
     * in init through addBottomFragment.
     */
    val exploreBottomSheet: ExploreBottomSheet = ExploreBottomSheet.from(this, this)
    /**
     * Reading it before assignment throws, which is why isNearestCitiesInitialized exists.
     */
    lateinit var nearestCities: List<City>
    /**
     * Replaced on each destination or season tap, before DESTINATIONS_SELECTED is posted.
     */
    lateinit var nearestDestination: City
    /**
     * Replaced, not merged, by a successful events response, and passed to SearchFragment once the
     * POI call ends.
     */
    var eventsList: ArrayList<EventBean> = ArrayList()
    /**
     * Unlike the other lists, filled with addAll, so each successful packages response appends to
     * what is already held.
     */
    var packageList: ArrayList<PackageModel> = ArrayList()
    var seasonList: Season = Season()
    var selectedCategory: Category = Category()
    /**
     * Replaced by getCities and reordered nearest-first by getDistanceBetweenCityAndUserLocation.
     */
    var citiesList: ArrayList<City> = ArrayList()
    lateinit var mMap: GoogleMap
    /**
     * This class writes it only with postValue, so observers receive just the last of several
     * posts made before the main thread runs the pending one.
     */
    var currentType: MutableLiveData<Type> = MutableLiveData()
    /**
     * Turns true only after a successful events response, and until then initSearchUI keeps the
     * search field disabled.
     */
    var eventPopulated: MutableLiveData<Boolean> = MutableLiveData(false)
    private var _binding: FragmentMapsBinding? = null
    /**
     * Each helper is built from this fragment at construction time, before any view or map exists.
     */
    val permissionManager = PermissionManager.from(this)
    val mapsUtils = MapsUtils.from(this)
    val categoriesManager = CategoriesManager.from(this)
    var currentBottomSheetsType: BottomSheetsType = BottomSheetsType.DESTINATIONS
    /**
     * Holds every type passed to switchBottomSheet, newest at index 0, and is read by
     * findLastBottomSheet.
     */
    var bottomSheetsLog: ArrayList<BottomSheetsType> = ArrayList()
    var hasVisibleMarkers: Boolean = true
    lateinit var mapFragment: SupportMapFragment
    var poisList: ArrayList<POIModel> = ArrayList()
    lateinit var searchFragment: SearchFragment
    /**
     * Becomes true whenever onCreate finds a non-null arguments bundle, whatever keys it holds.
     */
    var isOutSideCitySelcted: Boolean = false
    var categoriesEventsList: List<Category> = ArrayList()
    var selectedEventCategories: List<Category> = ArrayList()
    lateinit var  searchComponent: LinearLayout
    lateinit var markerManager: MarkerManager
    lateinit var searchText: EditText
    lateinit var closeLayout: FrameLayout
    lateinit var closeIcon: ImageView
    lateinit var searchIcon: ImageView
    var isSeasonsEnabled: Boolean = false
    /**
     * False while the map shows and true while the search container covers it. The observer in
     * initSearchUI swaps the field's listeners on each change.
     */
    internal val searchVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    val binding: FragmentMapsBinding get() = _binding!!
    /**
     * Scoped to the activity rather than this fragment, so any fragment obtaining it from the same
     * activity shares the instance and its LiveData values. It is created on first access.
     */
    internal val searchViewModel: MapSearchViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            MapSearchViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isOutSideCitySelcted = true
            cityLatitude = getString("CITY_LAN")
            cityLongitude = getString("CITY_LON")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view hierarchy, and
        // location updates stop at the same point.
        _binding = null
        permissionManager.stopLocationUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here rather than in onCreate because init reads binding and
        // viewLifecycleOwner, which exist only once the view has been created.
        init()
    }

    /**
     * The camera moves only when the event has coordinates, and a missing latitude or longitude on
     * its own falls back to 0.0. Zoom 14 matches the one used for POIs and packages.
     */
    override fun onEventClicked(event: EventBean, highlight: Boolean) {
        mapsUtils.showHighlightEvent(event, highlight)
        event.coordinates?.apply {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude ?: 0.0, longitude ?: 0.0),
                    14f
                )
            )
        }
    }

    /**
     * Zoom 7 matches onSeasonClicked. A city without coordinates animates to 0,0, and the
     * analytics name falls back to an empty string when the city has none.
     */
    override fun onDestinationClicked(cityItem: City) {
        nearestDestination = cityItem
        currentType.postValue(Type.DESTINATIONS_SELECTED)
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    cityItem.coordinates?.latitude ?: 0.0,
                    cityItem.coordinates?.longitude ?: 0.0
                ), 7f
            )
        )
        val config = HashMap<String, String>()
        config[Enums.AdobeAnalyticsContextKeys.mapLocationName.value] = cityItem.name ?: ""
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapEvents, config)
    }

    override fun onFiltersClick() {
        categoriesManager.openMoreCategories()
    }

    /**
     * Values posted to currentType. Of these, this class posts only SEASONS, DESTINATIONS and
     * DESTINATIONS_SELECTED.
     */
    enum class Type {
        SEASONS, DESTINATIONS, EVENTS, CATEGORIES, EMPTY_VIEW, CATEGORIES_EVENTS, DESTINATIONS_SELECTED, CLOSE_TO_CITY, EVENT_SELECTED, NO_NEARBY_CITY
    }

    /**
     * Runs once the map requested by initMap's getMapAsync is ready. mMap is lateinit, so the
     * click and search handlers that animate the camera need this to have run first.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Shade the polygons of the GeoJSON layer loaded from the raw resource
        val layer = GeoJsonLayer(mMap, R.raw.map_layer_geo, requireContext())
        val style = layer.defaultPolygonStyle
        style.fillColor = requireContext().getColor(R.color.map_hide_color)
        // A zero stroke width leaves only the fill of each polygon visible.
        style.strokeWidth = 0f
        layer.addLayerToMap()
        addMapStyle()
        mMap.uiSettings.apply {
            isMapToolbarEnabled = false
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
        }
        mapsUtils.gotoSaudiLocation()
        // Zoom is limited to the range 5 through 22.
        mMap.setMaxZoomPreference(22f)
        mMap.setMinZoomPreference(5f)
        mapsUtils.initLayerListener()
        permissionManager.checkLocation()
        markerManager = MarkerManager(googleMap)
        // Routing marker clicks through MarkerManager lets each of its marker collections receive
        // clicks only for its own markers.
        googleMap.setOnMarkerClickListener(markerManager)
        mapsUtils.setZoomListener()
    }

    /**
     * The camera moves only when both coordinates are present, unlike events, which default a
     * missing part to 0.0. The details sheet opens only for a real selection (highlight false) of
     * a POI that has an id; a highlight just focuses the map.
     */
    override fun onPOIClicked(poi: POIModel, highlight: Boolean) {
        mapsUtils.showHighlightPOI(poi)
        val latitude = poi.coordinates?.latitude
        val longitude = poi.coordinates?.longitude
        if (latitude != null && longitude != null)
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude, longitude), 14f
                )
            )
        val poiId = poi.id
        if (!highlight && poiId != null) {
            POIsBottomSheet.newInstance(this, poiId)
                .show(requireActivity().supportFragmentManager, "POI_Details")
        }
    }

    fun showHeader(showHeader: Boolean) {
        binding.headerLayout.root.visibility = (if (showHeader) View.VISIBLE else View.GONE)
    }

    /**
     * Returns to the destinations sheet and posts SEASONS or DESTINATIONS according to the seasons
     * flag read in init.
     */
    fun resetMap() {
        switchBottomSheet(BottomSheetsType.DESTINATIONS)
        currentType.postValue(if (isSeasonsEnabled) Type.SEASONS else Type.DESTINATIONS)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled. An empty grantResults, as happens when the request is
        // cancelled, counts as a denial and passes null to controlMap.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() &&  grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionManager.getLocationUpdates()
            } else {
                mapsUtils.controlMap(null)
            }
        }
    }

    /**
     * Reverses the search touch handler from initSearchUI: the map returns, the search container
     * hides and the destinations sheet shows. Posting false makes the searchVisibility observer
     * reinstall that touch handler.
     */
    fun hideSearchShowMap() {
        binding.searchContainer.visibility = View.GONE
        binding.map.visibility = View.VISIBLE
        switchBottomSheet(BottomSheetsType.DESTINATIONS)
        searchVisibility.postValue(false)
    }

    /**
     * Lets callers test the lateinit nearestCities before reading it, since an unset read throws.
     */
    fun isNearestCitiesInitialized(): Boolean {
        return this::nearestCities.isInitialized
    }

    /**
     * A season item is turned into a City so it takes the same DESTINATIONS_SELECTED path as
     * onDestinationClicked. The camera moves only if the item has coordinates.
     */
    override fun onSeasonClicked(seasonItem: SeasonItem) {
        nearestDestination = City(
            seasonItem.city?.id,
            seasonItem.city?.name,
            coordinates = seasonItem.coordinates,
            image = seasonItem.image?.thumbnail
        )
        currentType.postValue(Type.DESTINATIONS_SELECTED)
        seasonItem.coordinates?.apply {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude ?: 0.0, longitude ?: 0.0), 7f
                )
            )
        }
    }


    /**
     * Every call is logged, including repeats of the current type. Only DESTINATIONS reports a
     * screen view to analytics.
     */
    fun switchBottomSheet(type: BottomSheetsType) {
        currentBottomSheetsType = type
        bottomSheetsLog.add(0, type)
        when (type) {
            BottomSheetsType.DESTINATIONS -> {
                AnalyticsManager.trackScreen(
                    Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.MapViewDestinationsModal.value)
                )
                exploreBottomSheet.setBottomSheetVisibility(true)
            }

            BottomSheetsType.EVENTS, BottomSheetsType.CATEGORIES_EVENTS -> {
                exploreBottomSheet.setBottomSheetVisibility(true)
            }

            BottomSheetsType.HIDE_ALL -> exploreBottomSheet.setBottomSheetVisibility(false)
        }
    }

    /**
     * setMapStyle returns false when the JSON cannot be parsed, while a missing raw resource
     * throws NotFoundException instead. Both outcomes are only logged, leaving the default map
     * style in place.
     */
    private fun addMapStyle() {
        try {
            // Customize the style of the base map using a JSON object defined
            // in a raw resource file.
            val success = mMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.style_json
                )
            )
            if (!success) {
                Logger.forest.logMessage("Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Logger.forest.logMessage("Style parsing failed e=${e.message}")
        }
    }

    /**
     * Called when the packages, events and POIs chain ends, so SearchFragment receives whichever
     * lists loaded by then. categoriesList is copied into a new ArrayList, while the other three
     * lists are passed as they are.
     */
    private fun addSearchFragment(): SearchFragment {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            searchFragment = SearchFragment.newInstance(
                eventsList, poisList, packageList, ArrayList(categoriesList)
            )
            add(R.id.search_container, searchFragment, "search")
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, but such a transaction is not restored if the activity is recreated.
            commitAllowingStateLoss()
        }

        // The container starts hidden and is revealed by the search field's touch handler.
        binding.searchContainer.visibility = (View.GONE)

        // Each selection observer ends by posting null back into its LiveData. The view model
        // outlives this view, and LiveData replays its latest value to new observers, so without
        // the reset a recreated view would act on the old selection again. The let skips that
        // null.
        searchViewModel.isEventSelected.observe(viewLifecycleOwner) { event ->
            event?.let {
                hideSearchShowMap()
               onEventClicked(it)
                searchText.setText(event.name)
                binding.headerLayout.searchComponent.isSearch()
                binding.headerLayout.searchComponent.searchContainer.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.search_background_focused)
                closeLayout.setOnClickListener {
                    clearSearch()
                }
                GlobalFunctions.closeSoftKeyboard(searchText)
                searchViewModel.isEventSelected.postValue(null)
            }
        }
        // Same flow as events, except that onPOIClicked with highlight false also opens the POI
        // details sheet.
        searchViewModel.isPOISelected.observe(viewLifecycleOwner) { poi ->
            poi?.let {
                hideSearchShowMap()
                onPOIClicked(it,false)
                searchText.setText(poi.name)
                binding.headerLayout.searchComponent.isSearch()
                binding.headerLayout.searchComponent.searchContainer.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.search_background_focused)
                closeLayout.setOnClickListener {
                    clearSearch()
                }
                GlobalFunctions.closeSoftKeyboard(searchText)
                searchViewModel.isPOISelected.postValue(null)
            }
        }
        // Packages get the same search bar treatment and then open PackageDetailsActivity, with
        // the package id and name in the ID and NAME extras.
        searchViewModel.isPackageSelected.observe(viewLifecycleOwner) { pack ->
            pack?.let {
                hideSearchShowMap()
                val latitude = it.coordinates?.latitude
                val longitude = it.coordinates?.longitude
                if (latitude != null && longitude != null)
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                latitude,
                                longitude
                            ), 14f
                        )
                    )
                searchText.setText(pack.name)
                binding.headerLayout.searchComponent.isSearch()
                binding.headerLayout.searchComponent.searchContainer.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.search_background_focused)
               closeLayout.setOnClickListener {
                    clearSearch()
                }
                GlobalFunctions.closeSoftKeyboard(searchText)
                searchViewModel.isPackageSelected.postValue(null)
                val packageDetailsIntent = Intent(requireContext(), PackageDetailsActivity::class.java)
                packageDetailsIntent.putExtra("ID", pack.id)
                packageDetailsIntent.putExtra("NAME", pack.name)
                requireContext().startActivity(packageDetailsIntent)
            }
        }
        // Results show only for a positive count; zero or below hides them.
        searchViewModel.searchCount.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                searchFragment.showResults()
            } else {
                searchFragment.hideResults()
            }
        }
        return searchFragment
    }

    /**
     * The seasons flag chooses between seasons and cities for the sheet. getPackages starts the
     * chain that loads events and then POIs, and the two category calls run on their own.
     */
    private fun callAllApis() {
        if (isSeasonsEnabled) {
            getSeasons()
        } else {
            getCities()
        }
        getPackages()
        getEventsCategories()
        getPoiCategories()
    }
    
    /**
     * Only a successful response with a non-null cities list replaces citiesList. Anything else
     * leaves the list as it was, and only network failures are logged.
     */
    private fun getCities() {
        APIClient().client.getCities(locale = GlobalFunctions.getAPILanguage()).enqueue(object: retrofit2.Callback<CommonResponse<CitiesBean>> {
            override fun onFailure(call: Call<CommonResponse<CitiesBean>>, t: Throwable) {
                Logger.forest.logError(t)
            }

            override fun onResponse(call: Call<CommonResponse<CitiesBean>>, response: retrofit2.Response<CommonResponse<CitiesBean>>) {
                if (response.isSuccessful) {
                    response.body()?.response?.cities?.apply {
                        citiesList = this
                    }
                }
            }

        })
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun clearSearch() {
        binding.rvCategories.visibility = View.VISIBLE
        searchViewModel.searchTextChange.postValue(null)
        searchText.text.clear()
        searchComponent.background = resources.getDrawable(R.drawable.search_background, null)
        closeIcon.visibility = View.GONE
        ImageViewCompat.setImageTintList(searchIcon,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.solid_grey6
                )))
        GlobalFunctions.closeSoftKeyboard(searchText)
    }

    /**
     * Second link of the chain: both outcomes call getMapsPois, so POIs and the search fragment
     * still load when events fail.
     */
    private fun getEvents() {
        // The current date is passed as endDateTime.
        val currentDate = DateUtils.getCurrentDate()
        APIClient().client.getEvents(locale = GlobalFunctions.getAPILanguage(), endDateTime = currentDate)
            .enqueue(object : Callback<EventCommonResponse> {
                override fun onResponse(
                    call: Call<EventCommonResponse>,
                    response: retrofit2.Response<EventCommonResponse>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.events?.apply {
                            eventsList = this
                        }
                        // Posted on any successful response, even one whose body holds no events,
                        // and this is what enables the search field.
                        eventPopulated.postValue(true)
                    } else {
                        Logger.forest.logError(Exception(response.raw().message))
                    }
                    getMapsPois()
                }

                override fun onFailure(call: Call<EventCommonResponse>, t: Throwable) {
                    Logger.forest.logError(t)
                    getMapsPois()
                }

            })
    }

    /**
     * Feeds categoriesEventsList only. A failure is logged as a warning and leaves the previous
     * list in place.
     */
    private fun getEventsCategories() {
        APIClient().client.getEventsCategories(locale = GlobalFunctions.getAPILanguage()).enqueue(object: Callback<CommonResponse<ArrayList<Category>>> {
            override fun onFailure(call: Call<CommonResponse<ArrayList<Category>>>, t: Throwable) {
                Logger.forest.logWarning(t)
            }

            override fun onResponse(call: Call<CommonResponse<ArrayList<Category>>>, response: retrofit2.Response<CommonResponse<ArrayList<Category>>>) {
                if (response.isSuccessful) {
                    response.body()?.response?.apply {
                        categoriesEventsList = this
                    }
                }
            }

        })
    }

    /**
     * Last link of the chain, and the only place that calls addSearchFragment.
     */
    private fun getMapsPois() {
        APIClient().client.getMapsPois().enqueue(object: Callback<CommonResponse<ArrayList<POIModel>>> {
            override fun onResponse(call: Call<CommonResponse<ArrayList<POIModel>>>, response: retrofit2.Response<CommonResponse<ArrayList<POIModel>>>) {
                if (response.isSuccessful) {
                    response.body()?.response?.apply {
                        poisList = this
                        // Dispatchers.Main dispatches rather than running in place, so cluster
                        // generation is queued and addSearchFragment below runs first.
                        MainScope().launch(Dispatchers.Main) {
                            mapsUtils.generateClusterManagers()
                        }
                        // isAdded guards against the fragment having been detached while the calls
                        // were in flight, because addSearchFragment needs requireActivity, the
                        // binding and viewLifecycleOwner.
                        if (isAdded) {
                            addSearchFragment()
                        }
                    }
                } else if (isAdded) {
                    // A server error ends the chain as a failed call does: search opens without POIs.
                    addSearchFragment()
                }
            }
            override fun onFailure(call: Call<CommonResponse<ArrayList<POIModel>>>, t: Throwable) {
                Logger.forest.logError(t)
                if (isAdded) {
                    addSearchFragment()
                }
            }
        })
    }

    /**
     * First link of the chain: getEvents runs after either outcome.
     */
    private fun getPackages() {
        APIClient().client.getPackages(locale = GlobalFunctions.getAPILanguage()).enqueue(object: Callback<CommonResponse<ArrayList<PackageModel>>> {
            override fun onResponse(call: Call<CommonResponse<ArrayList<PackageModel>>>, response: retrofit2.Response<CommonResponse<ArrayList<PackageModel>>>) {
                if (response.isSuccessful) {
                    response.body()?.response?.apply {
                        packageList.addAll(this)
                    }
                } else {
                    Logger.forest.logError(Exception(response.raw().message))
                }
                getEvents()
            }
            override fun onFailure(call: Call<CommonResponse<ArrayList<PackageModel>>>, t: Throwable) {
                Logger.forest.logError(t)
                getEvents()
            }
        })
    }

    private fun getPoiCategories() {
        APIClient().client.getPoiCategories(locale = GlobalFunctions.getAPILanguage()).enqueue(object: Callback<CommonResponse<ArrayList<Category>>> {
            override fun onResponse(
                call: Call<CommonResponse<ArrayList<Category>>>,
                response: retrofit2.Response<CommonResponse<ArrayList<Category>>>
            ) {
                if (response.isSuccessful) {
                    response.body()?.response?.apply {
                        // Sorted by ascending sortOrder before being stored and passed to
                        // categoriesManager, so display order follows that field.
                        categoriesList = this.sortedBy { it.sortOrder }
                        categoriesManager.setCategories(categoriesList)
                    }
                }
            }

            override fun onFailure(call: Call<CommonResponse<ArrayList<Category>>>, t: Throwable) {
                Logger.forest.logWarning(t)
            }

        })
    }
    /**
     * SEASONS is posted on any successful response, even when the body is empty and seasonList
     * keeps its earlier value. Failures are logged and leave currentType alone.
     */
    private fun getSeasons() {
        APIClient().client.getSeasons(locale = GlobalFunctions.getAPILanguage()).enqueue(object: Callback<CommonResponse<Season>> {
            override fun onResponse(
                call: Call<CommonResponse<Season>>,
                response: retrofit2.Response<CommonResponse<Season>>
            ) {
                if (response.isSuccessful) {
                    response.body()?.response?.apply {
                        seasonList = this
                    }
                    currentType.postValue(Type.SEASONS)
                } else {
                    Logger.forest.logError(Exception(response.raw().message))
                }
            }

            override fun onFailure(call: Call<CommonResponse<Season>>, t: Throwable) {
                Logger.forest.logError(t)
            }

        })
    }

    /**
     * The log is newest-first and every match overwrites the result, so this returns the oldest
     * logged type that is neither the current one, EVENTS nor HIDE_ALL, and DESTINATIONS when none
     * qualifies. Example: with current CATEGORIES_EVENTS and log [CATEGORIES_EVENTS, HIDE_ALL,
     * DESTINATIONS], it returns DESTINATIONS; a log holding only EVENTS and HIDE_ALL returns the
     * default.
     */
    fun findLastBottomSheet(): BottomSheetsType {
        var bottomSheetsType: BottomSheetsType = BottomSheetsType.DESTINATIONS
        bottomSheetsLog.forEach {
            if (it != currentBottomSheetsType && it != BottomSheetsType.EVENTS && it != BottomSheetsType.HIDE_ALL)
                bottomSheetsType = it
        }
        return bottomSheetsType
    }

    /**
     * Order matters here. The header views must be bound before initSearchUI attaches listeners to
     * them, and isSeasonsEnabled must be read before callAllApis chooses between seasons and
     * cities.
     */
    private fun init() {
        initMap()
        GlobalFunctions.addUIPadding(binding.headerLayout.root)
        searchText = binding.headerLayout.searchComponent.searchEditText
        // The field stays disabled until eventPopulated turns true.
        searchText.isEnabled = false
        closeLayout = binding.headerLayout.searchComponent.closeLayout
        closeIcon = binding.headerLayout.searchComponent.closeIcon
        searchIcon = binding.headerLayout.searchComponent.searchIcon
        searchComponent = binding.headerLayout.searchComponent.searchContainer
        initSearchUI()
        exploreBottomSheet.addBottomFragment()
        isSeasonsEnabled = App.appfeaturesManager.checkFeature(AppFeatures.SHOW_SEASONS_FEAT.type)
        callAllApis()
    }

    /**
     * The map loads asynchronously and onMapReady runs later, so mMap cannot be used at this
     * point.
     */
    private fun initMap() {
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Until events load, only the back arrow is wired. Once eventPopulated is true, the
     * searchVisibility observer switches the field between two modes: while the map shows, a touch
     * opens search; while search shows, taps refocus the field and text changes go to the view
     * model.
     */
    private fun initSearchUI() {
        eventPopulated.observe(viewLifecycleOwner) { isCityPopulated ->
            if (isCityPopulated) {
                searchText.isEnabled = true
                searchVisibility.observe(viewLifecycleOwner) { isVisible ->
                    if (isVisible) {
                        binding.headerLayout.backArrow.setImageResource(R.drawable.ic_map_back)
                        // Removing the touch listener stops taps from rerunning the open-search
                        // steps while search is already showing.
                        searchText.setOnTouchListener(null)
                        searchText.setOnClickListener { requestSearchFocus(this, it) }
                        searchText.isEnabled = true
                        searchText.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {

                            }

                            override fun onTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                                // Each change posts the whole current text, not just the changed
                                // range.
                                searchViewModel.searchTextChange.postValue(searchText.text.toString())
                            }

                            override fun afterTextChanged(p0: Editable?) {

                            }

                        })
                    } else {
                        binding.headerLayout.backArrow.setImageResource(R.drawable.ic_map_home)
                        // Returning true consumes the touch, so the field itself does not receive
                        // it; focus and the keyboard are requested by hand instead.
                        binding.headerLayout.searchComponent.searchEditText.setOnTouchListener { v, event ->
                            // show keyboard
                            binding.headerLayout.searchComponent.searchContainer.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.search_background_focused)
                            closeIcon.visibility = View.VISIBLE
                            binding.map.visibility = View.GONE
                            binding.searchContainer.visibility = View.VISIBLE
                            switchBottomSheet(BottomSheetsType.HIDE_ALL)
                            // Posting true makes the observer above install the search-mode
                            // listeners.
                            searchVisibility.postValue(true)
                            binding.headerLayout.searchComponent.searchEditText.requestFocus()
                            GlobalFunctions.openSoftKeyboard(binding.headerLayout.searchComponent.searchEditText)
                            ImageViewCompat.setImageTintList(
                                searchIcon,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.solid_grey1
                                    )
                                )
                            )
                            true
                        }
                    }
                }
                closeLayout.setOnClickListener {
                    clearSearch()
                }
            }
        }
        // Wired outside the observer so the back arrow works even before events load.
        binding.headerLayout.backArrow.setOnClickListener { onBackArrowClicked(this, it) }
    }

    /**
     * Does nothing unless the user's location is known and inside Saudi Arabia. Distances are
     * meters truncated to Int. Above 1000 they become whole kilometres by integer division, so
     * 1999 m uses N_KM_AWAY with 1, while exactly 1000 m uses N_METERS_AWAY with 1000. A city
     * without coordinates is measured to 0,0.
     */
    fun getDistanceBetweenCityAndUserLocation() {
        if (mapsUtils.userHasLocation && mapsUtils.userInSaudiArabia) {
            citiesList.forEach { city ->
                val distance =
                    SphericalUtil.computeDistanceBetween(
                        mapsUtils.currentLocation,
                        LatLng(
                            city.coordinates?.latitude ?: 0.0,
                            city.coordinates?.longitude ?: 0.0
                        )
                    ).toInt()
                city.sortDistance = distance
                val distanceText = if (distance > 1000) {
                    val value: Int = (distance / 1000)
                    resources.getString(R.string.N_KM_AWAY, value.toString())
                } else {
                    resources.getString(R.string.N_METERS_AWAY, distance.toString())
                }
                city.distance = distanceText
            }
            // Every city got a sortDistance above, so this ascending sort puts the nearest city
            // first.
            if(citiesList.size > 1)
                citiesList.sortBy { it.sortDistance }
        }
    }

    companion object {
        /**
         * A tap on the search field while search is showing (MapsFragmentClickListener type 0).
         */
        @JvmStatic
        fun requestSearchFocus(fragment: MapsFragment, view: View) {
            fragment.searchText.requestFocus()
        }

        /**
         * The header's back arrow (MapsFragmentClickListener type 1).
         */
        @JvmStatic
        fun onBackArrowClicked(fragment: MapsFragment, view: View) {
            // With the map showing, back leaves the screen through the activity's dispatcher; with
            // search showing, it only closes search and clears the field.
            with(fragment) {
                if (binding.map.visibility == View.VISIBLE) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    hideSearchShowMap()
                    clearSearch()
                }
            }
        }
    }
}
