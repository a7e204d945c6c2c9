/*
 * Drives the road-trip screens under Robolectric against the test backend: the details activity
 * built from a fixed RoadTrip, the author page, the day breakdown, the map screen and the failure
 * dialog. Robolectric only records the intents an activity starts, so each step reads the next
 * intent with nextStarted() and builds that activity itself through launch(), which takes the
 * class from the intent's component. Sections are found by fragment tag through section, text and
 * list, and the waits cover data that arrives after setup() returns. Before each test the backend
 * is reset and the active itinerary in App.preferenceManager is cleared.
 */
package sa.gov.lanlelin.sauditourism.packages

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsAuthorPageActivity
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsDailyBreakdownActivity
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsMapDetailsActivity
import sa.gov.lanlelin.sauditourism.startTheApp
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.waitWithClock

/** A road-trip card (RoadTripsAdapter) opens RoadTripsDetailsActivity with ID, ROAD_TRIP_USER_ID and DATA. */
@RunWith(RobolectricTestRunner::class)
class RoadTripDetailsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Sent whole as the DATA extra; its title, start city, duration, distance and single category
     * are the values the first test finds on screen.
     */
    private val trip = RoadTrip(
        "rt-101", "author-1", "Saudi Road Trips", "Riyadh to AlUla Desert Drive", "Riyadh", 3, "1100000",
        "http://127.0.0.1:18080/images/roadtrip-rt-101.jpg", "BY_CAR", "SELF_GUIDED", "adventure"
    )

    @Before
    fun setUp() {
        TestBackend.reset()
        // activeItinerary lives in the app-wide preference manager, so each test clears it to
        // start without one.
        App.preferenceManager.activeItinerary = null
    }

    private fun details(): FragmentActivity = Robolectric.buildActivity(
        RoadTripsDetailsActivity::class.java,
        Intent(app, RoadTripsDetailsActivity::class.java).putExtra("ID", "rt-101")
            .putExtra("ROAD_TRIP_USER_ID", "author-1").putExtra("DATA", trip)
    ).setup().get()

    /**
     * Class.forName with asSubclass turns the intent's component name into a FragmentActivity
     * class, so any started screen is built the same way; asSubclass throws ClassCastException for
     * a class that is not one, and the !! fails for an intent with no explicit component.
     */
    private fun launch(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent)
            .setup().get()

    private fun FragmentActivity.section(tag: String): View? = supportFragmentManager.findFragmentByTag(tag)?.view

    private fun FragmentActivity.text(tag: String, id: Int) = section(tag)!!.findViewById<TextView>(id).text.toString()

    private fun FragmentActivity.list(tag: String, id: Int): RecyclerView = section(tag)!!.findViewById(id)

    /** Scrolls the list to card [i] and touches its title, as a user does. */
    private fun RecyclerView.tapCard(i: Int) {
        // The card is laid out only on a later layout pass after scrollToPosition, so its view
        // holder is waited for before the tap.
        scrollToPosition(i)
        waitUntil { findViewHolderForAdapterPosition(i) != null }
        // The touch goes to the card's title view, not the card's root.
        tap(findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.cardTitle))
    }

    /**
     * Each call removes the intent it returns, so the started activities have to be read in order,
     * each once.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun aRoadTripOpensItsDetailsItsAuthorAndItsDays() {
        // The intent start-up leaves on the queue is taken off here, so later nextStarted() calls
        // return the intents of this test's taps.
        startTheApp()
        nextStarted()
        val activity = details()
        waitUntil { activity.section("RoadTripDetailsDaysFragment") != null }
        // the transport, guidance and business keys read as their translations
        waitUntil { activity.text("RoadTripTransportationFragment", R.id.transportationsLabel) == "By car" }
        waitUntil { activity.text("RoadTripTransportationFragment", R.id.guidanceLabel) == "Self-guided" }
        waitUntil { activity.text("RoadTripAuthorFragment", R.id.authorBusinessTV) == "Travel expert" }

        assertEquals("Riyadh to AlUla Desert Drive", activity.findViewById<TextView>(R.id.titleTV).text.toString())
        assertTrue(activity.text("RoadTripStartsFromFragment", R.id.startCityNameLabel).contains("Riyadh"))
        // three days (the trip's minutes) and 1100 km (its metres)
        assertTrue(activity.text("RoadTripTimeFragment", R.id.durationLabel).startsWith("3 "))
        assertTrue(activity.text("RoadTripTimeFragment", R.id.distanceLabel).contains("1100"))
        assertNotNull(activity.section("RoadTripTransportationFragment"))
        // One category card, for the trip's one category.
        assertEquals(1, activity.list("RoadTripDetailsCategoriesFragment", R.id.categoriesRecyclerView).adapter!!.itemCount)
        // Kept for the day-card tap at the end of the test, after the author screens.
        val days = activity.list("RoadTripDetailsDaysFragment", R.id.daysRecyclerView)
        assertEquals(2, days.adapter!!.itemCount)

        // the author card opens the author's page: socials and the author's trips
        tap(activity.section("RoadTripAuthorFragment")!!.findViewById(R.id.authorCard))
        // The author card passes the author's id on as ROAD_TRIP_USER_ID.
        val authorIntent = nextStarted()
        assertEquals("author-1", authorIntent.getStringExtra("ROAD_TRIP_USER_ID"))
        val author = launch(authorIntent)
        waitUntil { author.section("RoadTripDetailsDaysFragment") != null }
        // socials: the three links the author has
        val socials = author.supportFragmentManager.findFragmentById(2)!!.requireView().findViewById<RecyclerView>(R.id.socialRecyclerView)
        assertEquals(3, socials.adapter!!.itemCount)
        val authorTitle = author.supportFragmentManager.findFragmentById(1)!!.requireView().findViewById<TextView>(R.id.authorTitle)
        waitUntil { authorTitle.text.toString() == "Travel expert" }
        // the author's own two trips, not the other author's
        val trips = author.list("RoadTripDetailsDaysFragment", R.id.daysRecyclerView)
        assertEquals(2, trips.adapter!!.itemCount)
        // The distance reads as km before the number, 1100 for this trip.
        waitUntil { trips.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.roadTripDistance)?.text.toString() == "km 1100" }

        // a trip opened from the author's page: its transport reads as its translation, and its
        // author card opens the same author
        trips.tapCard(0)
        // launch takes the class from the intent, so the trip opened from the author's page is
        // built without naming its screen.
        val again = launch(nextStarted())
        waitUntil { again.section("RoadTripAuthorFragment") != null }
        waitUntil { again.text("RoadTripTransportationFragment", R.id.transportationsLabel) == "By car" }
        tap(again.section("RoadTripAuthorFragment")!!.findViewById(R.id.authorCard))
        val sameAuthor = launch(nextStarted())
        waitUntil { sameAuthor.section("RoadTripDetailsDaysFragment") != null }
        assertEquals(2, sameAuthor.list("RoadTripDetailsDaysFragment", R.id.daysRecyclerView).adapter!!.itemCount)

        // the first day card opens its breakdown: one stop with images, one without, the day navigator
        days.tapCard(0)
        val dayIntent = nextStarted()
        // DAY_NUMBER counts from 0; -1 is only the default for a missing extra.
        assertEquals(0, dayIntent.getIntExtra("DAY_NUMBER", -1))
        val breakdown = launch(dayIntent)
        waitUntil { breakdown.section("DayItineraryFragmentNavigator") != null }
        assertNotNull(breakdown.section("OtherDayItineraryFragment2"))
        // The first stop's time reads in 12-hour form with AM or PM.
        assertEquals("06:00 PM", breakdown.text("DayItineraryFragment", R.id.timeText))
        tap(breakdown.section("DayItineraryFragmentNavigator")!!.findViewById(R.id.nextDay))
        // The next-day button starts the breakdown for day 1.
        assertEquals(1, nextStarted().getIntExtra("DAY_NUMBER", -1))
    }

    @Test
    fun theMapScreenShowsTheRouteAndStartsDriving() {
        val activity = details()
        waitWithClock { activity.section("MapCardFragment") != null }
        tap(activity.section("MapCardFragment")!!.findViewById(R.id.explore_map_button))
        // The cast gives the test the map activity's view model, read directly instead of through
        // views.
        val map = launch(nextStarted()) as RoadTripsMapDetailsActivity
        // the route map with the trip's stops, as the backend draws it for the scenario
        waitUntil { map.roadTripDetailsViewModel.roadTripMapDetailsLiveData.value?.data != null }
        assertEquals("http://127.0.0.1:18080/images/roadtrip-rt-101-map.jpg",
            map.roadTripDetailsViewModel.roadTripMapDetailsLiveData.value!!.data!!.response!!.url)

        tap(map.findViewById(R.id.startDrivingButton))
        val driving = nextStarted()
        assertEquals(RoadTripsDetailsDailyBreakdownActivity::class.java.name, driving.component!!.className)
        // The default false makes the assertion fail when IS_DRIVING is missing; ROUTE_BODY only
        // has to be present.
        assertTrue(driving.getBooleanExtra("IS_DRIVING", false))
        assertNotNull(driving.getStringExtra("ROUTE_BODY"))
    }

    @Test
    fun failedCallsOfferARetry() {
        // Forces the details call to fail; the activity is not kept because only the dialog is
        // checked.
        TestBackend.fail("roadtrip/details")
        details()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.try_again),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.primaryButton).text.toString())
    }
}
