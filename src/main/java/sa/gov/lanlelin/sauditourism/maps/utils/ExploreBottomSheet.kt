/*
 * Drives the map screen's explore bottom sheet. It watches the fragment's current map type, builds
 * a title, a counted description and a list from the fragment's cluster filter, and fills the
 * sheet's single recycler with the adapter that fits that type. addBottomFragment must run first,
 * because it binds the lateinit bottomSheetBehavior that nearly every other method touches and it
 * starts the type observer. populateBottomSheet sets the texts and then populateBottomRecycler
 * swaps in the adapter, snapping and scroll listener. toggleHeader reshapes the same recycler
 * between a horizontal strip and a vertical list or grid. The fragment is held weakly, item taps,
 * snap stops and filter taps leave through EventClickListener, and most methods return quietly
 * when the fragment is gone.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.px
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.maps.adapters.CategoryPOIsAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.DestinationsAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.EventsAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.SearchEventsAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.SeasonsAdapter
import sa.gov.lanlelin.sauditourism.maps.models.City
import sa.gov.lanlelin.sauditourism.maps.models.EventBean
import sa.gov.lanlelin.sauditourism.maps.models.POIModel
import sa.gov.lanlelin.sauditourism.maps.models.SeasonItem
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * The constructor is private, so instances come only from from(). That factory wraps the fragment
 * in a WeakReference, so this sheet does not by itself keep the fragment reachable.
 */
class ExploreBottomSheet private constructor(
    private val fragment: WeakReference<MapsFragment>,
    private val callback: EventClickListener
) {
    /**
     * Bound in addBottomFragment. The companion click handlers, setBottomSheetVisibility and the
     * populate path all read it, so calling any of them before addBottomFragment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Holds the type last seen by the observer or passed to populateBottomSheet. toggleHeader
     * switches on it to pick the recycler layout and to decide whether rvCategories is touched, so
     * it must be current before toggleHeader runs.
     */
    var currentType = MapsFragment.Type.DESTINATIONS

    /**
     * One adapter instance lives for the whole sheet. toggleHeader can then put it back on the
     * recycler after the expanded view has swapped in searchEventsAdapter.
     */
    private val eventAdapter = EventsAdapter(false)
    /**
     * Receives the same event list as eventAdapter in populateBottomRecycler. toggleHeader
     * installs it for the vertical, expanded layout.
     */
    val searchEventsAdapter = SearchEventsAdapter()

    /**
     * A single snapper shared by all types. Each populate branch detaches it with
     * attachToRecyclerView(null) and reattaches it only for lists of two or more items when the
     * recycler has no fling listener. That check matters because attaching a SnapHelper to a
     * recycler that already has an OnFlingListener throws IllegalStateException.
     */
    val snapHelper = LinearSnapHelper()

    companion object {
        // The only way to build the sheet. The callback is held strongly and the fragment only
        // weakly.
        fun from(fragment: MapsFragment, callback: EventClickListener): ExploreBottomSheet {
            return ExploreBottomSheet(WeakReference(fragment), callback)
        }

        /**
         * The close button returns the sheet to half-expanded.
         */
        @JvmStatic
        fun onCloseClick(sheet: ExploreBottomSheet, view: View) {
            sheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }

        /**
         * The top arrow fully expands the sheet.
         */
        @JvmStatic
        fun onTopArrowClick(sheet: ExploreBottomSheet, view: View) {
            sheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // setBottomTitle wires both the filter icon and its text label, and both end at
        // onFiltersClick.
        @JvmStatic
        fun onFilterIconClick(sheet: ExploreBottomSheet, view: View) {
            sheet.callback.onFiltersClick()
        }
    }

    /**
     * Observes the fragment's type LiveData for as long as its view lifecycle lives. Each emission
     * shows the sheet, recomputes the list through mapsUtils.filterCluster and hands everything to
     * populateBottomSheet. addBottomFragment calls this once; each further call would register one
     * more observer.
     */
    private fun bottomSheetTypeListener() {
        // If the fragment has already been collected, no observer is registered.
        val fragment = this.fragment.get() ?: return
        fragment.currentType.observe(fragment.viewLifecycleOwner) { type ->
            currentType = type
            // The sheet is shown first, and later branches may hide it again through
            // setBottomSheetVisibility(false).
            fragment.binding.bottomSheet.root.visibility = View.VISIBLE
            when (type) {
                MapsFragment.Type.NO_NEARBY_CITY,
                MapsFragment.Type.DESTINATIONS -> {
                    // Resets the recycler height to wrap content. Reassigning layoutParams makes
                    // the view request a new layout with it.
                    fragment.binding.bottomSheet.eventsRecyclerView.layoutParams = fragment.binding.bottomSheet.eventsRecyclerView.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }

                    // Update categories
                    if (fragment.categoriesList.isNotEmpty())
                        // Categories are pushed only when some exist, so an empty list leaves
                        // whatever categoriesManager already holds.
                        fragment.categoriesManager.setCategories(fragment.categoriesList)
                    // The count comes from the fragment's cities, not from filterCluster, whose
                    // result this branch does not use.
                    val listCount = fragment.citiesList.size
                    val bottomDescription =
                        GlobalFunctions.displayWithNumber(
                            listCount,
                            fragment.getString(R.string.DESTINATION),
                            fragment.getString(R.string.DESTINATIONS)
                        )
                    // Called only for its effect on the clusters; the return value is dropped
                    // here.
                    fragment.mapsUtils.filterCluster()
                    // Only plain DESTINATIONS switches this sheet in, and hides it if there are no
                    // cities. NO_NEARBY_CITY always hides the sheet, yet the list below is still
                    // populated.
                    if (type == MapsFragment.Type.DESTINATIONS) {
                        fragment.switchBottomSheet(MapsFragment.BottomSheetsType.DESTINATIONS)
                        if (fragment.citiesList.isNullOrEmpty()) {
                            setBottomSheetVisibility(false)
                        }
                    } else {
                        setBottomSheetVisibility(false)
                    }
                    fragment.getDistanceBetweenCityAndUserLocation()
                    populateBottomSheet(
                        type,
                        fragment.citiesList,
                        fragment.getString(R.string.EXPLORE_DESTINATIONS),
                        bottomDescription
                    )
                }
                MapsFragment.Type.SEASONS -> {
                    // With no seasons, this returns from the observer lambda only. The sheet stays
                    // visible, as set above, with its earlier content.
                    if (fragment.seasonList.seasons.isNullOrEmpty()) return@observe

                    // filterCluster returns an untyped value. Anything that is not a List counts
                    // as zero results, and populateBottomSheet ignores a null result entirely.
                    val bottomList = fragment.mapsUtils.filterCluster()

                    val listCount = if (bottomList is List<*>) bottomList.size else 0
                    val bottomDescription =
                        GlobalFunctions.displayWithNumber(
                            listCount,
                            fragment.getString(R.string.RESULT),
                            fragment.getString(R.string.RESULTS)
                        )
                    populateBottomSheet(
                        type,
                        bottomList,
                        fragment.getString(R.string.EXPLORE_SEASONS),
                        bottomDescription
                    )
                    // Unlike CATEGORIES, an empty season result does not hide the sheet here.
                    fragment.switchBottomSheet(MapsFragment.BottomSheetsType.DESTINATIONS)
                }
                MapsFragment.Type.CATEGORIES -> {
                    // Without a selected category id, nothing is filtered, populated or hidden.
                    if (fragment.selectedCategory.id == null) return@observe
                    val bottomList = fragment.mapsUtils.filterCluster()

                    val listCount = if (bottomList is List<*>) bottomList.size else 0
                    val bottomDescription =
                        GlobalFunctions.displayWithNumber(
                            listCount,
                            fragment.getString(R.string.RESULT),
                            fragment.getString(R.string.RESULTS)
                        )
                    // The title is the selected category's name, or an empty string when it has
                    // none.
                    populateBottomSheet(
                        type,
                        bottomList,
                        fragment.selectedCategory.name.orEmpty(),
                        bottomDescription
                    )
                    fragment.switchBottomSheet(MapsFragment.BottomSheetsType.DESTINATIONS)
                    // With zero POIs the sheet is hidden. With results it stays as it was made
                    // visible at the top of the observer.
                    if (listCount == 0) {
                        setBottomSheetVisibility(false)
                    }
                }
                MapsFragment.Type.CATEGORIES_EVENTS -> {
                    // Same guard as CATEGORIES: with no selected category id, the emission is
                    // ignored.
                    if (fragment.selectedCategory.id == null) return@observe
                    val bottomList = fragment.mapsUtils.filterCluster()

                    val listCount = if (bottomList is List<*>) bottomList.size else 0
                    val bottomDescription =
                        GlobalFunctions.displayWithNumber(
                            listCount,
                            fragment.getString(R.string.RESULT),
                            fragment.getString(R.string.RESULTS)
                        )
                    // Here the counted description goes into the title slot, and the description
                    // slot gets an empty string.
                    populateBottomSheet(
                        type,
                        bottomList,
                        bottomDescription,
                        ""
                    )
                    // Event categories use their own sheet type instead of DESTINATIONS.
                    fragment.switchBottomSheet(MapsFragment.BottomSheetsType.CATEGORIES_EVENTS)
                    // An empty event result still opens the sheet half-expanded. This keeps the
                    // empty message from populateBottomRecycler and the filter controls from
                    // setBottomTitle on screen.
                    if (listCount == 0) {
                        setBottomSheetVisibility(true)
                    }
                    // Forces the strip layout (isHide = true) whatever state the sheet is in.
                    toggleHeader(true)
                }
                MapsFragment.Type.EVENTS -> {
                    val bottomList = fragment.mapsUtils.filterCluster()
                    val listCount = if (bottomList is List<*>) bottomList.size else 0
                    val bottomDescription =
                        GlobalFunctions.displayWithNumber(
                            listCount,
                            fragment.getString(R.string.RESULT),
                            fragment.getString(R.string.RESULTS)
                        )
                    // The title is the WHATS_IN text followed by the nearest destination's name.
                    populateBottomSheet(
                        type,
                        bottomList,
                        "${fragment.getString(R.string.WHATS_IN)} ${fragment.nearestDestination.name}",
                        bottomDescription
                    )
                    fragment.switchBottomSheet(MapsFragment.BottomSheetsType.DESTINATIONS)
                    // Both branches call toggleHeader(true); only the zero case also hides the
                    // sheet.
                    if (listCount == 0) {
                        setBottomSheetVisibility(false)
                        toggleHeader(true)
                    } else {
                        toggleHeader(true)
                    }
                }
                MapsFragment.Type.DESTINATIONS_SELECTED -> {
                    val bottomList = fragment.mapsUtils.filterCluster()
                    val listCount = if (bottomList is List<*>) bottomList.size else 0
                    val bottomDescription =
                        GlobalFunctions.displayWithNumber(
                            listCount,
                            fragment.getString(R.string.DESTINATION),
                            fragment.getString(R.string.DESTINATIONS)
                        )
                    // Uses the same title as EVENTS but counts with the destination wording.
                    populateBottomSheet(
                        type,
                        bottomList,
                        "${fragment.getString(R.string.WHATS_IN)} ${fragment.nearestDestination.name}",
                        bottomDescription
                    )
                    fragment.switchBottomSheet(MapsFragment.BottomSheetsType.DESTINATIONS)
                    if (listCount == 0) {
                        setBottomSheetVisibility(false)
                        toggleHeader(true)
                    } else {
                        toggleHeader(true)
                    }
                }
                MapsFragment.Type.CLOSE_TO_CITY -> {
                    val bottomList = fragment.mapsUtils.filterCluster()
                    val listCount = if (bottomList is List<*>) bottomList.size else 0
                    val bottomDescription =
                        GlobalFunctions.displayWithNumber(
                            listCount,
                            fragment.getString(R.string.RESULT),
                            fragment.getString(R.string.RESULTS)
                        )
                    // With several nearest cities, the name list's toString, e.g. "[A, B]", is
                    // appended and the brackets are removed, giving "… A, B". With one city its
                    // name is used directly. This expects nearestCities to hold at least one
                    // entry.
                    populateBottomSheet(
                        type,
                        bottomList,
                        if (fragment.nearestCities.size > 1) {
                            ("${fragment.getString(R.string.HAPPENING_IN)} " + fragment.nearestCities.map { it.name })
                                .replace("[", "").replace("]", "")
                        } else {
                            "${fragment.getString(R.string.HAPPENING_IN)} ${fragment.nearestCities[0].name}"
                        },
                        bottomDescription
                    )
                    fragment.switchBottomSheet(MapsFragment.BottomSheetsType.DESTINATIONS)
                    if (listCount == 0) {
                        setBottomSheetVisibility(false)
                        toggleHeader(true)
                    } else {
                        toggleHeader(true)
                    }
                }
                MapsFragment.Type.EVENT_SELECTED -> {
                    // Only records an analytics screen; the sheet content and visibility are left
                    // as the top of the observer set them.
                    AnalyticsManager.trackScreen(
                        Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.MapViewAttractionsCityModalDetails.value)
                    )
                }
                else -> {
                    // Any other type hides the sheet.
                    setBottomSheetVisibility(false)
                }
            }
        }
    }

    /**
     * Resets the shared recycler to visible, hides the empty layout, removes every earlier scroll
     * listener and sets the half-expanded ratio to 0.3. It then installs, per type, the adapter,
     * tap routing, snapping and actionLayout's y position. Listeners are cleared first because
     * each call adds a new one that captures its own list; otherwise older listeners would keep
     * reporting positions from earlier lists.
     */
    private fun populateBottomRecycler(
        type: MapsFragment.Type,
        list: Any?
    ) {
        val fragment = this.fragment.get() ?: return
        val binding = fragment.binding
        // This is the default ratio; the category and event branches raise it to 0.4.
        bottomSheetBehavior.halfExpandedRatio = 0.3f
        binding.bottomSheet.eventsRecyclerView.visibility = View.VISIBLE
        binding.bottomSheet.emptyLayout.root.visibility = View.GONE
        binding.bottomSheet.eventsRecyclerView.clearOnScrollListeners()
        when (type) {
            MapsFragment.Type.DESTINATIONS,
            MapsFragment.Type.NO_NEARBY_CITY-> {
                // Destination and season cards are never snapped.
                snapHelper.attachToRecyclerView(null)
                val destinationsAdapter =
                    DestinationsAdapter(((GlobalFunctions.getScreenWidth(App.instance.activity) / 2.3).toInt()))
                binding.bottomSheet.eventsRecyclerView.adapter = destinationsAdapter
                // The cast checks only for ArrayList at run time. Another list type throws
                // ClassCastException here.
                destinationsAdapter.addData(list as ArrayList<City>)
                binding.bottomSheet.progressBar.visibility = View.GONE
                destinationsAdapter.onItemClick = {
                    callback.onDestinationClicked(it)
                }

                // With visible markers, actionLayout sits just above the peeking sheet: y =
                // container height − peekHeight − actionLayout height, e.g. 2000 − 300 − 120 =
                // 1580. Otherwise it sits a fixed 300 px above the bottom. A duration of 0 makes
                // the move immediate.
                if (fragment.hasVisibleMarkers)
                    fragment.binding.actionLayout.animate()
                        .y(
                            fragment.binding.coordinatorLayout.height - bottomSheetBehavior.peekHeight.toFloat() - fragment.binding.actionLayout.height
                        )
                        .setDuration(0).start()
                else
                    fragment.binding.actionLayout.animate()
                        .y(fragment.binding.coordinatorLayout.height - 300f)
                        .setDuration(0).start()
            }
            MapsFragment.Type.SEASONS -> {
                snapHelper.attachToRecyclerView(null)
                val seasonsAdapter =
                    SeasonsAdapter(((GlobalFunctions.getScreenWidth(App.instance.activity) / 2.3).toInt()))
                binding.bottomSheet.eventsRecyclerView.adapter = seasonsAdapter
                seasonsAdapter.addData(list as ArrayList<SeasonItem>)
                seasonsAdapter.onItemClick = {
                    callback.onSeasonClicked(it)
                }
            }
            // No adapter is installed. All sheets are hidden and actionLayout goes to the fixed
            // 300 px offset.
            MapsFragment.Type.EMPTY_VIEW -> {
                fragment.switchBottomSheet(MapsFragment.BottomSheetsType.HIDE_ALL)
                fragment.binding.actionLayout.animate()
                    .y(fragment.binding.coordinatorLayout.height - 300f).setDuration(0)
                    .start()
            }
            MapsFragment.Type.CATEGORIES -> {
                snapHelper.attachToRecyclerView(null)
                // A taller half-expanded state is used for POIs, followed by requestLayout on the
                // sheet root.
                bottomSheetBehavior.halfExpandedRatio = 0.4f
                binding.bottomSheet.root.requestLayout()

                if (fragment.hasVisibleMarkers)
                    // The offset scales the peek by the ratio plus one. For example, peek 300 ×
                    // 1.4 = 420, so with a 2000 px container and a 120 px actionLayout, y = 2000 −
                    // 420 − 120 = 1460.
                    fragment.binding.actionLayout.animate()
                        .y(
                            fragment.binding.coordinatorLayout.height - (bottomSheetBehavior.peekHeight * (bottomSheetBehavior.halfExpandedRatio + 1)) - fragment.binding.actionLayout.height
                        )
                        .setDuration(0).start()
                else
                    fragment.binding.actionLayout.animate()
                        .y(fragment.binding.coordinatorLayout.height - 300f)
                        .setDuration(0).start()

                val adapter = CategoryPOIsAdapter()
                binding.bottomSheet.eventsRecyclerView.adapter = adapter
                val listData = list as ArrayList<POIModel>
                adapter.addData(listData)
                // A tap half-expands the sheet, reports the POI as a direct tap (false) and sets a
                // 15.px top margin on the recycler.
                adapter.onItemClick = {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    callback.onPOIClicked(it, false)
                    binding.bottomSheet.eventsRecyclerView.setMargin(0, 15.px, 0, 0)
                }
                // Snapping is attached only when there is something to snap between and no fling
                // listener is present (see snapHelper).
                if (listData.size > 1 && binding.bottomSheet.eventsRecyclerView.onFlingListener == null)
                    snapHelper.attachToRecyclerView(binding.bottomSheet.eventsRecyclerView)
                binding.bottomSheet.eventsRecyclerView.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // When a horizontal scroll settles, the snapped card is reported as
                        // reached by scrolling (true) and the sheet is shown half-expanded. In the
                        // vertical layout that toggleHeader uses when expanded, nothing is
                        // reported.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val layout =
                                binding.bottomSheet.eventsRecyclerView.layoutManager as LinearLayoutManager
                            if (layout.orientation == RecyclerView.HORIZONTAL) {
                                val pos =
                                    GlobalFunctions.getSnapPosition(
                                        binding.bottomSheet.eventsRecyclerView,
                                        snapHelper
                                    )
                                // NO_POSITION means no snapped position was found, so nothing is
                                // reported.
                                if (listData.isNotEmpty() && pos != RecyclerView.NO_POSITION) {
                                    callback.onPOIClicked(listData[pos], true)
                                    setBottomSheetVisibility(true)
                                }
                            }
                        }
                    }
                })
            }
            // Three event-list types share one path: ratio 0.4, actionLayout placement,
            // eventAdapter and a snap-reporting scroll listener.
            MapsFragment.Type.CLOSE_TO_CITY,
            MapsFragment.Type.EVENTS,
            MapsFragment.Type.DESTINATIONS_SELECTED -> {
                bottomSheetBehavior.halfExpandedRatio = 0.4f

                if (fragment.hasVisibleMarkers)
                    fragment.binding.actionLayout.animate()
                        .y(
                            fragment.binding.coordinatorLayout.height - (bottomSheetBehavior.peekHeight * (bottomSheetBehavior.halfExpandedRatio + 1)) - fragment.binding.actionLayout.height
                        )
                        .setDuration(0).start()
                else
                    fragment.binding.actionLayout.animate()
                        .y(fragment.binding.coordinatorLayout.height - 300f)
                        .setDuration(0).start()

                snapHelper.attachToRecyclerView(null)
                binding.bottomSheet.progressBar.visibility = View.GONE
                // The shared eventAdapter is reinstalled. Both adapters receive listData, so the
                // vertical list that toggleHeader shows later is built from the same events.
                binding.bottomSheet.eventsRecyclerView.adapter = eventAdapter

                val listData = list as ArrayList<EventBean>
                eventAdapter.addData(listData)
                searchEventsAdapter.addData(listData)
                // Taps in either adapter are reported with isBottomSheetScroll = false.
                eventAdapter.onItemClick = {
                    callback.onEventClicked(it, false)
                }
                searchEventsAdapter.onItemClick = {
                    callback.onEventClicked(it, false)
                }

                // Same snapping rule as the POI branch.
                if (listData.size > 1 && binding.bottomSheet.eventsRecyclerView.onFlingListener == null)
                    snapHelper.attachToRecyclerView(binding.bottomSheet.eventsRecyclerView)

                // Same idle-snap reporting as for POIs, but as onEventClicked(…, true).
                binding.bottomSheet.eventsRecyclerView.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val layout =
                                binding.bottomSheet.eventsRecyclerView.layoutManager as LinearLayoutManager
                            if (layout.orientation == RecyclerView.HORIZONTAL) {
                                val pos =
                                    GlobalFunctions.getSnapPosition(
                                        binding.bottomSheet.eventsRecyclerView,
                                        snapHelper
                                    )
                                if (listData.isNotEmpty() && pos != RecyclerView.NO_POSITION) {
                                    callback.onEventClicked(listData[pos], true)
                                    setBottomSheetVisibility(true)
                                }
                            }
                        }
                    }
                })
            }
            MapsFragment.Type.CATEGORIES_EVENTS -> {
                bottomSheetBehavior.halfExpandedRatio = 0.4f
                val listData = list as ArrayList<EventBean>
                // An empty result swaps the recycler for the empty layout with translated texts,
                // clears eventAdapter and detaches the adapter. No snapping or scroll listener is
                // installed, and actionLayout is not moved.
                if (listData.isEmpty()) {
                    binding.bottomSheet.eventsRecyclerView.visibility = View.GONE
                    binding.bottomSheet.emptyLayout.root.visibility = View.VISIBLE
                    binding.bottomSheet.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")
                    binding.bottomSheet.emptyLayout.emptyDescription.translate("EVENTS_FILTERS_NO_FOUND_BODY")
                    eventAdapter.clearData()
                    binding.bottomSheet.eventsRecyclerView.adapter = null
                } else {
                    binding.bottomSheet.eventsRecyclerView.visibility = View.VISIBLE

                    if (fragment.hasVisibleMarkers)
                        fragment.binding.actionLayout.animate()
                            .y(
                                fragment.binding.coordinatorLayout.height - (bottomSheetBehavior.peekHeight * (bottomSheetBehavior.halfExpandedRatio + 1)) - fragment.binding.actionLayout.height
                            )
                            .setDuration(0).start()
                    else
                        fragment.binding.actionLayout.animate()
                            .y(fragment.binding.coordinatorLayout.height - 300f)
                            .setDuration(0).start()

                    // The non-empty path is identical to the EVENTS branch once it has checked the
                    // list is not empty.
                    snapHelper.attachToRecyclerView(null)
                    binding.bottomSheet.eventsRecyclerView.adapter = eventAdapter
                    eventAdapter.addData(listData)
                    searchEventsAdapter.addData(listData)
                    eventAdapter.onItemClick = {
                        callback.onEventClicked(it, false)
                    }
                    searchEventsAdapter.onItemClick = {
                        callback.onEventClicked(it, false)
                    }

                    if (listData.size > 1 && binding.bottomSheet.eventsRecyclerView.onFlingListener == null)
                        snapHelper.attachToRecyclerView(binding.bottomSheet.eventsRecyclerView)

                    binding.bottomSheet.eventsRecyclerView.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                val layout =
                                    binding.bottomSheet.eventsRecyclerView.layoutManager as LinearLayoutManager
                                if (layout.orientation == RecyclerView.HORIZONTAL) {
                                    val pos =
                                        GlobalFunctions.getSnapPosition(
                                            binding.bottomSheet.eventsRecyclerView,
                                            snapHelper
                                        )
                                    if (listData.isNotEmpty() && pos != RecyclerView.NO_POSITION) {
                                        callback.onEventClicked(listData[pos], true)
                                        setBottomSheetVisibility(true)
                                    }
                                }
                            }
                        }
                    })
                }
            }
            else -> {
                // Other types install nothing and only reposition actionLayout using whatever
                // ratio is current (0.3 after the reset above).
                if (fragment.hasVisibleMarkers)
                    fragment.binding.actionLayout.animate()
                        .y(
                            fragment.binding.coordinatorLayout.height - (bottomSheetBehavior.peekHeight * (bottomSheetBehavior.halfExpandedRatio + 1)) - fragment.binding.actionLayout.height
                        )
                        .setDuration(0).start()
                else
                    fragment.binding.actionLayout.animate()
                        .y(fragment.binding.coordinatorLayout.height - 300f)
                        .setDuration(0).start()
            }
        }
    }

    /**
     * currentType is recorded before the null check. A null list therefore still changes the type
     * toggleHeader switches on, while the title, description and recycler keep their old content.
     */
    private fun populateBottomSheet(
        type: MapsFragment.Type,
        list: Any?,
        title: String,
        description: String
    ) {
        currentType = type
        if (list == null) {
            return
        }
        setBottomTitle(title, type)
        setBottomDescription(description)
        populateBottomRecycler(type, list)
        val fragment = this.fragment.get() ?: return
        val binding = fragment.binding
        // Runs after populateBottomRecycler, so every population leaves the recycler horizontal
        // even if toggleHeader had made it vertical or a grid. The close and arrow buttons are
        // rebound on each call.
        binding.bottomSheet.eventsRecyclerView.horizontal()
        binding.bottomSheet.closeBtn.setOnClickListener { onCloseClick(this, it) }
        binding.bottomSheet.topArrowView.setOnClickListener { onTopArrowClick(this, it) }
    }

    /**
     * Does nothing once the fragment is gone.
     */
    private fun setBottomDescription(description: String) {
        val fragment = this.fragment.get() ?: return
        fragment.binding.bottomSheet.topDescription.text = description
    }

    /**
     * The filter label is first set to the plain FILTERS text. For CATEGORIES_EVENTS it is then
     * replaced by a counted text from selectedEventCategories.size, and the label and icon are
     * shown and both wired to onFiltersClick. Every other type hides both.
     */
    private fun setBottomTitle(title: String, type: MapsFragment.Type) {
        val fragment = this.fragment.get() ?: return
        fragment.binding.bottomSheet.bottomTitle.text = title
        fragment.binding.bottomSheet.tvFilters.translate("FILTERS")
        if (type == MapsFragment.Type.CATEGORIES_EVENTS) {
            fragment.binding.bottomSheet.tvFilters.translateWithNumber(
                "FILTER",
                "FILTERS",
                fragment.selectedEventCategories.size,
                false
            )
            fragment.binding.bottomSheet.tvFilters.visibility = View.VISIBLE
            fragment.binding.bottomSheet.filterIcon.visibility = View.VISIBLE
            fragment.binding.bottomSheet.filterIcon.setOnClickListener { onFilterIconClick(this, it) }
            fragment.binding.bottomSheet.tvFilters.setOnClickListener {
                callback.onFiltersClick()
            }
        } else {
            fragment.binding.bottomSheet.filterIcon.visibility = View.GONE
            fragment.binding.bottomSheet.tvFilters.visibility = View.GONE
        }
    }

    /**
     * Call this once, before anything else on this class. It binds the behavior to the sheet root,
     * starts half-expanded, places actionLayout above the peek height, starts the type observer
     * and then adds the state callback.
     */
    fun addBottomFragment() {
        val fragment = this.fragment.get() ?: return
        bottomSheetBehavior =
            BottomSheetBehavior.from(fragment.binding.bottomSheet.root)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        fragment.binding.actionLayout.visibility = View.VISIBLE
        // Placed immediately (duration 0) from the heights the views have at the time of the call.
        fragment.binding.actionLayout.animate()
            .y(fragment.binding.coordinatorLayout.height - bottomSheetBehavior.peekHeight - fragment.binding.actionLayout.height.toFloat())
            .setDuration(0).start()

        bottomSheetTypeListener()

        // While the fragment's sheet type is HIDE_ALL, any slide sets the peek to zero and forces
        // the hidden state, so dragging does not bring the sheet back.
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (fragment.currentBottomSheetsType == MapsFragment.BottomSheetsType.HIDE_ALL) {
                    bottomSheetBehavior.peekHeight = 0
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Half-expanded uses the strip layout with a 50.px top margin on the title.
                    // The margin is posted so it is applied after the current frame's work.
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        toggleHeader(true)
                        fragment.binding.bottomSheet.bottomTitleLayout.post {
                            fragment.binding.bottomSheet.bottomTitleLayout.setMargin(0, 50.px, 0, 0)
                        }
                    }
                    // Expanded switches to the full layout and gives the title 30.px side margins.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        toggleHeader(false)
                        fragment.binding.bottomSheet.bottomTitleLayout.post {
                            fragment.binding.bottomSheet.bottomTitleLayout.setMargin(30.px, 20.px, 30.px, 0)
                        }
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        toggleHeader(true)
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {

                    }
                    // Collapsed is turned straight into half-expanded, so it is not a resting
                    // state for this sheet.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {

                    }
                }
            }
        })
    }

    /**
     * HIDE_ALL overrides the argument and always hides. Visible shows the root, pads the recycler
     * 25.px on each side and half-expands it. Hidden sets GONE and STATE_HIDDEN and moves
     * actionLayout to the fixed 300 px offset.
     */
    fun setBottomSheetVisibility(isVisible: Boolean) {
        val fragment = this.fragment.get() ?: return
        if (fragment.currentBottomSheetsType == MapsFragment.BottomSheetsType.HIDE_ALL) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            fragment.binding.bottomSheet.root.visibility = View.GONE
        } else if (isVisible) {
            fragment.binding.bottomSheet.root.visibility = View.VISIBLE
            fragment.binding.bottomSheet.eventsRecyclerView.setPadding(25.px, 0, 25.px, 0)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            fragment.binding.bottomSheet.root.visibility = View.GONE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            fragment.binding.actionLayout.animate()
                .y(fragment.binding.coordinatorLayout.height - 300f)
                .setDuration(0).start()
        }
    }

    /**
     * isHide = true gives the strip look: header shown, arrow visible, close button gone, title
     * start-aligned, description gone and a horizontal recycler. false gives the expanded look.
     * The recycler layout then depends on currentType: destinations and seasons become a two-span
     * grid with spacing, category POIs a vertical list, and events a vertical list backed by
     * searchEventsAdapter.
     */
    fun toggleHeader(isHide: Boolean) {
        val fragment = this.fragment.get() ?: return
        val binding = fragment.binding.bottomSheet

        fragment.showHeader(isHide)
        // For CATEGORIES_EVENTS, rvCategories keeps whatever visibility it already had.
        if (currentType != MapsFragment.Type.CATEGORIES_EVENTS)
            fragment.binding.rvCategories.visibility = if (isHide) View.VISIBLE else View.GONE

        binding.topArrowView.visibility = if (isHide) View.VISIBLE else View.INVISIBLE

        binding.closeBtn.visibility = if (isHide) View.GONE else View.VISIBLE

        binding.bottomTitle.textAlignment =
            if (isHide) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_CENTER
        if (isHide) {
            binding.topDescription.visibility = View.GONE
        } else {
            binding.topDescription.visibility = View.VISIBLE
        }

        // This object is edited in place. Branches that assign it back to the view request a
        // layout right away; the others rely on the edits being picked up at the next layout.
        val layoutParam = binding.eventsRecyclerView.layoutParams
        when (currentType) {
            MapsFragment.Type.DESTINATIONS,
            MapsFragment.Type.NO_NEARBY_CITY,
            MapsFragment.Type.SEASONS -> {
                layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                if (isHide) {
                    layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.eventsRecyclerView.horizontal()
                    binding.eventsRecyclerView.setPadding(25.px, 0, 25.px, 0)
                    binding.eventsRecyclerView.setMargin(0, 15.px, 0, 0)

                    // Removes every decoration so that the spacing added in the grid path does not
                    // stack up over repeated toggles.
                    while (binding.eventsRecyclerView.itemDecorationCount > 0) {
                        binding.eventsRecyclerView.removeItemDecorationAt(0)
                    }
                } else {
                    layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.eventsRecyclerView.layoutParams = layoutParam
                    binding.eventsRecyclerView.grid2Span()
                    binding.eventsRecyclerView.setPadding(0, 0, 0, 0)

                    binding.eventsRecyclerView.setMargin(25.px, 15.px, 25.px, 0)

                    while (binding.eventsRecyclerView.itemDecorationCount > 0) {
                        binding.eventsRecyclerView.removeItemDecorationAt(0)
                    }

                    // Added only after all decorations are removed, so the grid carries exactly
                    // one decoration.
                    binding.eventsRecyclerView.addItemDecoration(SpacesItemDecoration(5, 2))

                    // Starts the grid at the first item after the layout change.
                    binding.eventsRecyclerView.scrollToPosition(0)
                }
            }
            MapsFragment.Type.CATEGORIES -> {
                layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                if (isHide) {
                    layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.eventsRecyclerView.horizontal()
                    binding.eventsRecyclerView.setPadding(25.px, 0, 25.px, 0)
                    binding.eventsRecyclerView.setMargin(0, 15.px, 0, 0)
                } else {
                    layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.eventsRecyclerView.layoutParams = layoutParam
                    binding.eventsRecyclerView.vertical()
                    binding.eventsRecyclerView.setPadding(0, 0, 0, 0)
                    binding.eventsRecyclerView.setMargin(25.px, 15.px, 25.px, 0)
                }
                // Both directions return to the first POI.
                binding.eventsRecyclerView.scrollToPosition(0)
            }
            MapsFragment.Type.DESTINATIONS_SELECTED,
            MapsFragment.Type.CLOSE_TO_CITY,
            MapsFragment.Type.EVENTS,
            MapsFragment.Type.CATEGORIES_EVENTS,
            MapsFragment.Type.EVENT_SELECTED -> {
                // Decorations are cleared for every event type in both directions.
                while (binding.eventsRecyclerView.itemDecorationCount > 0) {
                    binding.eventsRecyclerView.removeItemDecorationAt(0)
                }
                if (isHide) {
                    binding.eventsRecyclerView.horizontal()
                    layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.eventsRecyclerView.setPadding(25.px, 0, 25.px, 0)
                    // The strip uses eventAdapter and the vertical list uses searchEventsAdapter.
                    // Both were given the same list in populateBottomRecycler.
                    binding.eventsRecyclerView.adapter = eventAdapter
                } else {
                    binding.eventsRecyclerView.vertical()
                    layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.eventsRecyclerView.setPadding(0, 0, 0, 15.px)
                    binding.eventsRecyclerView.adapter = searchEventsAdapter
                    binding.eventsRecyclerView.scrollToPosition(0)
                }
                binding.eventsRecyclerView.layoutParams = layoutParam
            }

            else -> {
            }
        }
    }

    /**
     * Everything the sheet reports goes through this listener. isBottomSheetScroll is true when a
     * horizontal scroll settled on the item and false for a direct tap.
     */
    interface EventClickListener {
        fun onDestinationClicked(city: City)
        fun onEventClicked(
            event: EventBean,
            isBottomSheetScroll: Boolean = false
        )

        fun onSeasonClicked(season: SeasonItem)
        /**
         * Unlike onEventClicked, there is no default here, so every call passes the flag
         * explicitly.
         */
        fun onPOIClicked(
            poi: POIModel,
            isBottomSheetScroll: Boolean
        )

        fun onFiltersClick()
    }
}
