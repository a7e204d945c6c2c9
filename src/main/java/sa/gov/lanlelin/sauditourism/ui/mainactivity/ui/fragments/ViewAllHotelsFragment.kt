/*
 * Shows a paged grid of hotels fetched from the URL passed in the arguments, with a bottom sheet
 * for filtering by location and hotel chain and a row of chips for removing chosen filters. After
 * the entry animation, performPostAnimationOperations builds the adapters and the dialog in init,
 * starts the first fetch, then wires the scroll listener and the filter-icon observer. The fields
 * offset, hasFilters, isLoading, isLoadMore and isThereMoreDataToLoad are shared between the
 * scroll handler, the filter actions and getHotelsService, and decide which page and which filters
 * each request uses. Scroll position also drives the shared activity header, switching it between
 * the INNER and INNER_TITLE states.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.adobe.marketing.mobile.TargetParameters
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.HotelFiltersExpandableAdapter
import sa.gov.lanlelin.sauditourism.adapters.SelectedHotelFilterAdapter
import sa.gov.lanlelin.sauditourism.adapters.TopHotelsAdapter
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetHotelsBean
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.databinding.FragmentViewAllHotelsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.FilterHotel
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HomeFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HotelsFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeTargetKeys
import sa.gov.lanlelin.sauditourism.utils.Enums.AnalyticsEvents
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment

@AndroidEntryPoint(BaseAnimatedFragment::class)
class ViewAllHotelsFragment : Hilt_ViewAllHotelsFragment() {

    /**
     * Scoped to this fragment, so filter selections and fetched pages live only as long as this
     * screen.
     */
    internal val hotelsFragmentViewModel: HotelsFragmentViewModel by viewModels()
    /**
     * Obtained against the activity, so the filter-icon click events come from the shared header;
     * lazy so requireActivity is only called once the fragment is attached.
     */
    private val homeFragmentViewModel: HomeFragmentViewModel by lazy {
        obtainViewModel(requireActivity(),
            HomeFragmentViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }
    /**
     * Activity-scoped header state that expandHeader and collapseHeader post into.
     */
    internal val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(requireActivity(),
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    lateinit var hotelSelectedFilterAdapter: SelectedHotelFilterAdapter
    internal lateinit var topHotelsAdapter: TopHotelsAdapter
    /**
     * Horizontal "you might like" list whose items are sized from the screen width in init.
     */
    internal var mightLikeAdapter: TopHotelsAdapter? = null
    lateinit var dialog: BottomSheetDialog
    /**
     * Filled from the FRAGMENT_TITLE argument in init and sent with every header state posted.
     */
    internal var title = ""

    private var _binding: FragmentViewAllHotelsBinding? = null
    var filterAdapter: HotelFiltersExpandableAdapter? = null
    /**
     * When true, getHotelsService sends the selected filters instead of a page size, and scrolling
     * never triggers loadMore.
     */
    internal var hasFilters: Boolean = false
    /**
     * Start index of the next request; loadMore adds 10, while doFilter and resetFilter set it
     * back to 0.
     */
    internal var offset: Int = 0
    /**
     * Checked by the scroll handler before paging; nothing in this class sets it.
     */
    internal var isThereMoreDataToLoad: Boolean = false
    /**
     * Set to true by every request so that a scroll cannot start a second page while one is in
     * flight.
     */
    internal var isLoading: Boolean = false
    internal var isLoadMore: Boolean = false
    internal var total: Int = 0
    internal var hideFilters: Boolean = false

    /**
     * Replaced wholesale each time a non-null Target response arrives in getTargetResp.
     */
    internal var targetHotelsList = arrayListOf<TopHotel>()

    /**
     * A LinkedHashMap keeps the order in which groups were first put, and a later put for the same
     * key keeps its place, so the group indexes used by expandGroup and collapseGroup stay stable
     * across filter reloads.
     */
    private val expandableListDetail = LinkedHashMap<String, List<FilterHotel>>()

    /**
     * Runs the stored-hotels read off the main thread; its results arrive through the LiveData
     * that getDBHotels observes.
     */
    private fun launchDbHotels() {
        lifecycleScope.launch(Dispatchers.IO) {
            hotelsFragmentViewModel.getHotelsFromDB()
        }
    }

    /**
     * Does nothing when Target is unavailable; a null response content leaves targetHotelsList
     * unchanged.
     */
    private fun getTargetResp() {
        //Extract hotels data from target response
        if (TargetManager.isTargetAvailable()) {
            val profileParametersBuilder: TargetParameters = TargetParameters.Builder()
                .profileParameters(TargetConverters.getProfileParams())
                .build()
            TargetManager.fetchTargetResponse(
                TargetMbox.HOTELS.mboxName, profileParametersBuilder
            ) { targetResponseContent ->
                targetResponseContent?.let {
                    targetHotelsList =
                        TargetHotelsBean(TargetConverters.getHotelsFromJson(it)).data!!
                }
            }
        }
    }

    /**
     * Starts the filter read on IO and rebuilds the filter groups from every emission of the
     * filters LiveData, tagging each item "area" or "chain".
     */
    internal fun prepareData() {
        lifecycleScope.launch(Dispatchers.IO) {
            hotelsFragmentViewModel.getFiltersFromDB()
        }

        hotelsFragmentViewModel.filters.observe(viewLifecycleOwner) { filters ->
            filters?.let {
                // The locations group is only written when the area JSON is non-null, so in that
                // case the hotel-chain group may be the first one in the map.
                it.area?.let { area ->
                    val list: MutableList<FilterHotel> =
                        mutableListOf()
                    val areaList = Converters.getAreaFilterObjectFromJson(area)
                    for (value in areaList) {
                        list.add(
                            FilterHotel("area", value.id, value.value)
                        )
                    }
                    expandableListDetail[getString(R.string.LOCATIONS)] = list
                }

                it.hotelChains.let { hotelChainResponse ->
                    val list: MutableList<FilterHotel> =
                        mutableListOf()
                    val hotelChains = Converters.getHotelChainObjectFromJson(hotelChainResponse)
                    for (value in hotelChains) {
                        list.add(
                            FilterHotel("chain", value.id, value.value)
                        )
                    }
                    expandableListDetail[getString(R.string.HOTEL_CHAIN)] = list
                }
            }
        }
    }

    /**
     * Dispatchers.Main is not immediate, so the block is dispatched and runs after the caller,
     * including dialog.show(), has returned. It then sets the peek height to the sheet's current
     * height so the sheet opens at that full height.
     */
    private fun setPeekHeight(bottomSheetDialog: BottomSheetDialog) {
        lifecycleScope.launch(Dispatchers.Main) {
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).peekHeight = bottomSheet.height
                }
        }
    }

    /**
     * Hides the intro and switches the shared header to INNER_TITLE; the state check stops every
     * scroll event from posting a fresh header.
     */
    private fun collapseHeader() {
        binding.header.introLayout.visibility = View.GONE

        if (mainActivityViewModel.header.value?.headerState != Enums.HeaderState.INNER_TITLE) {
            mainActivityViewModel.header.postValue(
                HeaderStateModel(
                    title,
                    binding.header.pageSubtitle.text.toString(),
                    0,
                    !hideFilters,
                    headerState = Enums.HeaderState.INNER_TITLE
                )
            )
        }
    }

    private fun onMainScrollChanged(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // getHitRect fills the rect with the scroll view's bounds, and getLocalVisibleRect then
        // overwrites it with the subtitle's visible part, returning false once the subtitle is
        // scrolled out of view.
        val scrollBounds = Rect()
        binding.mainScroll.getHitRect(scrollBounds)
        if (binding.header.pageSubtitle.getLocalVisibleRect(scrollBounds)) {

            // With filters chosen, the intro stays hidden even when the subtitle is back in view.
            if (!hotelsFragmentViewModel.hasFilterList()){
                expandHeader()
            } else {
                binding.header.introLayout.visibility = View.GONE
            }

        } else {
            collapseHeader()
        }

        // Load the next page once the bottom of the content is reached while scrolling down
        if (isThereMoreDataToLoad && !isLoading && !hasFilters
            && view.getChildAt(view.childCount - 1) != null
            && scrollY >= view.getChildAt(view.childCount - 1).measuredHeight - view.measuredHeight
            && scrollY > oldScrollY
        ) {
            // Example: with a content child 3000 px tall inside a 1000 px viewport, paging starts
            // once scrollY reaches 2000 while moving down, and only if no request is loading and
            // no filter is active.
            loadMore()
        }
    }

    /**
     * Applies the filters chosen in the sheet, or falls back to the unfiltered first page when
     * none remain.
     */
    private fun doFilter() {

        if (hotelsFragmentViewModel.hasFilterList()) {
            binding.header.introLayout.visibility = View.GONE
            binding.horizontalFilterRV.visibility = View.VISIBLE

            // A local copy of the area and chain queries; the chip adapter and its delete callback
            // both work on this list, so positions match what is shown.
            val filters = arrayListOf<FilterHotel>()
            filters.addAll(hotelsFragmentViewModel.areaFilter.queries)
            filters.addAll(hotelsFragmentViewModel.hotelChainFilter.queries)

            hotelSelectedFilterAdapter =
                SelectedHotelFilterAdapter(filters, object : SelectedHotelFilterAdapter.OnFilterDeleted {
                    // Removes the tapped chip from the local list and from whichever view model
                    // filter holds it, then refetches with the filters that remain, or resets to
                    // the unfiltered list once none are left.
                    override fun onDelete(position: Int, deletedFilter: FilterHotel) {
                        if (hotelsFragmentViewModel.areaFilter.queries.contains(deletedFilter)) {
                            filters.removeAt(position)
                            hotelsFragmentViewModel.removeFromAreaFilter(deletedFilter)
                        }

                        if (hotelsFragmentViewModel.hotelChainFilter.queries.contains(deletedFilter)) {
                            filters.removeAt(position)
                            hotelsFragmentViewModel.removeFromHotelChainFilter(deletedFilter)
                        }

                        if (hotelsFragmentViewModel.hasFilterList()) {
                            isLoadMore = false
                            getHotelsService()
                        } else {
                            binding.horizontalFilterRV.visibility = View.GONE
                            hasFilters = false
                            resetFilter()
                        }
                        hotelSelectedFilterAdapter.notifyItemRemoved(position)
                        hotelSelectedFilterAdapter.notifyDataSetChanged()
                    }
                })

            binding.horizontalFilterRV.apply {
                horizontal()
                adapter = hotelSelectedFilterAdapter
            }

            // A filtered request always restarts from offset 0 and is not treated as a load-more
            // page.
            offset = 0
            hasFilters = true
            isLoadMore = false
            getHotelsService()
            collapseHeader()
        } else {
            hasFilters = false
            resetFilter()
        }
    }

    /**
     * Shows the intro and switches the shared header to INNER, posting only when the state
     * actually changes.
     */
    private fun expandHeader() {
        binding.header.introLayout.visibility = View.VISIBLE

        if (mainActivityViewModel.header.value?.headerState != Enums.HeaderState.INNER) {
            mainActivityViewModel.header.postValue(
                HeaderStateModel(
                    title,
                    binding.header.pageSubtitle.text.toString(),
                    0,
                    !hideFilters,
                    headerState = Enums.HeaderState.INNER
                )
            )
        }
    }

    internal fun getDBHotels(isLoading: Boolean = false) {
        // Stored hotels fill the main list, or with isLoading (an empty page) the suggestions.
        hotelsFragmentViewModel.listenToHotelsFromDB().observe(viewLifecycleOwner) {
            it?.let { DbHotelsResultHandler(this, isLoading, binding).invoke(it) }
        }
        activity?.runOnUiThread {
            launchDbHotels()
        }
    }

    /**
     * Registers the page-result observer, requests the first unfiltered page, and keeps the title
     * and subtitle in step with the total hotel count.
     */
    private fun getHotels() {
        hotelsFragmentViewModel.getTopHotelLiveData().observe(viewLifecycleOwner, Observer {
            HotelsResultHandler(this).invoke(it)
        })

        isLoadMore = false
        getHotelsService()

        hotelsFragmentViewModel.getAllHotelsSize().observe(viewLifecycleOwner) { size ->
            size?.let {
                // The title is written again here so the header shows the value that init read
                // from the arguments.
                binding.header.pageTitle.text = title

                activity?.runOnUiThread {
                    // The subtitle shows the total hotel count with its HOTEL or HOTELS word.
                    lifecycleScope.launch(block = HotelsSubtitleUpdate(this, it))
                }
            }
        }
    }

    /**
     * If the arguments hold no API_URL, no request is made. Unfiltered requests ask for 10 items
     * from offset, so the third page uses offset 20; filtered requests pass -1 in place of the
     * page size together with both filters.
     */
    internal fun getHotelsService() {
        isLoading = true
        requireArguments().getString("API_URL")?.let {
            if (hasFilters) {
                val filterArray = arrayListOf(
                    hotelsFragmentViewModel.areaFilter,
                    hotelsFragmentViewModel.hotelChainFilter
                )
                hotelsFragmentViewModel.getTopHotels(it, offset, -1, true, filterArray)
            } else {
                hotelsFragmentViewModel.getTopHotels(it, offset, 10, true)
            }
        }
    }

    /**
     * Reached only from the scroll handler while hasFilters is already false. It advances offset
     * by one page of 10, shows the footer progress and requests the next page.
     */
    private fun loadMore() {
        isLoading = true
        isLoadMore = true
        offset += 10
        hasFilters = false
        binding.loadMoreLayout.progressLayout.visibility = View.VISIBLE
        getHotelsService()
    }

    /**
     * Must run after init: the filter-icon observer needs the dialog and checks that
     * topHotelsAdapter has been created before opening the sheet.
     */
    private fun onHeaderScroll() {
        binding.mainScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onMainScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )

        //Handle Filter Icon
        homeFragmentViewModel.filterButtonClick.observe(viewLifecycleOwner, Observer { clicked ->
            if (clicked && ::topHotelsAdapter.isInitialized) {
                openHotelFilterBottomSheet()
                // Posts false to filterClick after opening the sheet.
                homeFragmentViewModel.filterClick.postValue(false)
            }
        })
    }

    /**
     * Inflated without a parent because the view becomes the dialog's content. The single dialog
     * created in init is reused on every open.
     */
    @SuppressLint("InflateParams")
    private fun openHotelFilterBottomSheet() {
        val view =
            requireActivity().layoutInflater.inflate(
                R.layout.bottom_sheet_filter_hotels,
                null
            )

        val closeIcon = view.findViewById<ImageView>(R.id.close_icon)
        val expandableList = view.findViewById<ExpandableListView>(R.id.hotelsFilterExpendableList)
        val footerLayout = view.findViewById<LinearLayout>(R.id.footerLayout)
        val applyFilterButton = footerLayout.findViewById<CustomButtonView>(R.id.continueButton)
        val cancelButton = footerLayout.findViewById<CustomButtonView>(R.id.backButton)

        // The apply button starts disabled; the filter-size observer below enables it when the
        // view model reports a selection.
        applyFilterButton.setDisabled()
        applyFilterButton.translate("APPLY_FILTERS")
        cancelButton.translate("CLEAR_ALL")

        // Copies selection from the view model queries onto the matching group items by id, so
        // reopening the sheet shows the earlier choices ticked.
        for (countryFilter in hotelsFragmentViewModel.areaFilter.queries) {
            if (countryFilter.isSelected) {
                expandableListDetail[getString(R.string.LOCATIONS)]?.forEach {
                    if (countryFilter.id == it.id) {
                        it.isSelected = true
                    }
                }
            }
        }

        for (hotelFilter in hotelsFragmentViewModel.hotelChainFilter.queries) {
            if (hotelFilter.isSelected) {
                expandableListDetail[getString(R.string.HOTEL_CHAIN)]?.forEach {
                    if (hotelFilter.id == it.id) {
                        it.isSelected = true
                    }
                }
            }
        }

        filterAdapter = HotelFiltersExpandableAdapter(
            this@ViewAllHotelsFragment.expandableListDetail,
            hotelsFragmentViewModel
        )

        expandableList.setAdapter(filterAdapter)
        // Opens the first group in the map and collapses the second one.
        expandableList.expandGroup(0)
        expandableList.collapseGroup(1)

        closeIcon.setOnClickListener {
            onClearAllClick(it)
        }

        // Registered with the view lifecycle, so it keeps updating the button while the sheet is
        // open.
        hotelsFragmentViewModel.listenToHotelsFilerSize()
            .observe(viewLifecycleOwner, Observer {
                applyFilterButton.apply {
                    if (!it) setDisabled() else setEnabled()
                }
            })

        dialog.setOnDismissListener { dialog.dismiss() }
        // Clear-all clears the view model filters, shows the sheet again with a fresh adapter,
        // reloads the filter groups from storage, and returns the page to the unfiltered first
        // page.
        cancelButton.setOnClickListener {
            hotelsFragmentViewModel.clearFilters()
            filterAdapter = HotelFiltersExpandableAdapter(hotelsFragmentViewModel = hotelsFragmentViewModel)
            expandableList.setAdapter(filterAdapter)
            prepareData()
            resetFilter()
            dialog.dismiss()
        }

        applyFilterButton.setOnClickListener { onApplyFiltersClick(this, it) }

        dialog.setCancelable(true)
        dialog.setContentView(view)
        // Called before show(), but the height is only read after show() returns because
        // setPeekHeight dispatches its work.
        setPeekHeight(dialog)
        dialog.show()

    }

    /**
     * Returns to the unfiltered state: hides the chips, shows the intro and expanded header, and
     * refetches from offset 0. The scroll to the top is posted so it runs on the scroll view's
     * next message, after the current changes.
     */
    private fun resetFilter() {
        binding.horizontalFilterRV.visibility = View.GONE
        hotelsFragmentViewModel.clearFilters()
        binding.header.introLayout.visibility = View.VISIBLE
        binding.mainScroll.post { scrollToTop() }
        expandHeader()
        offset = 0
        hasFilters = false
        isLoadMore = false
        getHotelsService()
    }

    private fun scrollToTop() {
        binding.mainScroll.smoothScrollTo(0, 0)
    }

    /**
     * Clears the filters, closes the sheet, then resets the page to the unfiltered first page.
     */
    private fun onClearAllClick(view: View) {
        hotelsFragmentViewModel.clearFilters()
        dialog.dismiss()
        resetFilter()
    }

    /**
     * Builds the Target action payload for a tapped hotel. The card ID is the SHA-256 hash of the
     * title, so the same title always yields the same ID.
     */
    private fun sendTargetAnalytics(hotel: TopHotel) {
        val map = HashMap<String, String>()
        // cardID
        val uniqueCardID =
            TargetConverters.getSHA256HashFromString(hotel.title)
        map[AdobeTargetKeys.cardID.value] = uniqueCardID

        // cardName
        map[AdobeTargetKeys.cardName.value] = hotel.title

        // stateName
        map[AdobeTargetKeys.stateName.value] = AnalyticsEvents.viewAllPage.value

        // recommendationSections
        map[AdobeTargetKeys.recommendationSections.value] = AnalyticsEvents.exploreHotels.value

        // cardType
        map[AdobeTargetKeys.cardType.value] = AnalyticsEvents.DISCOVER.value

        AnalyticsManager.trackTargetActionEvent(
            AnalyticsEvents.exploreHotelsClick,
            map
        )

    }

    /**
     * Valid only between onCreateView and the view's destruction; reading it while _binding is
     * null throws.
     */
    internal val binding: FragmentViewAllHotelsBinding
        get() = _binding!!

    /**
     * newInstance stores the endpoint under API_URL, the key getHotelsService reads; the other
     * members are static entry points to this fragment's private actions.
     */
    companion object {
        @JvmStatic
        fun newInstance(apiUrl: String): ViewAllHotelsFragment {
            // An empty apiUrl falls back to the hotels path with the current app language as
            // locale.
            val fragment = ViewAllHotelsFragment()
            val args = Bundle()
            args.putString(
                "API_URL",
                if (apiUrl.isNotEmpty()) apiUrl else "/hotels?locale=${App.preferenceManager.language}"
            )
            fragment.arguments = args
            return fragment
        }

        /** Posted scroll back to the top (HotelsLoadRunnable, default action). */
        @JvmStatic
        fun scrollToTop(fragment: ViewAllHotelsFragment) = fragment.scrollToTop()

        /** The stored-hotels read (HotelsRefreshRunnable, default action). */
        @JvmStatic
        fun launchDbHotels(fragment: ViewAllHotelsFragment) = fragment.launchDbHotels()

        /** The filter sheet's apply button (also ClickSectionListener, action 1). */
        @JvmStatic
        fun onApplyFiltersClick(fragment: ViewAllHotelsFragment, view: View?) {
            // Closes the sheet and hides the intro, then doFilter either fetches the filtered list
            // or resets when nothing is selected.
            fragment.dialog.dismiss()
            fragment.binding.header.introLayout.visibility = View.GONE
            fragment.doFilter()
        }

        /** The filter sheet's close icon (also ClickTabListener, action 2). */
        @JvmStatic
        fun onClearAllClick(fragment: ViewAllHotelsFragment, view: View) = fragment.onClearAllClick(view)

        /** The page's scroll listener (also HotelsPackagesScrollListener, action 0). */
        @JvmStatic
        fun onMainScrollChanged(
            fragment: ViewAllHotelsFragment,
            view: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) = fragment.onMainScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root.
        _binding = FragmentViewAllHotelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: init creates the dialog and adapters that the observers wired by
     * onHeaderScroll depend on, and expandHeader then posts the INNER header with the title that
     * init read.
     */
    override fun performPostAnimationOperations() {
        getTargetResp()
        init()
        onHeaderScroll()
        expandHeader()
        AnalyticsManager.trackAdobeEvent(AnalyticsEvents.viewAllHotels)
    }

    /**
     * Sets up labels, the filter dialog and both hotel lists, then starts loading through
     * getHotels.
     */
    fun init() {
        GlobalFunctions.addUIPadding(binding.mainLayout)
        binding.header.introLayout.visibility = View.VISIBLE

        binding.loadMoreLayout.loadingLabel.translate("LOADING")
        binding.header.pageSubtitle.translate("LOADING")
        binding.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
        binding.emptyLayout.emptyDescription.translate("EVENTS_FILTERS_NO_FOUND_BODY")

        //Get Title from arguments
        lifecycleScope.launch {
            title = requireArguments().getString(
                "FRAGMENT_TITLE",
                LanguageManager.getLanguageKey("ALL_HOTELS")
            )
        }

        binding.header.pageTitle.text = title


        dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)


        // Two-column grid for the full list; each tap shows the offer dialog and sends the Target
        // click event.
        binding.allHotelsRecyclerView.grid2Span()
        topHotelsAdapter =
            TopHotelsAdapter(
                null,
                Constants.SMALL_ADAPTER_HEIGHT
            )

        binding.allHotelsRecyclerView.apply {
            adapter = topHotelsAdapter
        }
        binding.mightLikeLayout.mightLikeLabel.translate("YOU_MIGHT_LIKE")

        topHotelsAdapter.onItemClick = { hotel ->
            AlertManager.showOfferDialog(requireActivity() as AppCompatActivity, hotel)
            sendTargetAnalytics(hotel)
        }

        binding.mightLikeLayout.mightLikeRV.horizontal()
        // Item width is the screen width divided by 2.3, truncated: a 1080 px screen gives 469 px,
        // so about two and a third cards are visible.
        mightLikeAdapter =
            TopHotelsAdapter(
                (GlobalFunctions.getScreenWidth(requireActivity()) / 2.3).toInt()
            )


        binding.mightLikeLayout.mightLikeRV.adapter = mightLikeAdapter
        // Hidden at start; getHotels is called last so both adapters exist before any results
        // arrive.
        binding.mightLikeLayout.root.visibility = View.GONE
        getHotels()
    }

}
