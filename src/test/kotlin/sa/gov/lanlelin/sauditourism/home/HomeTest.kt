/*
 * Drives MainActivity's home feed under Robolectric against TestBackend's served JSON. Section
 * fragments are found by type among the activity's own fragments, and view-all screens among the
 * nav host's child fragments. Each test polls with waitWithClock until lists fill, then checks
 * counts, error cards and the cache after failed calls, the release of sections that a city update
 * replaces, view-all lists with their header filter sheet, the hotel offer dialog, the location
 * subtitle and the intents that items start. Responses are rewritten with TestBackend.put, through
 * homepageWith or directly, before the activity opens, so the home reads the changed data from its
 * first call.
 */
package sa.gov.lanlelin.sauditourism.home

import android.Manifest
import android.graphics.Rect
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.row
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.tapItem
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.DiscoverDestinationsFragment
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsExpandableFragment
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.HomeBannerFragment
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.RoadTripsFragment
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.TopCalenderFragment
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.TopHotelsFragment
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.TopPackagesFragment
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.UserLocationFragment
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.RoadTripsFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.TopHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllHotelsFragment
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllPackagesFragment
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllRoadTripsFragment
import sa.gov.lanlelin.sauditourism.utils.CityManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.waitWithClock
import java.lang.ref.WeakReference

/** The home feed, its sections' "view all" lists and the hand-over to the details screens. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Clears the failures, held calls and rewritten responses that earlier tests set.
        TestBackend.reset()
    }

    /**
     * setup() takes MainActivity to resumed and visible, which is when the home adds its section
     * fragments.
     */
    private fun openHome() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Returns the first fragment of type T among the activity's own fragments, or null when the
     * home has not added it; aSwitchedOffSectionStaysOffAndAnUnknownKeyIsSkipped relies on that
     * null.
     */
    private inline fun <reified T : Fragment> MainActivity.section(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Null-safe on both the fragment and its view, so it can be called before a section is
     * created.
     */
    private fun Fragment?.list(id: Int): RecyclerView? = this?.view?.findViewById(id)
    /**
     * A list counts only while it is shown, so a section whose error card hides its list reads 0
     * even if its adapter still holds rows; after the failed events call, the calendar section
     * reads 0.
     */
    private fun Fragment?.count(id: Int): Int = list(id)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0
    /** Scrolls the list to [position] as a user does, so that its row is laid out on the screen. */
    private fun RecyclerView.holder(position: Int): RecyclerView.ViewHolder {
        // Scrolling alone does not lay the row out; waitWithClock lets frames run until the holder
        // exists, and the !! after it relies on that wait.
        scrollToPosition(position)
        waitWithClock { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!
    }

    /**
     * isShown needs the card and every ancestor to be visible and attached, so a card inside a
     * hidden section reads false.
     */
    private fun Fragment?.errorShown(): Boolean = this?.view?.findViewById<View>(R.id.errorCard)?.isShown == true

    /**
     * The main content's nav host owns the view-all and city destinations, so its controller tells
     * which one is open and with what arguments.
     */
    private val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

    /**
     * Only these four lists: the banner and the destinations are not included, so tests that need
     * the destinations wait for them on their own.
     */
    private fun MainActivity.sectionsLoaded() =
        section<TopCalenderFragment>().count(R.id.topCalenderRecyclerView) > 0 &&
            section<TopPackagesFragment>().count(R.id.topPackagesRecyclerView) > 0 &&
            section<RoadTripsFragment>().count(R.id.roadTripsRecyclerView) > 0 &&
            section<TopHotelsFragment>().count(R.id.topHotelsRecyclerView) > 0

    /**
     * Reads the served homepage from test resources, applies edit to the "section" object of each
     * "homepageOrder" entry in place, and returns the JSON text for TestBackend.put.
     */
    private fun homepageWith(edit: (com.google.gson.JsonObject) -> Unit): String {
        val text = javaClass.classLoader!!.getResource("backend/app/homepage.json")!!.readText()
        val page = JsonParser.parseString(text).asJsonObject
        page.getAsJsonArray("homepageOrder").forEach { edit(it.asJsonObject.getAsJsonObject("section")) }
        return page.toString()
    }

    @Test
    fun homeShowsEverySectionOfThePageWithTheServedData() {
        val home = openHome()
        waitWithClock { home.sectionsLoaded() }

        // These counts are what the served JSON holds: 3 banners, 4 featured events, 5 packages, 3
        // trips and 3 hotels.
        assertEquals(3, home.section<HomeBannerFragment>().count(R.id.bannerRecyclerView))
        assertEquals(4, home.section<TopCalenderFragment>().count(R.id.topCalenderRecyclerView)) // the featured events
        assertEquals(5, home.section<TopPackagesFragment>().count(R.id.topPackagesRecyclerView))
        assertEquals(3, home.section<RoadTripsFragment>().count(R.id.roadTripsRecyclerView))
        assertEquals(3, home.section<TopHotelsFragment>().count(R.id.topHotelsRecyclerView))
        // The destinations fill after the four lists sectionsLoaded waits on, so they get their
        // own wait.
        waitWithClock { home.section<DiscoverDestinationsFragment>().count(R.id.discoverDestinationsRecyclerView) > 0 }
        val sections = listOf(
            home.section<TopCalenderFragment>(), home.section<TopPackagesFragment>(), home.section<RoadTripsFragment>(),
            home.section<TopHotelsFragment>(), home.section<DiscoverDestinationsFragment>()
        )
        assertTrue(sections.none { it.errorShown() })
        assertTrue(home.section<UserLocationFragment>()!!.requireView().isShown)
    }

    @Test
    fun aSwitchedOffSectionStaysOffAndAnUnknownKeyIsSkipped() {
        TestBackend.put("app/homepage", homepageWith {
            // HOTELS stays in the page but disabled, and ROADTRIPS is renamed to a key the home
            // does not know; neither fragment may be added, while the calendar still is.
            if (it["sectionKey"].asString == "HOTELS") it.addProperty("enabled", false)
            if (it["sectionKey"].asString == "ROADTRIPS") it.addProperty("sectionKey", "NO_SUCH_SECTION")
        })
        val home = openHome()
        // The packages filling shows the edited page was read and its sections added before the
        // absences are checked.
        waitWithClock { home.section<TopPackagesFragment>().count(R.id.topPackagesRecyclerView) > 0 }
        assertNull(home.section<TopHotelsFragment>())
        assertNull(home.section<RoadTripsFragment>())
        assertTrue(home.section<TopCalenderFragment>() != null)
    }

    @Test
    fun aFailedSectionCallShowsItsErrorCardThenTheCacheOnceLoaded() {
        TestBackend.fail("events")
        TestBackend.fail("roadtrip")
        val first = openHome()
        // With both calls failing, each section shows its own error card instead of its list.
        waitWithClock { first.section<TopCalenderFragment>().errorShown() && first.section<RoadTripsFragment>().errorShown() }
        val calendar = first.section<TopCalenderFragment>()
        assertEquals(0, calendar.count(R.id.topCalenderRecyclerView))

        // retry once the service answers again: the section fills (and Room keeps it)
        TestBackend.reset()
        // Retrying each section separately shows that a card's retry reloads only that section,
        // now that the backend answers.
        tap(calendar!!.requireView().findViewById(R.id.retryButton))
        tap(first.section<RoadTripsFragment>()!!.requireView().findViewById(R.id.retryButton))
        waitWithClock { calendar.count(R.id.topCalenderRecyclerView) == 4 && first.section<RoadTripsFragment>().count(R.id.roadTripsRecyclerView) == 3 }
        // The packages already answered; waiting on them too means all three sections are stored
        // before the next start fails every call.
        waitWithClock { first.section<TopPackagesFragment>().count(R.id.topPackagesRecyclerView) == 5 }

        // the page and every section call fail now: the next start offers the stored page, and
        // its sections show what Room kept
        listOf("app/homepage", "events", "roadtrip", "app/experience").forEach { TestBackend.fail(it) }
        val second = openHome()
        // With the page call failing, the start stops on a dialog before any section shows.
        waitWithClock { ShadowDialog.getLatestDialog()?.isShowing == true }
        // transparentButton is the dialog button that goes on with the stored page.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.transparentButton))
        waitWithClock {
            second.section<TopCalenderFragment>().count(R.id.topCalenderRecyclerView) == 4 &&
                second.section<RoadTripsFragment>().count(R.id.roadTripsRecyclerView) == 3 &&
                second.section<TopPackagesFragment>().count(R.id.topPackagesRecyclerView) == 5
        }
        // Rows from the cache must replace the error card, not sit under it.
        assertTrue(!second.section<TopCalenderFragment>().errorShown())
    }

    /** Out of the test's own frame, which would hold the last section it went through. */
    private fun MainActivity.sectionsHeldWeakly() =
        listOf<Fragment?>(section<TopCalenderFragment>(), section<TopPackagesFragment>(), section<RoadTripsFragment>()).map { WeakReference(it!!) }

    @Test
    fun theSectionsACityUpdateReplacesAreReleased() {
        val home = openHome()
        waitWithClock { home.sectionsLoaded() }
        // The weak references are made in a helper so that no strong reference to a section stays
        // on this frame.
        val left = home.sectionsHeldWeakly()

        // a location fix names the city, as PermissionManager tells it: the home adds its sections anew
        CityManager(app).updateCityNames("الرياض", "Riyadh")
        // Posted by the test, as nothing in it grants a location fix; the home answers by adding
        // its sections anew.
        NotificationCenter.postNotification(app, "ACTION_CITY_NAMES_UPDATED", null)
        // The old sections losing their views shows they were replaced, not kept alongside the new
        // ones.
        waitWithClock { home.sectionsLoaded() && left.none { it.get()?.view != null } }
        // nothing holds the sections left (a receiver of theirs still registered would)
        waitUntil { System.gc(); left.all { it.get() == null } }
    }

    /**
     * first() throws when the fragment is missing, so this is called only after the nav reaches
     * the hotels destination.
     */
    private fun MainActivity.viewAllHotels(): ViewAllHotelsFragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<ViewAllHotelsFragment>().first()

    /** The count under a view-all list's title. */
    private fun Fragment.subtitle(): String =
        requireView().findViewById<View>(R.id.header).findViewById<TextView>(R.id.pageSubtitle).text.toString()

    /**
     * Opens the hotels view-all from the home section's ll_viewAll and checks the API_URL argument
     * the destination receives, here "hotels?locale=en".
     */
    private fun openViewAllHotels(): Pair<MainActivity, ViewAllHotelsFragment> {
        val home = openHome()
        waitWithClock { home.section<TopHotelsFragment>().count(R.id.topHotelsRecyclerView) > 0 }
        tap(home.section<TopHotelsFragment>()!!.requireView().findViewById(R.id.ll_viewAll))
        waitWithClock { home.nav.currentDestination?.id == R.id.nav_view_all_hotels }
        assertEquals("hotels?locale=en", home.nav.currentBackStackEntry!!.arguments!!.getString("API_URL"))
        return home to home.viewAllHotels()
    }

    @Test
    fun theHotelsViewAllListsThemAndFiltersNarrowItAndClearingRestoresIt() {
        val (home, hotels) = openViewAllHotels()
        // The subtitle counts the list: 3 served hotels give "3 Hotels".
        waitWithClock { hotels.count(R.id.all_hotels_recycler_view) == 3 && hotels.subtitle() == "3 Hotels" }
        val headerFilter = home.section<TopHeaderFragment>()!!.requireView().findViewById<View>(R.id.actionLayout)
        // the header's filter icon is drawn
        val icon = headerFilter.findViewById<View>(R.id.actionIcon)
        assertTrue(icon.isShown && icon.width > 0 && icon.height > 0 && icon.background != null)

        // the header's filter icon opens the sheet; a hotel chain is ticked and applied
        tap(headerFilter)
        waitWithClock { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val groups = sheet.findViewById<ExpandableListView>(R.id.hotelsFilterExpendableList)
        val adapter = groups.expandableListAdapter
        // Group 1 is the hotel chains; its children are counted from the adapter before the group
        // is expanded.
        assertEquals(3, adapter.getChildrenCount(1))
        // row() finds the list row for a packed position, so a group header and then a child of it
        // can be tapped like any view.
        tap(groups.row(ExpandableListView.getPackedPositionForGroup(1))) // the hotel chains open
        waitWithClock { groups.isGroupExpanded(1) }
        tap(groups.row(ExpandableListView.getPackedPositionForChild(1, 0))) // Heritage Collection
        tap(sheet.findViewById<View>(R.id.footerLayout).findViewById(R.id.continueButton))
        // One of the 3 hotels belongs to the ticked chain, and the sheet closes on continue.
        waitWithClock { hotels.count(R.id.all_hotels_recycler_view) == 1 && !sheet.isShowing }
        // The row of applied filters appears once a filter is applied.
        assertTrue(hotels.requireView().findViewById<View>(R.id.horizontalFilterRV).isShown)

        // "clear all" brings the whole list back
        tap(headerFilter)
        waitWithClock { sheet.isShowing }
        tap(sheet.findViewById<View>(R.id.footerLayout).findViewById(R.id.backButton))
        waitWithClock { hotels.count(R.id.all_hotels_recycler_view) == 3 }
        // With nothing applied, the row of applied filters is hidden again.
        assertTrue(!hotels.requireView().findViewById<View>(R.id.horizontalFilterRV).isShown)
    }

    @Test
    fun aHotelsViewAllOfOnePageOffersNoMoreAndKeepsItsHotelsAtTheEnd() {
        val (_, hotels) = openViewAllHotels()
        waitWithClock { hotels.count(R.id.all_hotels_recycler_view) == 3 && hotels.subtitle() == "3 Hotels" }
        // the 3 served hotels are the whole list: no "loading more" row under them
        val loadMore = hotels.requireView().findViewById<View>(R.id.loadMoreLayout)
        // The loading-more row shows only while more pages remain, and here none do.
        assertTrue(!loadMore.isShown)

        // scrolled to the end, the list asks for no further page and keeps its 3 hotels
        val page = hotels.requireView().findViewById<NestedScrollView>(R.id.mainScroll)
        page.fullScroll(View.FOCUS_DOWN)
        // fullScroll asks for the end; the wait holds until the page has moved and can scroll no
        // further, which is where a paged list would ask for more.
        waitWithClock { page.scrollY > 0 && !page.canScrollVertically(1) }
        // At the end neither a loading-more row nor the empty state may show, and the 3 hotels
        // stay.
        assertTrue(!loadMore.isShown && !hotels.requireView().findViewById<View>(R.id.emptyLayout).isShown)
        assertEquals(3, hotels.count(R.id.all_hotels_recycler_view))
    }

    @Test
    fun anEmptyHotelListShowsTheEmptyState() {
        // An empty page: no data, total 0, no filter options.
        TestBackend.put("hotels", """{"data":[],"filters":{"area":[],"hotelChain":[]},"pagination":{"total":0,"offset":0,"limit":10},"hideFilters":false}""")
        val home = openHome()
        // The home list is empty, so the wait is only for the section's view, whose ll_viewAll is
        // still tapped.
        waitWithClock { home.section<TopHotelsFragment>()?.view != null }
        tap(home.section<TopHotelsFragment>()!!.requireView().findViewById(R.id.ll_viewAll))
        waitWithClock { home.nav.currentDestination?.id == R.id.nav_view_all_hotels }
        val empty = home.viewAllHotels()
        waitWithClock { empty.view?.findViewById<View>(R.id.emptyLayout)?.isShown == true }
        assertEquals(0, empty.count(R.id.all_hotels_recycler_view))
        // A count of 0 takes the singular form, "0 Hotel".
        waitWithClock { empty.subtitle() == "0 Hotel" }
    }

    @Test
    fun theRoadTripsViewAllCountsThemAndItsHeaderFilterApplies() {
        val home = openHome()
        waitWithClock { home.section<RoadTripsFragment>().count(R.id.roadTripsRecyclerView) > 0 }
        tap(home.section<RoadTripsFragment>()!!.requireView().findViewById(R.id.ll_viewAll))
        waitWithClock { home.nav.currentDestination?.id == R.id.nav_view_all_road_trips }
        val trips = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<ViewAllRoadTripsFragment>().first()
        // ViewModelProvider(home) gives the activity-scoped instance; its filters reaching SUCCESS
        // means the sheet has groups to show before it is opened.
        val filters = ViewModelProvider(home)[RoadTripsFragmentViewModel::class.java].filterViewAllLiveData
        waitWithClock {
            trips.count(R.id.all_road_trips_recycler_view) > 0 && trips.subtitle() == "3 Trips" &&
                filters.value?.status == ApiResult.Status.SUCCESS
        }

        // the header's filter icon opens the sheet; Riyadh, the first start city, is ticked and applied
        tap(home.section<TopHeaderFragment>()!!.requireView().findViewById(R.id.actionLayout))
        waitWithClock { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val apply = sheet.findViewById<View>(R.id.footerLayout).findViewById<View>(R.id.continueButton)
        // Continue stays disabled until something is ticked.
        assertTrue(!apply.isEnabled)
        // Group 0 holds the start cities; tapItem(0) ticks the first one, Riyadh.
        sheet.findViewById<RecyclerView>(R.id.filtersDynamicRV).holder(0).itemView.findViewById<RecyclerView>(R.id.childRV).tapItem(0)
        waitWithClock { apply.isEnabled }
        tap(apply)
        // One applied filter shows as one entry in the horizontal row.
        waitWithClock { !sheet.isShowing && trips.count(R.id.horizontalFilterRV) == 1 }
        assertEquals("Riyadh", trips.requireView().findViewById<RecyclerView>(R.id.horizontalFilterRV).holder(0).itemView
            .findViewById<TextView>(R.id.filterButton).text.toString())
        // the list holds the one trip that starts in Riyadh
        waitWithClock { trips.count(R.id.all_road_trips_recycler_view) == 1 && trips.subtitle() == "1 Trip" }

        // in the sheet again, 2 days (the first duration) is ticked and Riyadh unticked: the two-day trip from Abha shows
        tap(home.section<TopHeaderFragment>()!!.requireView().findViewById(R.id.actionLayout))
        waitWithClock { sheet.isShowing }
        val groups = sheet.findViewById<RecyclerView>(R.id.filtersDynamicRV)
        // Group 1 holds the durations and is closed until its header is tapped.
        val durations = groups.holder(1).itemView
        tap(durations) // the durations open
        durations.findViewById<RecyclerView>(R.id.childRV).tapItem(0)
        // Tapping Riyadh again unticks it, so only the first duration stays applied.
        groups.holder(0).itemView.findViewById<RecyclerView>(R.id.childRV).tapItem(0)
        tap(sheet.findViewById<View>(R.id.footerLayout).findViewById(R.id.continueButton))
        waitWithClock {
            !sheet.isShowing && trips.count(R.id.horizontalFilterRV) == 1 && trips.subtitle() == "1 Trip" &&
                trips.list(R.id.all_road_trips_recycler_view)!!.holder(0).itemView.findViewById<TextView>(R.id.cardTitle).text.toString() == "Asir Mountain Loop"
        }

        // Riyadh ticked as well: no two-day trip starts there, so the empty state shows
        tap(home.section<TopHeaderFragment>()!!.requireView().findViewById(R.id.actionLayout))
        waitWithClock { sheet.isShowing }
        // Riyadh ticked next to the duration gives two applied filters.
        sheet.findViewById<RecyclerView>(R.id.filtersDynamicRV).holder(0).itemView.findViewById<RecyclerView>(R.id.childRV).tapItem(0)
        tap(sheet.findViewById<View>(R.id.footerLayout).findViewById(R.id.continueButton))
        val empty = trips.requireView().findViewById<View>(R.id.emptyLayout)
        // Both filters must be applied together for the empty state to show: 2 entries in the row
        // and no trip matching both.
        waitWithClock { !sheet.isShowing && trips.count(R.id.horizontalFilterRV) == 2 && empty.isShown }

        // "clear all" brings the 3 trips' cards back in the list, the first on the screen (the others may lie below it)
        tap(home.section<TopHeaderFragment>()!!.requireView().findViewById(R.id.actionLayout))
        waitWithClock { sheet.isShowing }
        tap(sheet.findViewById<View>(R.id.footerLayout).findViewById(R.id.backButton))
        // The holders are read again after clearing, since rows shown before may have been
        // recycled.
        val list = trips.list(R.id.all_road_trips_recycler_view)!!
        waitWithClock {
            // getGlobalVisibleRect is true when any part of the first card is on screen; the
            // others only need to be shown.
            !sheet.isShowing && trips.subtitle() == "3 Trips" && !empty.isShown &&
                (0..2).all { list.findViewHolderForAdapterPosition(it)?.itemView?.isShown == true } &&
                list.findViewHolderForAdapterPosition(0)!!.itemView.getGlobalVisibleRect(Rect())
        }
    }

    @Test
    fun thePackagesViewAllShowsItsHeaderFilterAtOpeningAndCountsItsList() {
        val home = openHome()
        waitWithClock { home.section<TopPackagesFragment>().count(R.id.topPackagesRecyclerView) > 0 }
        // the filters answer after the list's count, as a slower call does
        TestBackend.hold("app/experiencesFilter")
        tap(home.section<TopPackagesFragment>()!!.requireView().findViewById(R.id.ll_viewAll))
        waitWithClock { home.nav.currentDestination?.id == R.id.nav_view_all_packages }
        val packages = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<ViewAllPackagesFragment>().first()
        waitWithClock { packages.count(R.id.all_packages_recycler_view) == 5 && packages.subtitle() == "5 Packages" }
        // The released filters answer after the count is already written.
        TestBackend.release()
        // with no scroll of the list, the header's filter icon shows, over the same count
        val headerFilter = home.section<TopHeaderFragment>()!!.requireView().findViewById<View>(R.id.actionLayout)
        val icon = headerFilter.findViewById<View>(R.id.actionIcon)
        // Waiting for no pending layout means width and height are measured values, not zeros left
        // from before a layout pass.
        waitWithClock { icon.isShown && !icon.rootView.isLayoutRequested }
        assertTrue(icon.width > 0 && icon.height > 0 && icon.background != null)
        // The filters answering later must not overwrite the count with another value.
        assertEquals("5 Packages", packages.subtitle())
        // it opens the sheet of the served filters (City, Category)
        tap(headerFilter)
        waitWithClock { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet shows one row per served filter group, here 2.
        assertEquals(2, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.filtersDynamicRV).adapter!!.itemCount)
    }

    /**
     * 360dp by 640dp at xhdpi (2 px per dp) gives a 720 by 1280 px window, on which the dialog's
     * widest content is 480 px.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aHotelsOfferOpensItsDialogWithItsTextsWhole() {
        val hotels = JsonParser.parseString(javaClass.classLoader!!.getResource("backend/hotels.json")!!.readText()).asJsonObject
        // Every hotel is given ctaKey "offer", so a tap on a card opens the offer dialog instead
        // of another screen.
        hotels.getAsJsonArray("data").forEach { it.asJsonObject.addProperty("ctaKey", "offer") }
        TestBackend.put("hotels", hotels.toString())
        val home = openHome()
        waitWithClock { home.section<TopHotelsFragment>().count(R.id.topHotelsRecyclerView) > 0 }
        tap(home.section<TopHotelsFragment>().list(R.id.topHotelsRecyclerView)!!.holder(0).itemView)
        waitWithClock { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // as wide as before the reorder (its widest content, 480 px on this window), not the close icon's 64 px; each text on one line
        assertTrue(dialog.window!!.decorView.width >= 480)
        val bullet = dialog.findViewById<LinearLayout>(R.id.descriptionLayout).getChildAt(0) as TextView
        val texts = listOf(R.id.cityTitle, R.id.cityName, R.id.actionButton).map { dialog.findViewById<TextView>(it) } + bullet
        assertEquals(listOf("Diriyah Heritage Hotel", "Diriyah", "View offer", "\u2022Breakfast included"), texts.map { it.text.toString() })
        // The text itself is the assertion message, so a failure names the text that wrapped.
        texts.forEach { assertEquals(it.text.toString(), 1, it.lineCount) }
    }

    @Test
    fun theUserLocationSectionShowsTheCityOfTheGivenLocation() {
        // Both location permissions are granted, so the section can show a city and not ask for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The two city names are stored before the home opens, so the section reads them when it
        // is created.
        CityManager(app).updateCityNames("الرياض", "Riyadh")
        val home = openHome()
        val subtitle = { home.section<UserLocationFragment>()?.view?.findViewById<TextView>(R.id.userLocationSubtitle)?.text.toString() }
        // The subtitle ends with the English city name after a colon; the wait allows for it being
        // written after the first frame.
        waitWithClock { subtitle().endsWith(": Riyadh") }
    }

    @Test
    fun tappingAnItemHandsItToItsDetailsScreen() {
        val home = openHome()
        waitWithClock { home.sectionsLoaded() }
        // Scrolls so the row is laid out, then taps it; position defaults to the first row.
        fun tapItem(section: Fragment?, list: Int, position: Int = 0) = tap(section.list(list)!!.holder(position).itemView)

        tapItem(home.section<TopPackagesFragment>(), R.id.topPackagesRecyclerView)
        var next = shadowOf(app).nextStartedActivity
        // Only the class's simple name is compared, so the details activity need not be imported.
        assertEquals("PackageDetailsActivity", next.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("1001", next.getStringExtra("ID"))
        assertEquals("Diriyah Heritage Walk", next.getStringExtra("NAME"))

        tapItem(home.section<TopCalenderFragment>(), R.id.topCalenderRecyclerView)
        next = shadowOf(app).nextStartedActivity
        assertEquals(EventDetailsActivity::class.java.name, next.component!!.className)
        // The event travels in a "CALENDAR_DETAILS" string, so the test checks that it holds the
        // event's key.
        assertTrue(next.getStringExtra("CALENDAR_DETAILS")!!.contains("riyadh-season"))

        tapItem(home.section<RoadTripsFragment>(), R.id.roadTripsRecyclerView)
        next = shadowOf(app).nextStartedActivity
        assertEquals("RoadTripsDetailsActivity", next.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("rt-101", next.getStringExtra("ID"))

        // the third banner is a package
        val banner = home.section<HomeBannerFragment>().list(R.id.bannerRecyclerView)!!
        // The tap goes to the card view inside the banner row, not to the row itself.
        tap(banner.holder(2).itemView.findViewById(R.id.carousel_card))
        next = shadowOf(app).nextStartedActivity
        assertEquals("1004", next.getStringExtra("ID"))

        // a destination opens the city inside the main screen
        waitWithClock { home.section<DiscoverDestinationsFragment>().count(R.id.discoverDestinationsRecyclerView) > 0 }
        // A destination opens inside the nav host, not as a new activity, so its CITY_ID is read
        // from the back stack entry's arguments.
        tapItem(home.section<DiscoverDestinationsFragment>(), R.id.discoverDestinationsRecyclerView)
        waitWithClock { home.nav.currentDestination?.id == R.id.nav_view_city_details }
        assertEquals("riyadh", home.nav.currentBackStackEntry!!.arguments!!.getString("CITY_ID"))
        // its About tab adds its sections to the screen (else they come in the next test, to its screen)
        waitWithClock { home.section<CityDetailsExpandableFragment>()?.isResumed == true }
    }
}
