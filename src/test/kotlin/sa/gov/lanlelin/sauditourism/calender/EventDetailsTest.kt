/*
 * Drives EventDetailsActivity under Robolectric: each test opens it with an event key as the "ID"
 * extra, then polls with waitUntil until the fragment found by its tag has a view or its data. The
 * tests cover the title in the activity and in its header, the related events list and the intent
 * its row starts, and where the heart and the back arrow sit. They also cover keys given as push
 * and favourites paths, the calendar insert intent, a verification broadcast that arrives after a
 * closed event's screen is gone, and the retry dialog after a failed call. The backend is reset
 * before each test, so one test's failures do not reach the next.
 */
package sa.gov.lanlelin.sauditourism.calender

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import sa.gov.lanlelin.sauditourism.onScreen
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures.ADD_TO_FAVORITE_FEAT
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments.SaudiCalendarDetailsHeaderFragment
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.waitUntil
import java.util.Calendar

/** A calendar section card opens EventDetailsActivity with the event's ID. */
@RunWith(RobolectricTestRunner::class)
class EventDetailsTest {
    /**
     * A getter, not a stored value, so each use reads the application Robolectric built for the
     * running test, and shadowOf(app) reads that test's started intents.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // aFailedCallOffersARetryThatLoadsTheEvent also calls reset partway through, to lift the
        // failure it set.
        TestBackend.reset()
    }

    /**
     * setup() takes the activity through creation to resumed and visible, so its fragments can be
     * added and polled; the key travels as the "ID" extra in every form the tests use.
     */
    private fun open(id: String): FragmentActivity = Robolectric.buildActivity(
        EventDetailsActivity::class.java, Intent(app, EventDetailsActivity::class.java).putExtra("ID", id)
    ).setup().get()

    /**
     * Returns null both when no fragment has that tag yet and when its view is not created, so a
     * waitUntil on it covers both cases.
     */
    private fun FragmentActivity.section(tag: String): View? = supportFragmentManager.findFragmentByTag(tag)?.view

    /**
     * Calendar months are zero based, hence m - 1: m = 10 selects month index 9. set() leaves the
     * current seconds and milliseconds in place, so the result is cut to whole minutes, and the
     * assertions divide the intent's extras by 60_000 in the same way.
     */
    private fun millis(y: Int, m: Int, d: Int, h: Int, min: Int) =
        Calendar.getInstance().apply { set(y, m - 1, d, h, min) }.timeInMillis / 60_000

    @Test
    fun anEventOpensItsDetailsWithRelatedEvents() {
        val activity = open("riyadh-season")
        // The related call can answer after the header, so the wait is on the related list having
        // exactly one row, not only on the screen opening.
        waitUntil { activity.section("SaudiCalendarEventsRelatedFragment")?.findViewById<RecyclerView>(R.id.relatedEventsRecyclerView)?.adapter?.itemCount == 1 }

        assertEquals("Riyadh Season", activity.findViewById<TextView>(R.id.titleTV).text.toString())
        assertEquals("Riyadh Season", activity.section("SaudiCalendarDetailsHeaderFragment")!!.findViewById<TextView>(R.id.packageTitle).text.toString())
        // the related event, another one in Riyadh, opens its own details
        val related = activity.section("SaudiCalendarEventsRelatedFragment")!!.findViewById<RecyclerView>(R.id.relatedEventsRecyclerView)
        // Scrolling and then waiting for the holder makes sure row 0 has been laid out before it
        // is tapped; a tap on an unbound row would start nothing.
        related.scrollToPosition(0)
        waitUntil { related.findViewHolderForAdapterPosition(0) != null }
        tap(related.findViewHolderForAdapterPosition(0)!!.itemView)
        // nextStartedActivity takes the intent the tap started. The related event is passed as a
        // "CALENDAR_DETAILS" string, not as an ID, so only its containing the related title is
        // checked.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EventDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getStringExtra("CALENDAR_DETAILS")!!.contains("Riyadh Jazz Nights"))
    }


    @Test
    fun theHeartAndTheBackArrowLieOnTheEventsImageAndATouchDoesWhatEachShows() {
        // The heart needs ADD_TO_FAVORITE_FEAT in the process-wide feature list, so the test sets
        // it before opening and empties it at the end, because the list outlives the activity.
        App.appfeaturesManager.featureList = arrayListOf(AppFeature(ADD_TO_FAVORITE_FEAT.type))
        val activity = open("riyadh-season")
        waitUntil { activity.section("SaudiCalendarDetailsHeaderFragment") != null }
        val header = activity.supportFragmentManager.findFragmentByTag("SaudiCalendarDetailsHeaderFragment") as SaudiCalendarDetailsHeaderFragment
        val heart = header.requireView().findViewById<View>(R.id.favoriteImage)
        val back = activity.findViewById<View>(R.id.backArrow)
        // drawn white for a header over the image: both lie on it, apart
        val image = header.requireView().findViewById<View>(R.id.packageImage).onScreen()
        // Both bounds must lie inside the image's on-screen rectangle and must not overlap each
        // other, so that a touch reaches only the view it lands on.
        assertTrue(image.contains(heart.onScreen()) && image.contains(back.onScreen()))
        assertFalse(Rect.intersects(heart.onScreen(), back.onScreen()))

        tap(heart)
        // The heart tap must not finish the activity, which it would if the back arrow took the
        // touch.
        assertFalse(activity.isFinishing)
        var stored = false
        // checkFavorite answers through a callback, so the lambda copies the answer out and
        // returns it, and waitUntil repeats the query until the event's ID is stored.
        waitUntil { FavoriteManager.checkFavorite(header.eventID) { stored = it }; stored }
        tap(back)
        assertTrue(activity.isFinishing)
        App.appfeaturesManager.featureList = arrayListOf()
    }

    @Test
    fun anEventOpensByThePushIdAndByTheFavouritesPath() {
        // One key in the push form ("events/<key>") and one as a full favourites content path;
        // each must load its own title.
        val pushed = open("events/jeddah-season")
        waitUntil { pushed.findViewById<TextView>(R.id.titleTV).text.toString() == "Jeddah Season" }
        val favourite = open("/content/sauditourism/app1/en/events/soudah-season")
        waitUntil { favourite.findViewById<TextView>(R.id.titleTV).text.toString() == "Soudah Season" }
    }

    @Test
    fun addToCalendarHandsTheEventToTheDeviceCalendar() {
        val activity = open("riyadh-season")
        waitUntil { activity.section("SaudiCalendarAddEventFragment") != null }
        // The tap has to start an insert intent rather than write to the calendar, so the
        // assertions below read that intent's action, URI and extras.
        tap(activity.section("SaudiCalendarAddEventFragment")!!.findViewById(R.id.addToCalendarButton))

        val insert = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        assertEquals("Riyadh Season", insert.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Riyadh", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        // from the first day at the start time to the last day at the end time
        assertEquals(millis(2026, 10, 10, 16, 0), insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) / 60_000)
        // The end is the last day at 23:59, so the event spans from the opening day's start time
        // to the closing day's end time.
        assertEquals(millis(2027, 3, 31, 23, 59), insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) / 60_000)
    }

    @Test
    fun aClosedEventOpensNoBookingWhenANumberIsVerifiedLater() {
        // Built through the controller, not open(), so the test can take the activity through
        // pause, stop and destroy once the back arrow has been tapped.
        val closed = Robolectric.buildActivity(
            EventDetailsActivity::class.java, Intent(app, EventDetailsActivity::class.java).putExtra("ID", "winter-at-tantora")
        ).setup()
        waitUntil { closed.get().findViewById<TextView>(R.id.titleTV).text.toString() == "Winter at Tantora" }
        tap(closed.get().findViewById(R.id.backArrow))
        closed.pause().stop().destroy()

        // the number is verified later (from the profile): the verify screen tells the app so
        NotificationCenter.postNotification(app, "VERIFY_NUMBER_COMPLETED", null)
        // Idling the main looper delivers the posted notification to every receiver still
        // registered before the intents are read.
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this drains every intent started so far;
        // none may carry a link with the closed event's key, as a receiver left by the destroyed
        // screen would.
        val links = generateSequence { shadowOf(app).nextStartedActivity }.map { it.getStringExtra(Constants.EXTERNAL_LINK) }.toList()
        assertFalse(links.any { it.orEmpty().contains("winter-at-tantora") })
    }

    @Test
    fun aFailedCallOffersARetryThatLoadsTheEvent() {
        TestBackend.fail("events")
        val activity = open("riyadh-season")
        // With the events call failing, the screen shows a dialog and adds no header fragment,
        // which the next line checks.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(activity.section("SaudiCalendarDetailsHeaderFragment"))

        TestBackend.reset()
        // The backend answers again before primaryButton is tapped, so the retry loads the event
        // into the same activity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton))
        waitUntil { activity.section("SaudiCalendarDetailsHeaderFragment") != null }
        assertEquals("Riyadh Season", activity.findViewById<TextView>(R.id.titleTV).text.toString())
    }
}
