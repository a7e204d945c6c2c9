/*
 * Drives the map screen end to end under Robolectric. Each test builds MapActivity, hands its
 * MapsFragment a FakeMap, waits for the fragment's loads from TestBackend, then fires a camera
 * stop so the fragment's zoom check finishes before anything is asserted. The steps then tap
 * through the bottom sheet's lists, the category chips, the search fragment and the details sheet,
 * checking adapter type, title and count. Failures are set up with TestBackend.fail before the map
 * opens. Location comes from granted permissions and a fix passed straight to the fragment's
 * callback.
 */
package sa.gov.lanlelin.sauditourism.maps

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.onScreen
import sa.gov.lanlelin.sauditourism.TestApp
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.maps.adapters.CategoryPOIsAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.DestinationsAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.EventsAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.SeasonsAdapter
import sa.gov.lanlelin.sauditourism.maps.components.CityComponent
import sa.gov.lanlelin.sauditourism.maps.ui.MapActivity
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.waitWithClock

/**
 * The geocoder shadow lets address lookups answer from the Saudi ranges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SaudiGeocoder::class])
class MapsTest {
    private lateinit var activity: MapActivity
    private lateinit var fragment: MapsFragment
    private lateinit var map: GoogleMap

    @Before
    fun setUp() {
        // Reset first, so a path failed by an earlier test answers again.
        TestBackend.reset()
        // the features list the splash stores from app/features (no Play services here, so no remote config)
        App.appfeaturesManager.featureList = arrayListOf(AppFeature("show_seasons_feat"))
    }

    @After
    fun tearDown() {
        // Checked after every test, so an exception the app caught and recorded into TestApp still
        // fails it.
        assertNull(TestApp.crash)
        App.appfeaturesManager.featureList = arrayListOf()
    }

    /** Opens the map as the home screen's map button does; Play services hands the fragment its map. */
    private fun startMap() {
        // The activity is only created and started here; it is resumed after onMapReady, so the
        // fragment already holds its map when it becomes visible.
        val controller = Robolectric.buildActivity(MapActivity::class.java).create().start()
        activity = controller.get()
        // The fragment is found by the tag it was added under, maps.
        fragment = activity.supportFragmentManager.findFragmentByTag("maps") as MapsFragment
        map = FakeMap.create()
        fragment.onMapReady(map)
        controller.resume().visible()
    }

    private fun openMap() {
        startMap()
        // Waits for both the POI list and the search fragment, so the first camera stop works on
        // loaded data.
        waitUntil { fragment.poisList.isNotEmpty() && activity.supportFragmentManager.findFragmentByTag("search") != null }
        cameraStops()
    }

    /** The camera stops: the map's idle listener runs its zoom check (a second later, partly on a background thread) to its end. */
    private fun cameraStops() {
        FakeMap.cameraIdle(map)
        // The idle listener launches the zoom check in the fragment's lifecycleScope. The newest
        // child job is taken to be that check, so nothing else may be launched between cameraIdle
        // and this line.
        val zoomCheck = fragment.lifecycleScope.coroutineContext.job.children.last()
        // waitWithClock advances the clock while polling, which the delayed check needs in order
        // to run.
        waitWithClock { zoomCheck.isCompleted }
    }

    private val sheetList get() = fragment.binding.bottomSheet.eventsRecyclerView
    private val sheetTitle get() = fragment.binding.bottomSheet.bottomTitle.text.toString()

    /** The user scrolls the list to its item and taps it where it lies on the screen. */
    private fun RecyclerView.clickItem(position: Int) {
        // Scrolling first gives a position that is off screen a view holder. The tap then lands
        // where that holder's view lies.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        tap(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun exploreListsSeasonsThenTheEventsOfTheChosenPlaceAndThePoisOfACategory() {
        openMap()
        // the map screen fills the window
        assertEquals(activity.findViewById<View>(android.R.id.content).height, fragment.binding.coordinatorLayout.height)
        waitUntil { sheetList.adapter is SeasonsAdapter }
        assertEquals(activity.getString(R.string.EXPLORE_SEASONS), sheetTitle)
        assertEquals(1, sheetList.adapter!!.itemCount)

        // the user pulls the sheet up by its handle and picks the season's place: the events happening in Riyadh
        val sheet = BottomSheetBehavior.from(fragment.binding.bottomSheet.root)
        tap(fragment.binding.bottomSheet.topArrowView)
        // The sheet animates, so its state is polled as the clock advances until it rests
        // expanded.
        waitWithClock { sheet.state == BottomSheetBehavior.STATE_EXPANDED }
        sheetList.clickItem(0)
        waitUntil { sheetList.adapter is EventsAdapter }
        // The title is the WHATS_IN string followed by the chosen place's name.
        assertEquals("${activity.getString(R.string.WHATS_IN)} Riyadh", sheetTitle)
        assertEquals(1, sheetList.adapter!!.itemCount)

        // a category chip (the sheet's close brings the chips back): its points of interest
        if (sheet.state == BottomSheetBehavior.STATE_EXPANDED) tap(fragment.binding.bottomSheet.closeBtn)
        val chips = fragment.binding.rvCategories
        waitWithClock { chips.isShown }
        // In this order position 1 is Heritage, which the next tap picks.
        assertEquals(listOf("Events", "Heritage", "Experiences", "Nature"), fragment.categoriesList.map { it.name })
        chips.clickItem(1)
        waitUntil { sheetList.adapter is CategoryPOIsAdapter }
        assertEquals("Heritage", sheetTitle)
        assertEquals(3, sheetList.adapter!!.itemCount)
        // The chip's name also fills the search field.
        assertEquals("Heritage", fragment.searchText.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, as the start's screenshots
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // labels measured as on a device, not a pixel a letter
    fun theMapOpensWithTheSearchFieldAndTheCategoryChipsOnScreen() {
        openMap()
        waitUntil { sheetList.adapter is SeasonsAdapter && fragment.categoriesList.isNotEmpty() }
        val sheet = BottomSheetBehavior.from(fragment.binding.bottomSheet.root)
        // Waits out the settle animation before the resting state is read.
        waitWithClock { sheet.state != BottomSheetBehavior.STATE_SETTLING }
        // the sheet rests half way up, under the search field and the chips
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, sheet.state)
        assertTrue(fragment.searchText.isShown)
        // the chips are as wide as their names: the second stands beside the first, on the screen
        val second = fragment.binding.rvCategories.findViewHolderForAdapterPosition(1)?.itemView
        // The second chip's left edge lies inside the window's width, so it is laid out beside the
        // first rather than pushed past the edge.
        assertTrue(second != null && IntArray(2).also { second.getLocationOnScreen(it) }[0] < activity.window.decorView.width)
        // with a space between them, so each label reads on its own
        val label = { i: Int -> fragment.binding.rvCategories.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.tv_category).onScreen() }
        // There must be at least 8 pixels between the first label's right edge and the second
        // label's left edge.
        assertTrue(label(1).left >= label(0).right + 8)
        // the user touches a chip at once, before anything in the sheet
        fragment.binding.rvCategories.clickItem(1)
        waitUntil { sheetList.adapter is CategoryPOIsAdapter }
        assertEquals("Heritage", fragment.searchText.text.toString())
    }

    @Test
    fun mapSearchFindsAPlaceAndShowsItsDetailsInTheBottomSheet() {
        openMap()
        val field = fragment.searchText
        // Tapping the field opens the search container over the map.
        tap(field)
        assertEquals(View.VISIBLE, fragment.binding.searchContainer.visibility)

        val search = activity.supportFragmentManager.findFragmentByTag("search")!!.requireView()
        val tabs = search.findViewById<TabLayout>(R.id.tabLayout)
        tap(tabs.getTabAt(1)!!.view) // Heritage
        field.setText("masmak")
        val results = search.findViewById<RecyclerView>(R.id.eventsSearchRecyclerView)
        // The typed text under the Heritage tab yields exactly one result.
        waitUntil { results.adapter?.itemCount == 1 }

        assertEquals(View.VISIBLE, results.visibility)

        // the user taps the result: the map comes back and the sheet shows the place's details
        results.clickItem(0)
        // The details fragment fills in asynchronously, so its title is polled until the place's
        // name shows.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("POI_Details")?.view?.findViewById<TextView>(R.id.titleTV)?.text?.toString() == "Masmak Fortress" }
        val sheet = activity.supportFragmentManager.findFragmentByTag("POI_Details")!!.requireView()
        assertEquals("The clay-and-mud-brick fort at the centre of old Riyadh.", sheet.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals(View.VISIBLE, fragment.binding.map.visibility)
        // The chosen place's name replaces the text that was typed.
        assertEquals("Masmak Fortress", field.text.toString())
    }

    @Test
    fun aPlaceWhoseDetailsCallFailsClosesItsSheet() {
        // Only this place's details call fails. The POI list still loads, so the place can be
        // found in it.
        TestBackend.fail("maps/api/v1/pointOfInterests/poi-hegra")
        openMap()
        fragment.onPOIClicked(fragment.poisList.first { it.id == "poi-hegra" }, false)
        val fm = activity.supportFragmentManager
        // Running the pending transaction shows the sheet open before the failed call removes it.
        fm.executePendingTransactions()
        assertNotNull(fm.findFragmentByTag("POI_Details"))
        waitUntil { fm.findFragmentByTag("POI_Details") == null }
    }

    @Test
    fun eventFiltersWithNoMatchShowTheEmptyState() {
        // the map's own loads have answered: the seasons sheet shows, and the camera stop's zoom check (which posts
        // the seasons sheet again) is over, so neither overrides the filter
        openMap()
        waitUntil { fragment.categoriesList.isNotEmpty() && sheetList.adapter is SeasonsAdapter }
        // the events filter applied with no category selected
        fragment.selectedCategory = fragment.categoriesList[0]
        fragment.selectedEventCategories = emptyList()
        fragment.currentType.postValue(MapsFragment.Type.CATEGORIES_EVENTS)
        waitUntil { fragment.binding.bottomSheet.emptyLayout.root.visibility == View.VISIBLE }
        // The list is hidden while the empty state shows.
        assertEquals(View.GONE, sheetList.visibility)
    }

    @Test
    fun withoutSeasonsTheSheetListsTheCitiesAndAFailedPoisCallStillOpensSearch() {
        // Without show_seasons_feat, the sheet opens on destinations rather than seasons.
        App.appfeaturesManager.featureList = arrayListOf()
        // The POI list call fails, yet the search fragment still appears and the cities still
        // load.
        TestBackend.fail("maps/api/v1/pointOfInterests")
        startMap()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("search") != null && fragment.citiesList.isNotEmpty() }
        assertEquals(0, fragment.poisList.size)
        cameraStops()
        // The camera stop's zoom check is what turns the sheet to the destinations.
        waitUntil { sheetTitle == activity.getString(R.string.EXPLORE_DESTINATIONS) }
        assertEquals(4, sheetList.adapter!!.itemCount)
    }

    /** Opens the map for a user who allows the location; Play services hands the fragment's callback a fix in Jeddah. */
    private fun openMapInJeddah() {
        // Granted before the map opens, so the fragment finds both permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        openMap()
        // The fix goes straight to the callback the fragment registered.
        fragment.permissionManager.locationCallback.onLocationResult(
            LocationResult.create(listOf(Location("fused").apply { latitude = 21.49; longitude = 39.19 })))
        // A second camera stop reruns the zoom check with the fix known, and the sheet turns to
        // the nearest city.
        cameraStops()
        waitUntil { sheetTitle == "${activity.getString(R.string.HAPPENING_IN)} Jeddah" }
    }

    @Test
    fun theUsersLocationWhenGrantedPicksTheNearestCity() {
        openMapInJeddah()
        assertEquals(1, sheetList.adapter!!.itemCount)
    }

    @Test
    fun aLocatedUsersDestinationCardsShowHowFarEachCityIsNearestFirst() {
        // Seasons off, so clearing the category returns the sheet to destinations.
        App.appfeaturesManager.featureList = arrayListOf()
        openMapInJeddah()
        // the user picks a category and clears it with the field's X: the map's destinations again
        fragment.binding.rvCategories.clickItem(1)
        waitUntil { sheetList.adapter is CategoryPOIsAdapter }
        tap(fragment.closeLayout)
        waitUntil { sheetList.adapter is DestinationsAdapter && sheetTitle == activity.getString(R.string.EXPLORE_DESTINATIONS) }
        // Each card is scrolled into view before it is read, because the recycler only binds cards
        // near the screen.
        val cards = (0 until 4).map { i ->
            sheetList.scrollToPosition(i)
            waitUntil { sheetList.findViewHolderForAdapterPosition(i) != null }
            val card = sheetList.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<CityComponent>(R.id.cityComponent)
            // each distance lies within its own card, under the card's picture
            assertTrue(card.onScreen().contains(card.cityDistance.onScreen()) && card.cityDistance.onScreen().top >= card.cityImage.onScreen().bottom)
            card.cityTitle.text.toString() to card.cityDistance.text.toString()
        }
        // Nearest first from the fix at 21.49, 39.19: 6 km to Jeddah up to 845 km to Riyadh, each
        // shown in whole kilometres.
        assertEquals(listOf("Jeddah" to "6 km away", "Abha" to "502 km away", "AlUla" to "583 km away", "Riyadh" to "845 km away"), cards)
    }
}
