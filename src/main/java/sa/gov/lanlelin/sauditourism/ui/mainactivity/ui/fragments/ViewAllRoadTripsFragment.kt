/*
 * Shows a paged two-column grid of road trips loaded from the URL passed in the arguments, plus a
 * horizontal "you might like" strip filled from the local database, and lets the user narrow the
 * grid through a filter bottom sheet. Data arrives through LiveData on three view models:
 * RoadTripsFragmentViewModel supplies results, page flags, counts and filter definitions,
 * FiltersViewModel holds the current selection, and MainActivityViewModel receives the header
 * state. init must run first in onViewCreated because it creates the dialog and adapters that
 * later handlers use. Applying filters shows a chip strip of the selections, collapses the header
 * and reloads from offset zero. Removing the last chip or clearing everything brings back the
 * expanded header.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.DynamicFiltersAdapter
import sa.gov.lanlelin.sauditourism.adapters.RoadTripsAdapter
import sa.gov.lanlelin.sauditourism.adapters.SelectedFilterAdapter
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.databinding.FragmentViewAllRoadTripsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.DynamicFilterModel
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.model.RoadTripsRequestBody
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.RoadTripsFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.FiltersViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.FilterDividerItemDecoration
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import androidx.fragment.app.Fragment

/**
 * Injected through Hilt; its three view models are obtained through obtainViewModel with
 * requireActivity() and the default factory.
 */
@AndroidEntryPoint(Fragment::class)
class ViewAllRoadTripsFragment : Hilt_ViewAllRoadTripsFragment() {
    private var _binding: FragmentViewAllRoadTripsBinding? = null
    /**
     * Set in onCreateView; reading binding before then throws, because _binding is
     * force-unwrapped.
     */
    internal val binding get() = _binding!!
    /**
     * Header title, read from the FRAGMENT_TITLE argument, falling back to the translated
     * ROAD_TRIPS key.
     */
    internal var title: String = ""
    /**
     * Grid adapter, created inside a Main-dispatched coroutine in init, so code that can run
     * earlier checks isInitialized before using it.
     */
    internal lateinit var roadTripsAdapter: RoadTripsAdapter
    /**
     * Strip adapter whose item width is the screen width divided by 2.3, truncated; for example,
     * 1080 px gives 469 px.
     */
    internal lateinit var mightLikeAdapter: RoadTripsAdapter
    /**
     * Lazy, so the first access must come while the fragment is attached, because
     * requireActivity() throws otherwise.
     */
    internal val roadTripsFragmentViewModel: RoadTripsFragmentViewModel by lazy {
        obtainViewModel(requireActivity(),
            RoadTripsFragmentViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }
    internal val filtersViewModel: FiltersViewModel by lazy {
        obtainViewModel(requireActivity(), FiltersViewModel::class.java, defaultViewModelProviderFactory)
    }
    internal val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    /**
     * Filter sheet, created once per view in init and reused on every opening; setContentView
     * replaces its content each time.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * Filter definitions from the last successful filter request; the sheet refuses to open until
     * this has been set.
     */
    lateinit var filtersAll: FiltersBean
    /**
     * Chip adapter for applied filters, created in doFilter; the reset handler checks
     * isInitialized before using it.
     */
    lateinit var selectedFilterAdapter: SelectedFilterAdapter

    /**
     * Registered under the Roadtrips name in init and removed in onDestroyView; each broadcast
     * redraws both lists from their current data.
     */
    private var updateAllRoadTripFavoritesHandler: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            app.logging.Logger.forest.d("HOLAAAAAAAAA")
            roadTripsAdapter.notifyDataSetChanged()
            mightLikeAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(apiUrl: String): ViewAllRoadTripsFragment {
            val fragment = ViewAllRoadTripsFragment()
            val args = Bundle().apply {
                // An empty URL is left out of the arguments, so reads of API_URL return null and
                // load-more and the unfiltered reload skip their request.
                if (apiUrl.isNotEmpty())
                    putString("API_URL", apiUrl)
            }
            fragment.arguments = args
            return fragment
        }

        /** The load-more button (also ClickSectionListener, default action). */
        @JvmStatic
        fun onLoadMoreClick(fragment: ViewAllRoadTripsFragment, view: View?) {
            // Hidden before the request; the loadMore observer in init shows it again when the
            // view model reports another page.
            fragment.binding.loadMoreButton.isInvisible = true
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                // Pages hold ten items: offset 0 loads items 0 to 9, the first tap asks for 10 to
                // 19 and the next for 20 to 29.
                fragment.offset += 10
                val url = fragment.requireArguments().getString("API_URL") ?: return@launch
                // Paging keeps the current filter state, so a filtered list pages through filtered
                // results only.
                if (fragment.filtersViewModel.viewAllFilters.selectedFilterList.isNotEmpty())
                    fragment.roadTripsFragmentViewModel.getFilteredRoadTrips(url, fragment.offset, 10, fragment.getFiltersBody())
                else
                    fragment.roadTripsFragmentViewModel.getAllRoadTrips(url, fragment.offset, 10, false)
            }
        }

        /** The filter sheet's close icon (also ClickTabListener, default action). */
        @JvmStatic
        fun onClearFiltersClick(fragment: ViewAllRoadTripsFragment, view: View?) {
            // The sheet's checkbox flags live in filtersAll, separate from the view model's
            // selection list, so both have to be cleared.
            fragment.filtersViewModel.clearViewAllFilters()
            fragment.removeFilterSelection()
            fragment.dialog.dismiss()
        }

        /**
         * The sheet's clear-all (also ClickActionsListener, default action): clears every
         * selection, hides the chip strip and restores the expanded header.
         */
        @JvmStatic
        fun onResetFilterSheetClick(fragment: ViewAllRoadTripsFragment, view: View?) {
            // Unlike the close icon, this also hides the chip strip and returns the header to its
            // expanded form, since no filter stays applied.
            fragment.binding.horizontalFilterRV.visibility = View.GONE
            fragment.filtersViewModel.clearViewAllFilters()
            fragment.binding.horizontalFilterRV.removeAllViews()
            fragment.removeFilterSelection()
            fragment.expandHeader()
            // The chip adapter exists only after filters have been applied at least once.
            if (fragment::selectedFilterAdapter.isInitialized)
                fragment.selectedFilterAdapter.notifyDataSetChanged()
            fragment.dialog.dismiss()
        }

        /** The sheet's apply button (also ClickRouteListener, default action). */
        @JvmStatic
        fun onApplyFiltersClick(fragment: ViewAllRoadTripsFragment, view: View?) {
            // Builds the chip strip from the current selection and requests page one of the
            // filtered results.
            fragment.doFilter()
            fragment.dialog.dismiss()
        }
    }

    /**
     * Start index of the last requested page; every new filtered or unfiltered load resets it to
     * 0.
     */
    var offset = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentViewAllRoadTripsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The selection is cleared only when the fragment itself is destroyed, so it survives view
        // recreation while on the back stack.
        filtersViewModel.clearViewAllFilters()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addObserver call in init, which runs once per created view.
        NotificationCenter.removeObserver(requireContext(), updateAllRoadTripFavoritesHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first: it creates dialog and sets the subtitle that expandHeader reads
        // into the header model.
        init()
        expandHeader()
        handlerFilterClick()
        handlerFilterClickFromActivity()
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.viewAllRoadtrips)
    }

    fun init() {
        NotificationCenter.addObserver(
            requireContext(),
            "Roadtrips",
            updateAllRoadTripFavoritesHandler
        )
        dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        GlobalFunctions.addUIPadding(binding.mainLayout)
        // lifecycleScope dispatches on Main.immediate, so on the main thread this block finishes
        // before the next line reads title.
        lifecycleScope.launch {
            title = requireArguments().getString(
                "FRAGMENT_TITLE",
                LanguageManager.getLanguageKey("ROAD_TRIPS")
            )
        }
        binding.header.pageTitle.text = title
        // The subtitle reads LOADING until a count arrives through allRoadTripsSize.
        binding.header.pageSubtitle.translate("LOADING")
        binding.loadMoreButton.translate("LOAD_MORE")
        binding.header.introLayout.visibility = View.VISIBLE
        binding.mProgressBar.visibility = View.VISIBLE
        binding.emptyLayout.root.isGone = true
        binding.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
        binding.emptyLayout.emptyDescription.translate("EVENTS_FILTERS_NO_FOUND_BODY")
        // Dispatchers.Main is not immediate, so this block runs after init returns;
        // listenToUpdates and the loadMore observer below are registered before the adapters
        // exist.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.allRoadTripsRecyclerView.grid2Span()
            binding.mightLikeLayout.mightLikeLabel.translate("YOU_MIGHT_LIKE")
            roadTripsAdapter = RoadTripsAdapter(null, requireContext())
            binding.allRoadTripsRecyclerView.adapter = roadTripsAdapter
            binding.mightLikeLayout.mightLikeRV.horizontal()
            mightLikeAdapter = RoadTripsAdapter(
                (GlobalFunctions.getScreenWidth(requireActivity()) / 2.3).toInt(), requireContext()
            )
            binding.mightLikeLayout.mightLikeRV.adapter = mightLikeAdapter

            // The strip is filled from the database, independently of the grid's network load.
            setMightLikeData()
            // The nested launch is dispatched separately, so initRoadTripsCoroutine starts only
            // after this block has registered the result observer below.
            lifecycleScope.launch(Dispatchers.Main) {
                initRoadTripsCoroutine()
            }

            // Each result fills the list, pages on or shows the empty state.
            roadTripsFragmentViewModel.viewAllRoadTrip.observe(viewLifecycleOwner) {
                // A new handler bound to this fragment is built for every emission.
                RoadTripsResultHandler(this@ViewAllRoadTripsFragment).invoke(it)
            }
        }
        listenToUpdates()
        binding.loadMoreButton.setOnClickListener { onLoadMoreClick(this, it) }
        // The view model decides whether another page exists; otherwise the button is removed from
        // the layout, not just hidden.
        roadTripsFragmentViewModel.loadMore.observe(viewLifecycleOwner) {
            if (it) {
                binding.loadMoreButton.visibility = View.VISIBLE
            } else {
                binding.loadMoreButton.visibility = View.GONE
            }
        }

        // The count and its TRIP or TRIPS word become the subtitle, which updateHeader also posts
        // to the activity header.
        roadTripsFragmentViewModel.allRoadTripsSize.observe(viewLifecycleOwner) {
            activity?.runOnUiThread {
                lifecycleScope.launch {
                    updateHeader(it)
                }
            }
        }
    }

    private fun setMightLikeData() {
        binding.apply {
            roadTripsFragmentViewModel.listenToRoadTrips().observe(viewLifecycleOwner) {
                // A null list hides the whole strip; any non-null list shows it and redraws the
                // adapter.
                mightLikeLayout.root.isVisible = it != null
                mightLikeAdapter.notifyDataSetChanged()
            }
            lifecycleScope.launch(Dispatchers.IO) {
                // The read runs on IO; its results reach the observer above through
                // listenToRoadTrips.
                roadTripsFragmentViewModel.getRoadTripsFromDB()
            }
        }
    }

    private fun setPeekHeight(dialog: BottomSheetDialog) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Peek height is the full display height in pixels, taken from system resources rather
            // than this fragment's configuration; for example, 2340 on a 2340 px tall screen, so
            // the sheet opens at full height.
            dialog.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    private fun collapseHeader() {
        // hidden completely while filters are applied, otherwise only made invisible
        binding.header.introLayout.visibility =
            if (filtersViewModel.viewAllFilters.selectedFilterList.isNotEmpty()) View.GONE
            else View.INVISIBLE
        // hasAction is true only when filter definitions have loaded and contain at least one
        // filter.
        var hasFilters = false
        if (::filtersAll.isInitialized && filtersAll.filters.isNotEmpty())
            hasFilters = true
        // Posts only when the state changes, so repeated scroll events do not send identical
        // header values.
        if (mainActivityViewModel.header.value?.headerState != Enums.HeaderState.INNER_TITLE) {
            val header = HeaderStateModel(
                title,
                binding.header.pageSubtitle.text.toString(),
                hasAction = hasFilters,
                headerState = Enums.HeaderState.INNER_TITLE
            )
            mainActivityViewModel.header.postValue(header)
        }
        // isHeaderVisible is true in the collapsed state and false in the expanded one.
        roadTripsFragmentViewModel.isHeaderVisible.postValue(true)
    }

    /**
     * Mirrors collapseHeader: the intro is made visible, an INNER header is posted only if the
     * state is not already INNER, and isHeaderVisible becomes false.
     */
    private fun expandHeader() {
        binding.header.introLayout.visibility = View.VISIBLE
        if (mainActivityViewModel.header.value?.headerState != Enums.HeaderState.INNER) {
            val header = HeaderStateModel(
                title,
                binding.header.pageSubtitle.text.toString(),
                hasAction = if (::filtersAll.isInitialized)
                    filtersAll.filters.isNotEmpty()
                else false,
                headerState = Enums.HeaderState.INNER
            )
            mainActivityViewModel.header.postValue(header)
        }
        roadTripsFragmentViewModel.isHeaderVisible.postValue(false)
    }

    private fun openFilterBottomSheet() {
        // A tap before the filter definitions arrive does nothing.
        if (!::filtersAll.isInitialized)
            return
        val view = requireActivity().layoutInflater
            .inflate(R.layout.bottom_sheet_filters, null)
        val closeIcon = view.findViewById<ImageView>(R.id.close_icon)
        val footerLayout = view.findViewById<LinearLayout>(R.id.footerLayout)
        val filtersDynamicRV = view.findViewById<RecyclerView>(R.id.filtersDynamicRV)
        val continueButton = footerLayout.findViewById<CustomButtonView>(R.id.continueButton)
        val cancelButton = footerLayout.findViewById<CustomButtonView>(R.id.backButton)

        // check selected filters to show them properly
        filtersViewModel.viewAllFilters.selectedFilterList.forEach { selectedFilter ->
            for (i in 0 until filtersAll.filters.size) {
                // A filter with no options is a single toggle, so a matching key marks the filter
                // itself.
                if (selectedFilter.key == filtersAll.filters[i].key && (
                            filtersAll.filters[i].data.isNullOrEmpty()
                            )
                ) {
                    filtersAll.filters[i].isSelected = true
                    continue
                }
                // Filters with options may carry a combined key, and a selection matches the whole
                // key or its first or last comma part; for example, key from,to matches selections
                // keyed from or to. The option with the selection's id is then marked.
                if (selectedFilter.key == filtersAll.filters[i].key ||
                    selectedFilter.key == filtersAll.filters[i].key.split(",").first() ||
                    selectedFilter.key == filtersAll.filters[i].key.split(",").last()
                ) {
                    if (!filtersAll.filters[i].data.isNullOrEmpty()) {
                        for (j in 0 until filtersAll.filters[i].data.size) {
                            if (selectedFilter.id == filtersAll.filters[i].data[j].id) {
                                filtersAll.filters[i].data[j].isSelected = true
                            }
                        }

                    }
                }
            }
        }
        if (::filtersAll.isInitialized) {
            // Each opening creates a new adapter over the same filtersAll objects, so the flags
            // set above carry into the sheet.
            val adapter = DynamicFiltersAdapter(requireContext(), filtersAll.filters, filtersViewModel)
            filtersDynamicRV.vertical()
            filtersDynamicRV.adapter = adapter
            filtersDynamicRV.addItemDecoration(
                FilterDividerItemDecoration(requireContext())
            )
        }
        // Apply starts disabled, and the size observer below enables it whenever the view model
        // reports true.
        continueButton.setDisabled()
        continueButton.translate("APPLY_FILTERS")
        cancelButton.translate("CLEAR_ALL")

        closeIcon.setOnClickListener { onClearFiltersClick(this, it) }
        filtersViewModel.listenToViewAllFilterSize().observe(viewLifecycleOwner) {
            continueButton.isEnabled = it
        }

        cancelButton.setOnClickListener { onResetFilterSheetClick(this, it) }
        continueButton.setOnClickListener { onApplyFiltersClick(this, it) }
        dialog.setCancelable(true)
        dialog.setContentView(view)
        setPeekHeight(dialog)
        filtersViewModel.filterClick.postValue(false)
        dialog.show()
    }

    private fun doFilter() {
        // The chip adapter is built over the view model's live selection list, so chips follow
        // removals made through removeSelectedFilter.
        selectedFilterAdapter =
            SelectedFilterAdapter(
                filtersViewModel.viewAllFilters.selectedFilterList,
                object :
                    SelectedFilterAdapter.OnFilterDeleted {
                    override fun onDelete(
                        pos: Int,
                        deletedFilter: DynamicFilterModel.SelectedFilters,
                    ) {
                        filtersViewModel.viewAllFilters.selectedFilterList.forEach { selectedFilter ->
                            for (i in 0 until filtersAll.filters.size) {
                                if (selectedFilter.key == filtersAll.filters[i].key && (
                                            filtersAll.filters[i].data.isNullOrEmpty()
                                            )
                                ) {
                                    filtersAll.filters[i].isSelected = false
                                    continue
                                }
                                if (selectedFilter.key == filtersAll.filters[i].key ||
                                    selectedFilter.key == filtersAll.filters[i].key.split(",").first() ||
                                    selectedFilter.key == filtersAll.filters[i].key.split(",").last()
                                ) {
                                    if (!filtersAll.filters[i].data.isNullOrEmpty()) {
                                        for (j in 0 until filtersAll.filters[i].data.size) {
                                            if (selectedFilter.id == filtersAll.filters[i].data[j].id) {
                                                filtersAll.filters[i].data[j].isSelected = false
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        // The chip is removed from the view model selection using all five of its
                        // fields.
                        filtersViewModel.removeSelectedFilter(
                            deletedFilter.type, deletedFilter.key,
                            deletedFilter.name, deletedFilter.id, deletedFilter.value
                        )
                        selectedFilterAdapter.notifyItemRemoved(pos)
                        selectedFilterAdapter.notifyDataSetChanged()
                        // While chips remain, page one is reloaded with the remaining filters;
                        // after the last chip goes, the strip hides and the header expands.
                        if (filtersViewModel.viewAllFilters.selectedFilterList.size > 0
                        ) {
                            getFilterViewAllFilters()
                        } else {
                            binding.horizontalFilterRV.isGone = true
                            binding.header.introLayout.visibility = View.VISIBLE
                            expandHeader()
                        }
                    }
                })
        binding.horizontalFilterRV.isVisible = true
        binding.horizontalFilterRV.horizontal()
        binding.horizontalFilterRV.adapter = selectedFilterAdapter
        binding.horizontalFilterRV.isVisible = true
        // With a non-empty selection, collapseHeader hides the intro with GONE rather than
        // INVISIBLE.
        collapseHeader()
        getFilterViewAllFilters()
    }

    /**
     * Clears the flags on every filter and every option; the view model's selection list is left
     * to the callers.
     */
    private fun removeFilterSelection() {
        if (!::filtersAll.isInitialized)
            return
        for (i in 0 until filtersAll.filters.size) {
            filtersAll.filters[i].isSelected = false
            if (!filtersAll.filters[i].data.isNullOrEmpty()) {
                filtersAll.filters[i].data.forEach {
                    it.isSelected = false
                }
            }
        }
    }

    /**
     * Every filter change restarts at offset 0 with a page size of ten and shows the progress bar.
     */
    private fun getFilterViewAllFilters() {
        binding.mProgressBar.isVisible = true
        offset = 0
        roadTripsFragmentViewModel.getFilteredRoadTrips(
            requireArguments().getString("API_URL")!!,
            offset,
            10,
            getFiltersBody()
        )
    }

    /**
     * Groups the selection by key into six lists; any list left empty is passed as null, so that
     * criterion is sent without values.
     */
    private fun getFiltersBody(): RoadTripsRequestBody {
        val transportList = ArrayList<String>()
        val categoryList = ArrayList<String>()
        val durationList = ArrayList<Int>()
        val cityList = ArrayList<String>()
        val distanceFromList = ArrayList<String>()
        val distanceToList = ArrayList<String>()
        filtersViewModel.viewAllFilters.selectedFilterList.forEach { selectedFilter ->
            when (selectedFilter.key) {
                Enums.RoadTripsFilterKeyType.TRANSPORT.key ->
                    transportList.add(selectedFilter.id)

                Enums.RoadTripsFilterKeyType.DISTANCE.key -> {
                    // Distance values are from,to strings: 10,50 adds 10 to the from list and 50
                    // to the to list, while a value with no comma puts the same number in both.
                    distanceFromList.add(selectedFilter.value.split(",").first())
                    distanceToList.add(selectedFilter.value.split(",").last())
                }

                Enums.RoadTripsFilterKeyType.CATEGORIES.key ->
                    categoryList.add(selectedFilter.id)

                // A duration value that is not a whole number is dropped without error.
                Enums.RoadTripsFilterKeyType.DURATION.key ->
                    try {
                        durationList.add(selectedFilter.value.toInt())
                    } catch (e: NumberFormatException) {
                    }

                // Selections with any other key do not reach the request body.
                Enums.RoadTripsFilterKeyType.START_CITY.key ->
                    cityList.add(selectedFilter.id)
            }
        }
        // Arguments are positional: city, duration, category, transport, distance from, distance
        // to.
        return RoadTripsRequestBody(
            if (cityList.isEmpty()) null else cityList,
            if (durationList.isEmpty()) null else durationList,
            if (categoryList.isEmpty()) null else categoryList,
            if (transportList.isEmpty()) null else transportList,
            if (distanceFromList.isEmpty()) null else distanceFromList,
            if (distanceToList.isEmpty()) null else distanceToList
        )
    }

    private fun listenToUpdates() {
        // switch the header between expanded and collapsed depending on whether the subtitle is on screen
        binding.mainScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            if (filtersViewModel.viewAllFilters.selectedFilterList.isNotEmpty()) {
                binding.header.introLayout.isVisible = false
                return@setOnScrollChangeListener
            }
            // getLocalVisibleRect returns true while any part of the subtitle is on screen within
            // the scroll view's hit rectangle.
            val scrollBounds = Rect()
            binding.mainScroll.getHitRect(scrollBounds)
            if (binding.header.pageSubtitle.getLocalVisibleRect(scrollBounds)) {
                expandHeader()
            } else {
                collapseHeader()
            }
        }

        roadTripsFragmentViewModel.filterViewAllLiveData.observe(viewLifecycleOwner) {
            // Only a successful response replaces filtersAll; other statuses keep the last
            // definitions.
            if (it?.status == ApiResult.Status.SUCCESS)
                it.data?.let { filtersBean ->
                    this.filtersAll = filtersBean
                }
        }

        // A false value, the same flag that disables Apply, empties the grid and reloads the
        // unfiltered list from offset 0. The adapter check is needed because this observer can
        // fire before the init coroutine creates the adapter.
        filtersViewModel.listenToViewAllFilterSize().observe(viewLifecycleOwner) {
            if (!it) {
                offset = 0
                if (::roadTripsAdapter.isInitialized)
                    roadTripsAdapter.clear()
                requireArguments().getString("API_URL")?.let { url ->
                    roadTripsFragmentViewModel.getAllRoadTrips(
                        url, isLoadMore = false
                    )
                }

            }
        }
    }

    private fun handlerFilterClick() {
        // The sheet opens on every true emission, provided the filter definitions have loaded.
        filtersViewModel.getFilterButtonClick().observe(viewLifecycleOwner) {
            if (it)
                openFilterBottomSheet()
        }
    }

    private fun handlerFilterClickFromActivity() {
        roadTripsFragmentViewModel.isFilterClickFromActivity.observe(viewLifecycleOwner) {
            if (it) {
                openFilterBottomSheet()
                // The flag is reset after opening so that a value redelivered to a new observer,
                // such as after view recreation, does not reopen the sheet.
                roadTripsFragmentViewModel.isFilterClickFromActivity.postValue(false)
            }
        }
    }
}
