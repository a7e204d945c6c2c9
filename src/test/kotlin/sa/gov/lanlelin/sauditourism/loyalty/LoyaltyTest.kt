/*
 * Robolectric tests of the loyalty screens, run as a signed-in user. setUp resets TestBackend,
 * clears any loyalty membership left by another test, and writes a token, the bundled user and the
 * logged-in flag into App.preferenceManager. Tests build the activities directly and pass the
 * intent one screen starts to the next. They also drive the partner filter sheet through its
 * expandable list, ticking rows and waiting for their boxes.
 */
package sa.gov.lanlelin.sauditourism.loyalty

import android.view.View
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.beans.TokenModel
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.ui.loyalty.OnBoardingActivity
import sa.gov.lanlelin.sauditourism.ui.loyalty.PartnerDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.loyalty.PartnerLocationsActivity
import sa.gov.lanlelin.sauditourism.ui.loyalty.ViewAllPartnersActivity
import sa.gov.lanlelin.sauditourism.row
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.waitWithClock

/** Loyalty: onboarding and joining, the earning partners with their details, locations and rules. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTest {

    @Before
    fun setUp() {
        TestBackend.reset()
        // The preferences outlive a single test, so the joined flag and account are cleared; the
        // join test then starts outside loyalty and the failure test can check the user stays out.
        App.preferenceManager.setJoinedToLoyalty(false)
        App.preferenceManager.setLoyaltyAccount(null)
        // The user and token must be in place before any activity is built, since joining acts for
        // the signed-in user.
        App.preferenceManager.setToken(TokenModel("standin-access", "standin-refresh", "Bearer"))
        val all = javaClass.classLoader!!.getResource("backend/v3/user/get.all.json")!!.readText()
        // The user is parsed from the bundled user JSON, so local state matches the backend's
        // data.
        App.preferenceManager.setUser(Gson().fromJson(all, User::class.java))
        App.preferenceManager.setLoggedIn(true)
    }

    /**
     * Reads 0 while no adapter is set, so it can be polled before the list is bound.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** Taps the filter row at [packed] and waits until its box shows ticked (the list runs a tap's click later). */
    private fun ExpandableListView.tick(packed: Long) {
        tap(row(packed))
        waitWithClock { row(packed).findViewById<CheckBox>(R.id.filterCheckBox).isChecked }
    }

    @Test
    fun onboardingJoinsTheSignedInUserToLoyalty() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val banners = onboarding.findViewById<RecyclerView>(R.id.bannerRecyclerView)
        // Two onboarding banners are served.
        waitUntil { banners.count() == 2 }
        // Waits for the first banner to be laid out, so the screen has settled before the join
        // button is tapped.
        waitUntil { banners.findViewHolderForAdapterPosition(0) != null }

        tap(onboarding.findViewById(R.id.actionButton))
        // A successful join finishes the activity, and the account id stored afterwards comes from
        // the join response.
        waitUntil { onboarding.isFinishing }
        assertTrue(App.preferenceManager.isJoinedToLoyalty())
        assertEquals("ACC-1", App.preferenceManager.getLoyaltyAccount()?.accountId)
    }

    @Test
    fun aFailedJoinShowsAnErrorAndKeepsTheUserOut() {
        // Only the account call fails, so the banners still load and the button can be tapped.
        TestBackend.fail("middleware/loyalty/loyalty/account")
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        waitUntil { onboarding.findViewById<RecyclerView>(R.id.bannerRecyclerView).count() == 2 }
        tap(onboarding.findViewById(R.id.actionButton))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A failed join leaves the screen open and the joined flag false.
        assertFalse(onboarding.isFinishing)
        assertFalse(App.preferenceManager.isJoinedToLoyalty())
    }

    @Test
    fun partnersOpenTheirDetailsLocationsAndRules() {
        val all = Robolectric.buildActivity(ViewAllPartnersActivity::class.java).setup().get()
        val list = all.findViewById<RecyclerView>(R.id.all_partners_recycler_view)
        waitUntil { list.count() == 2 && list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // shadowOf on the activity returns the intent that activity started, not one from the
        // application.
        val details = shadowOf(all).nextStartedActivity
        assertEquals(PartnerDetailsActivity::class.java.name, details.component?.className)

        val partner = Robolectric.buildActivity(PartnerDetailsActivity::class.java, details).setup().get()
        // The about fragment having a view means the partner details have loaded.
        waitUntil { partner.supportFragmentManager.findFragmentByTag("PartnerAboutFragment")?.view != null }
        assertEquals("Saudia", partner.findViewById<TextView>(R.id.titleTV).text.toString())
        // Each tag must belong to a fragment added to the details screen, and the tag doubles as
        // the failure message.
        for (tag in listOf("PartnerHeaderFragment", "PartnerHowToCollectFragment", "PartnerLocationsFragment", "PartnerRulesAndRegulationsFragment")) {
            assertTrue(tag, partner.supportFragmentManager.findFragmentByTag(tag)?.isAdded == true)
        }
        tap(partner.findViewById(R.id.locationCard))
        val locations = shadowOf(partner).nextStartedActivity
        assertEquals(PartnerLocationsActivity::class.java.name, locations.component?.className)
        assertEquals("Saudia", locations.getStringExtra("NAME"))
        // Building the locations screen from the passed intent must not throw; nothing on it is
        // asserted.
        Robolectric.buildActivity(PartnerLocationsActivity::class.java, locations).setup()

        // Jeddah and Travel ticked in the filters sheet list Saudia alone (the hotel is in Riyadh only)
        tap(all.findViewById(R.id.filterIcon))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val groups = sheet.findViewById<ExpandableListView>(R.id.hotelsFilterExpendableList)
        // Group 0 is already expanded, unlike group 1, so its child 1 can be ticked straight away.
        groups.tick(ExpandableListView.getPackedPositionForChild(0, 1)) // Jeddah
        tap(groups.row(ExpandableListView.getPackedPositionForGroup(1))) // the categories open
        waitWithClock { groups.isGroupExpanded(1) }
        groups.tick(ExpandableListView.getPackedPositionForChild(1, 0)) // Travel
        tap(sheet.findViewById<View>(R.id.footerLayout).findViewById(R.id.continueButton))
        // Applying narrows the two partners to one, and its row must be visible before its name is
        // read.
        waitUntil { list.count() == 1 && list.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        assertEquals("Saudia", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.partnerName).text.toString())
    }

    @Test
    fun noPartnersShowTheEmptyStateAndAFailedCallAnError() {
        // Serves no partners and null filters, so the screen must cope with a missing filters
        // object.
        TestBackend.put("app/earning/partners", """{"data":[],"filters":null,"pagination":{"total":0}}""")
        val empty = Robolectric.buildActivity(ViewAllPartnersActivity::class.java).setup().get()
        waitUntil { empty.findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE }

        // Reset first, so the empty body is not served again in place of the failure.
        TestBackend.reset()
        TestBackend.fail("app/earning/partners")
        val failed = Robolectric.buildActivity(ViewAllPartnersActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The failed call leaves the list empty.
        assertEquals(0, failed.findViewById<RecyclerView>(R.id.all_partners_recycler_view).count())
    }
}
