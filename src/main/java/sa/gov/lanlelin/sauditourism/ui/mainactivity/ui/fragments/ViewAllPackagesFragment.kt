/*
 * Shows a paged list of travel packages from the API_URL argument, with a filter bottom sheet,
 * removable filter chips, and a "you might like" row that appears when a result is empty. After
 * the entry animation, performPostAnimationOperations runs init, which creates the sheet dialog
 * and adapters and starts the observers in getData; only after that can getPackages,
 * getFilterPackages and the sheet be used. Unfiltered results come in pages of perPage, and
 * onMainScrollChanged requests the next page as the scroll nears the bottom. Filtered results come
 * as one large page. The package count drives the header subtitle and the HeaderStateModel posted
 * to MainActivityViewModel.header_2. Filter state lives in the activity-level FiltersViewModel,
 * and the sheet's isSelected flags are kept in step with it.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.DynamicFiltersAdapter
import sa.gov.lanlelin.sauditourism.adapters.SelectedFilterAdapter
import sa.gov.lanlelin.sauditourism.adapters.TopPackagesAdapter
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.databinding.FragmentViewAllPackagesBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.DynamicFilterModel
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.PackagesFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.FiltersViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.FilterDividerItemDecoration
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment

@AndroidEntryPoint(BaseAnimatedFragment::class)
class ViewAllPackagesFragment : Hilt_ViewAllPackagesFragment() {
    private var _binding: FragmentViewAllPackagesBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after it is cleared, so it may only
     * be used while the view exists.
     */
    internal val binding get() = _binding!!
    /**
     * The page number sent to getPackages, counted from 1. loadMore raises it by one, a failed
     * load-more lowers it again, and a reset sets it back to 1.
     */
    var offset = 1
    var perPage = 10
    /**
     * True while a next-page request started by loadMore is pending. The ERROR branch reads it to
     * roll back offset, and resets and retries set it to false.
     */
    var isLoadMore: Boolean = false
    /**
     * Stops onMainScrollChanged from starting a second page request while one is pending. It is
     * set in getPackages and loadMore, and cleared once the packages observer handles a SUCCESS or
     * ERROR result.
     */
    var isLoading: Boolean = false
    /**
     * The sheet's filter definitions, assigned when packagesFilterLiveData succeeds. Callers check
     * isInitialized first because the sheet can be asked for before this result arrives.
     */
    lateinit var filtersAll: FiltersBean
    lateinit var selectedFilterAdapter: SelectedFilterAdapter
    /**
     * Set from the window layout stream in init. The next SUCCESS result reads it to choose a
     * two-column grid (true) or a vertical list (false).
     */
    private var isFlat = false
    /** The header's pending write: a newer count cancels it, so an older count is never written last. */
    private var headerTextJob: Job? = null
    lateinit var topPackagesAdapter: TopPackagesAdapter
    lateinit var mightLikeAdapter: TopPackagesAdapter
    /**
     * Each of these view models is obtained against the hosting activity, not this fragment, so
     * their state is shared with other screens of the same activity.
     */
    private val filtersViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            FiltersViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    private val packagesFragmentViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            PackagesFragmentViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    private val mainActivityViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    /**
     * Created once in init and reused. Each opening of the sheet replaces its content view.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * Whether the unfiltered list has more pages. onMainScrollChanged reads it, and the SUCCESS
     * branch recomputes it.
     */
    var isThereMoreDataToLoad: Boolean = false
    /**
     * Filled in init from the FRAGMENT_TITLE argument. It is reused for every HeaderStateModel
     * this fragment posts.
     */
    var title: String = ""

    /**
     * Registered under "Packages" in init and removed in onDestroyView. On each broadcast it
     * redraws both package lists.
     */
    private var updatePackagesFavoritesHandler: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            app.logging.Logger.forest.d("HOLAAAAAAAAA")
            topPackagesAdapter.notifyDataSetChanged()
            mightLikeAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(apiUrl: String) =
            ViewAllPackagesFragment().apply {
                arguments =
                    Bundle().apply {
                        val url =
                            if (apiUrl.isEmpty()) {
                                "/app/experience?lang=${App.preferenceManager.language}"
                            } else {
                                apiUrl
                            }
                        this.putString("API_URL", url)
                    }
            }

        /** The filter sheet's close icon (also ClickRouteListener, action 2): drops the selection. */
        @JvmStatic
        fun onClearFiltersClick(fragment: ViewAllPackagesFragment, view: View?) {
            // Clears the view-model selection and the sheet's flags but leaves the list as it is.
            // Only apply or clear-all reload data.
            fragment.filtersViewModel.clearViewAllFilters()
            fragment.removeFilterSelection()
            fragment.dialog.dismiss()
        }

        /**
         * The sheet's clear-all (also ClickSectionListener, action 2): returns to the unfiltered list
         * and restarts paging at page 1.
         */
        @JvmStatic
        fun onResetFiltersClick(fragment: ViewAllPackagesFragment, view: View?) {
            // The chip row is hidden and emptied. Then the list is reloaded unfiltered, starting
            // again from page 1 as a fresh request, not a load-more.
            fragment.binding.horizontalFilterRV.visibility = View.GONE
            fragment.filtersViewModel.clearViewAllFilters()
            fragment.binding.horizontalFilterRV.removeAllViews()
            fragment.removeFilterSelection()
            fragment.expandHeader()
            fragment.isLoadMore = false
            fragment.offset = 1
            fragment.getPackages()
            // The chip adapter exists only after a first apply, so an earlier reset skips the
            // notify.
            if (fragment::selectedFilterAdapter.isInitialized) {
                fragment.selectedFilterAdapter.notifyDataSetChanged()
            }
            fragment.dialog.dismiss()
        }

        /** The sheet's apply button (also ObjectClickListener, default action). */
        @JvmStatic
        fun onApplyFiltersClick(fragment: ViewAllPackagesFragment, view: View?) {
            fragment.doFilter()
            fragment.dialog.dismiss()
        }

        /** The page's scroll listener (also HotelsPackagesScrollListener, default action). */
        @JvmStatic
        fun onMainScrollChanged(
            fragment: ViewAllPackagesFragment,
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) = fragment.onMainScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)

        /**
         * Stored packages (PackagesDataRunnable, default action): the database read runs on IO and
         * its result comes back through listenToPackagesFromDB.
         */
        @JvmStatic
        fun onDbPackagesUiRequested(fragment: ViewAllPackagesFragment) {
            // The read runs off the main thread. Its result is delivered to the observer that
            // getDBPackages registered before calling here.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.packagesFragmentViewModel.getPackagesFromDB()
            }
        }

        // The posted steps of a packages page, by name (the Calendar*/Packages* runnables).

        /** Filtered result: the page scrolls up, then the list goes back to its first item. */
        @JvmStatic
        fun scrollToPageTop(fragment: ViewAllPackagesFragment) {
            // The outer NestedScrollView goes up first. The list's scrollToPosition is posted so
            // that it runs after the pending layout pass.
            fragment.binding.mainScroll.fullScroll(View.FOCUS_UP)
            fragment.binding.allPackagesRecyclerView.post {
                scrollListToFirstItemPosted(fragment)
            }
        }

        @JvmStatic
        fun scrollListToFirstItemPosted(fragment: ViewAllPackagesFragment) {
            fragment.binding.allPackagesRecyclerView.scrollToPosition(0)
        }

        /** Page 1: the list goes back to its first item once laid out. */
        @JvmStatic
        fun scrollListToFirstItem(fragment: ViewAllPackagesFragment) {
            fragment.binding.allPackagesRecyclerView.post {
                scrollListToFirstItemAfterPost(fragment)
            }
        }

        @JvmStatic
        fun scrollListToFirstItemAfterPost(fragment: ViewAllPackagesFragment) {
            fragment.binding.allPackagesRecyclerView.scrollToPosition(0)
        }

        @JvmStatic
        fun hideLoadMoreLayout(fragment: ViewAllPackagesFragment) {
            fragment.binding.loadMoreLayout.root.visibility = View.GONE
        }

        /** Later pages: scrolls to the first of the newly appended packages. */
        @JvmStatic
        fun scrollListToPositionPosted(fragment: ViewAllPackagesFragment, positionStart: Int) {
            fragment.binding.allPackagesRecyclerView.post {
                smoothScrollListToNextItem(fragment, positionStart)
            }
        }

        @JvmStatic
        fun smoothScrollListToNextItem(fragment: ViewAllPackagesFragment, positionStart: Int) {
            // With positionStart equal to the item count before the append, 10 loaded items give
            // positionStart 10, and the list glides to position 11.
            fragment.binding.allPackagesRecyclerView.smoothScrollToPosition(positionStart + 1)
        }
    }

    private fun openPackageFilterBottomSheet() {
        // Nothing opens until the filter definitions have loaded.
        if (!this::filtersAll.isInitialized) {
            return
        }
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.filterPackages)

        val sheetView = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_filters, null)

        val closeIcon: ImageView = sheetView.findViewById(R.id.close_icon)
        val footerLayout: LinearLayout = sheetView.findViewById(R.id.footerLayout)
        val filtersRV: RecyclerView = sheetView.findViewById(R.id.filtersDynamicRV)
        val saveButton: CustomButtonView = footerLayout.findViewById(R.id.continueButton)
        val clearAllButton: CustomButtonView = footerLayout.findViewById(R.id.backButton)

        // Mark the already selected filters (and their values) as selected in the sheet
        for (filters in filtersViewModel.viewAllFilters.selectedFilterList) {
            for (i in 0 until filtersAll!!.filters.size) {
                if (filters.key == filtersAll!!.filters[i].key &&
                    filtersAll!!.filters[i].data.isNullOrEmpty()
                ) {
                    filtersAll!!.filters[i].isSelected = true
                    continue
                }
                if ((
                        filters.key == filtersAll!!.filters[i].key ||
                            filters.key == filtersAll!!.filters[i].key.split(",").first() ||
                            filters.key == filtersAll!!.filters[i].key.split(",").last()
                    ) &&
                    filtersAll!!.filters[i].data.isNotEmpty()
                ) {
                    for (j in 0 until filtersAll!!.filters[i].data.size) {
                        if (filters.id == filtersAll!!.filters[i].data[j].id) {
                            filtersAll!!.filters[i].data[j].isSelected = true
                        }
                    }
                }
            }
        }

        // The dynamic adapter gets the same filter list whose flags were just set, plus the view
        // model, so that user choices update the shared selection.
        val adapterDynamic =
            DynamicFiltersAdapter(requireContext(), filtersAll!!.filters, filtersViewModel)
        filtersRV.vertical()

        filtersRV.adapter = adapterDynamic
        filtersRV.addItemDecoration(
            FilterDividerItemDecoration(requireContext()),
        )
        // Starts disabled. The size observer below enables it once the view model reports a
        // selection.
        saveButton.setDisabled()

        saveButton.translate("APPLY_FILTERS")
        clearAllButton.translate("CLEAR_ALL")


        closeIcon.setOnClickListener { onClearFiltersClick(this, it) }
        val filterListSizeLiveData = filtersViewModel.listenToViewAllFilterSize()
        filterListSizeLiveData.observe(viewLifecycleOwner) { aBoolean ->
            if (aBoolean) {
                saveButton.setEnabled()
            } else {
                saveButton.setDisabled()
            }
        }
        clearAllButton.setOnClickListener { onResetFiltersClick(this, it) }
        saveButton.setOnClickListener { onApplyFiltersClick(this, it) }
        dialog.setCancelable(true)
        dialog.setContentView(sheetView)
        // The coroutine that expands the sheet is launched here, before show() is called below.
        setPeekHeight(dialog)
        // Resets the click flag to false just before the sheet opens.
        filtersViewModel.filterClick.postValue(false)
        dialog.show()
    }

    private fun removeFilterSelection() {
        // With no filter definitions loaded there are no flags to clear.
        if (!this::filtersAll.isInitialized) {
            return
        }
        for (i in 0 until filtersAll!!.filters.size) {
            filtersAll!!.filters[i].isSelected = false
            if (!filtersAll!!.filters[i].data.isNullOrEmpty()) {
                for (j in 0 until filtersAll!!.filters[i].data.size) {
                    filtersAll!!.filters[i].data[j].isSelected = false
                }
            }
        }
    }

    private fun setPeekHeight(dialogBox: BottomSheetDialog) {
        // Makes the sheet size itself to its content and open fully expanded, not at a peek
        // height.
        lifecycleScope.launch(Dispatchers.Main) {
            val dialog = dialogBox as? BottomSheetDialog
            val behavior: BottomSheetBehavior<FrameLayout>? = dialog?.behavior
            behavior?.let {
                it.isFitToContents = true
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    fun init() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Collects window layout updates for as long as the lifecycle scope lives, starting
            // from an empty WindowLayoutInfo. Each update sets isFlat through DeviceStateUtil.
            val workInfo = WindowInfoTracker.getOrCreate(requireContext())
            workInfo.windowLayoutInfo(requireActivity())
                .stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
                .collect { info ->
                    isFlat = DeviceStateUtil().getIsFlat(info)
                }
        }
        // Paired with removeObserver in onDestroyView, so the receiver lives only as long as the
        // view.
        NotificationCenter.addObserver(requireContext(), "Packages", updatePackagesFavoritesHandler)
        dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        handleOnScrollChange()
        with(binding) {
            GlobalFunctions.addUIPadding(mainLayout)
            header.introLayout.visibility = View.VISIBLE
            header.pageSubtitle.translate("LOADING")
            loadMoreLayout.loadingLabel.translate("LOADING")
            // lifecycleScope dispatches on Main.immediate, so when init runs on the main thread
            // this block finishes before pageTitle is set on the next line. The default title is
            // the localized ALL_PACKAGES text.
            lifecycleScope.launch {
                title = requireArguments().getString("FRAGMENT_TITLE", LanguageManager.getLanguageKey("ALL_PACKAGES"))
            }
            header.pageTitle.text = title
            mProgressBar.visibility = View.VISIBLE
            emptyLayout.root.visibility = View.GONE
            emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
            emptyLayout.emptyDescription.translate("EVENTS_FILTERS_NO_FOUND_BODY")
            // Starts the view model's load-more flag at false before the first request.
            packagesFragmentViewModel.mutableLoadMore.postValue(false)
            mightLikeLayout.mightLikeLabel.translate("YOU_MIGHT_LIKE")
            topPackagesAdapter = TopPackagesAdapter(null, requireContext())
            mightLikeLayout.mightLikeRV.horizontal()
            // The might-like cards are two thirds of the screen width; a 1080 px screen gives 720
            // px. The main list adapter gets null and keeps its default size.
            val width = (GlobalFunctions.getScreenWidth(requireActivity()) / 1.5).toInt()
            mightLikeAdapter = TopPackagesAdapter(width, requireContext())
            mightLikeLayout.mightLikeRV.adapter = mightLikeAdapter
            // Must run last, after both adapters exist, because its observers and the first
            // getPackages call use them.
            getData()
        }
    }

    private fun collapseHeader() {
        // With filters applied, the intro is removed entirely because the chip row takes its
        // place. Without filters it only becomes INVISIBLE, so it keeps its space and the content
        // below does not jump.
        val isEmpty = filtersViewModel.viewAllFilters.selectedFilterList.isEmpty()

        if (!isEmpty) {
            binding.header.introLayout.visibility = View.GONE
        } else {
            binding.header.introLayout.visibility = View.INVISIBLE
        }
        // Posts only when the state changes. Scrolling calls this many times, and the check avoids
        // a new header post for each call.
        if (mainActivityViewModel.header_2.value?.headerState != Enums.HeaderState.INNER_TITLE) {
            val model =
                HeaderStateModel(
                    title,
                    binding.header.pageSubtitle.text.toString(),
                    0,
                    if (this::filtersAll.isInitialized) filtersAll.filters.isNotEmpty() else false,
                    false,
                    Enums.HeaderState.INNER_TITLE,
                )
            mainActivityViewModel.header_2.postValue(model)
        }
    }

    private fun doFilter() {
        // A new chip adapter is built on each apply, over the view model's live selection list, so
        // removals in the view model are reflected by the adapter's notify calls.
        selectedFilterAdapter =
            SelectedFilterAdapter(
                filtersViewModel.viewAllFilters.selectedFilterList,
                object : SelectedFilterAdapter.OnFilterDeleted {
                    override fun onDelete(
                        position: Int,
                        deletedFilter: DynamicFilterModel.SelectedFilters,
                    ) {
                        // Runs before the removal below, so the deleted filter is still in the
                        // list. The sheet flags of every filter still selected, the deleted one
                        // included, are cleared with the same key and id matching the sheet uses
                        // to set them.
                        for (filters in filtersViewModel.viewAllFilters.selectedFilterList) {
                            for (i in 0 until filtersAll.filters.size) {
                                if (filters.key == filtersAll.filters[i].key &&
                                    filtersAll.filters[i].data.isNullOrEmpty()
                                ) {
                                    filtersAll.filters[i].isSelected = false
                                } else if ((
                                        filters.key == filtersAll.filters[i].key ||
                                            filters.key == filtersAll.filters[i].key.split(",").first() ||
                                            filters.key == filtersAll.filters[i].key.split(",").last()
                                    ) &&
                                    !filtersAll.filters[i].data.isNullOrEmpty()
                                ) {
                                    for (j in 0 until filtersAll.filters[i].data.size) {
                                        if (filters.id == filtersAll.filters[i].data[j].id) {
                                            filtersAll.filters[i].data[j].isSelected = false
                                        }
                                    }
                                }
                            }
                        }

                        // The view model drops the deleted chip, identified by type, key, name, id
                        // and value.
                        filtersViewModel.removeSelectedFilter(
                            deletedFilter.type,
                            deletedFilter.key,
                            deletedFilter.name,
                            deletedFilter.id,
                            deletedFilter.value,
                        )
                        selectedFilterAdapter.notifyItemRemoved(position)
                        selectedFilterAdapter.notifyDataSetChanged()
                        // If filters remain, the filtered query runs again. After the last chip is
                        // removed, the header, the chip row and page-1 paging return to their
                        // unfiltered state.
                        if (filtersViewModel.viewAllFilters.selectedFilterList.size > 0) {
                            getFilterPackages()
                        } else {
                            binding.header.introLayout.visibility = View.VISIBLE
                            binding.horizontalFilterRV.visibility = View.GONE
                            expandHeader()
                            isLoadMore = false
                            offset = 1
                            getPackages()
                        }
                    }
                },
            )

        binding.apply {
            horizontalFilterRV.visibility = View.VISIBLE
            horizontalFilterRV.horizontal()
            horizontalFilterRV.adapter = selectedFilterAdapter
            header.introLayout.visibility = View.GONE
            horizontalFilterRV.visibility = View.VISIBLE
            // Collapses the header before the filtered request, matching onMainScrollChanged,
            // which keeps the intro hidden whenever a selection exists.
            collapseHeader()
            getFilterPackages()
        }
    }

    private fun expandHeader() {
        binding.header.introLayout.visibility = View.VISIBLE
        // Like collapseHeader, this posts only on a change of state, here to INNER.
        if (mainActivityViewModel.header_2.value?.headerState != Enums.HeaderState.INNER) {
            val model =
                HeaderStateModel(
                    title,
                    binding.header.pageSubtitle.text.toString(),
                    0,
                    if (this::filtersAll.isInitialized) filtersAll.filters.isNotEmpty() else false,
                    false,
                    Enums.HeaderState.INNER,
                )
            mainActivityViewModel.header_2.postValue(model)
        }
    }

    internal fun getDBPackages(isMightLike: Boolean = false) {
        // A new observer is added on each call, and every observer handles each DB result. With
        // isMightLike set, stored packages fill the might-like row and the main list is hidden.
        // Otherwise they fill the main list, and their count becomes the header count.
        packagesFragmentViewModel.listenToPackagesFromDB().observe(viewLifecycleOwner) { result ->
            with(binding) {
                when (result.status) {
                    ApiResult.Status.SUCCESS -> {
                        if (isMightLike) {
                            mightLikeLayout.root.visibility = View.VISIBLE
                            allPackagesRecyclerView.visibility = View.GONE
                            result.data?.let {
                                mightLikeAdapter.addData(it)
                            }
                        } else {
                            allPackagesRecyclerView.visibility = View.VISIBLE
                            emptyLayout.root.visibility = View.GONE
                            mightLikeLayout.root.visibility = View.GONE
                            result.data?.let {
                                topPackagesAdapter.addData(ArrayList(it))
                            }
                            packagesFragmentViewModel.mutableAllPackagesSize.postValue(result.data?.size ?: 0)
                        }
                    }
                    else -> {
                        // A failed DB read leaves the might-like row hidden. For the main list, it
                        // navigates back through the activity's back dispatcher.
                        if (isMightLike) {
                            mightLikeLayout.root.visibility = View.GONE
                        } else {
                            App.instance.activity.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
                // In might-like mode the header count is 0 whatever the status, because the main
                // query found nothing.
                if (isMightLike) {
                    packagesFragmentViewModel.mutableAllPackagesSize.postValue(0)
                }
            }
        }
        // Registers the observer first, then starts the database read, so its result cannot be
        // missed.
        activity?.runOnUiThread {
            onDbPackagesUiRequested(this)
        }
    }

    private fun getData() {
        // Handles every result of the shared packages request, whether it is page 1, a later page
        // or a filtered query, and decides between replacing, appending, the empty state and the
        // error dialog.
        packagesFragmentViewModel.packagesLiveData.observe(viewLifecycleOwner) { result ->
            val status = result.status
            when (status) {
                ApiResult.Status.LOADING -> {
                    // During loading the spinner is shown only when offset is 0. Otherwise it is
                    // hidden here. The first load and filtered loads turn it on themselves, in
                    // init and getFilterPackages.
                    binding.mProgressBar.visibility = if (offset == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.emptyLayout.root.visibility = View.GONE
                    binding.mightLikeLayout.root.visibility = View.GONE
                    // Returns without reaching the isLoading reset below, so a request still
                    // counts as in progress until SUCCESS or ERROR.
                    return@observe
                }
                ApiResult.Status.SUCCESS -> {
                    // The layout manager and adapter are set again on every success, so a posture
                    // change takes effect with the next result.
                    if (isFlat) {
                        binding.allPackagesRecyclerView.grid2Span()
                    } else {
                        binding.allPackagesRecyclerView.vertical()
                    }
                    binding.allPackagesRecyclerView.adapter = topPackagesAdapter

                    binding.mProgressBar.visibility = View.GONE

                    // No packages counts as empty whether the list is null or has no items. The
                    // empty message is shown with stored packages as suggestions, and the count
                    // goes to 0.
                    if (result.data.isNullOrEmpty()) {
                        binding.allPackagesRecyclerView.visibility = View.GONE
                        binding.emptyLayout.root.visibility = View.VISIBLE
                        binding.mightLikeLayout.root.visibility = View.VISIBLE
                        packagesFragmentViewModel.mutableAllPackagesSize.postValue(0)
                        binding.loadMoreLayout.root.visibility = View.GONE
                        getDBPackages(true)
                        if (filtersViewModel.hasFilter()) {
                            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.filterEmptystatePackages)
                        }
                    } else {
                        binding.allPackagesRecyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.root.visibility = View.GONE
                        binding.mightLikeLayout.root.visibility = View.GONE
                        val list = result.data
                        // The total count is read from the first item. The header shows it, not
                        // the number of items received.
                        packagesFragmentViewModel.mutableAllPackagesSize.postValue(result.data[0].total)
                        // A filtered query fetches everything in one page, so paging is turned
                        // off. The analytics event carries the selected filter types, the filters
                        // themselves and the result count.
                        if (filtersViewModel.hasFilter()) {
                            isThereMoreDataToLoad = false
                            val resultSelectedIds = ArrayList<String?>()
                            for (filters in filtersViewModel.viewAllFilters.selectedFilterList) {
                                resultSelectedIds.add(filters.type)
                            }
                            val data = HashMap<String, String>()
                            data[Enums.AdobeAnalyticsContextKeys.searchFilterApplied.value] = "1"
                            data[Enums.AdobeAnalyticsContextKeys.searchFilterName.value] =
                                resultSelectedIds.joinToString(",")
                            data[Enums.AdobeAnalyticsContextKeys.searchAppliedFilters.value] =
                                filtersViewModel.viewAllFilters.selectedFilterList.joinToString(",")
                            data[Enums.AdobeAnalyticsContextKeys.searchFilterResultCount.value] =
                                list.size.toString()
                            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.filter, data)
                            topPackagesAdapter.addData(ArrayList(list))

                            requireActivity().runOnUiThread {
                                scrollToPageTop(this)
                            }
                        } else {
                            // Page 1 goes through addData and scrolls the list to the top. Later
                            // pages go through addMoreData, and the size before the append marks
                            // where the new items start.
                            if (offset == 1) {
                                topPackagesAdapter.addData(ArrayList(list))
                                requireActivity().runOnUiThread {
                                    scrollListToFirstItem(this)
                                }
                                isThereMoreDataToLoad = false
                            } else {
                                requireActivity().runOnUiThread {
                                    hideLoadMoreLayout(this)
                                }
                                val positionStart = topPackagesAdapter.size()
                                topPackagesAdapter.addMoreData(ArrayList(list))
                                requireActivity().runOnUiThread {
                                    scrollListToPositionPosted(this, positionStart)
                                }
                            }
                            // More pages remain while the adapter holds fewer items than the
                            // server's total; 20 loaded of 35 gives true.
                            isThereMoreDataToLoad =
                                topPackagesAdapter.size() < list[0].total
                        }
                        binding.loadMoreLayout.root.visibility =
                            if (isThereMoreDataToLoad) View.VISIBLE else View.GONE
                    }
                }
                ApiResult.Status.ERROR -> {
                    binding.loadMoreLayout.root.visibility = View.GONE
                    App.instance.setCurrentErrorMessage(result.error?.message.toString())
                    binding.mProgressBar.visibility = View.GONE
                    // A failed next-page request undoes loadMore's increment, so a retry asks for
                    // the same page again.
                    if (isLoadMore) {
                        offset--
                    }
                    AlertManager.showErrorDialog(
                        requireActivity() as AppCompatActivity,
                        result.error ?: Throwable(),
                        true,
                    ) { shouldRetry ->
                        if (shouldRetry) {
                            isLoadMore = false
                            if (filtersViewModel.hasFilter()) {
                                getFilterPackages()
                            } else {
                                getPackages()
                            }
                        }
                    }
                }
                else -> return@observe
            }
            isLoading = false
        }
        // The first request is a plain page request at the current offset, which is 1 on a new
        // instance.
        isLoadMore = false
        getPackages()

        packagesFragmentViewModel.packagesFilterLiveData.observe(viewLifecycleOwner) { result ->
            if (result.status == ApiResult.Status.SUCCESS) {
                result.data?.let {
                    // Stores the sheet's definitions. If the count arrived first, it is posted
                    // again so that the header is rebuilt with the filter icon now available.
                    filtersAll = it
                    // A count that came first goes through the count's observer again, now with the filter icon.
                    packagesFragmentViewModel.allPackagesSize.value?.let { packagesFragmentViewModel.mutableAllPackagesSize.value = it }
                }
            }
        }
        // Sent after its observer is registered, so the result is delivered to it.
        packagesFragmentViewModel.getPackagesFilters()

        // The package count sets the subtitle and updates the header model. headerTextJob keeps
        // only the newest count's write.
        packagesFragmentViewModel.allPackagesSize.observe(viewLifecycleOwner) { size ->
            activity?.runOnUiThread {
                binding.header.pageTitle.text = title
                headerTextJob?.cancel()
                headerTextJob = lifecycleScope.launch {
                    binding.header.pageSubtitle.text =
                        when (size) {
                            // A null count shows as 0 with the PACKAGE key. Exactly 1 uses
                            // PACKAGE, and every other number, 0 included, uses PACKAGES.
                            null -> "0 ${LanguageManager.getLanguageKey("PACKAGE")}"
                            1 -> "$size ${LanguageManager.getLanguageKey("PACKAGE")}"
                            else -> "$size ${LanguageManager.getLanguageKey("PACKAGES")}"
                        }

                    val model =
                        mainActivityViewModel.header_2.value?.let {
                            HeaderStateModel(
                                this@ViewAllPackagesFragment.title,
                                binding.header.pageSubtitle.text.toString(),
                                0,
                                this@ViewAllPackagesFragment::filtersAll.isInitialized &&
                                    filtersAll.filters.size > 0,
                                false,
                                it
                                    .headerState,
                            )
                        }
                    mainActivityViewModel.header_2.postValue(model)
                }
            }
        }
    }

    private fun getFilterPackages() {
        // Requires the API_URL argument, which newInstance always sets. getFiltersUrl adds the
        // selection to it.
        var url = requireArguments().getString("API_URL")!!
        binding.mProgressBar.visibility = View.VISIBLE
        // A single selected filter of type "boolean" also logs its own analytics event, in
        // addition to the general apply event.
        if (filtersViewModel.viewAllFilters.selectedFilterList.size == 1 &&
            filtersViewModel.viewAllFilters.selectedFilterList[0].type == "boolean"
        ) {
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.discountOnlyPackages)
        }
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.applyFilterPackages)
        // Asks for page 1 with 1000 per page, so one response holds the whole filtered result.
        // offset is left unchanged for unfiltered paging.
        packagesFragmentViewModel.getPackages(GlobalFunctions.getFiltersUrl(filtersViewModel, url), 1, 1000)
    }

    internal fun getPackages() {
        // Set before the request. If API_URL is missing, no request is made and the flag stays
        // set, which stops scroll-triggered loading.
        isLoading = true
        requireArguments().getString("API_URL")?.let {
            packagesFragmentViewModel.getPackages(
                it,
                offset,
                perPage,
            )
        }
    }

    private fun handleOnScrollChange() {
        binding.mainScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onMainScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            },
        )
    }

    private fun onMainScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // While filters are selected, the header stays collapsed and scrolling never loads more,
        // because filtered results arrive all at once.
        if (filtersViewModel.viewAllFilters.selectedFilterList.isNotEmpty()) {
            binding.header.introLayout.visibility = View.GONE
            return
        }
        val scrollBounds = Rect()
        binding.mainScroll.getHitRect(scrollBounds)

        // getLocalVisibleRect is false once no part of the subtitle is on screen. That collapses
        // the header, and any visible part expands it.
        if (!binding.header.pageSubtitle.getLocalVisibleRect(scrollBounds)) {
            collapseHeader()
        } else {
            expandHeader()
        }
        // The last child is the scrolled content. The distance from the end equals its height
        // minus the viewport height.
        val view = v.getChildAt(v.childCount - 1)
        if (isThereMoreDataToLoad &&
            !isLoading // call maybe still loading
        ) {
            view?.let {
                val diff =
                    it.measuredHeight - v.measuredHeight
                // Loads the next page at or past the bottom, and only while scrolling down. With
                // content of 3000 px and a viewport of 1800 px, diff is 1200, so a downward scroll
                // to scrollY 1200 loads more.
                if (scrollY >= diff && scrollY > oldScrollY) {
                    loadMore()
                }
            }
        }
    }

    private fun handlerFilterClick() {
        // The sheet opens each time the view model's filter-button event reports true.
        filtersViewModel.getFilterButtonClick().observe(viewLifecycleOwner) { shouldOpen ->
            if (shouldOpen) {
                openPackageFilterBottomSheet()
            }
        }
    }

    private fun loadMore() {
        // Both flags are set before offset moves. The error branch uses isLoadMore to undo the
        // increment if this page fails.
        isLoading = true
        isLoadMore = true
        offset++
        binding.loadMoreLayout.root.visibility = View.VISIBLE
        getPackages()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentViewAllPackagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The filter selection lives in an activity-level view model, so it is cleared when this
        // fragment is destroyed and does not carry over to a new instance.
        filtersViewModel.clearViewAllFilters()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NotificationCenter.removeObserver(requireContext(), updatePackagesFavoritesHandler)
    }

    /**
     * Runs after the entry animation. init must come first because it creates the dialog, the
     * adapters and the observers that the next steps and later clicks depend on.
     */
    override fun performPostAnimationOperations() {
        init()
        expandHeader()
        handlerFilterClick()
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.viewAllPackages)
    }
}
