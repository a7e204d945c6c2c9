/*
 * Shows a paged list of deals with optional city and category filters. onCreate builds the views,
 * registers the LiveData observer and requests the first page, and each response comes back
 * through onAllDealsResult, which fills the shared adapter and takes the filter lists from the
 * first page. Scrolling to the bottom calls loadMore, which moves offset forward by limit.
 * Applying or clearing a filter calls getFilteredData, which resets offset to 0. The filter bottom
 * sheet holds pending choices that only become selectedCategory and selectedCity on apply, and the
 * companion functions are click handlers that work directly on the activity's state.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.fullstory.instrumentation.InstrumentInjector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.AllDealsAdapter
import sa.gov.lanlelin.sauditourism.adapters.DealsFilterAdapter
import sa.gov.lanlelin.sauditourism.beans.TopDealsBean
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.databinding.ActivityDealsViewAllBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.DealsFragmentViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class DealsViewAllActivity : Hilt_DealsViewAllActivity() {
    /**
     * Inflated in onCreate before initUI runs, so every later handler can rely on it.
     */
    private lateinit var binding: ActivityDealsViewAllBinding
    private val dealsFragmentViewModel by viewModels<DealsFragmentViewModel>()
    private var isLoadMore = false
    /**
     * Index of the first deal in the current request. onAllDealsResult treats offset == 0 as a
     * fresh list and anything else as an appended page; with limit 10, successive loadMore calls
     * request 0, 10, 20 and so on.
     */
    private var offset = 0
    private var limit = 10
    /**
     * True from the moment a request is sent until its SUCCESS or ERROR arrives; the scroll
     * listener skips loadMore while it is set, so a fast scroll cannot request the same next page
     * twice.
     */
    private var isLoading = false
    /**
     * Set on each successful response to whether that page held any deals, so paging continues
     * until the first empty page comes back.
     */
    private var isThereMoreDataToLoad = false
    private lateinit var adapter: AllDealsAdapter
    /**
     * One sheet is created in initUI and reused; each openBottomSheet call replaces its content
     * view and its dismiss listener.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * The applied city filter, or null when none is applied; its id goes with every request, and a
     * non-null value here or in selectedCategory switches the header and turns off scroll paging.
     */
    var selectedCity: TopDealsBean.Filters.FilterInner? = null
    var selectedCategory: TopDealsBean.Filters.FilterInner? = null
    /**
     * Filled once from the first page's filters and never replaced afterwards, so its items stay
     * the same objects that selectedCategory points to, which the sheet's identity check on
     * dismiss depends on.
     */
    private var categories = java.util.ArrayList<TopDealsBean.Filters.FilterInner>()
    private var cities = java.util.ArrayList<TopDealsBean.Filters.FilterInner>()
    /**
     * Updated by the window layout collector in initUI, but read only when a successful response
     * picks the list's layout manager, so a posture change applies on the next response.
     */
    var isFlat: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDealsViewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        expandHeader()
        observe()
        // Runs after initUI, because the adapter and dialog are created there, and after observe,
        // so the LOADING state of this first request is seen.
        dealsFragmentViewModel.getAllDeals(Constants.getDealsAPILink(), offset, limit)
    }

    private fun initUI() {
        lifecycleScope.launch(Dispatchers.Main) {
            // stateIn with Eagerly and an empty WindowLayoutInfo as its initial value means the
            // collector first receives that empty value, so isFlat gets a value before the device
            // reports any fold state.
            WindowInfoTracker.getOrCreate(this@DealsViewAllActivity)
                .windowLayoutInfo(this@DealsViewAllActivity)
                .stateIn(
                    lifecycleScope,
                    SharingStarted.Eagerly,
                    WindowLayoutInfo(emptyList())
                )
                .collect { newLayoutInfo ->
                    isFlat = DeviceStateUtil().getIsFlat(newLayoutInfo)
                }
        }
        // Created here, before any chip or sheet handler can call dialog.dismiss(), so the
        // lateinit is always set by the time it is read.
        dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        GlobalFunctions.addUIPadding(binding.toolbarContainer)
        binding.backArrow.setOnClickListener { onBackArrowClicked(this, it) }

        binding.filterIcon.setImageResource(R.drawable.ic_filters)

        binding.titleTV.translate("TRADE_OFFER_VIEW_ALL_TITLE")
        // The subtitles show the loading text until a successful response supplies a total.
        binding.subTitleTV.translate("LOADING")
        binding.header.pageTitle.translate("TRADE_OFFER_VIEW_ALL_TITLE")
        binding.header.pageSubtitle.translate("LOADING")
        binding.loadMoreLayout.loadingLabel.translate("LOADING")
        binding.header.introLayout.visibility = View.VISIBLE
        binding.mProgressBar.visibility = View.VISIBLE
        binding.emptyLayout.root.visibility = View.GONE
        binding.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
        binding.emptyLayout.emptyDescription.translate("EVENTS_FILTERS_NO_FOUND_BODY")

        // Header switching and paging happen only while no filter is applied; with a filter in
        // place the intro block is simply hidden.
        binding.mainScroll.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
            if (selectedCity == null && selectedCategory == null) {
                // getHitRect fills the scroll view's bounds, and getLocalVisibleRect reports
                // whether any part of the subtitle falls inside them, which decides between the
                // expanded intro and the compact toolbar title.
                val scrollBounds = Rect()
                binding.mainScroll.getHitRect(scrollBounds)
                if (binding.header.pageSubtitle.getLocalVisibleRect(scrollBounds)) {
                    expandHeader()
                } else {
                    collapseHeader()
                }

                // Load the next page once scrolled down to the bottom
                if (isThereMoreDataToLoad && !isLoading && v.getChildAt(v.childCount - 1) != null) {
                    // Bottom reached when scrollY has travelled the content height minus the
                    // viewport height, while moving down; for example, content 3000 px tall in a
                    // 1000 px viewport triggers at scrollY 2000 or more.
                    if (
                        scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                        scrollY > oldScrollY
                    ) {
                        loadMore()
                    }
                }
            } else {
                binding.header.introLayout.visibility = View.GONE
            }
        }
        // The category chip removes only the category filter, keeps any city filter, and reloads
        // from the first page.
        binding.categoriesFilterButton.setOnClickListener {
            expandHeader()
            binding.mainScroll.scrollTo(0, 0)
            binding.categoriesFilterButton.visibility = View.GONE
            selectedCategory = null
            categories.indices.forEach { i ->
                categories[i].isSelected = false
            }
            // This notifies the deals list adapter, not a filter sheet adapter.
            adapter.notifyDataSetChanged()
            getFilteredData()
            dialog.dismiss()
        }
        binding.citiesFilterButton.setOnClickListener { clearCityFilter(this, it) }

        // Created last in initUI and attached to the RecyclerView only when a successful response
        // arrives.
        adapter = AllDealsAdapter()
    }

    /**
     * Makes the sheet fit its content and open fully expanded. Launching on Dispatchers.Main posts
     * the block, so it runs after openBottomSheet has called show().
     */
    private fun setPeekHeight(dialog: BottomSheetDialog) {
        lifecycleScope.launch(Dispatchers.Main) {
            val behavior: BottomSheetBehavior<FrameLayout>? = dialog.behavior
            behavior?.let {
                it.isFitToContents = true
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Used while the subtitle is scrolled out of view: the intro stays INVISIBLE, keeping its
     * space, and the compact title appears.
     */
    private fun collapseHeader() {
        binding.header.introLayout.visibility = View.INVISIBLE
        binding.headerTitleLayout.visibility = View.VISIBLE
    }

    /**
     * With no filter the large intro shows; with any filter the intro is removed (GONE) and the
     * compact title stays visible, since the filtered list starts at the top.
     */
    private fun expandHeader() {
        if (selectedCategory == null && selectedCity == null) {
            binding.header.introLayout.visibility = View.VISIBLE
            binding.headerTitleLayout.visibility = View.INVISIBLE
        } else {
            binding.header.introLayout.visibility = View.GONE
            binding.headerTitleLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Starts a new list from offset 0 with the current filter ids; the response then goes through
     * the first-page branch of onAllDealsResult.
     */
    private fun getFilteredData() {
        isLoading = true
        isLoadMore = true
        offset = 0
        dealsFragmentViewModel.getAllDeals(
            Constants.getDealsAPILink(),
            offset,
            limit,
            selectedCity?.id,
            selectedCategory?.id
        )
    }

    /**
     * Advances offset before the request, so its response takes the append branch; the footer
     * spinner stays until that SUCCESS arrives.
     */
    private fun loadMore() {
        isLoading = true
        isLoadMore = true
        offset += limit
        binding.loadMoreLayout.progressLayout.visibility = View.VISIBLE
        dealsFragmentViewModel.getAllDeals(
            Constants.getDealsAPILink(),
            offset,
            limit,
            selectedCity?.id,
            selectedCategory?.id
        )
    }

    private fun observe() {
        dealsFragmentViewModel.getAllDealsLiveData().observe(this) { result ->
            onAllDealsResult(result)
        }
    }

    /**
     * Handles each state emitted for any of this screen's requests; offset tells it whether the
     * response belongs to a first page or to a loaded-more page.
     */
    private fun onAllDealsResult(it: ApiResult<TopDealsBean>) {
        when (it.status) {
            ApiResult.Status.LOADING -> {
                isLoading = true
                // The full-screen spinner is shown only for a first-page load; later pages use the
                // footer spinner set in loadMore.
                if (offset == 0) {
                    binding.mProgressBar.visibility = View.VISIBLE
                }
            }

            ApiResult.Status.ERROR -> {
                isLoading = false
                // On error the header and counts are cleared, and the dialog's callback either
                // retries from the first page with the current filters or closes the screen.
                binding.header.root.visibility = View.GONE
                binding.mProgressBar.visibility = View.GONE
                binding.header.pageSubtitle.text = ""
                binding.subTitleTV.text = ""
                // A missing error is replaced by an empty Throwable so the dialog always has
                // something to show.
                AlertManager.showErrorDialog(
                    this,
                    it.error ?: Throwable(),
                    true
                ) { retry ->
                    // Reload from the first page on retry, otherwise close the screen
                    if (retry) {
                        // The retry asks for the first page with the selected city and category ids.
                        offset = 0
                        dealsFragmentViewModel.getAllDeals(
                            Constants.getDealsAPILink(), offset, limit,
                            selectedCity?.id, selectedCategory?.id
                        )
                    } else {
                        finish()
                    }
                }
            }

            ApiResult.Status.SUCCESS -> {
                binding.mProgressBar.visibility = View.GONE
                binding.loadMoreLayout.progressLayout.visibility = View.GONE

                // The layout manager is set again on every success from the current isFlat: a
                // two-column grid when flat, otherwise a single column.
                if (isFlat) {
                    binding.dealsRecyclerView.grid2Span()
                } else {
                    binding.dealsRecyclerView.vertical()
                }
                binding.dealsRecyclerView.adapter = adapter
                // The filter icon's visibility follows hideFilters on each response, and its click
                // listener is set again each time, always opening the sheet.
                binding.filterIcon.visibility =
                    if (it.data?.hideFilters == true) View.GONE else View.VISIBLE
                binding.filterIcon.setOnClickListener {
                    openBottomSheet()
                }


                it.data?.pagination?.let { pagination ->
                    if ((pagination.total ?: 0) <= 0) {
                        binding.header.pageSubtitle.text = ""
                        binding.subTitleTV.text = ""
                    } else {
                        binding.subTitleTV.translateWithNumber(
                            "TRADE_OFFER_VIEW_ALL_SUB_TITLE_1",
                            "TRADE_OFFER_VIEW_ALL_SUB_TITLE_2",
                            pagination.total
                        )
                        binding.header.pageSubtitle.translateWithNumber(
                            "TRADE_OFFER_VIEW_ALL_SUB_TITLE_1",
                            "TRADE_OFFER_VIEW_ALL_SUB_TITLE_2",
                            pagination.total
                        )
                    }
                }

                // Filter options are taken only from a first-page response while the lists are
                // still empty, so later filtered responses never replace the lists or the items
                // the user has selected.
                if (offset == 0 && categories.isEmpty()) {
                    it.data?.filters?.category?.let { cates -> categories = cates }
                }
                if (offset == 0 && cities.isEmpty()) {
                    it.data?.filters?.city?.let { citiesList -> cities = citiesList }
                }
                // An empty first page shows the empty-results layout; an empty later page falls
                // through to the else branch and only stops paging.
                if (it.data?.data.isNullOrEmpty() && offset == 0) {
                    binding.dealsRecyclerView.visibility = View.GONE
                    binding.emptyLayout.root.visibility = View.VISIBLE
                    binding.header.pageSubtitle.text = ""
                    binding.subTitleTV.text = ""
                } else {
                    // Reset first, so a response with a null data list also stops paging.
                    isThereMoreDataToLoad = false
                    it.data?.data?.let { data ->
                        isThereMoreDataToLoad = data.isNotEmpty()
                        if (offset == 0) {
                            // The first page goes to addData and later pages to addMoreData, both
                            // followed by showing the list and hiding the empty layout.
                            adapter.addData(java.util.ArrayList(data))
                        } else {
                            adapter.addMoreData(data)
                        }
                        binding.dealsRecyclerView.visibility = View.VISIBLE
                        binding.emptyLayout.root.visibility = View.GONE
                    }
                }
                // Cleared last, after the adapter has the new page, so the scroll listener cannot
                // start the next load earlier.
                isLoading = false
            }
        }
    }

    /**
     * Builds a fresh sheet view on every call, wired to the shared categories and cities lists,
     * and shows it in the reused dialog.
     */
    fun openBottomSheet() {

        val view = layoutInflater.inflate(R.layout.bottom_sheet_filters_deals_entertainer, null)

        val closeIcon = view.findViewById<ImageView>(R.id.close_icon)
        val categoriesLayout = view.findViewById<LinearLayout>(R.id.categoriesLayout)
        val categoriesArrowImage = view.findViewById<ImageView>(R.id.categoriesArrowImage)
        val categoriesText = view.findViewById<CustomTextView>(R.id.categoriesText)
        val categoriesRecyclerView = view.findViewById<RecyclerView>(R.id.categoriesDynamicRV)
        val citiesLayout = view.findViewById<LinearLayout>(R.id.citiesLayout)
        val citiesArrowImage = view.findViewById<ImageView>(R.id.citiesArrowImage)
        val citiesText = view.findViewById<CustomTextView>(R.id.citiesText)
        val citiesRecyclerView = view.findViewById<RecyclerView>(R.id.citiesDynamicRV)
        val buttonsContainer = view.findViewById<LinearLayout>(R.id.footerLayout)
        val applyFiltersButton = buttonsContainer.findViewById<CustomButtonView>(R.id.continueButton)
        val clearAllFiltersButton = buttonsContainer.findViewById<CustomButtonView>(R.id.backButton)
        // Taps only change these local choices; the applied filters change only when the apply
        // button is pressed.
        var pendingCategory = selectedCategory
        var pendingCity = selectedCity

        if (categories.isEmpty()) {
            categoriesLayout.visibility = View.GONE
            categoriesRecyclerView.visibility = View.GONE
        } else {
            val adapter = DealsFilterAdapter(categories)
            categoriesRecyclerView.vertical()
            categoriesRecyclerView.adapter = adapter
            // A tap enables apply, marks just the tapped row as selected in the shared list, and
            // records it as pending; for example, tapping row 2 clears every flag and then sets
            // categories[2].isSelected.
            adapter.itemClick = { pos ->
                applyFiltersButton.setEnabled()
                categories.indices.forEach { i ->
                    categories[i].isSelected = false
                }
                categories[pos].isSelected = true
                pendingCategory = categories[pos]

                adapter.notifyDataSetChanged()
            }
        }

        // A sheet with no cities hides both the header row and the list, the same way as for
        // categories.
        if (cities.isEmpty()) {
            citiesLayout.visibility = View.GONE
            citiesRecyclerView.visibility = View.GONE
        } else {
            val adapter = DealsFilterAdapter(cities)
            citiesRecyclerView.vertical()
            citiesRecyclerView.adapter = adapter
            adapter.itemClick = { pos ->
                applyFiltersButton.setEnabled()
                cities.indices.forEach { i ->
                    cities[i].isSelected = false
                }
                cities[pos].isSelected = true
                pendingCity = cities[pos]
                adapter.notifyDataSetChanged()
            }
        }

        // With nothing applied yet, apply starts disabled and is enabled by the first row tap.
        if (selectedCategory == null && selectedCity == null) {
            applyFiltersButton.setDisabled()
        }

        categoriesText.translate("CATEGORIES")
        citiesText.translate("CITIES")
        applyFiltersButton.translate("APPLY_FILTERS")
        clearAllFiltersButton.translate("CLEAR_ALL")

        categoriesArrowImage.setImageResource(R.drawable.filter_arrow_up)
        citiesArrowImage.setImageResource(R.drawable.filter_arrow_up)

        // The same toggle as toggleCitiesList, written inline for categories: the arrow points up
        // while the list is open.
        categoriesArrowImage.setOnClickListener {
            categoriesRecyclerView.visibility =
                if (categoriesRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            categoriesArrowImage.setImageResource(
                if (categoriesRecyclerView.visibility == View.VISIBLE)
                    R.drawable.filter_arrow_up
                else R.drawable.filter_arrow_down
            )
        }
        citiesArrowImage.setOnClickListener {
            toggleCitiesList(citiesRecyclerView, citiesArrowImage, it)
        }

        closeIcon.setOnClickListener { dismissBottomSheet(this, it) }

        clearAllFiltersButton.setOnClickListener { clearAllFilters(this, it) }

        applyFiltersButton.setOnClickListener {
            // expandHeader reads selectedCategory and selectedCity, which are set here from the
            // row taps.
            selectedCategory = pendingCategory
            selectedCity = pendingCity
            expandHeader()
            binding.mainScroll.scrollTo(0, 0)
            // A chip is shown only for a filter that is now set; a chip for a filter that is still
            // null is left as it was.
            selectedCategory?.let {
                binding.categoriesFilterButton.text = it.value
                binding.categoriesFilterButton.visibility = View.VISIBLE
            }
            selectedCity?.let {
                binding.citiesFilterButton.text = it.value
                binding.citiesFilterButton.visibility = View.VISIBLE
            }
            getFilteredData()
            dialog.dismiss()
        }

        // Row taps change isSelected right away, so on any dismissal, whether by apply, close or
        // cancel, the flags are reset to match the applied filters by identity, dropping choices
        // that were never applied.
        dialog.setOnDismissListener {
            categories.forEach { c -> c.isSelected = c === selectedCategory }
            cities.forEach { c -> c.isSelected = c === selectedCity }
        }
        // The content view is set before show, and setPeekHeight's posted block expands the sheet
        // only after it is on screen.
        dialog.setCancelable(true)
        dialog.setContentView(view)
        setPeekHeight(dialog)
        dialog.show()

    }

    /**
     * Static click handlers that take the activity explicitly and work on its private state
     * through it.
     */
    companion object {
        /** The toolbar's back arrow. */
        @JvmStatic
        fun onBackArrowClicked(activity: DealsViewAllActivity, view: View?) {
            activity.finish()
        }

        /** The sheet's close icon. */
        @JvmStatic
        fun dismissBottomSheet(activity: DealsViewAllActivity, view: View?) {
            activity.dialog.dismiss()
        }

        /** The cities arrow shows or hides the cities list and keeps the arrow matched to it. */
        @JvmStatic
        fun toggleCitiesList(citiesRecyclerView: RecyclerView, citiesArrowImage: ImageView, view: View?) {
            citiesRecyclerView.visibility =
                if (citiesRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            citiesArrowImage.setImageResource(
                if (citiesRecyclerView.visibility == View.VISIBLE)
                    R.drawable.filter_arrow_up
                else R.drawable.filter_arrow_down
            )
        }

        /**
         * The toolbar's filter icon: opens the filter sheet (also DealsViewAllActionListener, 0, and
         * ActivityClickDispatcher, 0).
         */
        @JvmStatic
        fun onActionClick(activity: DealsViewAllActivity, view: View?) {
            activity.openBottomSheet()
        }

        /** The back arrow (DealsViewAllNavListener, any action but 0). */
        @JvmStatic
        fun onNavClick(activity: DealsViewAllActivity, view: View?) {
            activity.finish()
        }

        /** The city chip clears just the city filter, keeps any category filter, and reloads. */
        @JvmStatic
        fun clearCityFilter(activity: DealsViewAllActivity, view: View?) {
            // Clears the city choice and its row flags, keeps the category, then requests the
            // first page with only the category id.
            with(activity) {
                expandHeader()
                binding.mainScroll.scrollTo(0, 0)
                binding.citiesFilterButton.visibility = View.GONE
                selectedCity = null
                cities.indices.forEach { i ->
                    cities[i].isSelected = false
                }
                adapter.notifyDataSetChanged()
                getFilteredData()
                // Dismissing here also covers the case where the chip is tapped while the sheet is
                // open.
                dialog.dismiss()
            }
        }

        /** The sheet's clear-all button (also DealsViewAllNavListener, action 0). */
        @JvmStatic
        fun clearAllFilters(activity: DealsViewAllActivity, view: View?) {
            // Both selections are cleared before getFilteredData and expandHeader, so the request
            // carries no filter ids and the header goes back to the large intro.
            with(activity) {
                binding.categoriesFilterButton.visibility = View.GONE
                binding.citiesFilterButton.visibility = View.GONE
                selectedCategory = null
                selectedCity = null
                categories.indices.forEach { i -> categories[i].isSelected = false }
                cities.indices.forEach { i -> cities[i].isSelected = false }
                // This refers to the deals list adapter, not a filter sheet adapter.
                adapter.notifyDataSetChanged()
                getFilteredData()
                expandHeader()
                binding.mainScroll.scrollTo(0, 0)

                dialog.dismiss()
            }
        }
    }
}
