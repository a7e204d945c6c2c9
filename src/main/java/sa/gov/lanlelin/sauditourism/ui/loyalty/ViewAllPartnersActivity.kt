/*
 * Shows loyalty earning partners in a two-column grid, ten per request, with a collapsing header
 * and a bottom-sheet filter by location and category. onCreate sets up the views and the scroll
 * listener, then getPartners observes EarningPartnersViewModel's LiveData and sends the first
 * request. Later requests from scrolling, applying or removing filters, resetting, or retrying
 * after an error all go through getPartnersService and read the shared offset. The scroll listener
 * and the observer share offset, total, isLoading, isLoadMore, hasFilters and
 * isThereMoreDataToLoad to decide when to fetch the next page and how to show the result. The
 * filter options are built from the first successful response into expandableListDetail, and their
 * isSelected flags are kept in step with the view model's cityFilter and categoryFilter queries.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.LoyaltyPartnersAdapter
import sa.gov.lanlelin.sauditourism.adapters.PartnersFiltersExpandableAdapter
import sa.gov.lanlelin.sauditourism.adapters.SelectedHotelFilterAdapter
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.databinding.ActivityViewAllPartnersBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.FilterHotel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult.Status
import sa.gov.lanlelin.sauditourism.ui.loyalty.viewmodel.EarningPartnersViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class ViewAllPartnersActivity : BaseActivity() {
    private lateinit var binding: ActivityViewAllPartnersBinding
    private val earningPartnersViewModel: EarningPartnersViewModel by viewModels()
    /**
     * Start index of the next request. loadMore adds 10, doFilter and resetFilter set it back to
     * 0, and a failed load-more subtracts 10 again. For example, after two scroll loads it is 20.
     */
    private var offset = 0
    /**
     * Partner count reported by the response's pagination, or 0 when pagination is missing.
     */
    private var total = 0
    var filterAdapter: PartnersFiltersExpandableAdapter? = null
    lateinit var dialog: BottomSheetDialog
    lateinit var selectedFilterAdapter: SelectedHotelFilterAdapter
    /**
     * Set when a request is sent and cleared by the observer after SUCCESS or ERROR. While it is
     * set, the scroll listener starts no new page.
     */
    private var isLoading = false
    /**
     * True while the adapter holds fewer items than total. For example, 20 shown of 35 is true,
     * and 35 of 35 is false.
     */
    private var isThereMoreDataToLoad = false
    /**
     * True once filters are applied. While it is set, scrolling does not page, and the intro
     * header stays hidden even when the page title is visible.
     */
    private var hasFilters = false
    private lateinit var partnersAdapter: LoyaltyPartnersAdapter
    /**
     * Insertion order puts locations before categories when both arrive, which is the order the
     * sheet's groups are shown in. The FilterHotel objects here are the ones whose isSelected
     * flags the sheet shows.
     */
    private val expandableListDetail = LinkedHashMap<String, List<FilterHotel>>()
    /**
     * Marks the request in flight as a next-page fetch, so that an error can roll offset back.
     */
    internal var isLoadMore = false

    /**
     * init must run before the other calls, because it assigns dialog and partnersAdapter, which
     * the listeners and the observer use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAllPartnersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        onHeaderScroll()
        expandHeader()
        getPartners()

    }

    /**
     * The sheet opens fully expanded and sized to its content. Dispatchers.Main is not the
     * immediate dispatcher, so the block is queued and runs after the caller's current work, here
     * after dialog.show().
     */
    private fun setPeekHeight(dialog: BottomSheetDialog) {
        lifecycleScope.launch(Dispatchers.Main) {
            dialog.behavior.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Unticks every option in both groups so the sheet reopens empty, then empties the view
     * model's city and category query lists.
     */
    private fun clearFilters() {
        expandableListDetail[getString(R.string.LOCATIONS)]?.let {
            for (hotel in it) {
                hotel.isSelected = false
            }
        }

        expandableListDetail[getString(R.string.CATEGORIES)]?.let {
            for (hotel in it) {
                hotel.isSelected = false
            }
        }

        earningPartnersViewModel.run {
            cityFilter.queries.clear()
            categoryFilter.queries.clear()
            clearFilters()
        }
    }

    private fun collapseHeader() {
        binding.header.introLayout.visibility = View.INVISIBLE
        binding.titleTV.visibility = View.VISIBLE
    }

    /**
     * When the view model holds any selection, it builds the chip row from the city queries
     * followed by the category queries and reloads from offset 0 with those filters. With no
     * selection it falls back to resetFilter, which reloads the list unfiltered.
     */
    private fun doFilter() {
        if (earningPartnersViewModel.hasFilterList()) {

            binding.horizontalFilterRV.visibility = View.VISIBLE
            val filters = mutableListOf<FilterHotel>()

            filters.addAll(earningPartnersViewModel.cityFilter.queries)
            filters.addAll(earningPartnersViewModel.categoryFilter.queries)

            // The chip adapter is given the local filters list, and onDelete edits that same list
            // in place.
            selectedFilterAdapter =
                SelectedHotelFilterAdapter(filters, object : SelectedHotelFilterAdapter.OnFilterDeleted {
                    override fun onDelete(position: Int, deletedFilter: FilterHotel) {

                        // A removed chip is taken out of the chip list and the view model's query,
                        // and the matching option is unticked by id so the sheet agrees the next
                        // time it opens.
                        if (earningPartnersViewModel.cityFilter.queries.contains(deletedFilter)) {

                            filters.removeAt(position)
                            earningPartnersViewModel.removeFromCityFilter(deletedFilter)
                            expandableListDetail[getString(R.string.LOCATIONS)]?.let {
                                for (hotel in it) {
                                    if (deletedFilter.id == hotel.id) {
                                        hotel.isSelected = false
                                    }
                                }
                            }
                        }


                        if (earningPartnersViewModel.categoryFilter.queries.contains(deletedFilter)) {
                            filters.removeAt(position)
                            earningPartnersViewModel.removeFromCategoryFilter(deletedFilter)
                            expandableListDetail[getString(R.string.CATEGORIES)]?.let {
                                for (hotel in it) {
                                    if (deletedFilter.id == hotel.id) {
                                        hotel.isSelected = false
                                    }
                                }
                            }
                        }

                        // When the last chip is removed, resetFilter restores the unfiltered list.
                        // Otherwise the list is fetched again with the remaining filters.
                        if (!earningPartnersViewModel.hasFilterList()) {
                            binding.horizontalFilterRV.visibility = View.GONE
                            hasFilters = false
                            resetFilter()
                        }else{
                            isLoadMore = false
                            getPartnersService()
                        }

                        selectedFilterAdapter.notifyItemRemoved(position)
                        selectedFilterAdapter.notifyDataSetChanged()
                    }

                })
            binding.horizontalFilterRV.adapter = selectedFilterAdapter
            offset = 0
            hasFilters = true
            isLoadMore = false
            getPartnersService()
            binding.header.introLayout.visibility = View.GONE
            binding.titleTV.visibility = View.VISIBLE
        } else {
            hasFilters = false
            resetFilter()
        }
    }

    private fun expandHeader() {
        binding.header.introLayout.visibility = View.VISIBLE
        binding.titleTV.visibility = View.INVISIBLE
    }

    /**
     * Registers the observer with this activity as lifecycle owner, then sends the first request.
     */
    private fun getPartners() {
        earningPartnersViewModel.getEarningPartnersLiveData().observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    // While the load-more footer is showing, the full-screen progress bar stays
                    // hidden so that only one spinner appears.
                    if (binding.loadMoreLayout.root.visibility != View.VISIBLE) {
                        binding.mProgressBar.visibility = View.VISIBLE
                    }
                    binding.emptyLayout.root.visibility = View.GONE
                    // The early return skips the isLoading reset at the end, so isLoading stays
                    // true until SUCCESS or ERROR arrives.
                    return@observe
                }
                Status.SUCCESS -> {
                    binding.loadMoreLayout.root.visibility = View.GONE
                    binding.mProgressBar.visibility = View.GONE
                    it.data?.response?.let { response ->
                        total = response.pagination?.total ?: 0
                    }

                    // Filter options are built only from a response at offset 0 while the map is
                    // still empty, so later pages and reloads leave them untouched. For example,
                    // three brandCity entries become three "brandCity" FilterHotel items, with a
                    // null id or value turned into an empty string.
                    if (offset == 0 && expandableListDetail.isEmpty()) {
                        it.data?.response?.filters?.run {

                            this.brandCity?.let { locations ->
                                val citiesArrayList = ArrayList<FilterHotel>()
                                for (city in locations) {
                                    citiesArrayList.add(
                                        FilterHotel(
                                            "brandCity",
                                            city.id ?: "",
                                            city.value ?: ""
                                        )
                                    )
                                }
                                expandableListDetail[getString(R.string.LOCATIONS)] =
                                    citiesArrayList
                            }

                            this.brandCategory?.let { categories ->
                                val categoriesArrayList = ArrayList<FilterHotel>()
                                for (category in categories) {
                                    categoriesArrayList.add(
                                        FilterHotel(
                                            "brandCategories",
                                            category.id ?: "",
                                            category.value ?: ""
                                        )
                                    )
                                }
                                expandableListDetail[getString(R.string.CATEGORIES)] =
                                    categoriesArrayList
                            }
                        }
                    }

                    // Offset 0 goes to addData and later pages go to addMoreData. For example,
                    // with total 25 and 25 items now held, isThereMoreDataToLoad becomes false and
                    // paging stops.
                    it.data?.response?.data?.let {
                        if (offset == 0) {
                            partnersAdapter.addData(it)
                        } else {
                            partnersAdapter.addMoreData(it)
                        }
                        isThereMoreDataToLoad = (partnersAdapter.size() < total)

                        // This check looks at the items of this response only, not the whole list.
                        if (it.isEmpty()) {
                            binding.emptyLayout.root.visibility = View.VISIBLE
                        } else {
                            binding.emptyLayout.root.visibility = View.GONE
                        }
                    }
                }
                Status.ERROR -> {
                    binding.loadMoreLayout.root.visibility = View.GONE
                    App.instance.setCurrentErrorMessage(it.error?.message.toString())
                    binding.mProgressBar.visibility = View.GONE
                    // loadMore raised offset by 10 before sending, so this step lowers it again.
                    // For example, a failed request at 20 leaves offset at 10.
                    if (isLoadMore) {
                        offset -= 10
                    }

                    // On retry, the request is sent again with the current offset and filters.
                    AlertManager.showErrorDialog(this, it.error ?: Throwable(), true) { retry ->
                        if (retry) {
                            isLoadMore = false
                            getPartnersService()
                        }
                    }
                    isLoadMore = false
                }
                else -> {
                    return@observe
                }
            }
            isLoading = false
        }

        isLoadMore = false
        getPartnersService()
    }

    /**
     * Every fetch passes through here. The page size is fixed at 10, matching the steps of 10 in
     * loadMore and in the error rollback, and both filter objects are sent every time.
     */
    internal fun getPartnersService() {
        isLoading = true
        earningPartnersViewModel.getEarningPartners(
            offset, 10, arrayListOf(
                earningPartnersViewModel.cityFilter,
                earningPartnersViewModel.categoryFilter
            )
        )

    }

    private fun init() {

        // One dialog is created here and reused each time the filter sheet opens.
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        GlobalFunctions.run {
            addUIPadding(binding.toolbarContainer)
            addBottomMargin(binding.allPartnersRecyclerView)
        }
        binding.run {
            header.introLayout.visibility = View.VISIBLE
            loadMoreLayout.loadingLabel.translate("LOADING")
            header.pageSubtitle.visibility = View.GONE
            emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
            emptyLayout.emptyDescription.translate("EVENTS_FILTERS_NO_FOUND_BODY")
            titleTV.translate("LOYALTY_ALL_PARTNERS")
            header.pageTitle.translate("LOYALTY_ALL_PARTNERS")
            horizontalFilterRV.horizontal()
            allPartnersRecyclerView.grid2Span()
        }


        partnersAdapter = LoyaltyPartnersAdapter()
        // The tapped partner is passed to the details screen as JSON under "PARTNER_OBJECT".
        partnersAdapter.partnerClick = {
            startActivity(Intent(this, PartnerDetailsActivity::class.java).apply {
                putExtra("PARTNER_OBJECT", Converters.setPartnerObjectToJson(it))
            })
        }
        binding.allPartnersRecyclerView.adapter = partnersAdapter

        // The filter icon does nothing until the first response has filled in the options.
        binding.filterIcon.setOnClickListener {
            if (expandableListDetail.isNotEmpty()) {
                openHotelFilterBottomSheet()
            }
        }

        binding.backArrow.setOnClickListener {

            finish()
        }

    }

    /**
     * isLoading is set at once so that scroll events arriving before the response cannot start a
     * second load. The footer spinner is shown in place of the full progress bar.
     */
    private fun loadMore() {
        isLoading = true
        isLoadMore = true
        binding.loadMoreLayout.root.visibility = View.VISIBLE
        offset = offset.plus(10)
        hasFilters = false
        getPartnersService()

    }

    /**
     * On each scroll, the intro header is switched by whether the page title is still on screen,
     * and the next page is requested when the bottom is reached.
     */
    private fun onHeaderScroll() {
        binding.mainScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, _, oldScrollY ->
            // Get hit rectangle of text on current screen
            val scrollBounds = Rect();
            binding.mainScroll.getHitRect(scrollBounds);

            // getLocalVisibleRect returns true while any part of the page title lies within the
            // scroll view.
            if (binding.header.pageTitle.getLocalVisibleRect(scrollBounds)) {
                if (!hasFilters) {
                    expandHeader()
                } else {
                    binding.header.introLayout.visibility = View.GONE
                }

            } else {
                collapseHeader()
            }


            // The bottom is reached once scrollY is at least content height minus viewport height.
            // For example, with 3000 px of content and an 1800 px viewport, a load starts at 1200
            // and only while scrolling down.
            if (isThereMoreDataToLoad && !isLoading && !hasFilters) {
                val child = v.getChildAt(v.childCount - 1)
                if (child != null && scrollY >= child.measuredHeight - v.measuredHeight) {
                    if (scrollY > oldScrollY) {

                        loadMore()
                    }
                }
            }
        })
    }

    /**
     * Each time it runs, it inflates a fresh sheet layout into the shared dialog and marks the
     * options that match the view model's selected queries. The apply button stays disabled until
     * the view model reports a selection.
     */
    @SuppressLint("InflateParams")
    private fun openHotelFilterBottomSheet() {

        val view = layoutInflater.inflate(R.layout.bottom_sheet_filter_hotels, null)
        val closeIcon = view.findViewById<ImageView>(R.id.close_icon)
        val hotelsList = view.findViewById<ExpandableListView>(R.id.hotelsFilterExpendableList)
        val footer = view.findViewById<LinearLayout>(R.id.footerLayout)

        val applyFilterButton = footer.findViewById<CustomButtonView>(R.id.continueButton)
        val clearAllButton = footer.findViewById<CustomButtonView>(R.id.backButton)
        applyFilterButton.setDisabled()
        applyFilterButton.translate("APPLY_FILTERS")
        clearAllButton.translate("CLEAR_ALL")

        for (hotel in earningPartnersViewModel.cityFilter.queries) {
            if (hotel.isSelected) {
                expandableListDetail[getString(R.string.LOCATIONS)]?.let {
                    for (d in it) {
                        if (hotel.id == d.id) {
                            d.isSelected = true
                        }
                    }
                }
            }
        }

        for (hotel in earningPartnersViewModel.categoryFilter.queries) {
            if (hotel.isSelected) {
                expandableListDetail[getString(R.string.CATEGORIES)]?.let {
                    for (d in it) {
                        if (hotel.id == d.id) {
                            d.isSelected = true
                        }
                    }
                }
            }
        }
        filterAdapter = PartnersFiltersExpandableAdapter(
            expandableListDetail,
            earningPartnersViewModel
        )
        hotelsList.setAdapter(filterAdapter)
        // The first group (locations, when present) opens expanded and the second starts
        // collapsed.
        hotelsList.expandGroup(0)
        hotelsList.collapseGroup(1)

        closeIcon.setOnClickListener {
            resetFilter()
            dialog.dismiss()
        }

        earningPartnersViewModel.listenToCategoryFilerSize().observe(this) {

            if (it) {
                applyFilterButton.setEnabled()
            } else {
                applyFilterButton.setDisabled()
            }
        }

        // Dismissal and the footer buttons are routed through the companion functions below.
        dialog.setOnDismissListener { onFilterSheetDismissed(this, it) }

        clearAllButton.setOnClickListener { onClearAllClicked(this, it) }

        applyFilterButton.setOnClickListener { onApplyFilterClicked(this, it) }
        dialog.setCancelable(true)
        dialog.setContentView(view)
        setPeekHeight(dialog)
        dialog.show()

    }

    /**
     * Full reset: hides the chips, clears every selection, shows the intro header and reloads from
     * offset 0 with empty filters. The scroll to the top is posted so that it runs after pending
     * layout.
     */
    private fun resetFilter() {
        binding.horizontalFilterRV.visibility = View.GONE
        hasFilters = false
        clearFilters()
        binding.header.introLayout.visibility = View.VISIBLE
        binding.mainScroll.post {
            binding.mainScroll.smoothScrollTo(0, 0);
        }
        expandHeader()
        offset = 0
        isLoadMore = false
        getPartnersService()
    }

    companion object {
        /** Same as the filter sheet's close icon (ViewAllPartnersClickListener, 0). */
        @JvmStatic
        fun onResetFilterClicked(activity: ViewAllPartnersActivity, view: View?) {
            activity.resetFilter()
            activity.dialog.dismiss()
        }

        /** The filter sheet's clear-all button. */
        @JvmStatic
        fun onClearAllClicked(activity: ViewAllPartnersActivity, view: View?) {
            activity.dialog.dismiss()
            activity.resetFilter()
            activity.dialog.dismiss()
        }

        /** The filter sheet's apply button. */
        @JvmStatic
        fun onApplyFilterClicked(activity: ViewAllPartnersActivity, view: View?) {
            // The sheet is closed first, then doFilter reads the view model's city and category
            // queries as they stand at that moment.
            activity.dialog.dismiss()
            activity.doFilter()
        }

        /** Dismissing the filter sheet. */
        @JvmStatic
        fun onFilterSheetDismissed(activity: ViewAllPartnersActivity, dialogInterface: DialogInterface) {
            activity.dialog.dismiss()
        }

        /** The back arrow (ViewAllPartnersClickListener, other actions). */
        @JvmStatic
        fun onBackArrowClicked(activity: ViewAllPartnersActivity, view: View?) {
            activity.finish()
        }
    }
}
