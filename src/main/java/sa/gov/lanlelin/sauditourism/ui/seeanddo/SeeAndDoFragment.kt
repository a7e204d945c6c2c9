/*
 * Builds the See and Do screen from a list of sections fetched through the view model. Each
 * section is sorted by its order, matched by its key to a child fragment and added to a vertical
 * container. viewCreated binds the views and registers the observer before the first request. On
 * SUCCESS the observer stores the sections and rebuilds the container; on ERROR it shows a dialog
 * that either retries or reloads from the database. A shimmer placeholder covers a first load and
 * the swipe spinner covers later ones; onResume sets the header and handles scroll-to-top
 * requests.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.model.HomeWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.repository.entity.SeeDoSection
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.RoadTripsFragment
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.AttractionTypesFragment
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.DiscoverDestinationsSeeAndDoFragment
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.MapCardFragment
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.TopAttractionsFragment
import sa.gov.lanlelin.sauditourism.ui.seeanddo.viewmodel.SeeAndDoViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.ShimmerManager
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.PersistentViewFragment

/**
 * The annotation argument makes the generated Hilt_SeeAndDoFragment base extend
 * PersistentViewFragment, which declares the overridden getLayoutId and viewCreated.
 */
@AndroidEntryPoint(PersistentViewFragment::class)
class SeeAndDoFragment : Hilt_SeeAndDoFragment(), SwipeRefreshLayout.OnRefreshListener {
    // region variables
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        // Obtained through the host activity on first access, so it must not be read before the
        // fragment is attached.
        requireActivity().obtainViewModel(MainActivityViewModel::class.java, this.defaultViewModelProviderFactory)
    }

    /**
     * Holds the section list across rebuilds; this fragment reads and rewrites it in addFragments.
     */
    internal val seeAndDoViewModel: SeeAndDoViewModel by lazy {
        requireActivity().obtainViewModel(SeeAndDoViewModel::class.java, this.defaultViewModelProviderFactory)
    }
    /**
     * The views below are assigned in viewCreated and throw if touched before it runs.
     */
    private lateinit var seeAndDoContainer: LinearLayout
    private lateinit var shimmeringLayout: ShimmerFrameLayout
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var scrollMain: NestedScrollView
    override fun getLayoutId(): Int = R.layout.fragment_see_and_do
    /**
     * Set only when the first section has a non-empty value and never cleared, so a later response
     * without it keeps the old value.
     */
    private var attractionTypes: String? = null

    // endregion
    private fun addFragments() {
        // get attraction type
        if (seeAndDoViewModel.getSections().isNotEmpty() && !seeAndDoViewModel.getSections()[0].attractionTypes.isNullOrEmpty()) {
            // Read from index 0 before the sort below, so it comes from the first section as
            // delivered, not the lowest order.
            attractionTypes = seeAndDoViewModel.getSections()[0].attractionTypes!!
        }
        val listHomeWidget = mutableListOf<HomeWidget>()
        // Sorting first makes widgets appear by order; for example orders 3, 1, 2 become 1, 2, 3.
        seeAndDoViewModel.setSections(ArrayList(seeAndDoViewModel.getSections().sortedBy { it.order }))
        seeAndDoViewModel.getSections().forEach { section ->
            findFragmentsByKey(section)?.let { fragment ->
                if (!fragment.isInLayout) {
                    // The section order is passed both as a number and as its string form,
                    // together with its enabled flag.
                    listHomeWidget.add(HomeWidget(section.order,
                            fragment, section.order.toString(), section.enabled))
                }
            }
        }
        // clear container then add
        seeAndDoContainer.removeAllViews()
        // Clearing first keeps a refresh from stacking a second copy of every widget.
        dynamicHomeWidgets(listHomeWidget)
    }

    /**
     * Only widgets whose isVisible is true are added, each at its index and under its fragmentId,
     * into seeAndDoContainer.
     */
    private fun dynamicHomeWidgets(listHomeWidget: List<HomeWidget>) {
        listHomeWidget.forEach {
            if (it.isVisible) {
                GlobalFunctions.addFragment(requireActivity() as AppCompatActivity, it.index, it.fragment, it.fragmentId, seeAndDoContainer)
            }
        }
    }

    /**
     * Unknown keys, and ATTRACTIONSTYPES without attractionTypes, return null, so addFragments
     * skips those sections.
     */
    private fun findFragmentsByKey(section: SeeDoSection): Fragment? {
        return when (section.sectionKey) {
            "ATTRACTIONS" -> TopAttractionsFragment.newInstance(
                    section.apiUrl
                            ?: "/app/locations./content/sauditourism/app1/en?type=top,highlight", section.sectionTitle
                    ?: "", attractionTypes)
            "ATTRACTIONSTYPES" -> if (!attractionTypes.isNullOrEmpty()) {
                // attractionTypes comes from addFragments, which sets it before this mapping runs.
                AttractionTypesFragment.newInstance(section.sectionTitle ?: "",
                        attractionTypes!!)
            } else null
            "MAP" -> MapCardFragment.newInstance(false)
            "DESTINATIONS" -> DiscoverDestinationsSeeAndDoFragment.newInstance(Section(AppFeatures.DESTINATIONS_FEAT.type, section.sectionTitle,
                    apiUrl = section.apiUrl))
            "ROADTRIPS" -> {

                // isDBOnly is passed as true for road trips, unlike the other section fragments.
                RoadTripsFragment.newInstance(section = Section(AppFeatures.ROAD_TRIPS_FEAT.type, section.sectionTitle,
                        apiUrl = section.apiUrl), isDBOnly = true)
            }
            else -> null
        }
    }

    /**
     * Results arrive only through the observer set in observeOnSeeDo, so that must already be
     * registered.
     */
    internal fun getSeeDoPageOrder() {
        if (seeAndDoViewModel.isDataExists()) {
            // With data already shown, only the spinner appears and the current widgets stay
            // visible.
            swipeLayout.isRefreshing = true
        } else {
            // Without data, the shimmer placeholder replaces the hidden scroll view.
            startRefreshing()
        }
        seeAndDoViewModel.getSeeDoPageList()
    }

    private fun observeOnSeeDo() {
        // drop earlier observers so refreshing does not stack them
        seeAndDoViewModel.getSeeDoPageSectionList().removeObservers(viewLifecycleOwner)
        seeAndDoViewModel.getSeeDoPageSectionList().observe(viewLifecycleOwner) {
            // An empty SUCCESS result only stops refreshing, leaving the widgets already built in
            // place.
            when (it!!.status) {
                ApiResult.Status.SUCCESS -> {
                    val data = it.data
                    stopRefreshing()
                    if (!data.isNullOrEmpty()) {
                        seeAndDoViewModel.setSections(data as ArrayList<SeeDoSection>)
                        addFragments()
                    }
                }
                ApiResult.Status.ERROR -> {
                    // The message is kept on the application object before the dialog is shown.
                    App.getInstance().currentErrorMessage = it.error?.message.toString()
                    stopRefreshing()
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The callback's flag picks the path: true requests the page again, false
                        // reloads the sections from the database.
                        AlertManager.showErrorDialog(App.getInstance().activity, it.error
                                ?: Throwable(), seeAndDoViewModel.isDataExists()) { isNetworkError ->
                            if (isNetworkError) {
                                //refresh
                                getSeeDoPageOrder()
                            } else {
                                // bind from data base
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // The database result is expected to reach the same observer
                                    // and rebuild the widgets.
                                    seeAndDoViewModel.getSeeDoPageListFromDB()
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    // region Refreshing
    private fun startRefreshing() {
        // Reached from code launched on Dispatchers.IO, so view changes are posted to the UI
        // thread.
        requireActivity().runOnUiThread {
            ShimmerManager.start()
            shimmeringLayout.visibility = View.VISIBLE
            scrollMain.visibility = View.GONE
        }
    }

    private fun stopRefreshing() {
        // Resets both loading indicators, whichever one getSeeDoPageOrder started.
        requireActivity().runOnUiThread {
            swipeLayout.isRefreshing = false
            shimmeringLayout.stopShimmer()
            shimmeringLayout.visibility = View.GONE
            scrollMain.visibility = View.VISIBLE
        }
    }

    /**
     * The pull spinner is cleared at once, so this refresh runs without any loading indicator.
     */
    override fun onRefresh() {
        swipeLayout.isRefreshing = false
        observeOnSeeDo()
        seeAndDoViewModel.getSeeDoPageList()
    }
    // endregion

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Posting the header text and TAB state through the shared view model lets the
            // activity update its header.
            mainActivityViewModel.mutableHeader.postValue(HeaderStateModel(LanguageManager.getLanguageKey("SEE_AND_DO"), headerState = Enums.HeaderState.TAB))
        }
        mainActivityViewModel.run {
            // A true value scrolls to the top, then is reset to false so that a later true is
            // delivered again.
            scrollUp.observe(viewLifecycleOwner) {
                if (it) {
                    requireActivity().runOnUiThread {
                        scrollMain.smoothScrollTo(0, 0)
                    }
                    mainActivityViewModel.mutableScrollUp.postValue(false)
                }
            }

        }
    }

    /**
     * Views are bound before observeOnSeeDo, whose callbacks use them.
     */
    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        swipeLayout = view.findViewById(R.id.swipeLayout)
        scrollMain = view.findViewById(R.id.scrollMain)
        seeAndDoContainer = view.findViewById(R.id.seeAndDoContainer)
        shimmeringLayout = view.findViewById(R.id.shimmeringLayout)
        swipeLayout.setOnRefreshListener(this)
        // White is used for the spinner arrow.
        swipeLayout.setColorSchemeColors(resources.getColor(R.color.white, null))
        observeOnSeeDo()
        // A request is made only when the view model holds no sections yet.
        if (seeAndDoViewModel.getSections().isEmpty()) {
            getSeeDoPageOrder()
        }
    }
}
