/*
 * Robolectric tests drive the trip screens against TestBackend. They cover listing upcoming trips,
 * creating one in four steps, history, deleting, editing cities, a day's activities and their
 * sheets, retrying failed calls, and guest trips uploaded at sign-in. The private helpers chain
 * into each other: myTrips feeds tripOne, which feeds dayOne and then riyadhDayOne, and each step
 * launches the intent the previous screen started through nextStarted and launch. Each test starts
 * from a TestBackend reset and a sign-in, but ShadowDialog still lists dialogs from earlier tests,
 * so dialog lookups filter by owner or by the last dialog seen.
 */
package sa.gov.lanlelin.sauditourism.trip

import android.content.ContextWrapper
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.tapItem
import sa.gov.lanlelin.sauditourism.count
import sa.gov.lanlelin.sauditourism.onScreen
import sa.gov.lanlelin.sauditourism.beans.TripCity
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.model.CreateTripObject
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.ui.trip.activities.CreateTripStep1
import sa.gov.lanlelin.sauditourism.ui.trip.activities.CreateTripStep2
import sa.gov.lanlelin.sauditourism.ui.trip.activities.CreateTripStep3
import sa.gov.lanlelin.sauditourism.ui.trip.activities.CreateTripStep4
import sa.gov.lanlelin.sauditourism.ui.trip.activities.MyTripsActivity
import sa.gov.lanlelin.sauditourism.ui.trip.activities.EditTripActivity
import sa.gov.lanlelin.sauditourism.ui.trip.activities.TripActivitiesListActivity
import sa.gov.lanlelin.sauditourism.ui.trip.activities.TripDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.trip.activities.TripDetailsLoadingActivity
import sa.gov.lanlelin.sauditourism.ui.trip.activities.TripHistoryActivity
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.waitWithClock

/**
 * Robolectric supplies the Android framework on the JVM, so activities are built and driven
 * without a device.
 */
@RunWith(RobolectricTestRunner::class)
class MyTripsTest {
    @Before
    fun setUp() {
        // Resetting comes first so a put or fail left by an earlier test cannot change this test's
        // answers.
        TestBackend.reset()
        signIn()
        // as the splash screen sets them from the stand-in's feature list: an activity card's plus
        App.appfeaturesManager.featureList = arrayListOf(AppFeature(AppFeatures.SHARE_ITEM_FEAT.type))
    }

    /**
     * setup() takes a new MyTripsActivity through create, start and resume on every call, so two
     * calls give two separate screens.
     */
    private fun myTrips() = Robolectric.buildActivity(MyTripsActivity::class.java).setup().get()

    /** The stand-in's upcoming trip, opened from my trips. */
    private fun tripOne(): TripDetailsActivity {
        val activity = myTrips()
        // The list fills asynchronously, and tapItem(0) on an empty list would find no row to tap.
        waitUntil { activity.binding.myTripsRecyclerView.count() > 0 }
        activity.binding.myTripsRecyclerView.tapItem(0)
        return launch(nextStarted())
    }

    /** The row of a trip's first day in its first city. */
    private fun dayOne(details: TripDetailsActivity): View {
        // On the details screen this id names the list of the trip's cities, and each city row
        // holds its own nested list of days.
        val cities = details.findViewById<RecyclerView>(R.id.my_trips_recycler_view)
        // A holder exists only after the adapter is bound and laid out, so the nested list cannot
        // be read before then.
        waitUntil { cities.findViewHolderForAdapterPosition(0) != null }
        return cities.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.dayDetailsRecyclerView).row(0)
    }

    /** The activities of the stand-in trip's first day (Riyadh), through the day's add button. */
    private fun riyadhDayOne(): TripActivitiesListActivity {
        // The day row's customButtonView opens that day's activities, and the intent it starts is
        // launched as the returned screen.
        tap(dayOne(tripOne()).findViewById(R.id.customButtonView))
        return launch(nextStarted())
    }

    /**
     * Positions outside the viewport have no holder, so the row is scrolled into place before it
     * is read. For example, row(2) first waits for at least three items, then scrolls, then waits
     * for the third holder.
     */
    private fun RecyclerView.row(position: Int): View {
        waitUntil { count() > position }
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The drawable an activity card's plus or minus shows. */
    private fun sign(card: View) = shadowOf(card.findViewById<ImageView>(R.id.cardShare).drawable).createdFromResId

    /** A finger drags a sheet up by its header until it is open in full. */
    private fun pullUp(dialog: android.app.Dialog) {
        // This is the container Material's bottom sheet dialog wraps its content in, and
        // BottomSheetBehavior.from reads its behavior.
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Touches go to the root view so they are dispatched down the view tree as a real finger's
        // would be.
        val decor = sheet.rootView
        val x = decor.width / 2f
        // The touch starts 8 px below the sheet's top edge in window coordinates, so it lands on
        // the header.
        val from = IntArray(2).also { sheet.getLocationInWindow(it) }[1] + 8f
        val t = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0))
        // Ten moves, 16 ms apart, bring y down in equal tenths. Starting at 500, the finger passes
        // 450, 400 and so on, reaching 0 at the tenth move.
        for (i in 1..10) decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x, from * (10 - i) / 10, 0))
        // The finger lifts at t + 176 ms, one interval after the last move, at the top of the
        // window.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, 0f, 0))
        // The sheet settles over time, so the clock-driven wait runs until the behavior reports
        // STATE_EXPANDED.
        waitWithClock { BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED }
    }

    /** A guest's trip, stored on the device by the loading screen that step 4 opens, then listed in my trips. */
    private fun guestsTrip(): MyTripsActivity {
        // With the user marked signed out, the loading screen keeps the trip on the device.
        App.preferenceManager.setLoggedIn(false)
        val riyadh = CreateTripObject.CreatedTripCity("riyadh", "Riyadh", "http://127.0.0.1:18080/images/city-riyadh-mobile.jpg", city = TripCity("riyadh", "Riyadh", null))
        val trip = CreateTripObject("Weekend in Riyadh", "01 Feb 2027", arrayListOf(riyadh))
        // The trip travels under the same CREATE_TRIP_OBJECT key the creating test's screens use.
        val intent = Intent(RuntimeEnvironment.getApplication(), TripDetailsLoadingActivity::class.java).putExtra("CREATE_TRIP_OBJECT", trip)
        Robolectric.buildActivity(TripDetailsLoadingActivity::class.java, intent).setup()
        // it opens the stored trip after its pause
        waitWithClock { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // Taking the details intent off the queue keeps later nextStarted calls from returning it.
        nextStarted()
        val guest = myTrips()
        // The guest sees exactly the one trip just stored on the device.
        waitUntil { guest.binding.myTripsRecyclerView.count() == 1 }
        return guest
    }

    /** My trips asks for the trips again after a sign-in; OK on its error shows the trips stored on the device. */
    private fun storedTrips(screen: MyTripsActivity): RecyclerView {
        // its own error, not one of the my trips screens that earlier tests left listening for a sign-in
        val error = { ShadowDialog.getShownDialogs().lastOrNull { (it.context as ContextWrapper).baseContext === screen && it.isShowing } }
        waitWithClock { error() != null }
        // The transparent button is the error dialog's OK, and pressing it makes the screen fall
        // back to the trips stored on the device.
        tap(error()!!.findViewById(R.id.transparentButton))
        waitUntil { screen.binding.myTripsRecyclerView.isShown }
        return screen.binding.myTripsRecyclerView
    }

    private fun nextDialog(shown: android.app.Dialog?): android.app.Dialog {
        // Passing null accepts any showing dialog. Passing an earlier dialog waits until a newer
        // one is both latest and showing.
        waitUntil { ShadowDialog.getLatestDialog().let { it != shown && it?.isShowing == true } }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun myTripsListsTheUsersUpcomingTripsAndOpensOne() {
        val activity = myTrips()
        waitUntil { activity.binding.myTripsRecyclerView.count() > 0 }
        // the past trip of the stand-in is left to the history
        assertEquals(1, activity.binding.myTripsRecyclerView.count())
        // The create-a-trip card stays hidden while there are trips to list.
        assertEquals(View.GONE, activity.binding.createTripCard.visibility)

        activity.binding.myTripsRecyclerView.tapItem(0)
        val details = nextStarted()
        assertEquals(TripDetailsActivity::class.java.name, details.component!!.className)
        // The tapped trip is passed whole as a serializable MyTripsModel under
        // ROAD_TRIP_DAYS_LIST, and its id comes from TestBackend.
        assertEquals("trip-1", (details.getSerializableExtra("ROAD_TRIP_DAYS_LIST") as MyTripsModel).id)
    }

    @Test
    fun withNoTripsOrAFailedCallTheEmptyCardOffersToCreateOne() {
        // The trips call now answers with an empty JSON array.
        TestBackend.put("user/get.trips", "[]")
        val empty = myTrips()
        // the cached trips show first, then the stand-in's empty answer
        waitUntil { empty.binding.createTripCard.visibility == View.VISIBLE && empty.binding.myTripsRecyclerView.visibility == View.GONE }
        tap(empty.binding.createTripButton)
        assertEquals(CreateTripStep1::class.java.name, nextStarted().component!!.className)

        // From here the trips call fails, so the next screen shows an error dialog instead of a
        // list.
        TestBackend.fail("user/get.trips")
        val failed = myTrips()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The create card still shows behind the error, so a failed call offers creation just as
        // an empty list does.
        assertEquals(View.VISIBLE, failed.binding.createTripCard.visibility)
    }

    @Test
    fun creatingATripGoesThroughTheStepsAndOpensTheStoredTrip() {
        val step1 = Robolectric.buildActivity(CreateTripStep1::class.java).setup().get()
        step1.findViewById<EditText>(R.id.tripET).setText("Family trip")
        tap(step1.findViewById(R.id.continueButton))

        val step2 = launch<CreateTripStep2>(nextStarted())
        val cities = step2.findViewById<RecyclerView>(R.id.citiesRecyclerView)
        // TestBackend offers four cities. Tapping index 1 chooses the second one.
        waitUntil { cities.count() == 4 }
        cities.tapItem(1)
        // Continue becomes enabled only after a city is chosen, so the wait covers the selection
        // reaching the button.
        waitUntil { step2.findViewById<View>(R.id.continueButton).isEnabled }
        tap(step2.findViewById(R.id.continueButton))

        val step3 = launch<CreateTripStep3>(nextStarted())
        val days = step3.findViewById<RecyclerView>(R.id.daysRecyclerView)
        // Step 3 has one row for each chosen city, and one city was chosen.
        assertEquals(1, days.count())
        waitUntil { days.findViewHolderForAdapterPosition(0) != null }
        val row = days.findViewHolderForAdapterPosition(0)!!.itemView
        // Plus raises the city's day count from 1 to 2.
        tap(row.findViewById(R.id.plus))
        assertEquals("2", row.findViewById<android.widget.TextView>(R.id.days).text.toString())
        tap(step3.findViewById(R.id.continueButton))

        val step4 = launch<CreateTripStep4>(nextStarted())
        // The date picker stays hidden until the date row is tapped.
        assertEquals(View.GONE, step4.findViewById<View>(R.id.datePickerLayout).visibility)
        tap(step4.findViewById(R.id.dateLayout))
        // DatePicker months count from zero, so month index 1 is the second month of the year.
        step4.findViewById<android.widget.DatePicker>(R.id.datePicker).updateDate(2027, 1, 1)
        tap(step4.findViewById(R.id.doneText))
        // opening the picker again and pressing Done without a turn of the wheel keeps the date
        tap(step4.findViewById(R.id.dateLayout))
        // Pressing Done without changing the wheel must not reset the date chosen before.
        tap(step4.findViewById(R.id.doneText))
        assertEquals("01 Feb 2027", step4.findViewById<TextView>(R.id.dateText).text.toString())
        tap(step4.findViewById(R.id.continueButton))

        val loading = nextStarted()
        assertEquals(TripDetailsLoadingActivity::class.java.name, loading.component!!.className)
        launch<TripDetailsLoadingActivity>(loading)
        val details = nextStarted()
        assertEquals(TripDetailsActivity::class.java.name, details.component!!.className)
        // The flag tells the details screen the trip was just created rather than opened from the
        // list.
        assertTrue(details.getBooleanExtra("TRIP_IS_CREATED", false))
        val trip = details.getSerializableExtra("ROAD_TRIP_DAYS_LIST") as MyTripsModel
        // The stored trip has been given an id before the details screen opens.
        assertTrue(trip.id.isNotEmpty())
        val shown = launch<TripDetailsActivity>(details)
        assertEquals(trip.title, shown.findViewById<android.widget.TextView>(R.id.titleTV).text.toString())
        // day 1's add button opens its activities under the day's date; they show without a touch on
        // the favourites switch, and a card's plus adds one to the day
        tap(dayOne(shown).findViewById(R.id.customButtonView))
        val day = launch<TripActivitiesListActivity>(nextStarted())
        // The activities screen titles itself with the day's date in year-month-day form.
        assertEquals("2027-02-01", day.binding.titleTV.text.toString())
        val grid = day.binding.rvActivities
        waitWithClock { grid.isShown && grid.count() == 4 }
        // Row 2 is not yet planned, so its card shows a plus.
        assertEquals(R.drawable.ic_plus_circle, sign(grid.row(2)))
        tap(grid.row(2).findViewById(R.id.cardShare))
        waitUntil { sign(grid.row(2)) == R.drawable.ic_minus_circle }
        // The activities screen returns the updated trip in its result intent, and the cities
        // field now includes the added attraction's path.
        val planned = shadowOf(day).resultIntent.getSerializableExtra("CREATE_TRIP_OBJECT") as MyTripsModel
        assertTrue(planned.cities.contains("/attractions/hegra"))
        // the stand-in lists it next to its own upcoming trip
        val list = myTrips().binding.myTripsRecyclerView
        // The new trip is listed alongside TestBackend's upcoming trip, giving two rows.
        waitUntil { list.count() == 2 }
    }

    @Test
    fun aBlankTripNameIsRefused() {
        val step1 = Robolectric.buildActivity(CreateTripStep1::class.java).setup().get()
        // A name made only of spaces counts as blank.
        step1.findViewById<EditText>(R.id.tripET).setText("   ")
        tap(step1.findViewById(R.id.continueButton))
        // No next step was started, so step 1 refused the name.
        assertEquals(null, shadowOf(step1).nextStartedActivity)
        // The button stays enabled so the user can correct the name and try again.
        assertTrue(step1.findViewById<View>(R.id.continueButton).isEnabled)
    }

    @Test
    fun tripHistoryShowsPastTripsAndTheirDays() {
        val history = Robolectric.buildActivity(TripHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.my_trips_recycler_view)
        waitUntil { list.count() > 0 }
        // Only TestBackend's past trip appears in the history.
        assertEquals(1, list.count())
        list.tapItem(0)
        val intent = nextStarted()
        // The history row opens details in history mode.
        assertTrue(intent.getBooleanExtra("TRIP_IS_HISTORY", false))
        val details = launch<TripDetailsActivity>(intent)
        assertEquals("Spring in Jeddah", details.findViewById<android.widget.TextView>(R.id.titleTV).text.toString())
        // one chip for the city with its days, and no "add a city" chip on a past trip
        assertEquals(1, details.findViewById<RecyclerView>(R.id.daysRecyclerView).count())
        assertEquals(1, details.findViewById<RecyclerView>(R.id.my_trips_recycler_view).count())
    }

    @Test
    fun deletingAPastTripClosesItsDetails() {
        val history = Robolectric.buildActivity(TripHistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.my_trips_recycler_view)
        waitUntil { list.count() > 0 }
        list.tapItem(0)
        val details = launch<TripDetailsActivity>(nextStarted())
        // The action button on a past trip asks to delete it, and the confirmation shows as a
        // dialog.
        tap(details.findViewById(R.id.actionButton))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The primary button confirms the deletion.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton))
        // The details screen closes itself once the deletion is done.
        waitUntil { details.isFinishing }
        // the stand-in no longer has it
        val after = Robolectric.buildActivity(TripHistoryActivity::class.java).setup().get()
        // A fresh history screen finds nothing left and shows its empty layout.
        waitUntil { after.findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE }
    }

    @Test
    fun editingATripsCitiesSavesItAndReturnsTheUpdatedTrip() {
        val activity = myTrips()
        waitUntil { activity.binding.myTripsRecyclerView.count() > 0 }
        activity.binding.myTripsRecyclerView.tapItem(0)
        val details = launch<TripDetailsActivity>(nextStarted())
        val chips = details.findViewById<RecyclerView>(R.id.daysRecyclerView)
        // two cities, then the chip that adds one
        assertEquals(3, chips.count())
        // the cities stand 8dp apart on the screen, not run together as one word
        waitUntil { chips.findViewHolderForAdapterPosition(1) != null && !chips.isLayoutRequested }
        // onScreen gives each chip's bounds on the screen.
        val (first, second) = (0..1).map { chips.findViewHolderForAdapterPosition(it)!!.itemView.onScreen() }
        // The gap is 8 dp converted to pixels and rounded. At a density of 1.5 it is 12 px between
        // the first chip's right edge and the second chip's left edge.
        assertEquals(Math.round(8 * details.resources.displayMetrics.density), second.left - first.right)
        chips.tapItem(2)
        val editIntent = nextStarted()
        // The last chip opens the edit screen with its cities flag set.
        assertTrue(editIntent.getBooleanExtra("TRIP_CITIES", false))
        val edit = launch<EditTripActivity>(editIntent)
        // the Info tab opens with its calendar closed and the name field on the screen
        val tabs = edit.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // The edit screen has three tabs: Info first, then cities.
        waitUntil { tabs.tabCount == 3 }
        tap(tabs.getTabAt(0)!!.view)
        tap(edit.findViewById(R.id.tripET))
        // Tapping the name field must not open the calendar.
        assertEquals(View.GONE, edit.findViewById<View>(R.id.datePickerLayout).visibility)
        tap(tabs.getTabAt(1)!!.view)
        val cities = edit.findViewById<RecyclerView>(R.id.citiesRecyclerView)
        waitUntil { cities.count() == 4 }
        cities.tapItem(1)
        // Save becomes enabled only once the chosen cities differ, and the added city brings that
        // about.
        waitUntil { edit.findViewById<View>(R.id.saveButton).isEnabled }
        tap(edit.findViewById(R.id.saveButton))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Saving asks for confirmation, and the primary button gives it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton))
        waitUntil { edit.isFinishing }
        val result = shadowOf(edit).resultIntent
        val updated = result.getSerializableExtra("CREATE_TRIP_OBJECT") as MyTripsModel
        // The edited trip keeps its id, so it is updated rather than created anew.
        assertEquals("trip-1", updated.id)
        // the stand-in's answer holds the added city
        assertTrue(updated.cities.contains("Jeddah"))
    }

    @Test
    fun aDaysPlannedActivityShowsSelectedAndAnActivitysSheetKeepsItsHeartAndOpensAPlaceInTheArea() {
        val day = riyadhDayOne()
        val grid = day.binding.rvActivities
        waitWithClock { grid.isShown && grid.count() == 4 }
        // Masmak Fortress is planned for the day, the others are not
        assertEquals(R.drawable.ic_minus_circle, sign(grid.row(0)))
        assertEquals(R.drawable.ic_plus_circle, sign(grid.row(1)))

        grid.tapItem(0)
        // No sheet has been shown in this test yet, so any showing dialog is the activity's sheet.
        val sheet = nextDialog(null)
        val heart = sheet.findViewById<ImageView>(R.id.favoriteBtn)
        // The heart's drawable is set once the favourite check answers, so it can be null at
        // first.
        waitUntil { heart.drawable != null }
        // An empty heart means the activity is not yet a favourite.
        assertEquals(R.drawable.favorite_heart, shadowOf(heart.drawable).createdFromResId)
        // a place in this area opens its own sheet
        pullUp(sheet)
        val area = sheet.findViewById<RecyclerView>(R.id.moreRecyclerView)
        area.tapItem(0)
        // Waiting for a dialog other than the activity's sheet picks up the place's own sheet.
        val place = nextDialog(sheet)
        assertEquals("Deera Square", place.findViewById<TextView>(R.id.title).text.toString())
        tap(place.findViewById(R.id.closeBtn))

        // the heart makes it a favourite: its sheet opens again with the heart filled
        tap(heart)
        val favId = "/content/sauditourism/app1/en/attractions/masmak-fortress"
        // FavoriteManager answers through a callback, so each check captures its answer in a flag
        // and the wait repeats until the stored favourite is reported.
        waitUntil { var stored = false; FavoriteManager.checkFavorite(favId) { stored = it }; stored }
        tap(sheet.findViewById(R.id.closeBtn))
        grid.tapItem(0)
        // Reopening builds a new sheet, distinct from the first one, and it must show the filled
        // heart.
        val again = nextDialog(sheet)
        val filled = again.findViewById<ImageView>(R.id.favoriteBtn)
        waitUntil { filled.drawable != null }
        assertEquals(R.drawable.favorite_heart_filled, shadowOf(filled.drawable).createdFromResId)
    }

    @Test
    fun tryAgainAsksForADaysActivitiesAndSavesTheDayAgain() {
        // The activities call fails, so the day screen opens with an error dialog.
        TestBackend.fail("activities")
        val day = riyadhDayOne()
        val failedList = nextDialog(null)
        // Resetting before Try again lets the retried call succeed.
        TestBackend.reset()
        tap(failedList.findViewById(R.id.primaryButton))
        val grid = day.binding.rvActivities
        waitWithClock { grid.isShown && grid.count() == 4 }
        // A successful retry leaves the screen open instead of closing it.
        assertFalse(day.isFinishing)

        TestBackend.fail("user/update.trips")
        // Adding the second activity sends the day to the failing update call.
        tap(grid.row(1).findViewById(R.id.cardShare))
        // The save error is a newer dialog than the activities error seen before.
        val failed = nextDialog(failedList)
        TestBackend.reset()
        tap(failed.findViewById(R.id.primaryButton))
        // After the retried save, the card shows as planned.
        waitUntil { sign(grid.row(1)) == R.drawable.ic_minus_circle }
        assertFalse(day.isFinishing)
        // the trip opened again shows the day with Masmak Fortress and the added activity, once
        val saved = dayOne(tripOne()).findViewById<RecyclerView>(R.id.activitiesRecyclerView)
        waitUntil { saved.count() > 1 }
        // The day holds the planned fortress plus the added activity. The retry did not add it
        // twice.
        assertEquals(2, saved.count())
    }

    @Test
    fun aPlannedActivitysEditSheetSaysEachButtonsRoleAndItsDetailsOpenAPlaceInTheArea() {
        val details = tripOne()
        // Tapping a planned activity in the day opens its edit sheet.
        dayOne(details).findViewById<RecyclerView>(R.id.activitiesRecyclerView).tapItem(0)
        val edit = nextDialog(null)
        val labels = { listOf(R.id.viewDetailsButton, R.id.removeButton, R.id.cancelButton).map { edit.findViewById<TextView>(it).text.toString() } }
        // The labels are read again on each wait because the sheet fills them after it shows.
        waitUntil { labels() == listOf("View details", "Remove from trip", "Cancel") }

        tap(edit.findViewById(R.id.viewDetailsButton))
        val sheet = nextDialog(edit)
        pullUp(sheet)
        // The details sheet opened from the edit sheet leads to the same place in the area as the
        // activity grid does.
        sheet.findViewById<RecyclerView>(R.id.moreRecyclerView).tapItem(0)
        val place = nextDialog(sheet)
        assertEquals("Deera Square", place.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aGuestsTripIsUploadedOnceWhenTheySignInAndItsLocalCopyGoes() {
        val guest = guestsTrip()
        // With my trips' call failing, storedTrips reaches the error dialog and then shows what
        // the device holds.
        TestBackend.fail("user/get.trips")
        signInOn(guest)
        // signInOn triggers the upload of the guest's stored trip, and this waits for that upload
        // to succeed.
        waitUntil { guest.myTripsViewModel.createTripListenerLiveData.value?.status == ApiResult.Status.SUCCESS }
        // the device keeps the server's copy alone
        assertEquals(1, storedTrips(guest).count())
    }

    @Test
    fun aGuestsTripStaysOnTheDeviceWhenItsUploadAtSignInFails() {
        val guest = guestsTrip()
        // no network: the upload fails, and so does my trips' call after the sign-in
        TestBackend.fail("save-trip")
        TestBackend.fail("user/get.trips")
        signInOn(guest)
        // The upload reports an error here, so the guest's trip has no server copy.
        waitUntil { guest.myTripsViewModel.createTripListenerLiveData.value?.status == ApiResult.Status.ERROR }
        // The guest's trip is still stored on the device, once.
        assertEquals(1, storedTrips(guest).count())
    }
}
