/*
 * Shows one day of a road trip's itinerary and lets the user start or stop driving mode for that
 * trip. Route data comes either as JSON in the ROUTE_BODY extra or, when that extra is absent,
 * from the view model's network request. In both cases handleUIDetails sets the title and
 * addFragments builds and inserts the day's fragments. The driving button keeps the active
 * itinerary stored in preferences in step with the view model's drivingMode. Scrolling past a
 * threshold posts to showHeader, and the observer set in handleHeader then restyles the header.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityRoadTripsDetailsBreakdownBinding
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.model.ActiveItinerary
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.details.common.AboutFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripBottomDayNavigatorFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsDayItinerary
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsDayWithImageItinerary
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments.RoadTripDetailsHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.viewmodel.RoadTripDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.ShimmerManager
import sa.gov.lanlelin.sauditourism.BaseActivity

/**
 * With the base class named in the annotation, Hilt generates
 * Hilt_RoadTripsDetailsDailyBreakdownActivity on top of BaseActivity, and this class must extend
 * that generated class.
 */
@AndroidEntryPoint(BaseActivity::class)
class RoadTripsDetailsDailyBreakdownActivity : Hilt_RoadTripsDetailsDailyBreakdownActivity() {
    /**
     * Day count of the route; it stays 0 until routeBody or fetched data supplies days, and it is
     * copied into every ActiveItinerary built here.
     */
    var size = 0

    /**
     * Taken from the "ID" extra; toString() on a missing extra gives the text "null", so this is
     * never a Kotlin null.
     */
    lateinit var scenarioId: String
    /**
     * Assigned only when the DATA extra deserializes as a RoadTrip; handleDrivingButton and the
     * success branch read it, so callers must pass DATA.
     */
    lateinit var roadTripData: RoadTrip

    private lateinit var binding: ActivityRoadTripsDetailsBreakdownBinding
    /**
     * When present, the network fetch is skipped and this body is rendered directly.
     */
    private var routeBody: RoadTripsDetailsBean.RouteBody? = null
    /**
     * Zero-based index into the route's days; the subtitle shows it plus one.
     */
    private var dayNumber: Int = 0
    private var hasDays: Boolean = false
    private var isDriving: Boolean = false
    /**
     * Set by the first itinerary entry without photos so that only that entry's fragment gets
     * true; later entries get false, even across repeated addFragments calls.
     */
    private var isInit: Boolean = false

    /**
     * Lazy, so the view model is created on first use, which is always after super.onCreate.
     */
    private val roadTripDetailsViewModel: RoadTripDetailsActivityViewModel by lazy {
        obtainViewModel(RoadTripDetailsActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scenarioId = intent.getStringExtra("ID").toString()

        // API 33 and up use the typed overload; older versions use the untyped call with a safe
        // cast, and a wrong type leaves roadTripData unassigned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("DATA", RoadTrip::class.java)?.let { roadTripData = it }
        else
            (intent.getSerializableExtra("DATA") as? RoadTrip)?.let { roadTripData = it }

        routeBody =
            intent.getStringExtra("ROUTE_BODY")?.let { Converters.getRouteBodyToJson(it) }

        dayNumber = intent.getIntExtra("DAY_NUMBER", 0)
        hasDays = intent.getBooleanExtra("HAS_DAYS", false)
        isDriving = intent.getBooleanExtra("IS_DRIVING", false)
        binding =
            ActivityRoadTripsDetailsBreakdownBinding.inflate(
                layoutInflater
            )
        // The binding must exist before handleHeader and init, because both touch its views.
        setContentView(binding.root)
        handleHeader()
        init()
        // By this point init has already stored the itinerary built from routeBody.
        if ((isDriving))
            roadTripDetailsViewModel.drivingMode.postValue(true)

    }

    /**
     * Re-runs the button logic every time the activity returns to the foreground, so it picks up
     * the active itinerary as currently stored in preferences.
     */
    override fun onResume() {
        super.onResume()
        handleDrivingButton()
    }

    private fun handleDrivingButton() {

        // A stored itinerary for another scenario disables the button and clears drivingMode; one
        // for this scenario sets drivingMode. With none stored, drivingMode is left unchanged.
        if (App.preferenceManager.activeItinerary != null) {
            if (App.preferenceManager.activeItinerary?.scenarioID != roadTripData.scenarioId) {
                with(binding.startDrivingButton) {
                    setDisabled()
                }
                roadTripDetailsViewModel.drivingMode.postValue(false)
            } else
                roadTripDetailsViewModel.drivingMode.postValue(true)
        }
        // Navigation mode depends only on whether any itinerary is stored, whatever its scenario.
        binding.startDrivingButton.setNavigationMode(App.preferenceManager.activeItinerary != null)
        // Each call replaces the previous listener, so repeated calls do not stack handlers.
        binding.startDrivingButton.setOnClickListener {
            if (binding.startDrivingButton.isInDrivingMode) {
                roadTripDetailsViewModel.drivingMode.postValue(false)
                App.preferenceManager.activeItinerary = null
            } else {
                roadTripDetailsViewModel.drivingMode.postValue(true)
                // Becomes null when no ROUTE_BODY extra was passed, because the itinerary is built
                // only from routeBody.
                App.preferenceManager.activeItinerary =
                    routeBody?.let {
                        ActiveItinerary(
                            scenarioId,
                            roadTripData,
                            it,
                            hasDays, dayNumber, size, App.preferenceManager.language
                        )
                    }

            }
            // Re-applies the button state and drivingMode to match the itinerary just stored or
            // cleared.
            handleDrivingButton()
        }
    }

    private fun handleHeader() {
        // Shown state means a white header with a grey back arrow; hidden means a transparent
        // header with a white arrow.
        roadTripDetailsViewModel.isShowHeader().observe(this) {
            if (it) {
                with(binding) {
                    headerContainer.setBackgroundResource(R.color.white)
                    headerTitleLayout.isVisible = true

                    ImageViewCompat.setImageTintList(
                        backArrow, ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@RoadTripsDetailsDailyBreakdownActivity,
                                R.color.solid_grey1
                            )
                        )
                    )
                }
            } else {
                with(binding) {
                    headerContainer.setBackgroundResource(R.color.transparent)
                    headerTitleLayout.isVisible = false

                    ImageViewCompat.setImageTintList(
                        backArrow, ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@RoadTripsDetailsDailyBreakdownActivity,
                                R.color.white
                            )
                        )
                    )
                }
            }
        }

        // The 300 threshold is converted with the px extension, and the result goes through
        // showHeader to the observer above.
        binding.scrollMain.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val roadTripsDetailsContainer = 300
            roadTripDetailsViewModel.showHeader.postValue(
                scrollY > roadTripsDetailsContainer.px
            )
        }
        GlobalFunctions.addUIPadding(binding.headerContainer)
    }

    private fun init() {
        GlobalFunctions.addUIMargin(binding.bottomLayout)
        if (routeBody == null) {
            roadTripDetailsViewModel.getRoadTripDetails(scenarioId)
            // Registered after the request is started; LiveData still delivers the latest value
            // once the activity is active, and the same observer also handles retry results.
            roadTripDetailsViewModel.roadTripDetailsLiveData.observe(this) {
                when (it.status) {
                    ApiResult.Status.LOADING -> {
                        with(binding) {
                            shimmeringLayout.isVisible = true
                            ShimmerManager.start()
                        }
                    }
                    ApiResult.Status.SUCCESS -> {
                        with(binding) {
                            shimmeringLayout.isVisible = false
                            shimmeringLayout.stopShimmer()
                        }

                        // Guidance and transport come from the intent's RoadTrip, not from the
                        // fetched body.
                        it.data?.guidance= roadTripData.guidance
                        it.data?.transport = roadTripData.transport
                        it.data?.days?.apply { this@RoadTripsDetailsDailyBreakdownActivity.size = this.size }
                        handleUIDetails(it.data)
                        addFragments(it.data)

                    }
                    ApiResult.Status.ERROR -> {
                        // With no error present, the stored message is the text "null".
                        App.instance.currentErrorMessage = (it.error?.message).toString()
                        with(binding) {
                            shimmeringLayout.isVisible = false
                            shimmeringLayout.stopShimmer()
                        }
                        // Retry repeats the request for the same scenarioId; any other choice
                        // closes the activity.
                        AlertManager.showErrorDialog(
                            this@RoadTripsDetailsDailyBreakdownActivity,
                            it.error ?: Throwable(),
                            true
                        ) { isRetry ->
                            if (isRetry) roadTripDetailsViewModel.getRoadTripDetails(scenarioId) else finish()
                        }

                    }
                }
            }
        } else {
            // The day count comes straight from the intent body here, since no fetch happens.
            size = routeBody?.days?.size!!
            handleUIDetails(routeBody)
            addFragments(routeBody)
        }
        // Driving mode requested by the intent is stored immediately, before the user touches the
        // button.
        if (isDriving) {
            App.preferenceManager.activeItinerary =
                routeBody?.let {
                    ActiveItinerary(
                        scenarioId, roadTripData, it, hasDays, dayNumber, size,App.preferenceManager.language
                    )
                }
            handleDrivingButton()
        }

        binding.backArrow.setOnClickListener { onBackArrowClicked(this, it) }

    }

    /**
     * Example: dayNumber 0 passes 1 to translateWithNumber along with the "DAY" and "DAYS" keys.
     */
    fun handleUIDetails(routeBody: RoadTripsDetailsBean.RouteBody?) {
        routeBody?.apply {
            binding.titleTV.text = this.name
            binding.subTitleTV.translateWithNumber("DAY", "DAYS",dayNumber + 1,true,false)
        }
    }

    /**
     * Builds an ordered widget list: the header, then an optional about block, then one fragment
     * per remaining entry of the chosen day, then a day navigator when the route has several days.
     */
    fun addFragments(routeBody: RoadTripsDetailsBean.RouteBody?) {
        var fragmentNo = 1
        val detailsList = mutableListOf<DetailsWidget>()

        routeBody?.let { body ->
            val fragment =
                RoadTripDetailsHeaderFragment.newInstance(body, true, dayNumber)
            detailsList.add(
                DetailsWidget(
                    fragmentNo,
                    fragment,
                    "RoadTripDetailsHeaderFragment"
                )
            )
            // Entry 0 of the day only supplies the about text; the loop below starts at entry 1.
            body.days?.get(dayNumber)?.get(0)?.description?.let { description ->
                AboutFragment.newInstance(
                    description
                )?.apply {
                    fragmentNo++
                    detailsList.add(
                        DetailsWidget(
                            fragmentNo,
                            this,
                            "AboutFragment"
                        )
                    )
                }
            }

            // fragmentNo grows by i, so with an about block the indices run 1, 2, then 3, 5, 8 for
            // entries 1 to 3; without one they run 1, then 2, 4, 7.
            for (i in 1 until body.days?.get(dayNumber)?.size!!) {
                body.days?.get(dayNumber)?.get(i)?.let { day ->
                    fragmentNo += i
                    // Each entry's cityName is overwritten with the route's start city before its
                    // fragment is created.
                    day.cityName = body.startCityName.toString()
                    // Entries with photos get the image fragment, tagged with i + 1, so entry 1 is
                    // tagged "OtherDayItineraryFragment2".
                    if (!day.photos.isNullOrEmpty()) {
                        detailsList.add(
                            DetailsWidget(
                                fragmentNo,
                                RoadTripDetailsDayWithImageItinerary.newInstance(
                                    day
                                ),
                                "OtherDayItineraryFragment" + (i + 1)

                            )
                        )
                    } else {
                        if (!isInit) {
                            isInit = true
                            detailsList.add(
                                DetailsWidget(
                                    fragmentNo,
                                    RoadTripDetailsDayItinerary.newInstance(
                                        day, true
                                    ),
                                    "DayItineraryFragment"
                                )
                            )
                        } else
                            detailsList.add(
                                DetailsWidget(
                                    fragmentNo,
                                    RoadTripDetailsDayItinerary.newInstance(
                                        day, false
                                    ),
                                    "DayItineraryFragment"
                                )
                            )
                    }
                }
            }
            // A single-day route gets no navigator; the navigator receives the routeBody property,
            // which is null when the data was fetched.
            body.days?.size?.let {
                if (it > 1) {
                    fragmentNo++
                    RoadTripBottomDayNavigatorFragment.newInstance(
                        scenarioId,
                        roadTripData,
                        dayNumber, it, this@RoadTripsDetailsDailyBreakdownActivity.routeBody
                    ).apply {

                        detailsList.add(
                            DetailsWidget(
                                fragmentNo,
                                this,
                                "DayItineraryFragmentNavigator"
                            )
                        )
                    }
                }
            }
        }
        // Fragments are added in list order with the indices assigned above.
        populateDetailsWidgets(detailsList)
    }

    private fun populateDetailsWidgets(
        widgetList: MutableList<DetailsWidget>
    ) {
        // Each widget's index, fragment and tag go to GlobalFunctions.addFragment with the scroll
        // container as the target.
        for (it in widgetList)
            GlobalFunctions.addFragment(
                this, it.index, it.fragment, it.fragmentId,
                binding.detailsContainerScroll
            )
    }

    companion object {
        /** The back arrow (also ViewHolderClickListener). */
        @JvmStatic
        fun onBackArrowClicked(activity: RoadTripsDetailsDailyBreakdownActivity, view: View?) {
            // The back arrow only finishes the activity, and the view argument is ignored.
            activity.finish()
        }
    }
}
