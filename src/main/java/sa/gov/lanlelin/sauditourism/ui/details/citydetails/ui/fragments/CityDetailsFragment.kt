/*
 * Shows one city's details screen: a banner, a title that appears once the app bar collapses, and
 * either a single About section or a row of tabs whose content is swapped into one container.
 * After the view is created, init wires up the app bar, the loading and error observers, and the
 * main header. Then callApiAndObserve fetches the city by the CITY_ID argument; the first city to
 * arrive triggers a request for its area details, and that answer decides through
 * populateFragments whether tabs are built. Selecting a tab goes through createFragmentWithTab,
 * which looks up the tab's area detail by type in a shared map and replaces the container's
 * fragment. Flags limit the fetch and observer setup to once per view and the area request to once
 * per fragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels.CityDetailsToolbarsViewModel
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels.CityDetailsViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsScreens
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeTargetKeys
import sa.gov.lanlelin.sauditourism.utils.Enums.AnalyticsEvents
import sa.gov.lanlelin.sauditourism.utils.Enums.Companion.analyticsScreens
import sa.gov.lanlelin.sauditourism.utils.Enums.FirebaseAnalyticsEvents
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment

/**
 * Hilt entry point built on BaseAnimatedFragment, which is why performPostAnimationOperations is
 * overridden below; the fragment is also its own listener for the tab row.
 */
@AndroidEntryPoint(BaseAnimatedFragment::class)
class CityDetailsFragment : Hilt_CityDetailsFragment(),
    TabLayout.OnTabSelectedListener {


    /**
     * Set from the view model's current city each time area details arrive, before
     * populateFragments runs, so the About tab can read it once any tab exists.
     */
    private lateinit var cityDetails: CityDetails

    private var _binding: FragmentCityDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why every observer here is bound to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    /**
     * A new banner replaces this on every populateFragments call; the tab callbacks read it, and
     * tabs only exist after populateFragments has set it.
     */
    private lateinit var bannerFragment: CityDetailsBannerFragment

    /**
     * Scoped to this fragment and holds the city fetch, the loading flag and the error state.
     */
    internal val cityDetailsViewModel : CityDetailsViewModel by viewModels()
    /**
     * Scoped to the host activity, so the header and popped values posted here are seen by
     * whatever observes that activity's instance.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }
    // The fragment's own, as its city is: after Back from another city, its view shows its answer again.
    private val cityDetailsToolbarsViewModel: CityDetailsToolbarsViewModel by lazy {
        obtainViewModel(
            this,
            CityDetailsToolbarsViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    /**
     * Lives as long as the fragment, unlike isViewSetUp, so recreating the view never repeats the
     * area-details request.
     */
    private var isPopped = false

    /**
     * Maps each area type to its detail for tab lookups; each createToolbars call adds entries and
     * none are ever removed, so a type keeps the last detail stored for it.
     */
    private val areaDetailsTab = HashMap<String?, AreaDetailsBean.AreaDetail>()
    /**
     * Read by populateFragments rather than passed to it, so the observer must set it before
     * making that call.
     */
    private var withTabs = false
    private var areaDetailsBean : AreaDetailsBean? = null
    /**
     * Reset to false in onCreateView; guards callApiAndObserve so the fetch and observers are set
     * up once per view.
     */
    private var isViewSetUp = false

    /**
     * Both onViewCreated and performPostAnimationOperations call this; the isViewSetUp guard makes
     * whichever call comes second for a view a no-op. A missing CITY_ID argument means no fetch,
     * but the analytics event at the end still fires with a null id.
     */
    private fun callApiAndObserve() {
        if (isViewSetUp) return
        isViewSetUp = true
        // The fetch runs on the IO dispatcher in the fragment's lifecycleScope; its result reaches
        // the screen through the LiveData observed below.
        lifecycleScope.launch(Dispatchers.IO) {
            requireArguments().getString("CITY_ID")?.let {
                cityDetailsViewModel.getCitiesDetails(it)
            }
        }

        // A non-empty list builds tabs, while a null bean or an empty list falls back to the
        // single About section. In both cases nothing happens while the current city is null,
        // which the request order below normally prevents because area details are requested only
        // after a city has arrived.
        cityDetailsToolbarsViewModel.areaDetails.observe(viewLifecycleOwner) {
            if (it?.areaDetails.isNullOrEmpty().not()) {
                cityDetailsViewModel.currentCity.value?.let { city ->
                    this.cityDetails = city
                    withTabs = true
                    areaDetailsBean = it
                    populateFragments(
                        it,
                        city,
                    )
                }
            } else {
                cityDetailsViewModel.currentCity.value?.let { city ->
                    this.cityDetails = city
                    withTabs = false
                    areaDetailsBean = it
                    populateFragments(
                        null,
                        city,
                    )
                }
            }
        }

        // Every emitted city updates the title text, and the app bar listener in init decides
        // whether that title is visible.
        cityDetailsViewModel.currentCity.observe(viewLifecycleOwner) {
            binding.titleTV.text = it.title.orEmpty()
            // Area details are requested only once, after the first city arrives
            if (!isPopped) {
                isPopped = true
                requireArguments().getString("CITY_ID")?.let {
                    cityDetailsToolbarsViewModel.getAreaDetailsByCityId(it)
                }
            }
        }

        AnalyticsManager.trackFirebaseEvent(
            FirebaseAnalyticsEvents.EXPLORE_DESTINATION,
            analyticsScreens(AdobeAnalyticsScreens.CityDetailsTabAboutFragment.value),
            requireArguments().getString("CITY_ID")
        )
    }

    /**
     * Rebuilds the tab row from scratch. Old tabs and the container's views are removed first,
     * then one tab is added per area detail, tagged with its type, which createFragmentWithTab
     * switches on. A null entry still gets a tab with null text and tag but no map entry.
     * Duplicate types produce separate tabs that share the map entry of the last one.
     */
    private fun createToolbars(areaDetailsBean: AreaDetailsBean?) {

        binding.tabLayout.removeAllTabs()
        binding.tabContainer.removeAllViewsInLayout()

        areaDetailsBean?.let {

            if (!it.areaDetails.isNullOrEmpty()) {

                val areaDetails = it.areaDetails
                for (areaDetail in areaDetails) {
                    val tab: TabLayout.Tab = binding.tabLayout.newTab()
                        .setText(areaDetail?.title)
                        .setTag(areaDetail?.type)

                    binding.tabLayout.addTab(tab)
                    if (areaDetail != null) {
                        areaDetailsTab.put(areaDetail.type, areaDetail)
                    }
                }
                // On the first build the listener is attached only after the tabs are added, so
                // TabLayout's automatic selection of the first added tab goes unreported.
                // Selecting tab 0 again then arrives as onTabReselected, which loads that tab's
                // content.
                binding.tabLayout.addOnTabSelectedListener(this)
                if (binding.tabLayout.getTabAt(0) != null) {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                }

                try {
                    binding.tabLayout.visibility = View.VISIBLE
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Shows the shimmer placeholder and hides the scroll content while loading, and does the
     * reverse otherwise, starting or stopping the shimmer animation to match.
     */
    private fun handleLoading(isLoading : Boolean) {
        binding.shimmeringLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.scrollMain.visibility = if (isLoading) View.GONE else View.VISIBLE
        if (isLoading) binding.shimmeringLayout.startShimmer() else binding.shimmeringLayout.stopShimmer()
    }

    private fun init() {
        // Show the title and a grey back arrow when fully collapsed, hide it again when fully expanded
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, offset ->
            when (abs(offset) - appBarLayout.totalScrollRange) {
                0 -> {
                    binding.titleTV.visibility = View.VISIBLE
                    ImageViewCompat.setImageTintList(
                        binding.backArrowToolBar,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.solid_grey1
                            )
                        )
                    )
                }
                else -> {
                    when (offset) {
                        0 -> {
                            binding.titleTV.visibility = View.GONE
                            ImageViewCompat.setImageTintList(
                                binding.backArrowToolBar,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }

        // Delegates to the companion handler, which either finishes the host activity or signals
        // the main activity.
        binding.backArrowToolBar.setOnClickListener { onBackArrowClick(this, it) }

        cityDetailsViewModel.isLoading.observe(viewLifecycleOwner) {
            handleLoading(it)
        }

        // Each true value opens a new dialog. The answer it reports chooses between retrying the
        // network fetch and reading the stored city from the database; both run on the IO
        // dispatcher and both are skipped when CITY_ID is missing.
        cityDetailsViewModel.hasError().observe(viewLifecycleOwner) {
            if (it) {
                // Retry from the API, or load the city from the local database
                AlertManager.showErrorDialog(App.instance.activity, Throwable(), true) { hasInternet ->
                    if (hasInternet) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            requireArguments().getString("CITY_ID")?.let {
                                cityDetailsViewModel.getCitiesDetails(it)
                            }
                        }
                    } else {
                        lifecycleScope.launch(Dispatchers.IO){
                            requireArguments().getString("CITY_ID")?.let {
                                cityDetailsViewModel.getCitiesFromDB(it)
                            }
                        }
                    }
                }
            }
        }
        // Tells the host activity to hide its own header while this screen, which has its own
        // collapsing toolbar, is shown.
        mainActivityViewModel.header.postValue(
            HeaderStateModel(
                headerState = Enums.HeaderState.INVISIBLE
            )
        )
    }

    /**
     * Adds each widget's fragment into the tab container through GlobalFunctions.addFragment in
     * list order, passing its index and tag; an empty list adds nothing, which is the case
     * whenever tabs are used.
     */
    private fun populateDetailsWidgets(details: List<DetailsWidget>) {
        for (detail in details)
            GlobalFunctions.addFragment(
                requireActivity() as AppCompatActivity,
                detail.index,
                detail.fragment,
                detail.fragmentId,
                binding.tabContainer
            )
    }

    /**
     * Runs on each area-details emission. It records the city title on App, adds a fresh banner
     * into bannerFrame, then branches on the withTabs field rather than on areaDetailsBean. With
     * tabs, the toolbar gets a bottom margin of getPx(48) to clear the tab row, and content comes
     * from tab selection. Without tabs, the row is hidden, the margin is removed and the About
     * fragment is the only widget added.
     */
    private fun populateFragments(areaDetailsBean: AreaDetailsBean? = null, city: CityDetails) {
        val detailsWidgets = ArrayList<DetailsWidget>()
        App.instance.currentDestinationName = city.title.toString()

        bannerFragment = CityDetailsBannerFragment.newInstance(city)
        GlobalFunctions.addFragment(
            requireActivity() as AppCompatActivity,
            11,
            bannerFragment,
            "bannerFragment",
            binding.bannerFrame
        )

        if (withTabs) {
            createToolbars(areaDetailsBean)
            binding.toolbar.setMargin(0, 0, 0, getPx(48))

        } else {
            binding.tabLayout.visibility = View.GONE
            binding.toolbar.setMargin(0, 0, 0, 0)
            detailsWidgets.add(DetailsWidget(12,
                CityDetailsTabAboutFragment.newInstance(city), "CityDetailsTabAboutFragment"))
        }

        populateDetailsWidgets(detailsWidgets)
    }

    /**
     * Swaps the tab container's content through the activity's fragment manager, not the child
     * manager, and adds no back stack entry. commitAllowingStateLoss avoids an exception when this
     * runs after state is saved, and nothing happens while activity is null.
     */
    private fun replaceFragment(fragment: Fragment) {
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.tabContainer, fragment)
            ?.disallowAddToBackStack()?.commitAllowingStateLoss()
    }
    /**
     * Chooses a tab's content by its tag. For the typed tabs a link takes precedence and opens
     * that type's own link fragment; otherwise missing or empty data gives newInstance(null, null,
     * true), and non-empty data is passed through. For example, an events tab with no link and an
     * empty data list gets the (null, null, true) form. Unknown tags skip the link check entirely.
     */
    private fun createFragmentWithTab(tab: TabLayout.Tab?) {
        App.instance.setTab(tab?.tag.toString())
        when (tab?.tag) {
            "about" -> {
                // About reads the lateinit cityDetails, which the area-details observer sets
                // before any tab exists.
                if (requireArguments().getString("CITY_ID") != null) {
                    val cityDetailsTabAboutFragment: Fragment? = CityDetailsTabAboutFragment.newInstance(cityDetails)
                    replaceFragment(cityDetailsTabAboutFragment ?: return)
                }
            }

            "restaurants", "deals" -> {
                val areaDetail = areaDetailsTab[tab?.tag]
                val cityDetailsDataFragment: Fragment
                cityDetailsDataFragment = if (areaDetail?.link != null) {
                    CityDetailsTabDealsFragment.newInstance(areaDetail.link)
                } else if (areaDetail?.data.isNullOrEmpty()) {
                    CityDetailsDataFragment.newInstance(null, null, true)
                } else {
                    CityDetailsDataFragment.newInstance(data = areaDetail?.data)
                }
                replaceFragment(cityDetailsDataFragment)
                AnalyticsManager.trackFirebaseEvent(
                    FirebaseAnalyticsEvents.SHOPPING,
                    analyticsScreens(AdobeAnalyticsScreens.CityDetailsDataFragment.value)
                )
                AnalyticsManager.trackFirebaseEvent(
                    FirebaseAnalyticsEvents.RESTAURANTS_CAFE,
                    analyticsScreens(AdobeAnalyticsScreens.CityDetailsDataFragment.value)
                )
            }
            "accommodations" -> {
                val areaDetail = areaDetailsTab[tab?.tag]
                val cityDetailsDataFragment: Fragment
                cityDetailsDataFragment = if (areaDetail?.link != null) {
                    CityDetailsTabHotelsFragment.newInstance(areaDetail.link)
                } else if (areaDetail?.data.isNullOrEmpty()) {
                    CityDetailsDataFragment.newInstance(null, null, true)
                } else {
                    CityDetailsDataFragment.newInstance(data = areaDetail?.data)
                }
                replaceFragment(cityDetailsDataFragment)
                AnalyticsManager.trackFirebaseEvent(
                    FirebaseAnalyticsEvents.ACCOMMONDATIONS,
                    analyticsScreens(AdobeAnalyticsScreens.CityDetailsDataFragment.value)
                )
            }
            "packages" -> {
                val areaDetail = areaDetailsTab[tab?.tag]
                val cityDetailsDataFragment: Fragment
                cityDetailsDataFragment = if (areaDetail?.link != null) {
                    CityDetailsTabExperiencesFragment.newInstance(areaDetail.link)
                } else if (areaDetail?.data.isNullOrEmpty()) {
                    CityDetailsDataFragment.newInstance(null, null, true)
                } else {
                    CityDetailsDataFragment.newInstance(data = areaDetail?.data)
                }
                replaceFragment(cityDetailsDataFragment)
            }
            "top-attractions" -> {
                val areaDetail = areaDetailsTab[tab?.tag]
                val cityDetailsDataFragment: Fragment
                cityDetailsDataFragment = if (areaDetail?.link != null) {
                    CityDetailsTabAttractionsFragment.newInstance(areaDetail.link)
                } else if (areaDetail?.data.isNullOrEmpty()) {
                    CityDetailsDataFragment.newInstance(null, null, true)
                } else {
                    CityDetailsDataFragment.newInstance(data = areaDetail?.data)
                }
                replaceFragment(cityDetailsDataFragment)
                AnalyticsManager.trackFirebaseEvent(
                    FirebaseAnalyticsEvents.TOP_ATTRACTION,
                    analyticsScreens(AdobeAnalyticsScreens.CityDetailsDataFragment.value)
                )
            }
            "events" -> {
                val areaDetail = areaDetailsTab[tab?.tag]
                val cityDetailsDataFragment: Fragment
                cityDetailsDataFragment = if (areaDetail?.link != null) {
                    CityDetailsTabEventsFragment.newInstance(areaDetail.link)
                } else if (areaDetail?.data.isNullOrEmpty()) {
                    CityDetailsDataFragment.newInstance(null, null, true)
                } else {
                    CityDetailsDataFragment.newInstance(data = areaDetail?.data)
                }
                replaceFragment(cityDetailsDataFragment)
            }
            else -> {
                val areaDetail = areaDetailsTab[tab?.tag]
                val cityDetailsDataFragment: Fragment = if (areaDetail?.data.isNullOrEmpty()) {
                    CityDetailsDataFragment.newInstance(null, null, true)
                } else {
                    CityDetailsDataFragment.newInstance(data = areaDetail?.data)
                }
                replaceFragment(cityDetailsDataFragment)
            }
        }
    }

    /**
     * Builds the Adobe Target payload for this screen. A null id or name becomes an empty string,
     * and login status is read from preferences at call time. Products is the converter's result
     * for the city with a leading semicolon, and environment evaluates to TourGuide-PROD.
     */
    private fun sendTargetAnalytics(cityId: String?, cityName: String?) {
        val data = HashMap<String, String?>()
        data[AdobeTargetKeys.cardID.value] = cityId ?: ""
        data[AdobeTargetKeys.cardName.value] = cityName ?: ""
        data[AdobeTargetKeys.recommendationSections.value] =
            AnalyticsEvents.EXPLOREDESTINATIONSDESTINATIONS.value
        data[AdobeTargetKeys.cardType.value] = AnalyticsEvents.DISCOVER_SEENDO.value
        data[AdobeTargetKeys.loginStatus.value] =
            if (App.preferenceManager.isLoggedIn()) "logged-in" else "guest"
        data[AdobeTargetKeys.events.value] = "event103"
        data[AdobeTargetKeys.products.value] = ";" + TargetConverters.getCitiesforInterest(cityId)
        data[AdobeTargetKeys.environment.value] =
            "TourGuide-" + "prod".uppercase(Locale.ROOT)
        AnalyticsManager.trackScreen(
            analyticsScreens("CityDetailsFragment"), data
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resetting isViewSetUp here lets a recreated view register its observers again against
        // the new viewLifecycleOwner.
        _binding = FragmentCityDetailsBinding.inflate(inflater, container, false)
        isViewSetUp = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone; the view-bound observers stop with
        // viewLifecycleOwner, so none of them reads the null binding.
        _binding = null
    }

    /**
     * Also reached when createToolbars reselects the first tab on a fresh build, so it loads
     * content the same way selection does; unlike onTabSelected, it passes true to update the
     * selected tab view while scrolling.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        createFragmentWithTab(tab)
        binding.tabLayout.setScrollPosition(tab.position, 0f, true)
        if (bannerFragment.isVisible.not()) bannerFragment.view?.visibility = View.GONE
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        createFragmentWithTab(tab)
        binding.tabLayout.setScrollPosition(tab.position, 0f, false)
        // Hides the banner's view whenever the banner fragment does not report itself visible.
        if (bannerFragment.isVisible.not()) bannerFragment.view?.visibility = View.GONE
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before callApiAndObserve so the loading and error observers exist before the
        // first fetch starts; the analytics name falls back from NAME to FRAGMENT_TITLE.
        init()
        val cityName = requireArguments().getString("NAME") ?: requireArguments().getString("FRAGMENT_TITLE")
        sendTargetAnalytics(requireArguments().getString("CITY_ID"), cityName)
        requireArguments().getBoolean("FROM_ACTIVITY", false)
        callApiAndObserve()
    }

    override fun performPostAnimationOperations() {
        // Second entry point into the same setup; the isViewSetUp guard keeps it from repeating
        // what onViewCreated already did for this view.
        callApiAndObserve()
    }

    companion object {
        /** The toolbar's back arrow (also ViewHolderClickListener). */
        @JvmStatic
        fun onBackArrowClick(fragment: CityDetailsFragment, view: View?) {
            // Inside CityDetailsActivity the whole activity closes; otherwise popped = true is
            // posted to the activity-scoped view model for the host to act on.
            if (fragment.requireActivity() is CityDetailsActivity) {
                fragment.requireActivity().finish()
            }else {
                fragment.mainActivityViewModel.popped.postValue(true)
            }
        }
    }
}
