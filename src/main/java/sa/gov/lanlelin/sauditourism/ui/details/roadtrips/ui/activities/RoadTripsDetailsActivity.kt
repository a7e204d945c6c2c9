/*
 * Shows the details screen for one road trip. It reads a scenario ID, a serialized RoadTrip, a
 * user ID and an optional route body from the launching intent. It then gets route details by one
 * of two paths: it asks the view model to load them by scenario ID, or it parses a route body
 * taken from the intent. Both paths then copy guidance and transport from the RoadTrip, store
 * routeBody, check the favorite state, set the title and stack the section fragments. A scroll
 * listener sets the view model's header flag, and the header style that flag selects in turn
 * decides how favImage tints the heart; the start-driving button follows the stored active
 * itinerary and is refreshed on every resume.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import dagger.hilt.android.AndroidEntryPoint
import app.logging.Logger
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityRoadTripsDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.isFeature
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.setFavorite
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.details.common.AboutFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripAuthorFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsCategoriesFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsDaysFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripStartsFromFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripTimeFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripTransportationFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.viewmodel.RoadTripDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.MapCardFragment
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.ShimmerManager
import sa.gov.lanlelin.sauditourism.BaseActivity

/**
 * Hilt generates Hilt_RoadTripsDetailsActivity as a subclass of the BaseActivity named in the
 * annotation, so this activity inherits BaseActivity through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class RoadTripsDetailsActivity : Hilt_RoadTripsDetailsActivity() {
    /**
     * The view model is created lazily, on first access, which happens in init() after the layout
     * is set.
     */
    private val roadTripDetailsViewModel: RoadTripDetailsActivityViewModel by lazy {
        obtainViewModel(
            RoadTripDetailsActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }
    lateinit var binding: ActivityRoadTripsDetailsBinding
    /**
     * Set by the checkFavorite callback and flipped by onFavoriteClick. favImage and the header
     * observer read it to pick the heart drawable and tint.
     */
    var isFavorite = false
    var scenarioId: String? = null
    /**
     * This is only assigned when the DATA extra holds a RoadTrip. init(), addFragments and
     * handleDrivingButton read it unconditionally, so the intent must carry one, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var roadTripData: RoadTrip
    /**
     * Holds the latest route body from either source; the driving button passes it on as JSON
     * under ROUTE_BODY.
     */
    var routeBody: RoadTripsDetailsBean.RouteBody? = null
    private var apiUrl: String? = null
    private var userID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing ID extra stays null here. For userID and apiUrl below a missing extra turns
        // into the text "null", not null, so the isNullOrEmpty check in init() treats it as present.
        scenarioId = intent.getStringExtra("ID")
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("DATA", RoadTrip::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("DATA") as? RoadTrip
        })?.let { roadTripData = it }
        userID = intent.getStringExtra("ROAD_TRIP_USER_ID").toString()
        apiUrl = intent.getStringExtra("API_URL").toString()
        // The binding must exist before init() and handleHeader(), because both touch views
        // straight away.
        binding = ActivityRoadTripsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        handleHeader()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the driving screen, so the button
        // reflects any change to the stored active itinerary.
        handleDrivingButton()
    }

    private fun init() {
        GlobalFunctions.addUIMargin(binding.bottomLayout)
        binding.backArrow.setOnClickListener { onBackClick(this, it) }
        binding.favoriteImage.setOnClickListener { onFavoriteClick(this, binding, it) }
        binding.favoriteImage.isFeature(AppFeatures.ADD_TO_FAVORITE_FEAT)
        // The scenario ID takes priority: when it is present, details arrive from the network
        // through the observer below, and the intent's route body is never read.
        if (!scenarioId.isNullOrEmpty())
            roadTripDetailsViewModel.getRoadTripDetails(scenarioId.toString())
        else if (!apiUrl.isNullOrEmpty()) {
            // The route body JSON is passed in the extra whose key is the API_URL value
            val data = Converters.getRouteBodyToJson(intent.getStringExtra(apiUrl).toString())
            // Guidance and transport always come from the RoadTrip passed in, overwriting whatever
            // the parsed body holds; the success branch does the same, so both sources agree.
            data?.guidance = roadTripData.guidance
            data?.transport = roadTripData.transport
            // If parsing yields null, routeBody keeps its earlier value, and the two calls below
            // then set no title and add no fragments.
            routeBody = data ?: routeBody

            val map = HashMap<String, String>()
            // The duration is converted to text, so a missing body or missing metadata sends the
            // text "null" as tripDuration.
            map[Enums.AdobeAnalyticsContextKeys.tripDuration.value] = data?.metadata?.duration.toString()
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.roadTripDuration, map)

            checkFavorite()
            handleUIDetails(data)
            addFragments(data)
        }
        // Bound to this activity's lifecycle, so results are delivered only while the activity is
        // at least started.
        roadTripDetailsViewModel.roadTripDetailsLiveData.observe(this) {
            when (it.status) {
                ApiResult.Status.LOADING -> {
                    // Loading shows the shimmer placeholder until success or error hides it again.
                    binding.shimmeringLayout.visibility = View.VISIBLE
                    ShimmerManager.start()
                }

                ApiResult.Status.SUCCESS -> {
                    val map = HashMap<String, String>()
                    map[Enums.AdobeAnalyticsContextKeys.tripDuration.value] = it.data?.metadata?.duration.toString()
                    AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.roadTripDuration, map)

                    binding.shimmeringLayout.visibility = View.GONE
                    binding.shimmeringLayout.stopShimmer()
                    it.data?.guidance = roadTripData.guidance
                    it.data?.transport = roadTripData.transport
                    // The elvis operator keeps the previous body when a success carries no data.
                    routeBody = it.data ?: routeBody
                    checkFavorite()
                    handleUIDetails(it.data)
                    addFragments(it.data)
                }

                ApiResult.Status.ERROR -> {
                    // A null error is stored as the text "null".
                    App.instance.setCurrentErrorMessage(it.error?.message.toString())
                    binding.shimmeringLayout.visibility = View.GONE
                    binding.shimmeringLayout.stopShimmer()
                    // A null error is replaced by a bare Throwable. Choosing retry requests the
                    // same scenario ID again; any other choice closes the screen.
                    AlertManager.showErrorDialog(
                        this,
                        it.error ?: Throwable(),
                        true
                    ) { isRetry ->
                        if (isRetry) roadTripDetailsViewModel.getRoadTripDetails(scenarioId.toString())
                        else finish()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Only the title comes from the body; a null body leaves the title unchanged.
     */
    private fun handleUIDetails(data: RoadTripsDetailsBean.RouteBody?) {
        data?.run {
            binding.titleTV.text = name
        }
    }

    /**
     * Builds the sections in a fixed order with indexes 1 to 9. A null body gives an empty list,
     * so nothing is added. For example, a trip with a null description yields eight widgets,
     * indexed 1 to 5 and 7 to 9.
     */
    fun addFragments(data: RoadTripsDetailsBean.RouteBody?) {
        val list = ArrayList<DetailsWidget>()
        data?.run {
            list.add(
                DetailsWidget(
                    1,
                    RoadTripDetailsHeaderFragment.newInstance(data),
                    RoadTripDetailsHeaderFragment::class.java.simpleName
                )
            )
            list.add(
                DetailsWidget(
                    2,
                    RoadTripStartsFromFragment.newInstance(data),
                    RoadTripStartsFromFragment::class.java.simpleName
                )
            )
            list.add(
                DetailsWidget(
                    3,
                    RoadTripTimeFragment.newInstance(data),
                    RoadTripTimeFragment::class.java.simpleName
                )
            )
            list.add(
                DetailsWidget(
                    4,
                    RoadTripTransportationFragment.newInstance(data),
                    RoadTripTransportationFragment::class.java.simpleName
                )
            )
            // scenarioId.toString() turns a null ID (the route-body path) into the text "null" for
            // the days and author sections, while MapCardFragment receives the nullable ID
            // unchanged.
            list.add(
                DetailsWidget(
                    5,
                    RoadTripDetailsDaysFragment.newInstance(data, scenarioId.toString(), roadTripData),
                    RoadTripDetailsDaysFragment::class.java.simpleName
                )
            )
            data.description?.let {
                list.add(
                    DetailsWidget(
                        6,
                        AboutFragment.newInstance(it),
                        AboutFragment::class.java.simpleName
                    )
                )
            }

            list.add(
                DetailsWidget(
                    7,
                    RoadTripDetailsCategoriesFragment.newInstance(roadTripData),
                    RoadTripDetailsCategoriesFragment::class.java.simpleName
                )
            )
            list.add(
                DetailsWidget(
                    8,
                    RoadTripAuthorFragment.newInstance(data, userID, scenarioId.toString(), roadTripData),
                    RoadTripAuthorFragment::class.java.simpleName
                )
            )
            list.add(
                DetailsWidget(
                    9,
                    MapCardFragment.newInstance(true, data, userID, scenarioId, roadTripData),
                    MapCardFragment::class.java.simpleName
                )
            )
        }
        populateDetailsWidgets(list)
    }

    /**
     * Adds the widgets in list order, handing GlobalFunctions.addFragment each one's index,
     * fragment and class-name ID, with detailsContainerScroll as the container.
     */
    private fun populateDetailsWidgets(
        fragments: MutableList<DetailsWidget>,
    ) {
        fragments.forEach {
            GlobalFunctions.addFragment(
                this,
                it.index,
                it.fragment,
                it.fragmentId,
                binding.detailsContainerScroll
            )
        }
    }

    /**
     * When an active itinerary exists for a different scenario, the button is disabled. Navigation
     * mode is on whenever any itinerary is active. Example: itinerary A is active while trip B is
     * shown, which gives setDisabled() followed by setNavigationMode(true); with no itinerary,
     * only setNavigationMode(false) runs.
     */
    private fun handleDrivingButton(): Unit = binding.startDrivingButton.run {
        if (App.preferenceManager.activeItinerary != null) {
            if (App.preferenceManager.activeItinerary?.scenarioID != roadTripData.scenarioId)
                setDisabled()
        }
        setNavigationMode(App.preferenceManager.activeItinerary != null)
        binding.startDrivingButton.setOnClickListener {
            // A tap in driving mode ends it: it clears the flag and the stored itinerary, then
            // reruns this method so the button redraws. Otherwise the tap opens the daily
            // breakdown at day 0 in driving mode.
            if (binding.startDrivingButton.isInDrivingMode) {
                // postValue applies on the main thread later, so observers do not see the new
                // value within this click.
                roadTripDetailsViewModel.drivingMode.postValue(false)
                App.preferenceManager.activeItinerary = null
                handleDrivingButton()
            } else {
                roadTripDetailsViewModel.drivingMode.postValue(true)
                val i = Intent(this@RoadTripsDetailsActivity, RoadTripsDetailsDailyBreakdownActivity::class.java)
                i.putExtra("ID", scenarioId)
                i.putExtra("DATA", roadTripData)
                i.putExtra("ROAD_TRIP_USER_ID", userID)
                // ROUTE_BODY is only added once a body has been loaded; tapping before either
                // source delivers one leaves the extra out.
                routeBody?.also { i.putExtra("ROUTE_BODY", Converters.setRouteBodyToJson(it)) }
                i.putExtra("DAY_NUMBER", 0)
                i.putExtra("IS_DRIVING", true)
                startActivity(i)
            }
        }
    }

    private fun handleHeader() {
        // When the header flag is true, the header gets a white background, a grey back arrow and
        // a grey or blue heart by favorite state; when false, it becomes transparent with white
        // icons.
        roadTripDetailsViewModel.isShowHeader().observe(this) { isShow ->
            if (isShow) {
                binding.headerContainer.setBackgroundResource(R.color.white)
                binding.headerTitleLayout.visibility = View.VISIBLE
                binding.favoriteImage.isFeature(AppFeatures.ADD_TO_FAVORITE_FEAT)
                ImageViewCompat.setImageTintList(
                    binding.backArrow, ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.solid_grey1)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.favoriteImage,
                    ColorStateList.valueOf(
                        if (!isFavorite) ContextCompat.getColor(
                            this,
                            R.color.solid_grey1
                        )
                        else ContextCompat.getColor(this, R.color.blue_theme_base)
                    )
                )
            } else {
                binding.headerContainer.setBackgroundResource(R.color.transparent)
                binding.headerTitleLayout.visibility = View.GONE
                binding.favoriteImage.isFeature(AppFeatures.ADD_TO_FAVORITE_FEAT)
                ImageViewCompat.setImageTintList(
                    binding.backArrow, ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.white)
                    )
                )
                ImageViewCompat.setImageTintList(
                    binding.favoriteImage,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.white)
                    )
                )
            }
        }
        // The header shows only once scrollY exceeds getPx(200); at exactly that value it stays
        // hidden.
        binding.scrollMain.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val px = getPx(200)
            roadTripDetailsViewModel.showHeader.postValue(scrollY > px)
        })
        GlobalFunctions.addUIPadding(binding.headerContainer)
    }

    fun checkFavorite() {
        // The lookup key is "roadtrip_" plus the ID; a null ID yields "roadtrip_null" through
        // string templating. The callback stores the result and then redraws the heart.
        FavoriteManager.checkFavorite("roadtrip_$scenarioId") {
            isFavorite = it
            Logger.setTag("checkFavorite")
            Logger.logDebug("isFavorite =%s", isFavorite)
            favImage()
        }
    }

    private fun favImage() {
        if (isFavorite)
            binding.favoriteImage.setImageResource(R.drawable.favorite_heart_filled)
        else
            binding.favoriteImage.setImageResource(R.drawable.favorite_heart)
        // Reads the header background to tell which header style is active. This relies on it
        // being a ColorDrawable, as the colour resources set by handleHeader give; any other
        // drawable makes the cast throw ClassCastException.
        val b =
            (binding.headerContainer.background as ColorDrawable).color == resources.getColor(
                R.color.white,
                null
            )
        // On the white header the heart is blue when favorited and grey otherwise; on the
        // transparent header it is always white.
        if (b)
            ImageViewCompat.setImageTintList(
                binding.favoriteImage,
                ColorStateList.valueOf(
                    if (!isFavorite) ContextCompat.getColor(
                        this,
                        R.color.solid_grey1
                    )
                    else ContextCompat.getColor(this, R.color.blue_theme_base)
                )
            )
        else
            ImageViewCompat.setImageTintList(
                binding.favoriteImage,
                ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.white)
                )
            )
    }

    /**
     * The click handlers take the activity explicitly and run inside it through with(activity);
     * init() wires them up with lambdas.
     */
    companion object {
        /** The back arrow (also ViewHolderClickListener). */
        @JvmStatic
        fun onBackClick(activity: RoadTripsDetailsActivity, view: View?) {
            activity.finish()
        }

        /** The favorite heart (also MultiTargetClickListener, id 18). */
        @JvmStatic
        fun onFavoriteClick(activity: RoadTripsDetailsActivity, binding: ActivityRoadTripsDetailsBinding, view: View?) {
            with(activity) {
                // The flag is flipped first, so the animation, favImage and the saved value all
                // use the new state. The animation only plays when adding a favorite, and its last
                // argument is true while the header is not white.
                isFavorite = !isFavorite
                if (isFavorite) {
                    binding.favoriteLottie.setFavorite(
                        true,
                        true,
                        binding.favoriteImage,
                        (binding.headerContainer.background as ColorDrawable).color != resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                }
                // checkFavorite queries with the prefixed "roadtrip_" key, while this update
                // passes the bare ID together with the Roadtrips type. The update's callback is
                // empty, so the result is not checked here.
                favImage()
                // A missing id is passed as the text "null".
                FavoriteManager.updateFavorite(
                    scenarioId.toString(),
                    Constants.FavoriteType.Roadtrips,
                    isFavorite
                ) {}
                // Posts a "Roadtrips" notification with no payload after every toggle, whether the
                // trip was added or removed.
                NotificationCenter.postNotification(applicationContext, "Roadtrips", null)
            }
        }
    }
}
