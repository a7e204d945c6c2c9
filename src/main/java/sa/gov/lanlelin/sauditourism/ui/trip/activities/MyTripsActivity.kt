/*
 * Shows the signed-in user's upcoming trips in a horizontal list, with a grid of up to four road
 * trips below it, and lets the user create, open and edit trips. onCreate inflates the binding,
 * sets the static texts and listeners, and then loads both sections. Trip results arrive through
 * myTripsViewModel.userTripsLiveData and are filtered and sorted into currentList. That list,
 * together with clickedPosition, is shared with the activity-result callback, which patches the
 * edited item in place or reloads everything. NotificationCenter observers for "Roadtrips" and
 * "LoginRefresh" are added in onCreate and removed in onDestroy.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.MyTripsLandingAdapter
import sa.gov.lanlelin.sauditourism.adapters.RoadTripsAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityMyTripsBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.RoadTripsFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.trip.viewmodels.MyTripsViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.BaseActivity

/**
 * Hilt injects this activity through the generated Hilt_MyTripsActivity superclass, which takes
 * BaseActivity as its base.
 */
@AndroidEntryPoint(BaseActivity::class)
class MyTripsActivity : Hilt_MyTripsActivity() {
    val myTripsViewModel: MyTripsViewModel by viewModels()
    private val roadTripsFragmentViewModel: RoadTripsFragmentViewModel by viewModels()
    /**
     * Assigned first thing in onCreate; every other method touches views through it, so none may
     * run before that assignment.
     */
    lateinit var binding: ActivityMyTripsBinding

    lateinit var myTripsLandingAdapter: MyTripsLandingAdapter
    lateinit var roadTripsAdapter: RoadTripsAdapter
    /**
     * Holds the upcoming trips currently bound to myTripsLandingAdapter, in display order;
     * clickedPosition indexes into it.
     */
    lateinit var currentList: List<MyTripsModel>
    /**
     * Index of the last trip tapped in the landing list, read back when TripDetailsActivity
     * returns an edited trip.
     */
    var clickedPosition: Int = 0
    /**
     * Starts a trip load whose result reaches the observer set up in observeOnTrips. A logged-in
     * user with a token and a user triggers a remote request, with empty strings standing in for a
     * missing access token or smartPassId. A logged-in user without both triggers nothing and
     * leaves the progress bar as it was. A guest sees the empty card and sign-in alert, and a
     * fetchMyTrips call is made instead.
     */
    fun getTripsData() {
        if (App.preferenceManager.isLoggedIn()) {
            if (App.preferenceManager.token != null && App.preferenceManager.user != null) {
                binding.progressBar.visibility = View.VISIBLE
                myTripsViewModel.getUserTrips(
                    App.preferenceManager.token?.accessToken ?: "",
                    App.preferenceManager.user?.profile?.smartPassId ?: "",
                )
            }
        } else {
            // Show empty card layout and sign in layout
            binding.createTripCard.visibility = View.VISIBLE
            binding.alertLayout.visibility = View.VISIBLE
            // fetchMyTrips is called off the main thread on the IO dispatcher, scoped to the
            // activity lifecycle.
            lifecycleScope.launch(Dispatchers.IO) {
                myTripsViewModel.fetchMyTrips()
            }
        }
    }

    /**
     * Registered under "LoginRefresh" so that a sign-in finished elsewhere re-runs the
     * login-dependent layout and reload.
     */
    private val listenToSignIn =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                handleLoginResults()
            }
        }

    /**
     * init runs before anything else because it sets the initial visibility that the later calls
     * then override.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTripsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

        // For a logged-in user this schedules a second observe-and-fetch after a delay, on top of
        // the immediate getTripsData call below.
        handleLoginResults()

        observeOnTrips()
        getTripsData()
        setRoadTripsData()
        NotificationCenter.addObserver(this, "Roadtrips", updateAllRoadTripFavoritesHandler)
        NotificationCenter.addObserver(this, "LoginRefresh", listenToSignIn)
    }

    /**
     * Removes the two NotificationCenter observers added in onCreate, so the receivers do not
     * outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        NotificationCenter.removeObserver(this, listenToSignIn)
        NotificationCenter.removeObserver(this, updateAllRoadTripFavoritesHandler)
    }

    override fun onResume() {
        super.onResume()
        // The global flag is cleared before reloading, so only the first resume after a trip is
        // created triggers a fetch.
        if (App.isTripCreated) {
            App.isTripCreated = false
            getTripsData()
        }
    }

    /**
     * Registered under "Roadtrips"; it rebuilds the road-trip section when favourites change
     * elsewhere.
     */
    private val updateAllRoadTripFavoritesHandler =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                setRoadTripsData()
            }
        }

    /**
     * Switches the screen between its logged-in and guest states and always refreshes the
     * road-trip section at the end.
     */
    private fun handleLoginResults() {
        if (App.preferenceManager.isLoggedIn()) {
            binding.progressBar.visibility = View.VISIBLE
            // The coroutine runs on the main dispatcher. The alert is hidden immediately, and only
            // the re-observe and fetch wait the 2000 ms.
            lifecycleScope.launch {
                // Wait before reloading the trips
                delay(2000)
                observeOnTrips()
                getTripsData()
            }

            binding.alertLayout.visibility = View.GONE
        } else {
            // Show alert section with sign in link
            binding.createTripCard.visibility = View.VISIBLE
            binding.alertLayout.visibility = View.VISIBLE
            // Tapping the sign-in alert records an analytics event and opens the SSID web flow
            // through onSsidPlannerClick.
            binding.alertLayout.setOnClickListener { onSsidPlannerClick(it) }
        }
        setRoadTripsData()
    }

    /**
     * The section appears only when the road-trips feature flag is on. Each call creates a new
     * adapter, attaches an observer and starts a database read; results reach the UI through the
     * observer.
     */
    private fun setRoadTripsData() {
        if (App.appfeaturesManager.checkFeature(AppFeatures.ROAD_TRIPS_FEAT.type)) {
            binding.roadTripsRecyclerView.visibility = View.VISIBLE
            binding.roadTripHeaderLayout.visibility = View.VISIBLE
            roadTripsAdapter =
                RoadTripsAdapter(
                    null,
                    this,
                )
            binding.roadTripsRecyclerView.grid2Span()
            binding.roadTripsRecyclerView.adapter = roadTripsAdapter

            roadTripsFragmentViewModel.listenToRoadTrips().observe(this) {
                // Any emission hides the progress bar. A non-SUCCESS status leaves the section
                // exactly as it was.
                binding.progressBar.visibility = View.GONE
                if (it?.status == ApiResult.Status.SUCCESS) {
                    if (it.data != null) {
                        binding.roadTripHeaderLayout.visibility = View.VISIBLE
                        binding.roadTripsRecyclerView.visibility = View.VISIBLE
                        // getting the first 4 items if they are available
                        var displayList: List<RoadTrip> = it.data
                        // slice(0..3) takes indices 0 to 3 inclusive, so a list of 7 shows 4
                        // items, while a list of 3 is passed through unchanged.
                        if (displayList.size > 4) {
                            displayList = displayList.slice(0..3)
                        }
                        roadTripsAdapter.addData(ArrayList(displayList))
                    } else {
                        binding.roadTripHeaderLayout.visibility = View.GONE
                        binding.roadTripsRecyclerView.visibility = View.GONE
                    }
                }
            }

            // The database read runs on IO; its result comes back through the LiveData observed
            // above.
            lifecycleScope.launch(Dispatchers.IO) {
                roadTripsFragmentViewModel.getRoadTripsFromDB()
            }
        } else {
            binding.roadTripsRecyclerView.visibility = View.GONE
            binding.roadTripHeaderLayout.visibility = View.GONE
        }
    }

    /**
     * Sets the translated texts, the click and scroll listeners and the starting visibility. The
     * expanded intro is shown and the compact header hidden until the user scrolls.
     */
    private fun init() {
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.title.translate("MY_TRIPS")
        binding.description.translate("TRIP_PLANNER_TRIP_STARTS_HERE")
        binding.titleTV.translate("MY_TRIPS")
        binding.subTitleTV.translate("TRIP_PLANNER_TRIP_STARTS_HERE")
        binding.cardTitle.translate("MY_TRIPS_EMPTY_TITLE")
        binding.cardDescription.translate("MY_TRIPS_EMPTY_BODY")
        binding.createTripText.translate("TRIP_PLANNER_CREATE_TRIP")
        binding.viewHistoryText.translate("TRIP_PLANNER_VIEW_HISTORY")
        binding.alertText.translate("TRIP_PLANNER_SIGNIN_MESSAGE")
        binding.sectionTitleText.translate("TRIP_PLANNER_EXPLORE_TRIPS_TITLE")
        binding.viewAllText.translate("VIEW_ALL")
        // The button label is set inside a lifecycle coroutine, so it is applied only while the
        // activity is alive.
        lifecycleScope.launch {
            binding.createTripButton.text = LanguageManager.getLanguageKey("MY_TRIPS_EMPTY_ACTION")
        }
        binding.backArrow.setOnClickListener { onBackClick(this, it) }
        binding.introLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.headerTitleLayout.visibility = View.GONE
        binding.alertLayout.visibility = View.GONE
        binding.llViewAll.setOnClickListener { onViewAllRoadTripsClick(this, it) }

        // Each scroll position change re-checks whether the description is still on screen, to
        // swap between the intro and the compact header.
        binding.scrollMain.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onMainScrollChanged(binding, v, scrollX, scrollY, oldScrollX, oldScrollY)
            },
        )

        binding.createTripButton.setOnClickListener { onCreateTripButtonClick(this, it) }
        binding.createTripLayout.setOnClickListener { onCreateTripCardClick(this, it) }
    }

    /**
     * Existing observers are removed first, so repeated calls (from onCreate and again after the
     * login delay) leave exactly one observer.
     */
    private fun observeOnTrips() {
        myTripsViewModel.userTripsLiveData.removeObservers(this@MyTripsActivity)
        myTripsViewModel.userTripsLiveData.observe(this@MyTripsActivity) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A null or empty response hides the list and the history link, and shows the
                    // create-trip card instead.
                    if (it.data.isNullOrEmpty()) {
                        binding.myTripsRecyclerView.visibility = View.GONE
                        binding.createViewHistoryTripLayout.visibility = View.GONE
                        binding.createTripCard.visibility = View.VISIBLE
                    } else {
                        binding.createTripCard.visibility = View.GONE
                        binding.createViewHistoryTripLayout.visibility = View.VISIBLE
                        binding.myTripsRecyclerView.visibility = View.VISIBLE
                        // Today is formatted as yyyy-MM-dd in the app-language locale and parsed
                        // back with DateUtils, so it can be compared with each trip's endDate.
                        val language = App.preferenceManager.getLanguage().lowercase()
                        val locale = Locale(language)
                        val today = SimpleDateFormat("yyyy-MM-dd", locale).format(Date())

                        // Keeps trips whose end date is today or later. A trip that ended
                        // yesterday is dropped; one ending today stays.
                        val filteredList =
                            it.data.filter { item ->
                                DateUtils.getDateFromString(item.endDate).after(DateUtils.getDateFromString(today)) ||
                                    DateUtils.getDateFromString(
                                        item.endDate,
                                    ) == DateUtils.getDateFromString(today)
                            }

                        // Upcoming trips are shown in ascending order of startDate.
                        currentList = filteredList.sortedBy { item -> item.startDate }

                        // When every trip has already ended, the empty card is shown, but the
                        // history layout stays visible so past trips remain reachable.
                        if (currentList.isEmpty()) {
                            binding.createTripCard.visibility = View.VISIBLE
                            binding.myTripsRecyclerView.visibility = View.GONE
                        } else {
                            myTripsLandingAdapter = MyTripsLandingAdapter(currentList)
                            // A tap stores the position, publishes the trip title and opens
                            // TripDetailsActivity with the trip as a non-history item. It goes
                            // through resultLauncher so that edits come back to
                            // onResultLauncherResult.
                            myTripsLandingAdapter.tripClick = { _, position ->
                                clickedPosition = position
                                App.instance.currentTripName = currentList[clickedPosition].title
                                val intent = Intent(this, TripDetailsActivity::class.java)
                                intent.putExtra("ROAD_TRIP_DAYS_LIST", currentList[clickedPosition])
                                intent.putExtra("TRIP_IS_HISTORY", false)
                                resultLauncher.launch(intent)
                            }
                            binding.myTripsRecyclerView.horizontal()
                            binding.myTripsRecyclerView.adapter = myTripsLandingAdapter

                            // SnapHelper.attachToRecyclerView throws if another fling listener is
                            // already set, so the snap helper is attached only on the first
                            // successful emission.
                            if (binding.myTripsRecyclerView.onFlingListener == null) {
                                val snapHelper1 = LinearSnapHelper()
                                snapHelper1.attachToRecyclerView(binding.myTripsRecyclerView)
                            }
                        }

                        binding.viewHistoryLayout.setOnClickListener { onViewHistoryClick(this, it) }
                    }
                }
                // The error message is kept globally and the empty card is shown. The dialog's
                // boolean callback chooses between fetchMyTrips on IO (false) and a full
                // getTripsData reload (true).
                ApiResult.Status.ERROR -> {
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    binding.progressBar.visibility = View.GONE
                    binding.myTripsRecyclerView.visibility = View.GONE
                    binding.createViewHistoryTripLayout.visibility = View.GONE
                    binding.createTripCard.visibility = View.VISIBLE
                    AlertManager.showErrorDialog(
                        this,
                        it.error ?: Throwable(),
                        true,
                    ) {
                        if (!it) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                myTripsViewModel.fetchMyTrips()
                            }
                        } else {
                            getTripsData()
                        }
                    }
                }
                ApiResult.Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as registerForActivityResult requires.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> onResultLauncherResult(this, result) }

    companion object {
        @JvmStatic
        fun onResultLauncherResult(activity: MyTripsActivity, result: ActivityResult) {
            val resultIntentExtras = result.data
            if (resultIntentExtras != null && resultIntentExtras.hasExtra("TRIP_IS_CREATED")) {
                activity.getTripsData()
            } else {
                if (result.resultCode == Activity.RESULT_OK) { // Update current trip
                    if (resultIntentExtras != null) {
                        val updatedItem =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                resultIntentExtras.getSerializableExtra("CREATE_TRIP_OBJECT", MyTripsModel::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                resultIntentExtras.getSerializableExtra("CREATE_TRIP_OBJECT") as? MyTripsModel
                            }

                        if (updatedItem != null) {
                            // Depends on currentList and myTripsLandingAdapter already having been
                            // set by a non-empty emission, and on clickedPosition still pointing
                            // at the trip that was opened.
                            val item = activity.currentList[activity.clickedPosition]
                            item.apply {
                                title = updatedItem.title
                                mobileImage = updatedItem.mobileImage
                                displayedStartDate = updatedItem.displayedStartDate
                                displayedEndDate = updatedItem.displayedEndDate
                                startDate = updatedItem.startDate
                                endDate = updatedItem.endDate
                                cities = updatedItem.cities
                                daysCount = updatedItem.daysCount
                            }
                            // The mutated list is pushed back to the adapter, so the edited card
                            // is redrawn without a network reload.
                            activity.myTripsLandingAdapter.updateList(activity.currentList)
                        }
                    } else {
                        activity.getTripsData()
                    }
                }
            }
        }

        @JvmStatic
        fun onBackClick(activity: MyTripsActivity, view: View?) {
            activity.finish()
        }

        @JvmStatic
        fun onSsidPlannerClick(view: View?) {
            // The analytics event is tracked before the SSID web page opens.
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.SSIDTripPlanner)
            SSIDHelper.openSSIDWeb()
        }

        @JvmStatic
        fun onViewAllRoadTripsClick(activity: MyTripsActivity, view: View?) {
            activity.startActivity(
                Intent(
                    activity,
                    ViewAllRoadTripsActivity::class.java,
                ).apply {
                    // ViewAllRoadTripsActivity receives the road-trip endpoint as API_URL, so it
                    // loads the full list itself rather than the four shown here.
                    putExtra("API_URL", Constants.roadTripAPILink)
                },
            )
        }

        @JvmStatic
        fun onMainScrollChanged(
            binding: ActivityMyTripsBinding,
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // getHitRect fills r with the scroll view's bounds, then getLocalVisibleRect
            // overwrites r and returns whether any part of the description is still visible. The
            // scroll offsets passed in are not needed for this.
            val r = Rect()
            binding.scrollMain.getHitRect(r)
            if (binding.description.getLocalVisibleRect(r)) {
                binding.introLayout.visibility = View.VISIBLE
                binding.headerTitleLayout.visibility = View.GONE
            } else {
                // INVISIBLE rather than GONE keeps the intro's space, so hiding it does not shift
                // the scrolled content.
                binding.introLayout.visibility = View.INVISIBLE
                binding.headerTitleLayout.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun onCreateTripButtonClick(activity: MyTripsActivity, view: View?) {
            // Creation is launched through resultLauncher so that its TRIP_IS_CREATED result
            // triggers a reload in onResultLauncherResult.
            val intent = Intent(activity, CreateTripStep1::class.java)
            activity.resultLauncher.launch(intent)
        }

        @JvmStatic
        fun onCreateTripCardClick(activity: MyTripsActivity, view: View?) {
            // The empty-state card starts the same creation flow as the button, with the same
            // result handling.
            val intent = Intent(activity, CreateTripStep1::class.java)
            activity.resultLauncher.launch(intent)
        }

        @JvmStatic
        fun onViewHistoryClick(activity: MyTripsActivity, view: View?) {
            // History is opened with a plain startActivity, so nothing returned from it updates
            // this screen.
            activity.startActivity(Intent(activity, TripHistoryActivity::class.java))
        }
    }
}
