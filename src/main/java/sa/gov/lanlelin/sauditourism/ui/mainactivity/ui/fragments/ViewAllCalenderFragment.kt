/*
 * Shows a paged two-column grid of events with a header, a horizontal strip of chosen filter chips
 * and a bottom-sheet filter picker. After the base animation, performPostAnimationOperations calls
 * init, which builds the adapters, the scroll listener and the observers in getData. getEvents
 * then asks the view model for one page at offset and limit, and loadMore moves the offset forward
 * when scrolling reaches the bottom. The filter definitions live in filtersAll, and the choices
 * live in filtersViewModel.viewAllFilters.selectedFilterList; the isSelected flags in filtersAll
 * are copied from that list when the sheet opens and cleared on delete, cancel or clear. Applying
 * filters refetches from offset 0 with limit 1000, and header state goes to the activity-scoped
 * MainActivityViewModel.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.annotation.SuppressLint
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
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.adobe.marketing.mobile.TargetParameters
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.DynamicFiltersAdapter
import sa.gov.lanlelin.sauditourism.adapters.SelectedFilterAdapter
import sa.gov.lanlelin.sauditourism.adapters.TopCalenderAdapter
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetTopCalendarBean
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.databinding.FragmentViewAllCalenderBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.DynamicFilterModel
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.TopCalendarFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.FiltersViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.FilterDividerItemDecoration
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment

/**
 * Hilt builds Hilt_ViewAllCalenderFragment as a subclass of BaseAnimatedFragment, so this fragment
 * gets injection and overrides performPostAnimationOperations from that base.
 */
@AndroidEntryPoint(BaseAnimatedFragment::class)
class ViewAllCalenderFragment : Hilt_ViewAllCalenderFragment() {

    /**
     * Grid adapter, created in init; the favorites receiver checks isInitialized before using it.
     */
    internal lateinit var calenderAdapter: TopCalenderAdapter
    /**
     * Created once in init and reused on each opening of the filter sheet, whose content view is
     * replaced every time.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * Filter definitions whose isSelected flags on filters and options are changed in place; it
     * starts as an empty FiltersBean in init and is replaced by the loaded response.
     */
    lateinit var filtersAll: FiltersBean
    /**
     * Rebuilt on each doFilter call over the view model's live selected list, so it shows the same
     * entries the view model holds.
     */
    lateinit var selectedFilterAdapter: SelectedFilterAdapter
    /**
     * Set true by loadMore and false before each first-page load (getData, clear all, removal of
     * the last filter).
     */
    internal var isLoadMore: Boolean = false
    /**
     * Set true by loadMore; while true, the scroll listener requests no further page.
     */
    internal var isLoading: Boolean = false
    /**
     * Only read here, as the gate that lets the scroll listener page further.
     */
    internal var isThereMoreDataToLoad: Boolean = false
    /**
     * Horizontal row adapter whose items are sized from the screen width in init.
     */
    internal lateinit var mightLikeAdapter: TopCalenderAdapter
    /**
     * True only when the first folding feature reports FULL occlusion; a device with no folding
     * feature gives false.
     */
    internal var isFlat = false
    /**
     * Id from the "CITY_ID" argument, preselected as a filter once the definitions load.
     */
    private var initFilter: String? = null
    /**
     * Starts as the "NAME" argument and is overwritten by the value of a definition option whose
     * id matches initFilter.
     */
    private var initFilterName: String? = null
    /** The header's pending write: a newer count cancels it, so an older count is never written last. */
    private var headerTextJob: Job? = null

    /**
     * Page size for unfiltered paging; filtered requests use 1000 instead.
     */
    var limit: Int = 10
    /**
     * Start index of the next unfiltered page: 0 for the first page, then +limit per loadMore,
     * e.g. 0, 10, 20.
     */
    var offset: Int = 0
    /**
     * Filled in init from "FRAGMENT_TITLE" or the translated ALL_EVENTS key, and used for both
     * header states.
     */
    var title: String = ""

    /**
     * Set in onCreateView; every view access goes through binding.
     */
    private var _binding: FragmentViewAllCalenderBinding? = null

    /**
     * Throws NullPointerException if read while _binding is null, so it may only be used after
     * onCreateView.
     */
    internal val binding: FragmentViewAllCalenderBinding
        get() = _binding!!

    /**
     * Empty until a personalization response arrives; it is then replaced by that response's
     * events.
     */
    internal var targetCalendarList = arrayListOf<Events>()

    /**
     * Scoped to this fragment, so its page and count data go away with the fragment.
     */
    internal val calendarFragmentViewModel: TopCalendarFragmentViewModel by viewModels()

    /**
     * Activity-scoped, so filter choices are shared with other screens of the activity; lazy
     * because requireActivity needs the fragment to be attached.
     */
    internal val filtersViewModel: FiltersViewModel by lazy {
        obtainViewModel(requireActivity(), FiltersViewModel::class.java, defaultViewModelProviderFactory)
    }

    /**
     * Activity-scoped holder of the shared header state that expandHeader and collapseHeader post
     * to.
     */
    internal val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    /**
     * Does nothing when the personalization service is unavailable; otherwise it requests the
     * calendar mbox with profile parameters, and a non-null reply replaces targetCalendarList
     * (data!! throws if the parsed bean has no data).
     */
    private fun getTargetResp() {
        if (TargetManager.isTargetAvailable()) {
            val builder = TargetParameters.Builder()
            builder.profileParameters(TargetConverters.getProfileParams())
            val parameters = builder.build()
            TargetManager.fetchTargetResponse(TargetMbox.CALENDAR.mboxName, parameters) {
                it?.let {
                    targetCalendarList =
                        TargetTopCalendarBean(TargetConverters.getTopCalendarFromJson(it)).data!!
                }
            }
        }
    }


    /**
     * Fetches filtered events from offset 0 with limit 1000, using "API_URL" plus either a
     * one-time path argument or a URL built from the selected filters.
     */
    private fun getFilteredEvents() {
        val url = requireArguments().getString("API_URL")!!
        val filterName = requireArguments().getString("CALENDER_FILTER_PATH")
        binding.mProgressBar.visibility = View.VISIBLE
        // The discount-only event is logged only when the single selected filter has type
        // "boolean"; the apply event is logged every time.
        if (filtersViewModel.viewAllFilters.selectedFilterList.size == 1) {
            if ((filtersViewModel.viewAllFilters.selectedFilterList[0]).type == "boolean"){
                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.discountOnlyEvents)

            }
        }
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.applyFilterEvents)
        if (filterName != null) {
            // Consumed once: later calls fall through to the URL built from the view model's
            // filters.
            requireArguments().remove("CALENDER_FILTER_PATH")
            offset = 0
            // E.g. the base URL with the argument path appended, requested as a single page of up
            // to 1000 items.
            calendarFragmentViewModel.getAllCalenders(url + filterName, offset, 1000)
        } else {
            offset = 0
            calendarFragmentViewModel.getAllCalenders(
                GlobalFunctions.getFiltersUrl(
                    filtersViewModel, url, true
                ),
                offset,
                1000
            )
        }
    }

    /**
     * Clears every filter's and option's isSelected flag; it returns early if the definitions were
     * never set, and an empty list gives an empty 0..-1 range.
     */
    private fun removeFilterSelection() {
        if (!::filtersAll.isInitialized) return
        for (item in 0..filtersAll.filters.lastIndex) {
            filtersAll.filters[item].isSelected = false
            // Options may be null or empty, and then there is nothing to clear inside.
            if (!filtersAll.filters[item].data.isNullOrEmpty()) {
                for (item2 in 0..filtersAll.filters[item].data.lastIndex) {
                    filtersAll.filters[item].data[item2].isSelected = false
                }
            }
        }

    }

    /**
     * Shows the selected filters as removable chips, collapses the header and loads the filtered
     * events; deleting a chip refetches with the rest or, with none left, returns to unfiltered
     * paging.
     */
    private fun doFilter() {
        selectedFilterAdapter = SelectedFilterAdapter(
            filtersViewModel.viewAllFilters.selectedFilterList,
            object : SelectedFilterAdapter.OnFilterDeleted {
                @SuppressLint("NotifyDataSetChanged")
                override fun onDelete(
                    pos: Int,
                    deletedFilter: DynamicFilterModel.SelectedFilters
                ) {
                    // Clears the flags in filtersAll for every entry still in the selected list,
                    // not only the deleted one; openFilterBottomSheet sets them again from the
                    // list on its next opening.
                    for (i in filtersViewModel.viewAllFilters.selectedFilterList) {
                        for (item in 0..filtersAll.filters.lastIndex) {
                            // filters without options are deselected directly
                            if (i.key == filtersAll.filters[item].key) {
                                if (filtersAll.filters[item].data.isNullOrEmpty()) {
                                    filtersAll.filters[item].isSelected = false
                                    continue
                                }
                            }
                            // A definition key may join two keys with a comma, e.g. "a,b"; an
                            // entry matches on "a,b", "a" or "b", and then the options are matched
                            // by id.
                            if (i.key == filtersAll.filters[item].key || i.key == filtersAll.filters[item].key.split(
                                    ","
                                ).first() || i.key == filtersAll.filters[item].key.split(",")
                                    .last()
                            ) {
                                if (!filtersAll.filters[item].data.isNullOrEmpty()) {
                                    for (item2 in 0..filtersAll.filters[item].data.lastIndex) {
                                        if (i.id == filtersAll.filters[item].data[item2].id) {
                                            filtersAll.filters[item].data[item2].isSelected = false
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A list of size 1 holds only the entry being deleted, so everything is reset;
                    // otherwise just that entry is removed by its fields.
                    if (filtersViewModel.viewAllFilters.selectedFilterList.size == 1) {
                        filtersViewModel.removeAllFilters()
                        removeFilterSelection()
                    } else {
                        filtersViewModel.removeSelectedFilter(
                            deletedFilter.type,
                            deletedFilter.key,
                            deletedFilter.name,
                            deletedFilter.id,
                            deletedFilter.value,
                            deletedFilter.date,
                            deletedFilter.isStart,
                            deletedFilter.fromPrevious
                        )
                    }

                    // Both the removal and a full refresh are signalled to the chip adapter after
                    // the view model list changes.
                    selectedFilterAdapter.notifyItemRemoved(pos)
                    selectedFilterAdapter.notifyDataSetChanged()

                    // Any entries left give a filtered refetch; none left resets the choices and
                    // flags, hides the strip and reloads page one unfiltered.
                    if (filtersViewModel.viewAllFilters.selectedFilterList.size > 0) {
                        getFilteredEvents()
                    } else {
                        filtersViewModel.removeAllFilters()
                        filtersViewModel.clearViewAllFilters()
                        removeFilterSelection()
                        selectedFilterAdapter.clear()
                        binding.horizontalFilterRV.visibility = View.GONE
                        expandHeader()
                        offset = 0
                        isLoadMore = false
                        getEvents()
                    }
                }
            })
        binding.horizontalFilterRV.visibility = View.VISIBLE
        binding.horizontalFilterRV.horizontal()
        binding.horizontalFilterRV.adapter = selectedFilterAdapter
        binding.horizontalFilterRV.visibility = View.VISIBLE
        // collapseHeader hides the in-page header with GONE while filters are selected.
        collapseHeader()
        getFilteredEvents()
    }

    /**
     * One-time preselection from the "CALENDER_FILTER" argument, which is removed at once. It
     * marks every dateRange filter and each option with that id, registers a dateRange filter and
     * applies it.
     */
    private fun getPreviousFilterSelected() {
        val filterId = requireArguments().getString("CALENDER_FILTER")
        filterId?.let { it ->
            requireArguments().remove("CALENDER_FILTER")
            for (item in filtersAll.filters) {
                // Each filter of type "dateRange" is marked, whichever option matched.
                if (item.type == "dateRange") item.isSelected = true
                for (i in item.data) {
                    if (i.id == it) {
                        i.isSelected = true
                    }
                }
            }
            val value: String
            // Known ids get a localized label, e.g. "this-week" gives the THIS_WEEK string; any
            // other id is used as its own label.
            when (it) {
                "today" -> {
                    value = requireContext().resources.getString(R.string.TODAY)
                }
                "this-week" -> {
                    value = requireContext().resources.getString(R.string.THIS_WEEK)
                }
                "this-month" -> {
                    value = requireContext().resources.getString(R.string.THIS_MONTH)
                }
                else -> {
                    value = it
                }
            }
            filtersViewModel.addFilter(
                "dateRange",
                it,
                value,
                it,
                value,
                "",
                false,
                fromFilterIcon = true
            )
            // doFilter shows the chip and loads events for the new selection.
            doFilter()
        }
    }

    /**
     * Registers the page, definitions and count observers, all bound to viewLifecycleOwner, and
     * starts the first unfiltered page and the definitions request.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getData() {

        calendarFragmentViewModel.allEventsLiveData.observe(viewLifecycleOwner, getDataObserver())


        isLoadMore = false
        getEvents()

        // Only SUCCESS with data is handled; other statuses are ignored, so filtersAll stays the
        // empty bean from init.
        calendarFragmentViewModel.getFilterViewAllLiveData().observe(
            viewLifecycleOwner,
            {
                when (it.status) {
                    ApiResult.Status.SUCCESS -> {
                        it.data?.let { response ->
                            filtersAll = response
                            // The current count goes through the count's observer again, now with the filter icon.
                            calendarFragmentViewModel.getViewAllCalenderSize().value = calendarFragmentViewModel.allCalenderSize.value
                            getPreviousFilterSelected()

                            // preselect the filter passed in the arguments
                            if (initFilter != null){
                                // If several options share the id, the last match sets the name;
                                // with no match the "NAME" argument stays, and if both are null
                                // the !! throws.
                                filtersAll.filters.forEach {filters->
                                    filters.data.filter { data-> data.id == initFilter }.map { data->
                                        initFilterName = data.value
                                    }
                                }

                                // The "TYPE" argument, or "city" when absent, is passed as both of
                                // the first two arguments.
                                filtersViewModel.addFilter(
                                    requireArguments().getString("TYPE") ?: "city",
                                    requireArguments().getString("TYPE") ?: "city",
                                    initFilterName!!,
                                    initFilter!!,
                                    initFilterName!!,
                                    )
                                doFilter()
                            }
                        }
                    }
                    else -> {}
                }
            }
        )
        // Starts the definitions load; its answer arrives through the observer registered above.
        calendarFragmentViewModel.getEventsFilters()

        // The header subtitle shows the total event count reported by the view model, with its
        // EVENT or EVENTS word.
        calendarFragmentViewModel.allCalenderSize.observe(viewLifecycleOwner) { size ->
            activity?.runOnUiThread {
                headerTextJob?.cancel()
                // Runs in lifecycleScope, so a pending header write is also cancelled when the
                // fragment's lifecycle ends.
                headerTextJob = lifecycleScope.launch {
                    updateHeaderText(size)
                }
            }
        }
    }

    /**
     * Requests one page from "API_URL" with the current offset and limit, e.g. offset 20 and limit
     * 10 after two loadMore calls; nothing happens without the argument.
     */
    internal fun getEvents() {
        requireArguments().getString("API_URL")?.let {
            calendarFragmentViewModel.getAllCalenders(
                it, offset, limit
            )
        }
    }

    /**
     * Observes the events table and passes each non-null result to DbEventsResultHandler with the
     * all flag, this binding and this fragment. It then starts the read on the IO dispatcher,
     * after the observer is in place.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun getDBEvents(all: Boolean) {
        with(binding) {
            calendarFragmentViewModel.listenToEventsDB().observe(viewLifecycleOwner) {
                it?.let { DbEventsResultHandler(all, this, this@ViewAllCalenderFragment).invoke(it) }
            }

            lifecycleScope.launch(Dispatchers.IO) {
                calendarFragmentViewModel.getEventsFromDB()
            }
        }
    }

    /**
     * Logs the event, blocks further paging with isLoading, shows the footer spinner and requests
     * the next page, e.g. offset 10 becomes 20.
     */
    private fun loadMore() {
        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.LOAD_MORE_EVENTS,
            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.ViewAllCalenderFragmentCalendar.value)
        )
        isLoading = true
        isLoadMore = true
        binding.loadMoreLayout.progressLayout.visibility = View.VISIBLE
        offset += limit
        getEvents()
    }

    /**
     * While any filter is selected, the header stays GONE and the listener skips both the header
     * toggling and the paging.
     */
    private fun handleOnScrollChange() {
        binding.mainScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

            if (filtersViewModel.viewAllFilters.selectedFilterList.isNotEmpty()) {
                binding.header.root.visibility = View.GONE
                return@OnScrollChangeListener
            }

            val scrollBounds = Rect()
            // The header expands while its subtitle is visible within the scroll view's hit rect
            // and collapses once it scrolls out of view.
            binding.mainScroll.getHitRect(scrollBounds)
            if (binding.header.pageSubtitle.getLocalVisibleRect(scrollBounds)) {
                expandHeader()
            } else {
                collapseHeader()
            }

            // load the next page once the bottom of the content is reached while scrolling down
            if (isThereMoreDataToLoad && !isLoading) {
                // diff is how much taller the content is than the viewport, e.g. 3000 − 1800 =
                // 1200; a downward scroll reaching 1200 loads the next page.
                val lastChild = view.getChildAt(view.childCount - 1)
                if (lastChild != null) {
                    val diff: Int = lastChild.measuredHeight - view.measuredHeight

                    if (scrollY >= diff && scrollY > oldScrollY) {
                        loadMore()
                    }
                }
            }
        })
    }

    /**
     * Returns early until definitions exist, inflates a new sheet view on every opening, and marks
     * the flags from the selected list. It lists only filters that have options and wires the
     * buttons to the click handlers below.
     */
    @SuppressLint("InflateParams")
    private fun openFilterBottomSheet() {
        if (!::filtersAll.isInitialized) return
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.filterEvents)

        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_filters, null)

        val closeButton = view.findViewById<ImageView>(R.id.close_icon)
        val footerLayout = view.findViewById<LinearLayout>(R.id.footerLayout)
        val filtersRV = view.findViewById<RecyclerView>(R.id.filtersDynamicRV)
        val continueButton = footerLayout.findViewById<CustomButtonView>(R.id.continueButton)
        val backButton = footerLayout.findViewById<CustomButtonView>(R.id.backButton)

        // Mirrors onDelete with the same key rules, setting isSelected to true; filters without
        // options are matched only by their full key.
        for (item3 in filtersViewModel.viewAllFilters.selectedFilterList) {
            for (itemT in 0..filtersAll.filters.lastIndex) {

                if (item3.key == filtersAll.filters[itemT].key) {
                    if (filtersAll.filters[itemT].data.isNullOrEmpty()) {
                        filtersAll.filters[itemT].isSelected = true
                        continue
                    }
                }


                if (item3.key == filtersAll.filters[itemT].key || item3.key == filtersAll.filters[itemT].key.split(
                        ","
                    ).first() || item3.key == filtersAll.filters[itemT].key.split(",")
                        .last()
                ) {
                    if (!filtersAll.filters[itemT].data.isNullOrEmpty()) {
                        for (item2 in 0..filtersAll.filters[itemT].data.lastIndex) {
                            if (item3.id == filtersAll.filters[itemT].data[item2].id) {
                                filtersAll.filters[itemT].data[item2].isSelected = true
                            }
                        }
                    }

                }
            }
        }

        if (::filtersAll.isInitialized) {
            val adapter = DynamicFiltersAdapter(
                requireContext(),
                filtersAll.filters.filter { it.data.isNotEmpty() },
                filtersViewModel
            )

            filtersRV.vertical()
            filtersRV.adapter = adapter
            filtersRV.addItemDecoration(FilterDividerItemDecoration(requireContext()))
        }

        // Starts disabled; the observer of listenToViewAllFilterSize then sets its state through
        // applyFilterButtonState.
        continueButton.setDisabled()

        continueButton.translate("APPLY_FILTERS")
        backButton.translate("CLEAR_ALL")
        closeButton.setOnClickListener { onCancelFiltersClicked(it) }

        filtersViewModel.listenToViewAllFilterSize().observe(viewLifecycleOwner, applyFilterButtonState(continueButton))

        backButton.setOnClickListener { onClearAllFiltersClicked(it) }
        continueButton.setOnClickListener { onApplyFiltersClicked(it) }

        // Cancelable, so back or an outside tap closes it without applying anything.
        dialog.setCancelable(true)
        dialog.setContentView(view)


        setPeekHeight(dialog)

        // Posts false to filterClick once the sheet is set up.
        filtersViewModel.filterClick.postValue(false)

        dialog.show()
    }

    /**
     * Sets the peek height to the whole physical display height taken from system resources, so
     * the collapsed sheet can use the full screen; it runs in a coroutine on the main dispatcher.
     */
    private fun setPeekHeight(dialog: BottomSheetDialog) {
        lifecycleScope.launch(Dispatchers.Main) {
            dialog.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    /**
     * Drops the choices and flags and closes the sheet without refetching, so the list keeps what
     * was last loaded.
     */
    private fun onCancelFiltersClicked(view: View) {
        filtersViewModel.clearViewAllFilters()
        removeFilterSelection()
        dialog.dismiss()
    }

    /**
     * Resets everything to the unfiltered state: hides the chip strip, drops choices and flags,
     * expands the header, reloads page one and refreshes the chip adapter if it exists.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onClearAllFiltersClicked(view: View) {
        binding.horizontalFilterRV.visibility = View.GONE
        filtersViewModel.clearViewAllFilters()
        removeFilterSelection()
        expandHeader()
        offset = 0
        isLoadMore = false
        getEvents()
        binding.horizontalFilterRV.removeAllViews()
        if (::selectedFilterAdapter.isInitialized) {
            selectedFilterAdapter.notifyDataSetChanged()
        }
        dialog.dismiss()
    }

    /**
     * Applies the current choices through doFilter, closes the sheet and logs the filter event.
     */
    private fun onApplyFiltersClicked(view: View) {
        doFilter()
        dialog.dismiss()

        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.FILTERS,
            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.ViewAllCalenderFragmentCalendar.value)
        )
    }


    /** The filter sheet's buttons, by name (ClickActionsListener, ClickTabListener, ObjectClickListener). */
    companion object {
        /**
         * Static forwarders let code that holds only a fragment reference reach the private click
         * handlers.
         */
        @JvmStatic
        fun onApplyFiltersClicked(fragment: ViewAllCalenderFragment, view: View) =
            fragment.onApplyFiltersClicked(view)

        @JvmStatic
        fun onClearAllFiltersClicked(fragment: ViewAllCalenderFragment, view: View) =
            fragment.onClearAllFiltersClicked(view)

        @JvmStatic
        fun onCancelFiltersClicked(fragment: ViewAllCalenderFragment, view: View) =
            fragment.onCancelFiltersClicked(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment returns the root itself.
        _binding = FragmentViewAllCalenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: init builds the views and sets title before expandHeader posts it, and the
     * filter-click observer is added last.
     */
    override fun performPostAnimationOperations() {
        getTargetResp()
        init()
        expandHeader()
        handlerFilterClick()

        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.viewAllEvents)
    }

    /**
     * Wires the fold tracker, receiver, dialog, header texts and both adapters, then calls getData
     * last so the observers find the adapters ready.
     */
    fun init() {
        // track the fold state of the device
        lifecycleScope.launch(Dispatchers.Main) {
            // stateIn with Eagerly and an empty initial WindowLayoutInfo, so isFlat starts as
            // false and follows each later layout change.
            WindowInfoTracker.getOrCreate(requireContext())
                .windowLayoutInfo(requireActivity())
                .stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
                .collect { layoutInfo ->
                    isFlat = layoutInfo.displayFeatures
                        .firstOrNull { it is FoldingFeature }
                        ?.let { it as FoldingFeature }
                        ?.occlusionType == FoldingFeature.OcclusionType.FULL
                }
        }
        // Registered here and removed in onDestroyView.
        NotificationCenter.addObserver(requireContext(), "FestivalsEvents", UpdateFavoritesHandler)
        dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        // No filters until their definitions load; their answer sends the current count through the
        // count's observer again, whose updateHeaderText posts the header with its filter icon.
        filtersAll = FiltersBean()
        // Arguments for preselecting a filter once the definitions load.
        initFilter = requireArguments().getString("CITY_ID")
        initFilterName = requireArguments().getString("NAME")

        // The screen is named for the calendar only when "COMING_FROM" is "calendar"; any other
        // value or none names the discover screen.
        val screen = if (requireArguments().getString("COMING_FROM") == "calendar") "ViewAllCalenderFragmentCalendar" else "ViewAllCalenderFragmentDiscover"
        AnalyticsManager.trackScreen(Enums.analyticsScreens(screen))

        GlobalFunctions.addUIPadding(binding.mainLayout)
        handleOnScrollChange()
        // lifecycleScope runs on Dispatchers.Main.immediate and this block never suspends, so
        // title is set before the next line reads it.
        lifecycleScope.launch {
            title = requireArguments().getString(
                "FRAGMENT_TITLE", LanguageManager.getLanguageKey("ALL_EVENTS")
            )
        }
        binding.header.pageTitle.text = title
        binding.header.pageSubtitle.translate("LOADING")
        binding.header.root.visibility = View.VISIBLE
        binding.mProgressBar.visibility = View.VISIBLE
        binding.emptyLayout.root.visibility = View.GONE
        binding.loadMoreLayout.loadingLabel.translate("LOADING")
        binding.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
        binding.emptyLayout.emptyDescription.translate("EVENTS_FILTERS_NO_FOUND_BODY")
        // Two-column grid whose adapter gets no item width.
        binding.allCalenderRecyclerView.grid2Span()
        calenderAdapter = TopCalenderAdapter(null, filterName = Enums.AnalyticsEvents.viewAllPage)
        binding.allCalenderRecyclerView.adapter = calenderAdapter

        binding.mightLikeLayout.mightLikeLabel.translate("YOU_MIGHT_LIKE")
        binding.mightLikeLayout.mightLikeRV.horizontal()
        // Item width is screen width divided by 1.5 and truncated, e.g. 1080 gives 720.
        mightLikeAdapter = TopCalenderAdapter(
            (GlobalFunctions.getScreenWidth(requireActivity()) / 1.5).toInt(),
            filterName = Enums.AnalyticsEvents.viewAllPage
        )
        binding.mightLikeLayout.mightLikeRV.adapter = mightLikeAdapter
        getData()
    }

    /**
     * Clears the activity-scoped view-all choices so they don't carry over, and removes the
     * receiver as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        filtersViewModel.clearViewAllFilters()
        NotificationCenter.removeObserver(requireContext(), UpdateFavoritesHandler)
    }

    /**
     * Removes the receiver registered in init when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        NotificationCenter.removeObserver(requireContext(), UpdateFavoritesHandler)
    }

    /**
     * Opens the filter sheet each time the shared filter-button LiveData emits true.
     */
    private fun handlerFilterClick() {
        filtersViewModel.getFilterButtonClick().observe(viewLifecycleOwner) { clicked ->
            if (clicked) {
                openFilterBottomSheet()
            }
        }
    }

    /**
     * Hides the in-page header (GONE with filters, otherwise INVISIBLE, which keeps its space) and
     * posts INNER_TITLE only if the shared header isn't already in that state. It shows the filter
     * action when definitions have at least one filter.
     */
    private fun collapseHeader() {
        binding.header.root.visibility =
            if (!filtersViewModel.viewAllFilters.selectedFilterList.isEmpty()) View.GONE else View.INVISIBLE
        if (mainActivityViewModel.header.value?.headerState != Enums.HeaderState.INNER_TITLE) {
            val headerModel = HeaderStateModel(
                title, binding.header.pageSubtitle.text.toString(),
                hasAction = ::filtersAll.isInitialized && filtersAll.filters.isNotEmpty(),
                headerState = Enums.HeaderState.INNER_TITLE
            )
            mainActivityViewModel.header.postValue(headerModel)
        }
    }

    /**
     * Mirror of collapseHeader: shows the in-page header and posts the INNER state only when it
     * differs, with the same filter-action rule.
     */
    private fun expandHeader() {
        binding.header.root.visibility = View.VISIBLE
        if (mainActivityViewModel.header.value?.headerState != Enums.HeaderState.INNER) {
            val headerModel = HeaderStateModel(
                title,
                binding.header.pageSubtitle.text.toString(),
                hasAction = ::filtersAll.isInitialized && filtersAll.filters.isNotEmpty(),
                headerState = Enums.HeaderState.INNER
            )
            mainActivityViewModel.header.postValue(headerModel)
        }
    }

    /**
     * For each "FestivalsEvents" broadcast it rebinds both adapters fully, skipping any adapter
     * not yet created.
     */
    private var UpdateFavoritesHandler: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {
            if (::calenderAdapter.isInitialized) {
                calenderAdapter.notifyDataSetChanged()
            }
            if (::mightLikeAdapter.isInitialized) {
                mightLikeAdapter.notifyDataSetChanged()
            }
        }
    }
}
