package sa.gov.lanlelin.sauditourism.booking

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import sa.gov.lanlelin.sauditourism.lay
import sa.gov.lanlelin.sauditourism.trip.count
import sa.gov.lanlelin.sauditourism.trip.launch
import sa.gov.lanlelin.sauditourism.trip.nextStarted
import sa.gov.lanlelin.sauditourism.trip.signIn
import sa.gov.lanlelin.sauditourism.trip.tapItem
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep1
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep2
import sa.gov.lanlelin.sauditourism.ui.booking.BookingDetailsStep3
import sa.gov.lanlelin.sauditourism.ui.booking.HalaYalaLoaderActivity
import sa.gov.lanlelin.sauditourism.ui.booking.UserMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.booking.UserVerifyMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivity
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivityDetails
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsViewAllActivity
import sa.gov.lanlelin.sauditourism.startTheApp
import sa.gov.lanlelin.sauditourism.waitUntil

@RunWith(RobolectricTestRunner::class)
class BookingsTest {
    @Before
    fun setUp() {
        TestBackend.reset()
        signIn()
    }

    @Test
    fun myBookingsListsThePassesOpensOneAndViewsAllBookings() {
        val activity = Robolectric.buildActivity(BookingsActivity::class.java).setup().get()
        val upcoming = activity.binding.upcomingBookingsRecyclerView
        waitUntil { upcoming.count() > 0 }
        // only the upcoming ticket of the stand-in, not the past one
        assertEquals(1, upcoming.count())

        upcoming.tapItem(0)
        val opened = nextStarted()
        assertEquals(BookingsActivityDetails::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("IS_SSP", false))
        launch<BookingsActivityDetails>(opened)

        activity.binding.headerLayout.viewAllText.performClick()
        val all = nextStarted()
        assertEquals("UPCOMING", all.getStringExtra("BOOKING_TYPE"))
        val viewAll = launch<BookingsViewAllActivity>(all)
        val list = viewAll.findViewById<RecyclerView>(R.id.bookingsRecyclerView)
        waitUntil { list.count() > 0 }
        list.tapItem(0)
        assertEquals(BookingsActivityDetails::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun noUpcomingBookingsShowTheEmptyStateAndAFailedCallADialog() {
        TestBackend.put("middleware/ssid/api/tickets", """{"items": [], "pagination": {"limit": 100, "offset": 0, "total": 0}}""")
        val empty = Robolectric.buildActivity(BookingsActivity::class.java).setup().get()
        waitUntil { empty.binding.emptyComponent.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.binding.viewHistoryButton.visibility)

        TestBackend.fail("middleware/ssid/api/tickets")
        Robolectric.buildActivity(BookingsActivity::class.java).setup()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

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
        val firstTitle = { lay(list); list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.bookingTitle)?.text?.toString() }
        waitUntil { firstTitle() == "Historic Jeddah Al-Balad Tour" }
        assertEquals(1, list.count())
        list.tapItem(0)
        val details = launch<BookingsActivityDetails>(nextStarted())
        assertEquals("16:00 - 19:00", details.findViewById<TextView>(R.id.dateTV).text.toString().substringAfter(", "))
    }

    @Test
    fun anEmptyUpcomingTabSaysWhereTheBookingsWillAppear() {
        startTheApp()
        TestBackend.put("v3/bookings", """{"status": "success", "data": [], "per_page": 15, "total": 0, "curr_page": 1, "last_page": 1}""")
        val upcoming = viewAll("UPCOMING")
        val empty = upcoming.findViewById<View>(R.id.emptyComponent).findViewById<TextView>(R.id.emptyDescription)
        waitUntil { empty.isShown && empty.text.isNotEmpty() }
        assertEquals("Your upcoming bookings will appear here", empty.text.toString())
    }

    private fun bookUpToTheSummary(): BookingDetailsStep3 {
        val loader = Robolectric.buildActivity(
            HalaYalaLoaderActivity::class.java,
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), HalaYalaLoaderActivity::class.java).putExtra("ID", "1001")
        ).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val step1 = launch<BookingDetailsStep1>(nextStarted())
        assertTrue(loader.isFinishing)
        val options = step1.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        waitUntil { options.count() > 0 }
        options.tapItem(0)
        step1.findViewById<RecyclerView>(R.id.numbersRecyclerView).tapItem(1)
        assertTrue(step1.findViewById<View>(R.id.continueButton).isEnabled)
        step1.findViewById<View>(R.id.continueButton).performClick()

        val step2 = launch<BookingDetailsStep2>(nextStarted())
        val dates = step2.findViewById<RecyclerView>(R.id.datesRecyclerView)
        waitUntil { dates.findViewHolderForAdapterPosition(0) != null }
        val slots = dates.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.slotsRecyclerView)
        waitUntil { slots.findViewHolderForAdapterPosition(0) != null }
        slots.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.timeSlot).performClick()
        waitUntil { step2.findViewById<View>(R.id.continueButton).isEnabled }
        step2.findViewById<View>(R.id.continueButton).performClick()
        return launch(nextStarted())
    }

    @Test
    fun bookingAnExperienceEndsInTheUnpaidAnswerOfThePaymentService() {
        val summary = bookUpToTheSummary()
        assertEquals("Diriyah Heritage Walk", summary.binding.packageTitle.text.toString())
        summary.binding.payButton.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, shadowOf(summary).nextStartedActivity)
    }

    @Test
    fun aPaidBookingIsConfirmedAndListed() {
        val summary = bookUpToTheSummary()
        PaymentSdkActivity.setNextOutcomeForTest(
            PaymentSdkTransactionDetails(transactionReference = "TX-1", paymentResult = PaymentResult("A", "100", "Authorised"))
        )
        summary.binding.payButton.performClick()
        val confirmed = nextStarted()
        assertEquals(BookingsActivityDetails::class.java.name, confirmed.component!!.className)
        assertTrue(confirmed.getBooleanExtra("BOOKING_CREATED", false))
        launch<BookingsActivityDetails>(confirmed)

        val all = launch<BookingsViewAllActivity>(
            android.content.Intent(summary, BookingsViewAllActivity::class.java).putExtra("BOOKING_TYPE", "UPCOMING").putExtra("IS_SSP", false)
        )
        val list = all.findViewById<RecyclerView>(R.id.bookingsRecyclerView)
        // the stand-in's own booking and the paid one
        waitUntil { list.count() == 2 }
    }

    @Test
    fun anUnverifiedNumberIsVerifiedBeforeBookingAndAWrongCodeIsRefused() {
        // as the package details start it for a user whose number is not verified yet
        val give = launch<UserMobileNumberActivity>(
            android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserMobileNumberActivity::class.java).putExtra("ID", "1001")
        )
        waitUntil { give.findViewById<TextView>(R.id.countryCode).text.toString() == "+966" }
        give.findViewById<EditText>(R.id.phoneET).setText("501234567")
        give.findViewById<View>(R.id.continueButton).performClick()
        val verify = launch<UserVerifyMobileNumberActivity>(nextStarted())
        assertEquals("+966501234567", verify.findViewById<TextView>(R.id.userNumber).text.toString())
        verify.findViewById<View>(R.id.verifyButton).performClick()
        assertEquals(View.GONE, verify.findViewById<View>(R.id.errorTV).visibility)

        // the stand-in sends the code 1234
        verify.findViewById<EditText>(R.id.verifyET).setText("0000")
        verify.findViewById<View>(R.id.verifyButton).performClick()
        waitUntil { verify.findViewById<View>(R.id.errorTV).visibility == View.VISIBLE }
        assertTrue(!verify.isFinishing)

        verify.findViewById<EditText>(R.id.verifyET).setText("1234")
        verify.findViewById<View>(R.id.verifyButton).performClick()
        waitUntil { verify.isFinishing }
        assertEquals(HalaYalaLoaderActivity::class.java.name, nextStarted().component!!.className)
    }
}
