/*
 * Builds the home screen from a server-provided list of sections, turning each known section key
 * into a child fragment and stacking them by order in a scrolling container. viewCreated registers
 * two broadcast receivers and the result observer before any request is made. Each fetch goes
 * through the view model, and its result comes back through the observer. On success the sections
 * are filtered, stored in the shared MainActivityViewModel and rendered by setupUI. On error a
 * dialog offers a network retry or a database load. The shared view model also carries the header
 * state, the saved scroll position and scroll-to-top requests.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.maps.utils.PermissionManager
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.model.HomeWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.TopArticleFragment
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HomeFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.CityManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.ShimmerManager
import sa.gov.lanlelin.sauditourism.PersistentViewFragment

/**
 * Reloads on pull-to-refresh, when a city-update broadcast arrives, and on the next resume after
 * the login state changes.
 */
@AndroidEntryPoint(PersistentViewFragment::class)
class HomeFragment : Hilt_HomeFragment(), SwipeRefreshLayout.OnRefreshListener {

    private val permissionManager = PermissionManager.from(this)

    /**
     * Both view models are obtained with the activity as owner, so they outlive this fragment's
     * view; lazy delays requireActivity until first use, after attachment.
     */
    internal val homeFragmentViewModel by lazy {
        obtainViewModel(requireActivity(), HomeFragmentViewModel::class.java, defaultViewModelProviderFactory)
    }

    private val mainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var shimmeringLayout: ShimmerFrameLayout
    private lateinit var mainScrollView: NestedScrollView
    private lateinit var mainContainerScroll: LinearLayout
    /**
     * Snapshot of the login state, taken in viewCreated and compared against the current state
     * when a LoginRefresh broadcast arrives.
     */
    private var isAlreadyLoggedIn = false
    /**
     * Set by the sign-out receiver and consumed in onResume, so the reload happens once the
     * fragment is visible again rather than inside the broadcast.
     */
    private var isRefreshed = false
    private var areaDetailsTab = hashMapOf<String, AreaDetailsBean.AreaDetail>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Flags a reload only when the login state really differs from the snapshot, so repeated
     * broadcasts with no change do nothing.
     */
    private val listenToSignOut = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isAlreadyLoggedIn != App.preferenceManager.isLoggedIn()) {
                isAlreadyLoggedIn = App.preferenceManager.isLoggedIn()
                isRefreshed = true
            }
        }
    }

    /**
     * Unregisters the two receivers added in viewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        NotificationCenter.removeObserver(requireContext(), listenToSignOut)
        NotificationCenter.removeObserver(requireContext(), listenToCityUpdate)
    }

    /**
     * Pull-to-refresh hides the spinner at once and shows no shimmer, so the old content stays on
     * screen until the new result replaces it.
     */
    override fun onRefresh() {
        swipeLayout.isRefreshing = false
        // A fresh LiveData is put in place before the observer is attached again, so the new
        // observer is not handed the previous result.
        homeFragmentViewModel.homePageSectionList = MutableLiveData()
        homeFragmentViewModel.homePageSectionList().removeObservers(viewLifecycleOwner)
        initObserver()
        getHomePageListFromServer()
    }

    /**
     * The header state is posted on every resume, so the tab header is reset whenever this screen
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        swipeLayout.setOnRefreshListener(this)
        swipeLayout.setColorSchemeColors(resources.getColor(R.color.white, null))
        lifecycleScope.launch {
            mainActivityViewModel.mutableHeader.postValue(
                HeaderStateModel(
                    LanguageManager.getLanguageKey("DISCOVER"),
                    "",
                    R.drawable.ic_search,
                    true,
                    false,
                    Enums.HeaderState.TAB,
                )
            )
        }
        if (isRefreshed) {
            isRefreshed = false
            swipeLayout.isRefreshing = false
            // Old observers are detached before initObserver adds a new one; otherwise each result
            // would be handled once per attached observer and setupUI would run repeatedly.
            homeFragmentViewModel.homePageSectionList().removeObservers(viewLifecycleOwner)
            initObserver()
            getHomePageListFromServer()
        }

        // Handle location permission request on resume
        if (!permissionManager.isLocationPermissionGranted() && !permissionManager.isPermissionRequestShown()) {
            permissionManager.requestLocationPermission()
            // Recording that the request was shown stops the permission prompt from reappearing on
            // later resumes, even if it was denied.
            permissionManager.setPermissionRequestShown(true)
        } else {
            permissionManager.updateCityNames()
        }
    }

    /**
     * The order matters: views and receivers are set up, and the observer is attached before
     * getHomeData triggers the fetch. When the shared view model already holds sections, no
     * request is made here.
     */
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        isAlreadyLoggedIn = App.preferenceManager.isLoggedIn()
        swipeLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        mainScrollView = view.findViewById<NestedScrollView>(R.id.mainScrollView)
        mainContainerScroll = view.findViewById<LinearLayout>(R.id.mainContainerScroll)
        shimmeringLayout = view.findViewById<ShimmerFrameLayout>(R.id.shimmeringLayout)

        // Receivers are keyed by action strings and stay registered until onDestroy, not just
        // while the view exists.
        NotificationCenter.addObserver(requireContext(), "LoginRefresh", listenToSignOut)
        NotificationCenter.addObserver(requireContext(), "ACTION_CITY_NAMES_UPDATED", listenToCityUpdate)
        initObserver()

        if (mainActivityViewModel.sections.isEmpty()) {
            getHomeData()
        }

        // A scroll-to-top request is reset to false right after it is handled, so each request
        // scrolls only once.
        mainActivityViewModel.scrollUp.observe(viewLifecycleOwner) {
            if(it){
                requireActivity().runOnUiThread {
                    mainScrollView.smoothScrollTo(0, 0)
                }
                mainActivityViewModel.mutableScrollUp.postValue(false)
            }
        }

        // The latest vertical offset is kept in the shared view model so it can be restored after
        // the sections are repopulated.
        mainScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mainActivityViewModel.sectionScroll = scrollY
        })

        mainActivityViewModel.isPopulatedResult().observe(viewLifecycleOwner){
            mainScrollView.smoothScrollTo(0, mainActivityViewModel.sectionScroll)
        }

    }
    /**
     * A city change refetches without shimmer or spinner, so the city-dependent filter in
     * initObserver is applied again to the new list.
     */
    private val listenToCityUpdate = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            getHomePageListFromServer()
        }
    }

    /**
     * Runs on the IO dispatcher, so view changes are posted with runOnUiThread. When cached data
     * exists and the language is unchanged, only the swipe spinner is shown over the current
     * content. Otherwise the full shimmer replaces the list and the language-changed flag is
     * cleared.
     */
    private fun getHomeData() {
        lifecycleScope.launch(Dispatchers.IO) {

            when {
                homeFragmentViewModel.isDataExists() && !App.preferenceManager.isLanguageChanged() -> {
                    requireActivity().runOnUiThread { swipeLayout.isRefreshing = true }
                }

                else -> {
                    startRefreshing()
                    App.preferenceManager.setLanguageChanged(false)
                }
            }
            getHomePageListFromServer()
        }
    }
    /**
     * Adds only widgets whose isVisible is true, each placed into mainContainerScroll with its own
     * index and fragment id.
     */
    private fun dynamicHomeWidgets(homeWidgetMutableList: MutableList<HomeWidget>) {
        for (homeWidget in homeWidgetMutableList) {
            if (homeWidget.isVisible) {
                GlobalFunctions.addFragment(
                    requireActivity() as AppCompatActivity, homeWidget.index, homeWidget.fragment, homeWidget.fragmentId,
                    mainContainerScroll
                )
            }
        }
    }
    /**
     * Unknown keys return null, and setupUI skips them. Three keys share TopArticleFragment with
     * different arguments, and CAROUSEL is the only section built without its Section object.
     */
    private fun findFragmentsByKey(sectionObj: Section): Fragment? {
        var fragment: Fragment? = null
        when (sectionObj.sectionKey) {
            "CAROUSEL" -> fragment = HomeBannerFragment()
            "CALENDER" -> fragment = TopCalenderFragment.newInstance(sectionObj)
            "ANNOUNCEMENT" -> fragment = AnnouncementFragment.newInstance(sectionObj)
            "DESTINATION" -> fragment = DiscoverDestinationsFragment.newInstance(sectionObj)
            "PACKAGES" -> fragment = TopPackagesFragment.newInstance(sectionObj)
            "ROADTRIPS" -> fragment = RoadTripsFragment.newInstance(sectionObj)
            "HOTELS" -> fragment = TopHotelsFragment.newInstance(sectionObj)
            "ESSENTIALS" -> fragment = TopEssentialsFragment.newInstance(sectionObj)
            "DEALS" -> fragment = ExploreHomeDealsFragment.newInstance(sectionObj)
            "USER_LOCATION" -> fragment=UserLocationFragment.newInstance(sectionObj)
            "FOOD_DRINKS" -> fragment = TopArticleFragment.newInstance(sectionObj, "restaurants", "food_drinks")
            "SHOPPING" -> fragment = TopArticleFragment.newInstance(sectionObj, "articles", "shopping")
            "FEATURED_HOTELS" -> fragment = TopArticleFragment.newInstance(sectionObj, "accommodations", "featured_hotels")
        }

        return fragment
    }

    /**
     * Fire-and-forget; the result arrives only through the observer set up in initObserver.
     */
    internal fun getHomePageListFromServer() {
        homeFragmentViewModel.getHomePageList(
        )
    }

    private fun initObserver() {
        val observer = homeFragmentViewModel.homePageSectionList()
        observer.observe(viewLifecycleOwner) { result: ApiResult<List<Section>> ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    val sectionList = result.data
                    stopRefreshing()
                    // A null or empty list only stops the loading indicators, and the stored
                    // sections and current widgets are left as they were.
                    if (sectionList != null && sectionList.isNotEmpty()) {
                        val sectionListMutable = ArrayList(sectionList.toMutableList())
                        val cityNameManager =
                            CityManager(requireContext())
                        val cityNameEn = cityNameManager.getCityEnglish()
                        // City-dependent sections are hidden while no city is known
                        if (cityNameEn == null) {
                            // Example: with no English city name, a list of CAROUSEL, SHOPPING and
                            // HOTELS is reduced to CAROUSEL and HOTELS.
                            sectionListMutable.removeIf { it.sectionKey == "SHOPPING" || it.sectionKey == "FOOD_DRINKS" || it.sectionKey == "FEATURED_HOTELS" }
                        }
                        mainActivityViewModel.sections = sectionListMutable
                        setupUI()
                    }
                }

                ApiResult.Status.ERROR -> {
                    // The error dialog is shown from an IO coroutine. Its callback either retries
                    // the network request or asks the view model to load the list from the
                    // database.
                    App.instance.setCurrentErrorMessage(result.error?.message.toString())
                    stopRefreshing()
                    lifecycleScope.launch(Dispatchers.IO) {
                        AlertManager.showErrorDialog(App.instance.activity, result.error ?: Throwable(), homeFragmentViewModel.isDataExists()) { getFromServer ->
                            if (getFromServer) {
                                getHomePageListFromServer()
                            } else {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    homeFragmentViewModel.getHomePageListFromDB()
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Sorts the stored sections by order and builds one widget per known key. Example: a section
     * with order 3 gets index 1253 and fragment id "3". Its enabled flag is passed as the last
     * HomeWidget argument.
     */
    private fun setupUI() {
        val homeWidgetMutableList: MutableList<HomeWidget> = ArrayList<HomeWidget>()
        mainActivityViewModel.sections = ArrayList(mainActivityViewModel.sections.sortedBy { it.order })
        for (sectionObj in mainActivityViewModel.sections) {
            val fragment = findFragmentsByKey(sectionObj)
            fragment ?: continue
            if (!fragment.isInLayout) {
                homeWidgetMutableList.add(
                    HomeWidget(
                        sectionObj.order + 1250, fragment, sectionObj.order.toString(), sectionObj.enabled
                    )
                )
            }
        }
        // The container is cleared only when at least one widget was built, so a list with only
        // unknown keys keeps the previous content.
        if (homeWidgetMutableList.isNotEmpty()) {
            mainContainerScroll.removeAllViews()
            dynamicHomeWidgets(homeWidgetMutableList)
        }
    }
    /**
     * Shows the shimmer placeholder in place of the scroll view; stopRefreshing reverses this.
     */
    private fun startRefreshing() {
        requireActivity().runOnUiThread {
            ShimmerManager.start()
            shimmeringLayout.visibility = View.VISIBLE
            mainScrollView.visibility = View.GONE
        }
    }
    /**
     * Also clears the swipe spinner, so it covers both the shimmer path and the spinner path of
     * getHomeData.
     */
    private fun stopRefreshing() {
        requireActivity().runOnUiThread {
            swipeLayout.isRefreshing = false
            shimmeringLayout.stopShimmer()
            shimmeringLayout.visibility = View.GONE
            mainScrollView.visibility = View.VISIBLE
        }
    }
}
