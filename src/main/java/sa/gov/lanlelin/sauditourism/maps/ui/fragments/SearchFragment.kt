/*
 * Shows a map search screen where one recycler view lists either events, experience packages or
 * the points of interest of one category, with one tab per category passed in. newInstance packs
 * the four lists into the arguments, and onViewCreated unpacks them before init builds the
 * adapters and tabs and starts observing the view model's search text. Choosing a tab fills the
 * list according to the category's poiType and then reposts the current search text. The observer
 * then either restores the full list when the text is empty or passes the text to the current
 * adapter's filter. hideResults and showResults only switch between the empty layout and the list.
 */
package sa.gov.lanlelin.sauditourism.maps.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.databinding.FragmentSearchBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.maps.adapters.CategoryPOIsAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.EventsAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.PackagesSearchAdapter
import sa.gov.lanlelin.sauditourism.maps.models.Category
import sa.gov.lanlelin.sauditourism.maps.models.EventBean
import sa.gov.lanlelin.sauditourism.maps.models.POIModel
import sa.gov.lanlelin.sauditourism.maps.models.PackageModel
import sa.gov.lanlelin.sauditourism.maps.utils.MapSearchViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class SearchFragment : Fragment(), TabLayout.OnTabSelectedListener {

    /**
     * Filled from the "categories" argument in init and reordered there; tab positions index into
     * this list.
     */
    private lateinit var categoriesList: ArrayList<Category>
    /**
     * This list and the two below are read from the arguments in onViewCreated and passed whole to
     * the adapters.
     */
    private lateinit var pois: ArrayList<POIModel>
    private lateinit var events: ArrayList<EventBean>
    private lateinit var experiences: ArrayList<PackageModel>
    private lateinit var binding: FragmentSearchBinding
    /**
     * Lazy, so the host activity is only requested once init first builds the adapters. The same
     * view model instance is handed to all three adapters.
     */
    private val searchViewModel by lazy {
        requireActivity().obtainViewModel(MapSearchViewModel::class.java, defaultViewModelProviderFactory)
    }
    private lateinit var eventsSearchAdapter: EventsAdapter
    private lateinit var poIsAdapter: CategoryPOIsAdapter
    private lateinit var packagesSearchAdapter: PackagesSearchAdapter


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getter is used; older versions use the untyped overload.
        val eventsList = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelableArrayList("events", EventBean::class.java)
        } else {
            requireArguments().getParcelableArrayList<EventBean>("events")
        }
        // The argument must be present, as newInstance always puts it; otherwise this throws.
        events = eventsList!!
        val poisList = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelableArrayList("pois", POIModel::class.java)
        } else {
            requireArguments().getParcelableArrayList<POIModel>("pois")
        }
        pois = poisList!!
        val packagesList = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelableArrayList("experiences", PackageModel::class.java)
        } else {
            requireArguments().getParcelableArrayList<PackageModel>("experiences")
        }
        experiences = packagesList!!

        init()

        AnalyticsManager.trackFirebaseEvent(
                Enums.FirebaseAnalyticsEvents.ADVANCE_SEARCH,
                Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.MapActivity.value),
        )
    }


    private fun init() {
        binding.eventsSearchRecyclerView.visibility = View.GONE
        binding.emptyLayout.emptyTitle.translate("EVENTS_FILTERS_NO_FOUND_TITLE")
        binding.emptyLayout.emptyDescription.translate("MAP_SEARCH_BODY")

        eventsSearchAdapter = EventsAdapter(true, searchViewModel)
        poIsAdapter = CategoryPOIsAdapter(true, searchViewModel)
        packagesSearchAdapter = PackagesSearchAdapter(true, searchViewModel)

        // newInstance stores categories with putSerializable, not as a parcelable list, so they
        // are read back the same way.
        val bundle = requireArguments()
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("categories", ArrayList::class.java)
        } else {
            bundle.getSerializable("categories") as? ArrayList<*>
        }
        @Suppress("UNCHECKED_CAST")
        (serializable as ArrayList<Category>?)?.let {
            categoriesList = it
        }

        // Event categories (poiType 1) are shown first
        categoriesList = (categoriesList).sortedByDescending {
            // Booleans sort true above false and the sort is stable, so poiTypes [3, 1, 2] become
            // [1, 3, 2].
            it.poiType == 1
        }.toCollection(ArrayList())

        categoriesList.forEach {
            // Tabs are added in list order, so a tab's position matches its index in
            // categoriesList.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name).apply {
                tag = it.name
            })
        }
        binding.tabLayout.addOnTabSelectedListener(this)
        // TabLayout already selects the first tab when it is added, before the listener exists, so
        // this call reaches onTabReselected, which fills the list for the first category.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))

        binding.eventsSearchRecyclerView.vertical()
        // Any change of scroll state closes the soft keyboard.
        binding.eventsSearchRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                GlobalFunctions.closeSoftKeyboard(binding.eventsSearchRecyclerView)
            }
        })
        observeOnText()
    }

    /**
     * Every emission is also logged as an ADVANCE_SEARCH_APPLY event, including the reposts made
     * on tab changes.
     */
    private fun observeOnText() {
        // The observer is tied to this fragment's view lifecycle.
        searchViewModel.searchTextChange.observe(viewLifecycleOwner) {
            // Empty or null text refills the list for the adapter currently attached, which undoes
            // any earlier filter.
            if (it.isNullOrEmpty()) {
                binding.emptyLayout.root.visibility = View.GONE
                binding.eventsSearchRecyclerView.visibility = View.VISIBLE
                // If no adapter is attached yet, no branch matches and only the analytics event is
                // sent.
                when (binding.eventsSearchRecyclerView.adapter) {
                    is EventsAdapter -> {
                        populateEvents()
                    }
                    is PackagesSearchAdapter -> {
                        populatePackages()
                    }
                    is CategoryPOIsAdapter -> {
                        // The selected tab position picks the category, because tabs and
                        // categoriesList share one order.
                        categoriesList[(binding.tabLayout.selectedTabPosition)].id?.let { id ->
                            populateCategories(id)
                        }
                    }
                }
            } else {

                // Non-empty text is handed to the filter of whichever adapter is attached, so the
                // filter always applies to the tab shown.
                when (binding.eventsSearchRecyclerView.adapter) {
                    is EventsAdapter -> {
                        eventsSearchAdapter.filter.filter(it)
                    }
                    is CategoryPOIsAdapter -> {
                        poIsAdapter.filter.filter(it)
                    }
                    is PackagesSearchAdapter -> {
                        packagesSearchAdapter.filter.filter(it)
                    }
                }

            }

            AnalyticsManager.trackFirebaseEvent(
                    Enums.FirebaseAnalyticsEvents.ADVANCE_SEARCH_APPLY,
                    Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.MapActivity.value),
            )
        }
    }


    /**
     * Keeps only the POIs whose category id equals categoryId. A POI with a null category never
     * matches, so a category with no matching POIs gives the adapter an empty list.
     */
    private fun populateCategories(categoryId: String) {
        binding.emptyLayout.root.visibility = View.GONE
        binding.eventsSearchRecyclerView.visibility = View.VISIBLE
        // The adapter is detached before the filtered list is built and attached again afterwards.
        // The same step appears in populateEvents and populatePackages.
        binding.eventsSearchRecyclerView.adapter = null
        val filteredList = mutableListOf<POIModel>()
        pois.forEach {
            if (categoryId == it.category?.id) {
                filteredList.add(it)
            }
        }
        binding.eventsSearchRecyclerView.adapter = poIsAdapter
        // A new ArrayList copy of the matches is passed to the adapter.
        poIsAdapter.addData(ArrayList(filteredList))
    }

    private fun populateEvents() {
        binding.emptyLayout.root.visibility = View.GONE
        binding.eventsSearchRecyclerView.visibility = View.VISIBLE
        binding.eventsSearchRecyclerView.adapter = null
        binding.eventsSearchRecyclerView.adapter = eventsSearchAdapter
        eventsSearchAdapter.addData(events)
    }

    private fun populatePackages() {
        binding.emptyLayout.root.visibility = View.GONE
        binding.eventsSearchRecyclerView.visibility = View.VISIBLE
        binding.eventsSearchRecyclerView.adapter = null
        binding.eventsSearchRecyclerView.adapter = packagesSearchAdapter
        packagesSearchAdapter.addData(experiences)
    }

    /**
     * Either method may be called before onCreateView has set binding, so the guard turns such
     * calls into no-ops.
     */
    fun hideResults() {
        if (::binding.isInitialized) {
            binding.emptyLayout.root.visibility = View.VISIBLE
            binding.eventsSearchRecyclerView.visibility = View.GONE
        }
    }

    fun showResults() {
        if (::binding.isInitialized) {
            binding.emptyLayout.root.visibility = View.GONE
            binding.eventsSearchRecyclerView.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The keys used here must match the ones read in onViewCreated and init.
         */
        fun newInstance(
                events: ArrayList<EventBean>, poisList: ArrayList<POIModel>,
                experiences: ArrayList<PackageModel>,
                categoriesList: ArrayList<Category>,
        ): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList("events", events)
                putSerializable("categories", categoriesList)
                putParcelableArrayList("pois", poisList)
                putParcelableArrayList("experiences", experiences)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resets searchCount to 1, fills the list for the tab's poiType, and then reposts the current
     * text so the observer runs again.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // postValue delivers later on the main thread, after this method returns.
            searchViewModel.searchCount.postValue(1)

            when (categoriesList[tab.position].poiType) {
                1 -> {
                    populateEvents()
                }
                2 -> {
                    populatePackages()
                }
                else -> {
                    categoriesList[tab.position].id?.let {
                        populateCategories(it)
                    }
                }
            }

            // The same value is posted again on purpose. Because populate has already attached the
            // new adapter, the observer applies the existing text to that adapter or refills it
            // when the text is empty.
            searchViewModel.searchTextChange.postValue(searchViewModel.searchTextChange.value)

        }

    }

    /**
     * Nothing is kept per tab, so leaving a tab needs no cleanup.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Repeats the selection logic, so tapping the current tab or the first-tab selection made in
     * init reloads the list.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab != null) {


            searchViewModel.searchCount.postValue(1)

            // poiType 1 shows events, 2 shows packages; any other type lists POIs
            // matching the category id.
            when (categoriesList[tab.position].poiType) {
                1 -> {
                    populateEvents()
                }
                2 -> {
                    populatePackages()
                }
                else -> {
                    categoriesList[tab.position].id?.let {
                        populateCategories(it)
                    }
                }
            }

            searchViewModel.searchTextChange.postValue(searchViewModel.searchTextChange.value)

        }
    }
}
