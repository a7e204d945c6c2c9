/*
 * Shows a paged list of entertainer outlets for one location, optionally narrowed to a single
 * category taken from the launch intent or chosen in a bottom-sheet filter. onCreate reads the
 * extras, builds the UI, registers the LiveData observers and then sends the first offers request
 * and the categories request. Paging is driven by offset, limit, isLoading and
 * isThereMoreDataToLoad. The scroll listener calls loadMore, and the SUCCESS branch of observe
 * fills the adapter. selectedCategory is shared by the header layout, the filter chip and every
 * request. The categories list is shared with the sheet adapter, so its isSelected flags are kept
 * in line with selectedCategory.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.EntertainerFilterAdapter
import sa.gov.lanlelin.sauditourism.adapters.EntertainerOutletsAdapter
import sa.gov.lanlelin.sauditourism.beans.OffersCategories
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerViewAllOffersBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities.EntertainerMerchantActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

/**
 * Hilt entry point with BaseActivity named in the annotation, which is why the declared superclass
 * is the Hilt_ counterpart.
 */
@AndroidEntryPoint(BaseActivity::class)
class EntertainerViewAllOffersActivity : Hilt_EntertainerViewAllOffersActivity() {

    /**
     * Created once in initUI and reused for every opening of the filter sheet; openBottomSheet
     * sets a new content view and dismiss listener on it each time.
     */
    lateinit var dialog: BottomSheetDialog
    private lateinit var binding: ActivityEntertainerViewAllOffersBinding
    private lateinit var adapter: EntertainerOutletsAdapter
    private val entertainerViewModel: EntertainerViewModel by viewModels()
    /**
     * Null means no filter. It is set from intent extras in onCreate or by Apply, and cleared by
     * Clear all or the filter chip.
     */
    private var selectedCategory: OffersCategories.Categories? = null
    /**
     * Sent with every offers and categories request and forwarded to the merchant screen; empty
     * when the extra is absent.
     */
    var locationId: String = ""
    /**
     * Only forwarded to the merchant screen.
     */
    private var cityId: String = ""
    private var isLoadMore = false
    /**
     * Start index of the page being requested; 0 means the first page. With limit 10, two loadMore
     * calls take it from 0 to 20.
     */
    var offset = 0
    var limit = 10
    /**
     * True after a non-empty page arrives; an empty page stops the scroll listener from asking for
     * more.
     */
    private var isThereMoreDataToLoad = false
    /**
     * Stops the scroll listener from starting a second request while one is in flight.
     */
    private var isLoading = false
    /**
     * Chooses a two-column grid over a vertical list each time a page arrives.
     */
    private var isFlat = false
    /**
     * Replaced by the categories response, and the same instance is handed to the filter sheet
     * adapter.
     */
    private var categories: ArrayList<OffersCategories.Categories> = arrayListOf()

    /**
     * Reads binding, so it must run after setContentView in onCreate.
     */
    private fun initUI() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Collects window layout changes for the life of lifecycleScope. stateIn starts with
            // an empty WindowLayoutInfo, and isFlat is recomputed on every emission.
            WindowInfoTracker
                .getOrCreate(this@EntertainerViewAllOffersActivity)
                .windowLayoutInfo(this@EntertainerViewAllOffersActivity)
                .stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
                .collect { layoutInfo ->
                    isFlat = DeviceStateUtil().getIsFlat(layoutInfo)
                }
        }
        // The dialog exists only after this line, so openBottomSheet depends on initUI having run.
        dialog =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        GlobalFunctions.addUIPadding(binding.toolbarContainer)

        // Delegates to the companion's onBackClick, which finishes the activity.
        binding.backArrow.setOnClickListener { onBackClick(this, it) }
        binding.filterIcon.setImageResource(R.drawable.ic_filters)
        binding.titleTV.translate("ENTERTAINER_ALL_OFFERS")
        binding.subTitleTV.translate("LOADING")
        binding.subTitleTV.translate("LOADING")

        binding.header.pageTitle.translate("ENTERTAINER_ALL_OFFERS")
        binding.header.pageSubtitle.translate("LOADING")

        binding.loadMoreLayout.loadingLabel.translate("LOADING")

        // Initial state before any response: intro header and full-screen progress shown, empty
        // state hidden.
        binding.header.introLayout.visibility = View.VISIBLE
        binding.mProgressBar.visibility = View.VISIBLE
        binding.emptyLayout.root.visibility = View.GONE
        binding.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
        binding.emptyLayout.emptyDescription.translate("EVENTS_FILTERS_NO_FOUND_BODY")

        binding.mainScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            // The intro header stays expanded while the page subtitle is on screen
            val rect = Rect()
            // getLocalVisibleRect overwrites rect, and its return value tells whether any part of
            // the subtitle is still on screen.
            binding.mainScroll.getHitRect(rect)
            if (binding.header.pageSubtitle.getLocalVisibleRect(rect)) {
                expandHeader()
            } else {
                collapseHeader()
            }
            // Request the next page once the bottom is reached while scrolling down
            if (isThereMoreDataToLoad && !isLoading && v.getChildAt(v.childCount - 1) != null &&
                scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                scrollY > oldScrollY
            ) {
                loadMore()
            }
        })

        // The adapter receives isFlat as it stands at this moment.
        adapter = EntertainerOutletsAdapter(isFlat = isFlat).also {
            // Opens the merchant screen, passing location, merchant, outlet and city ids as string
            // extras.
            it.outletClick = { item, position ->
                val intent = Intent(this@EntertainerViewAllOffersActivity, EntertainerMerchantActivity::class.java)
                intent.putExtra("LOCATION_ID", locationId)
                intent.putExtra("MERCHANT_ID", item.merchantID.toString())
                intent.putExtra("OUTLET_ID", item.outletID.toString())
                intent.putExtra("CITY_ID", cityId)
                startActivity(intent)
            }
        }

    }

    /**
     * Rather than setting a peek height, this fits the sheet to its content and expands it fully.
     * The block is dispatched to Main, so it runs after the caller returns.
     */
    private fun setPeekHeight(dialog: BottomSheetDialog) {
        lifecycleScope.launch(Dispatchers.Main) {
            (dialog.behavior)?.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * INVISIBLE keeps the intro's layout space, so content below it does not shift while
     * scrolling.
     */
    private fun collapseHeader() {
        binding.header.introLayout.visibility = View.INVISIBLE
        binding.headerTitleLayout.visibility = View.VISIBLE
    }

    /**
     * With a category selected, the intro is removed (GONE) and the compact title is shown.
     * Without one, the intro is shown and the title is kept INVISIBLE.
     */
    fun expandHeader() {
        if (selectedCategory != null) {
            binding.header.introLayout.visibility = View.GONE
            binding.headerTitleLayout.visibility = View.VISIBLE
        } else {
            binding.header.introLayout.visibility = View.VISIBLE
            binding.headerTitleLayout.visibility = View.INVISIBLE
        }

    }


    /**
     * Restarts from the first page with the current category. Offset 0 makes the SUCCESS branch
     * use addData, and a null category sends a null categories argument.
     */
    fun getFilteredData() {
        isLoading = true
        isLoadMore = true
        offset = 0
        entertainerViewModel.getEntertainerOffersByCityId(
            locationId = locationId,
            offset = offset,
            limit = limit,
            categories = selectedCategory?.categoryApiName
        )
    }


    /**
     * Moves to the next page, for example offset 10 to 20 with limit 10, and shows the bottom
     * spinner instead of the full-screen one.
     */
    private fun loadMore() {
        isLoading = true
        isLoadMore = true
        offset += limit
        binding.loadMoreLayout.progressLayout.visibility = View.VISIBLE
        entertainerViewModel.getEntertainerOffersByCityId(
            locationId, offset, limit,
            categories = selectedCategory?.categoryApiName
        )
    }

    /**
     * Registered once from onCreate and tied to this activity's lifecycle.
     */
    private fun observe() {
        entertainerViewModel.getEntertainerOffersLiveData().observe(this@EntertainerViewAllOffersActivity) {
            when (it.status) {
                ApiResult.Status.LOADING -> {
                    isLoading = true
                    // The full-screen progress is only for the first page; later pages use the
                    // load-more spinner.
                    if (offset == 0)
                        binding.mProgressBar.visibility = View.VISIBLE
                }
                ApiResult.Status.SUCCESS -> {

                    binding.mProgressBar.visibility = View.GONE
                    binding.loadMoreLayout.progressLayout.visibility = View.GONE
                    // Layout manager and adapter are reapplied on every success, so a posture
                    // change between pages applies to the next response.
                    if (isFlat)
                        binding.outletsRecyclerView.grid2Span()
                    else binding.outletsRecyclerView.vertical()
                    binding.outletsRecyclerView.adapter = adapter
                    // Both branches clear the subtitles, replacing the LOADING text.
                    it.data?.response?.pagination?.let { response ->
                        if (response.total > 0) {
                            binding.subTitleTV.text = ""
                            binding.header.pageSubtitle.text = ""
                        } else {
                            binding.header.pageSubtitle.text = ""
                            binding.subTitleTV.text = ""
                        }
                    }

                    // The empty state appears only for the first page. A null or empty later page
                    // goes to the else branch, which leaves isThereMoreDataToLoad false and so
                    // ends paging while keeping the items already shown.
                    if (it.data?.response?.outlets.isNullOrEmpty() && offset == 0) {
                        binding.outletsRecyclerView.visibility = View.GONE
                        binding.emptyLayout.root.visibility = View.VISIBLE
                        binding.header.pageSubtitle.text = ""
                        binding.subTitleTV.text = ""
                    } else {
                        isThereMoreDataToLoad = false

                        it.data?.response?.outlets?.let { it2 ->
                            isThereMoreDataToLoad = it2.isNotEmpty()
                            // The first page goes through addData, and later pages through
                            // addMoreData.
                            if (offset == 0) {
                                adapter.addData(it2)
                            } else {
                                adapter.addMoreData(it2)
                            }

                            binding.outletsRecyclerView.visibility = View.VISIBLE
                            binding.emptyLayout.root.visibility = View.GONE
                        }
                    }

                    // Cleared last so the scroll listener may request the next page.
                    isLoading = false
                }
                // it.error ?: Throwable() gives the dialog a non-null error. Retry reloads the
                // first page with the current category, and declining closes the screen.
                ApiResult.Status.ERROR -> {
                    isLoading = false
                    binding.header.root.visibility = View.GONE
                    binding.mProgressBar.visibility = View.GONE
                    binding.header.pageSubtitle.text = ""
                    binding.subTitleTV.text = ""
                    AlertManager.showErrorDialog(
                        this,
                        it.error ?: Throwable(),
                        isRetryRequired = true
                    ) { retry ->
                        if (retry) {
                            offset = 0
                            entertainerViewModel.getEntertainerOffersByCityId(locationId, offset, limit,
                                categories = selectedCategory?.categoryApiName)
                        } else finish()
                    }
                }
                else -> {

                }
            }
        }

        // Sets up the filter once categories arrive.
        entertainerViewModel.getEntertainerOffersCategoriesLiveData().observe(this@EntertainerViewAllOffersActivity) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    // No categories hides the filter icon. A null list also skips the block below,
                    // so the icon gets no listener.
                    if (it.data?.response?.categories.isNullOrEmpty()) {
                        binding.filterIcon.visibility = View.GONE

                    }
                    it.data?.response?.categories?.let { categoriesList ->
                        categories = categoriesList
                        // If the screen was opened with a category, the entry whose categoryID
                        // matches it is flagged (CATEGORY_ID 5 flags the entry with id 5). The
                        // chip is shown and the page reloads filtered, since the request in
                        // onCreate was unfiltered.
                        if (selectedCategory != null) {
                            val size = categories.size

                            for (i in 0 until size) {
                                if (categories[i].categoryID == selectedCategory?.categoryID) {
                                    categories[i].isSelected = true
                                }
                            }
                            expandHeader()
                            binding.mainScroll.scrollTo(0, 0)

                            if (selectedCategory != null) {
                                binding.filterButton.text = selectedCategory?.categoryName
                                binding.filterButton.visibility = View.VISIBLE
                                getFilteredData()
                            }
                        }
                        // The chip clears the filter: all flags reset and the unfiltered first
                        // page is reloaded.
                        binding.filterButton.setOnClickListener {
                            expandHeader()
                            binding.mainScroll.scrollTo(0, 0)
                            binding.filterButton.visibility = View.GONE
                            selectedCategory = null

                            val size = categoriesList.size

                            for (i in 0 until size) {
                                categoriesList[i].isSelected = false
                            }
                            // This refreshes the outlets adapter field, not the sheet's adapter.
                            adapter.notifyDataSetChanged()

                            getFilteredData()
                            // Dismissing runs the sheet's dismiss listener, which recomputes the
                            // flags from the now-null selectedCategory.
                            dialog.dismiss()
                        }
                        // The filter icon only becomes usable after categories have loaded.
                        binding.filterIcon.setOnClickListener {
                            openBottomSheet()
                        }
                    }
                }
                else -> {

                }
            }
        }

    }

    /**
     * Inflates a fresh sheet view on each call and puts it into the shared dialog. Every listener
     * below belongs to this opening only.
     */
    fun openBottomSheet() {
        val sheetView = this.layoutInflater.inflate(
            R.layout.bottom_sheet_filters_entertainer,
            null
        )

        val closeIcon: ImageView = sheetView.findViewById(R.id.close_icon)
        val arrowImage: ImageView = sheetView.findViewById(R.id.arrowImage)
        val headerText: CustomTextView = sheetView.findViewById(R.id.headerText)
        val footer: LinearLayout = sheetView.findViewById(R.id.footerLayout)
        val recyclerView: RecyclerView = sheetView.findViewById(R.id.filtersDynamicRV)
        val applyButton: CustomButtonView = footer.findViewById(R.id.continueButton)
        val clearButton: CustomButtonView = footer.findViewById(R.id.backButton)

        // The sheet adapter shares the categories list. isSelected flags written here persist
        // across openings; closing without Apply resets them to selectedCategory.
        val adapter = EntertainerFilterAdapter(categories)
        recyclerView.vertical()
        recyclerView.adapter = adapter

        // This is single selection: every flag is cleared, then the tapped one is set.
        // The tapped category becomes selectedCategory only when Apply is pressed.
        var pendingCategory: OffersCategories.Categories? = null
        adapter.itemClick = { position ->
            applyButton.setEnabled()
            val size = categories.size

            for (i in 0 until size) {
                categories[i].isSelected = false
            }
            categories[position].isSelected = true
            pendingCategory = categories[position]
            adapter.notifyDataSetChanged()
        }
        // Apply starts disabled on each opening because pendingCategory starts null; the first tap
        // on a category enables it.
        applyButton.setDisabled()

        headerText.translate("CATEGORIES")
        applyButton.translate("ENTERTAINER_APPLY_FILTER")
        clearButton.translate("CLEAR_ALL")

        arrowImage.setImageResource(R.drawable.filter_arrow_up)
        // Toggles the category list and flips the arrow to match its visibility.
        arrowImage.setOnClickListener {
            recyclerView.isVisible = !recyclerView.isVisible
            arrowImage.setImageResource(
                if (recyclerView.isVisible) R.drawable.filter_arrow_up
                else R.drawable.filter_arrow_down
            )
        }

        closeIcon.setOnClickListener {
            dialog.dismiss()
        }
        // Clears the filter the same way the chip does, refreshes the sheet list and reloads the
        // unfiltered first page.
        clearButton.setOnClickListener {
            binding.filterButton.visibility = View.GONE
            selectedCategory = null
            val size = categories.size

            for (i in 0 until size) {
                categories[i].isSelected = false
            }
            adapter.notifyDataSetChanged()
            getFilteredData()
            expandHeader()
            binding.mainScroll.scrollTo(0, 0)
            dialog.dismiss()
        }
        applyButton.setOnClickListener {
            // If nothing was tapped, the current selection is kept. With no selection at all, the
            // sheet simply closes without reloading.
            if (pendingCategory != null) selectedCategory = pendingCategory
            expandHeader()
            binding.mainScroll.scrollTo(0, 0)
            if (selectedCategory != null) {
                binding.filterButton.text = selectedCategory?.categoryName
                binding.filterButton.visibility = View.VISIBLE
                getFilteredData()
            }
            dialog.dismiss()
        }
        // Runs on every dismiss, including after Apply or Clear all. If selectedCategory has id 5
        // and the user taps 7 and then closes, only 5 ends up flagged.
        dialog.setOnDismissListener {
            categories.forEach { c -> c.isSelected = selectedCategory != null && c.categoryID == selectedCategory?.categoryID }
        }
        // Swipe or back also dismisses the sheet, which triggers the reset above.
        dialog.setCancelable(true)
        dialog.setContentView(sheetView)
        // Called before show, but its dispatched body applies the expanded state afterwards.
        setPeekHeight(dialog)
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntertainerViewAllOffersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        locationId = intent.getStringExtra("LOCATION_ID") ?: ""
        cityId = intent.getStringExtra("CITY_ID") ?: ""
        val offerName = intent.getStringExtra("NAME")
        // A CATEGORY_ID of 0 (the default) means no preselected category. Otherwise a selected
        // Categories is built from the NAME, CATEGORY_ID and API_URL extras.
        val offerCategoryID = intent.getIntExtra("CATEGORY_ID", 0)
        val offerCategoryApiUrl = intent.getStringExtra("API_URL")
        if (offerCategoryID != 0)
            selectedCategory = OffersCategories.Categories(offerName, offerCategoryID, null, offerCategoryApiUrl, null, true)

        // Order matters: binding exists before initUI, and observers are attached before the
        // requests are sent.
        initUI()
        expandHeader()
        observe()
        // No categories argument is passed here, so the first load is unfiltered even when a
        // category was preselected.
        entertainerViewModel.getEntertainerOffersByCityId(locationId, offset, limit)
        entertainerViewModel.getEntertainerOffersCategories(locationId)
    }

    companion object {
        /** The toolbar's back arrow. */
        @JvmStatic
        fun onBackClick(activity: EntertainerViewAllOffersActivity, view: View?) {
            activity.finish()
        }

        /** The back arrow (ActivityClickDispatcher, any other action). */
        @JvmStatic
        fun onViewClick(activity: EntertainerViewAllOffersActivity, view: View?) {
            activity.finish()
        }

        /** The filter icon, set once categories load (EntertainerClickDispatcher, 0). */
        @JvmStatic
        fun onFilterIconClick(activity: EntertainerViewAllOffersActivity, view: View?) {
            // Needs the dialog that initUI creates.
            activity.openBottomSheet()
        }
    }
}
