/*
 * Drives the booking screens under Robolectric against TestBackend. Each test builds or launches
 * an activity, waits for loads with waitUntil and taps views. It then checks the Intent the tap
 * started, read with nextStarted, and launches that Intent's activity itself, so screens chain one
 * at a time rather than through a back stack. The private helpers walk the booking flow in order:
 * the loader opens step 1, an option and a number lead to step 2, and a slot leads to the step 3
 * summary. Each helper returns the screen the next one starts from.
 */
package sa.gov.lanlelin.sauditourism.booking

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentResult
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.count
import sa.gov.lanlelin.sauditourism.trip.launch
import sa.gov.lanlelin.sauditourism.trip.nextStarted
import sa.gov.lanlelin.sauditourism.trip.signIn
import sa.gov.lanlelin.sauditourism.tapItem
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep1
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep2
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep3
import sa.gov.lanlelin.sauditourism.ui.booking.HalaYalaLoaderActivity
import sa.gov.lanlelin.sauditourism.ui.booking.UserMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.booking.UserVerifyMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivity
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivityDetails
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsViewAllActivity
import sa.gov.lanlelin.sauditourism.ui.search.ui.WebViewActivity
import sa.gov.lanlelin.sauditourism.startTheApp
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.waitUntil

@RunWith(RobolectricTestRunner::class)
class BookingsTest {
    @Before
    fun setUp() {
        // Reset runs before signIn, so an answer that an earlier test replaced with put or broke
        // with fail is back to its default before the sign-in and the test body run.
        TestBackend.reset()
        signIn()
    }

    @Test
    fun myBookingsListsThePassesOpensOneAndViewsAllBookings() {
        // setup() drives the activity through create, start and resume, so its load has begun, but
        // the list fills later; that is why the count is waited for rather than read at once.
        val activity = Robolectric.buildActivity(BookingsActivity::class.java).setup().get()
        val upcoming = activity.binding.upcomingBookingsRecyclerView
        waitUntil { upcoming.count() > 0 }
        // only the upcoming ticket of the stand-in, not the past one
        assertEquals(1, upcoming.count())

        // The first upcoming card must start the details screen.
        upcoming.tapItem(0)
        val opened = nextStarted()
        assertEquals(BookingsActivityDetails::class.java.name, opened.component!!.className)
        // The default false in getBooleanExtra makes a missing IS_SSP extra fail here, not just a
        // false one.
        assertTrue(opened.getBooleanExtra("IS_SSP", false))
        // Launching the received Intent proves the details screen builds from it; nothing on that
        // screen is asserted.
        launch<BookingsActivityDetails>(opened)

        // The header's view-all must pass BOOKING_TYPE UPCOMING, and the view-all screen is
        // launched from that very Intent.
        tap(activity.binding.headerLayout.viewAllText)
        val all = nextStarted()
        assertEquals("UPCOMING", all.getStringExtra("BOOKING_TYPE"))
        val viewAll = launch<BookingsViewAllActivity>(all)
        val list = viewAll.findViewById<RecyclerView>(R.id.bookingsRecyclerView)
        list.tapItem(0)
        // Rows of the view-all list must open the same details screen as the cards on the main
        // list.
        assertEquals(BookingsActivityDetails::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun noUpcomingBookingsShowTheEmptyStateAndAFailedCallADialog() {
        // An empty items array with total 0 is a successful answer with no bookings, which must
        // show the empty state rather than the error dialog that the second half expects.
        TestBackend.put("middleware/ssid/api/tickets", """{"items": [], "pagination": {"limit": 100, "offset": 0, "total": 0}}""")
        val empty = Robolectric.buildActivity(BookingsActivity::class.java).setup().get()
        waitUntil { empty.binding.emptyComponent.visibility == View.VISIBLE }
        // Besides the empty component, the button leading to past bookings must show.
        assertEquals(View.VISIBLE, empty.binding.viewHistoryButton.visibility)

        // A second activity is built after fail so that its own load meets the failure; the first
        // activity finished loading before the failure was set.
        TestBackend.fail("middleware/ssid/api/tickets")
        Robolectric.buildActivity(BookingsActivity::class.java).setup()
        // getLatestDialog is null until some dialog was created, so the safe call and the == true
        // keep the wait from throwing.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /**
     * Builds the view-all Intent directly with the given BOOKING_TYPE and IS_SSP false, so a test
     * can open either tab without going through the bookings screen.
     */
    private fun viewAll(type: String) = launch<BookingsViewAllActivity>(
        android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), BookingsViewAllActivity::class.java)
            .putExtra("BOOKING_TYPE", type).putExtra("IS_SSP", false)
    )

    @Test
    fun thePastTabListsThePastBookingWithItsTimes() {
        val all = viewAll("PAST")
        val tabs = all.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        // the history button's view-all opens on the Past tab
        waitUntil { tabs.selectedTabPosition == 1 }
        val list = all.findViewById<RecyclerView>(R.id.bookingsRecyclerView)
        // A lambda, so each call looks the holder up again: it is null until the list lays out,
        // and every safe call keeps the result null instead of throwing.
        val firstTitle = { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.bookingTitle)?.text?.toString() }
        waitUntil { firstTitle() == "Historic Jeddah Al-Balad Tour" }
        assertEquals(1, list.count())
        list.tapItem(0)
        val details = launch<BookingsActivityDetails>(nextStarted())
        // substringAfter(", ") drops the date before the first comma and space, leaving only the
        // time range, which this screen writes in 24-hour form.
        assertEquals("16:00 - 19:00", details.findViewById<TextView>(R.id.dateTV).text.toString().substringAfter(", "))
    }

    @Test
    fun anEmptyUpcomingTabSaysWhereTheBookingsWillAppear() {
        // The app is started before the v3/bookings answer is replaced with an empty page: total 0
        // and last_page 1.
        startTheApp()
        TestBackend.put("v3/bookings", """{"status": "success", "data": [], "per_page": 15, "total": 0, "curr_page": 1, "last_page": 1}""")
        val upcoming = viewAll("UPCOMING")
        val empty = upcoming.findViewById<View>(R.id.emptyComponent).findViewById<TextView>(R.id.emptyDescription)
        // Shown and non-empty are both awaited, so the assert does not read the text before it is
        // set.
        waitUntil { empty.isShown && empty.text.isNotEmpty() }
        assertEquals("Your upcoming bookings will appear here", empty.text.toString())
    }

    private fun openTheOptions(): BookingDetailsStep1 {
        // The loader gets experience ID 1001, which is also the ID in the booking-options path
        // below.
        val loader = Robolectric.buildActivity(
            HalaYalaLoaderActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), HalaYalaLoaderActivity::class.java).putExtra("ID", "1001")
        ).setup().get()
        // The main looper is paused, so idleFor moves its clock on by 3 seconds and runs every
        // task posted for that time; this lets the loader's delayed start of step 1 happen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val step1 = launch<BookingDetailsStep1>(nextStarted())
        // By then the loader must have started step 1 and be finishing, so it does not stay behind
        // step 1.
        assertTrue(loader.isFinishing)
        return step1
    }

    private fun toTheTimeSlots(): BookingDetailsStep2 {
        val step1 = openTheOptions()
        val options = step1.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        // The options arrive after the screen starts, so the first one can only be tapped once the
        // list has rows.
        waitUntil { options.count() > 0 }
        options.tapItem(0)
        val numbers = step1.findViewById<RecyclerView>(R.id.numbersRecyclerView)
        // the numbers are as wide as their text, so several show side by side
        assertTrue(numbers.findViewHolderForAdapterPosition(3)?.itemView?.isShown == true)
        // Index 1 is the second number in the row; after an option and a number are picked,
        // Continue must be enabled.
        numbers.tapItem(1)
        assertTrue(step1.findViewById<View>(R.id.continueButton).isEnabled)
        tap(step1.findViewById(R.id.continueButton))

        // launch takes its type from the return type, BookingDetailsStep2.
        return launch(nextStarted())
    }

    /** Picks the first day's slot at [slot], which must show [time] where it is picked. */
    private fun bookUpToTheSummary(slot: Int = 1, time: String = "03:00 PM - 06:00 PM"): BookingDetailsStep3 {
        val step2 = toTheTimeSlots()
        val dates = step2.findViewById<RecyclerView>(R.id.datesRecyclerView)
        // Each row of the dates list is a day with its own nested slots list, and neither exists
        // until laid out.
        waitUntil { dates.findViewHolderForAdapterPosition(0) != null }
        val slots = dates.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.slotsRecyclerView)
        waitUntil { slots.findViewHolderForAdapterPosition(slot) != null }
        val picked = slots.findViewHolderForAdapterPosition(slot)!!.itemView
        // Checking the slot's text before tapping it pins which time the summary and the details
        // must later show; with the defaults, slot 1 reads 03:00 PM - 06:00 PM.
        assertEquals(time, picked.findViewById<TextView>(R.id.timeSlotTime).text.toString())
        tap(picked.findViewById(R.id.timeSlot))
        // Continue becomes enabled only some time after the tap, so the test waits for it instead
        // of tapping at once.
        waitUntil { step2.findViewById<View>(R.id.continueButton).isEnabled }
        tap(step2.findViewById(R.id.continueButton))
        return launch(nextStarted())
    }

    /**
     * Serves both as the TestBackend key for experience 1001's booking options and, with the
     * bare.json suffix, as the resource file that holds their default answer.
     */
    private val options1001 = "halayalla/experiences/1001/booking-options"
    /**
     * Reads backend/<path>.bare.json from the test class path; the two !! make a missing class
     * loader or resource fail the test at once.
     */
    private fun options1001() = javaClass.classLoader!!.getResource("backend/$options1001.bare.json")!!.readText()

    @Test
    fun aSlotStartingAtHalfPastTwelveShowsAsPmWhereItIsPickedAndInTheSummary() {
        // The replace needs an exact text match, spacing included. If the file spelled the start
        // time otherwise, nothing would change and the slot 0 time check would fail. 12:30 sits on
        // the AM/PM boundary: hour 12 must read 12:30 PM in 12-hour form, not 00:30 or AM.
        TestBackend.put(options1001, options1001().replace("\"start_time\": \"09:00\"", "\"start_time\": \"12:30\""))
        val summary = bookUpToTheSummary(slot = 0, time = "12:30 PM - 01:00 PM")
        assertEquals("12:30 PM - 01:00 PM", summary.binding.dateTV.text.toString().substringAfter(", "))
    }

    @Test
    fun anOptionWithoutAPricePerSlotIsListedAndAnotherCanBePicked() {
        val answer = JsonParser.parseString(options1001()).asJsonObject
        val options = answer["data"].asJsonObject["options"].asJsonArray
        // deepCopy keeps the remove below from also taking price_per_slot off the first option,
        // which must keep its price.
        options.add(options[0].deepCopy().asJsonObject.apply {
            addProperty("id", "1001-2")
            addProperty("name", "Private")
            remove("price_per_slot")
        })
        // The JSON is serialised back to text and served under the same options path.
        TestBackend.put(options1001, answer.toString())
        val step1 = openTheOptions()
        val list = step1.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        // Position 1 is the added option, named Private; the list must show it even without a
        // price per slot.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Private", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.titleText).text.toString())
        // Picking the first option and its first number must still enable Continue, so the option
        // without a price does not block the list.
        list.tapItem(0)
        step1.findViewById<RecyclerView>(R.id.numbersRecyclerView).tapItem(0)
        assertTrue(step1.findViewById<View>(R.id.continueButton).isEnabled)
    }

    @Test
    fun bookingAnExperienceEndsInTheUnpaidAnswerOfThePaymentService() {
        val summary = bookUpToTheSummary()
        assertEquals("Diriyah Heritage Walk", summary.binding.packageTitle.text.toString())
        // No payment outcome is set in this test, so the pay tap must end in a dialog.
        tap(summary.binding.payButton)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // nextStartedActivity returns null when nothing was started, so this proves no
        // confirmation screen opened.
        assertEquals(null, shadowOf(summary).nextStartedActivity)
    }

    @Test
    fun aPaidBookingIsConfirmedAndListed() {
        val summary = bookUpToTheSummary()
        // An authorised result with a transaction reference makes the next payment succeed, so the
        // pay tap below must lead straight to the confirmation.
        PaymentSdkActivity.setNextOutcomeForTest(
            PaymentSdkTransactionDetails(transactionReference = "TX-1", paymentResult = PaymentResult("A", "100", "Authorised"))
        )
        tap(summary.binding.payButton)
        val confirmed = nextStarted()
        assertEquals(BookingsActivityDetails::class.java.name, confirmed.component!!.className)
        // The false default makes a missing BOOKING_CREATED extra fail as well.
        assertTrue(confirmed.getBooleanExtra("BOOKING_CREATED", false))
        val details = launch<BookingsActivityDetails>(confirmed)
        // the picked slot's times, as step 2 showed them (03:00 PM - 06:00 PM)
        assertEquals("15:00 - 18:00", details.findViewById<TextView>(R.id.dateTV).text.toString().substringAfter(", "))
        // the terms at the end of the scrolling content
        tap(details.findViewById(R.id.termsAndConditionsLayout))
        // The terms must open in WebViewActivity.
        assertEquals(WebViewActivity::class.java.name, nextStarted().component!!.className)

        // The summary activity serves as the Context of the Intent; only the extras matter to the
        // view-all screen.
        val all = launch<BookingsViewAllActivity>(
            android.content.Intent(summary, BookingsViewAllActivity::class.java).putExtra("BOOKING_TYPE", "UPCOMING").putExtra("IS_SSP", false)
        )
        val list = all.findViewById<RecyclerView>(R.id.bookingsRecyclerView)
        // the stand-in's own booking and the paid one
        waitUntil { list.count() == 2 }
        // Index 1 is the paid booking, listed after the existing one.
        list.tapItem(1)
        val listed = launch<BookingsActivityDetails>(nextStarted())
        assertEquals("15:00 - 18:00", listed.findViewById<TextView>(R.id.dateTV).text.toString().substringAfter(", "))
        // the tabs stay above the list
        tap(all.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.view)
        // Tab 1 is Past, which lists a single booking, so a count of 1 shows that the tab switched
        // the list.
        waitUntil { list.count() == 1 }
    }

    @Test
    fun anUnverifiedNumberIsVerifiedBeforeBookingAndAWrongCodeIsRefused() {
        // as the package details start it for a user whose number is not verified yet
        val give = launch<UserMobileNumberActivity>(
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserMobileNumberActivity::class.java).putExtra("ID", "1001")
        )
        // The country code is filled in after the screen starts, so the test waits for +966 before
        // typing.
        waitUntil { give.findViewById<TextView>(R.id.countryCode).text.toString() == "+966" }
        // The number is typed without its country code; the next screen must show the two joined:
        // "+966" and "501234567" make "+966501234567".
        give.findViewById<EditText>(R.id.phoneET).setText("501234567")
        tap(give.findViewById(R.id.continueButton))
        val verify = launch<UserVerifyMobileNumberActivity>(nextStarted())
        assertEquals("+966501234567", verify.findViewById<TextView>(R.id.userNumber).text.toString())
        // Tapping Verify with no code typed must leave the error hidden.
        tap(verify.findViewById(R.id.verifyButton))
        assertEquals(View.GONE, verify.findViewById<View>(R.id.errorTV).visibility)

        // the stand-in sends the code 1234
        verify.findViewById<EditText>(R.id.verifyET).setText("0000")
        // A wrong code must show the error and keep the screen open for another try.
        tap(verify.findViewById(R.id.verifyButton))
        waitUntil { verify.findViewById<View>(R.id.errorTV).visibility == View.VISIBLE }
        assertTrue(!verify.isFinishing)

        verify.findViewById<EditText>(R.id.verifyET).setText("1234")
        tap(verify.findViewById(R.id.verifyButton))
        // The right code must finish the screen and start the loader, which then leads on to
        // booking.
        waitUntil { verify.isFinishing }
        assertEquals(HalaYalaLoaderActivity::class.java.name, nextStarted().component!!.className)
    }
}
