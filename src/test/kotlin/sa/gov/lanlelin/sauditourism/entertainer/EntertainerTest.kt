/*
 * Drives the offer screens end to end under Robolectric against TestBackend, whose canned answers
 * are reset before every test so that one test's changes to them, such as an emptied history or a
 * failing outlets call, never reach the next. setUp loads the feature list, stores a token and
 * stores a signed-in user whose profile has entertainerEnrolled set, so every screen opens as it
 * would for an enrolled member. Each test builds an activity and waits with waitUntil for
 * asynchronous loads to fill a list. It then taps with tap or tapItem, takes the Intent the screen
 * started and builds the next activity from it, so a chain of screens is followed one hop at a
 * time.
 */
package sa.gov.lanlelin.sauditourism.entertainer

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import android.app.Activity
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
import sa.gov.lanlelin.sauditourism.beans.TokenModel
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.maps.components.SearchComponent
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.activities.EntertainerCityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerCongratulationsActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerOnBoardingActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerRedeemRewardsActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerRewardsHistoryActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerRewardsTransactionDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerSearchActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerViewAllOffersActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities.EntertainerMerchantActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities.EntertainerTravelNowActivity
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.tapItem
import sa.gov.lanlelin.sauditourism.waitUntil

/** Entertainer offers: onboarding, cities, a city's offers, a merchant and redeeming, history and search. */
@RunWith(RobolectricTestRunner::class)
class EntertainerTest {

    @Before
    fun setUp() {
        TestBackend.reset()
        // The feature list is read from the same backend/app/features.json resource tree the
        // responses come from, so the switched-on features match what the canned answers assume; a
        // missing resource fails here on the !! rather than later in a screen.
        AppFeaturesManager.featureList = Gson().fromJson(javaClass.classLoader!!.getResource("backend/app/features.json")!!.readText(), Array<AppFeature>::class.java).toCollection(ArrayList())
        App.preferenceManager.setToken(TokenModel("standin-access", "standin-refresh", "Bearer"))
        // The user is edited as a JSON tree before it becomes a User, so only entertainerEnrolled
        // differs from get.all.json and every other profile field stays as the backend serves it.
        val user = JsonParser.parseString(javaClass.classLoader!!.getResource("backend/v3/user/get.all.json")!!.readText()).asJsonObject
        user.getAsJsonObject("profile").addProperty("entertainerEnrolled", true)
        App.preferenceManager.setUser(Gson().fromJson(user, User::class.java))
        App.preferenceManager.setLoggedIn(true)
    }

    /** Scrolls the list to the row and touches it at its place on the screen, so a list laid out off the screen fails the tap. */
    /** The last activity this one started of the given class. */
    private fun Activity.started(c: Class<*>): Intent {
        // Drains the whole queue of started Intents and keeps the last one whose component
        // matches, so launches queued by earlier taps are skipped; for example, a queue of
        // onboarding then city details, asked for city details, yields the second. Because the
        // queue is emptied, a second call on the same activity only finds launches made after the
        // first call.
        var found: Intent? = null
        while (true) {
            val next = shadowOf(this).nextStartedActivity ?: break
            if (next.component?.className == c.name) found = next
        }
        // An AssertionError naming the class fails the test at the missing launch instead of at a
        // later null.
        return found ?: throw AssertionError("${c.simpleName} not started")
    }

    /**
     * A fragment counts as present only once its view exists, so waiting for a non-null result
     * also waits for the view that requireView() reads afterwards.
     */
    private fun AppCompatActivity.fragment(tag: String): Fragment? =
        supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null }

    /**
     * Opens the merchant screen directly for merchant 51 and outlet 501 in riyadh; redeemScreen
     * relies on these ids.
     */
    private fun merchantIntent() = Intent(RuntimeEnvironment.getApplication(), EntertainerMerchantActivity::class.java)
        .putExtra("LOCATION_ID", "riyadh").putExtra("MERCHANT_ID", "51").putExtra("OUTLET_ID", "501").putExtra("CITY_ID", "riyadh")

    @Test
    fun onboardingLeadsToTheCitiesAndACityListsCategoriesAndOffers() {
        // With entertainerBoarding false, the travel-now screen's very next launch is onboarding,
        // as the assertion below checks.
        App.preferenceManager.entertainerBoarding = false
        val travelNow = Robolectric.buildActivity(EntertainerTravelNowActivity::class.java).setup().get()
        val onboardingIntent = shadowOf(travelNow).nextStartedActivity
        assertEquals(EntertainerOnBoardingActivity::class.java.name, onboardingIntent.component?.className)
        val onboarding = Robolectric.buildActivity(EntertainerOnBoardingActivity::class.java, onboardingIntent).setup().get()
        val banners = onboarding.findViewById<RecyclerView>(R.id.bannerRecyclerView)
        waitUntil { banners.adapter?.itemCount == 2 }
        // The first banner must be laid out before the action button is tapped.
        waitUntil { banners.findViewHolderForAdapterPosition(0) != null }
        tap(onboarding.findViewById(R.id.actionButton))
        assertTrue(onboarding.isFinishing)

        // Once onboarding finishes, the travel-now screen, which is still alive, puts up its
        // cities fragment.
        waitUntil { travelNow.fragment("EntertainerTravelNowCitiesFragment") != null }
        val cities = travelNow.fragment("EntertainerTravelNowCitiesFragment")!!.requireView().findViewById<RecyclerView>(R.id.citiesRecyclerVIew)
        waitUntil { cities.adapter?.itemCount == 4 }
        // Four cities are loaded and the first row shows lockedCityView, yet tapping that row
        // still opens its details with LOCATION_ID riyadh.
        assertTrue(cities.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.lockedCityView)?.visibility == View.VISIBLE)
        cities.tapItem(0)
        val cityIntent = travelNow.started(EntertainerCityDetailsActivity::class.java)
        assertEquals("riyadh", cityIntent.getStringExtra("LOCATION_ID"))

        val city = Robolectric.buildActivity(EntertainerCityDetailsActivity::class.java, cityIntent).setup().get()
        // Both fragments must have views before either list is read.
        waitUntil { city.fragment("EntertainerOffersFragment") != null && city.fragment("EntertainerOffersCategoriesFragment") != null }
        val offers = city.fragment("EntertainerOffersFragment")!!.requireView().findViewById<RecyclerView>(R.id.offersRecyclerView)
        waitUntil { offers.adapter?.itemCount == 3 }
        val categories = city.fragment("EntertainerOffersCategoriesFragment")!!.requireView().findViewById<RecyclerView>(R.id.categoriesRecycleView)
        waitUntil { (categories.adapter?.itemCount ?: 0) >= 2 }
        // The second offer row belongs to merchant 52.
        offers.tapItem(1)
        val merchant = city.started(EntertainerMerchantActivity::class.java)
        assertEquals("52", merchant.getStringExtra("MERCHANT_ID"))

        // a category lists its own outlets: Food and drink has two of the three
        categories.scrollToPosition(0)
        // scrollToPosition only takes effect at the next layout, so the test waits for the holder
        // at position 0 before reading its girdItem.
        waitUntil { categories.findViewHolderForAdapterPosition(0) != null }
        tap(categories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.girdItem))
        // The merchant launch was already drained at the earlier started call, so this match finds
        // only the view-all launch queued by the category tap.
        val food = Robolectric.buildActivity(EntertainerViewAllOffersActivity::class.java,
            city.started(EntertainerViewAllOffersActivity::class.java)).setup().get()
        val outlets = food.findViewById<RecyclerView>(R.id.outlets_recycler_view)
        waitUntil { outlets.adapter?.itemCount == 2 } // after the first, unfiltered page, the category's own
    }

    /** The merchant's first available offer, tapped: its redeem screen. */
    private fun redeemScreen(): EntertainerRedeemRewardsActivity {
        // The merchant screen is built from merchantIntent, and tapping its first available offer
        // queues the redeem launch that this method builds and returns.
        val merchant = Robolectric.buildActivity(EntertainerMerchantActivity::class.java, merchantIntent()).setup().get()
        waitUntil { merchant.fragment("EntertainerMerchantAvailableOffersFragment") != null }
        merchant.fragment("EntertainerMerchantAvailableOffersFragment")!!.requireView().findViewById<RecyclerView>(R.id.offersReyclerView).tapItem(0)
        return Robolectric.buildActivity(EntertainerRedeemRewardsActivity::class.java, merchant.started(EntertainerRedeemRewardsActivity::class.java)).setup().get()
    }

    @Test
    fun aMerchantsOfferIsRedeemedWithItsPinAWrongPinIsRefusedAndCongratulationsFollow() {
        val redeem = redeemScreen()
        // before any answer, neither "The code is not correct" nor the progress shows
        assertFalse(redeem.findViewById<View>(R.id.errorTV).isShown || redeem.findViewById<View>(R.id.progressBar).isShown)
        val pin = redeem.findViewById<EditText>(R.id.verifyET)
        // A two-digit PIN leaves the verify button disabled.
        pin.setText("12")
        assertFalse(redeem.findViewById<View>(R.id.verifyButton).isEnabled)
        // 9999 is long enough to send but the backend refuses it, so errorTV shows and the screen
        // stays open.
        pin.setText("9999")
        tap(redeem.findViewById(R.id.verifyButton))
        waitUntil { redeem.findViewById<View>(R.id.errorTV).visibility == View.VISIBLE }
        assertFalse(redeem.isFinishing)
        // 1234 is accepted: the screen finishes and starts congratulations with a
        // TRANSACTION_REDEEM_ID that begins with TXN-.
        pin.setText("1234")
        tap(redeem.findViewById(R.id.verifyButton))
        waitUntil { redeem.isFinishing }
        val congratulations = shadowOf(redeem).nextStartedActivity
        assertEquals(EntertainerCongratulationsActivity::class.java.name, congratulations.component?.className)
        assertTrue(congratulations.getStringExtra("TRANSACTION_REDEEM_ID")!!.startsWith("TXN-"))
        val done = Robolectric.buildActivity(EntertainerCongratulationsActivity::class.java, congratulations).setup().get()
        // The congratulations action button closes that screen.
        tap(done.findViewById(R.id.actionButton))
        waitUntil { done.isFinishing }
    }

    @Test
    fun aRedeemedOfferIsAddedToTheRewardsHistory() {
        // The redemption is kept by TestBackend for the rest of this test, so a history opened
        // afterwards sees it; the reset in setUp drops it before the next test.
        val redeem = redeemScreen()
        redeem.findViewById<EditText>(R.id.verifyET).setText("1234")
        tap(redeem.findViewById(R.id.verifyButton))
        waitUntil { redeem.isFinishing }

        // the one redemption the history had, and this one
        val history = Robolectric.buildActivity(EntertainerRewardsHistoryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EntertainerRewardsHistoryActivity::class.java).putExtra("CITY_ID", "riyadh")).setup().get()
        waitUntil { history.findViewById<RecyclerView>(R.id.rewardsRecyclerView).adapter?.itemCount == 2 }
    }

    @Test
    fun rewardsHistoryListsRedemptionsAndOpensOneAndAnEmptyHistorySaysSo() {
        val history = Robolectric.buildActivity(EntertainerRewardsHistoryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EntertainerRewardsHistoryActivity::class.java).putExtra("CITY_ID", "riyadh")).setup().get()
        // The first redemption row opens its transaction details, which here only has to set up
        // without throwing.
        history.findViewById<RecyclerView>(R.id.rewardsRecyclerView).tapItem(0)
        val details = shadowOf(history).nextStartedActivity
        assertEquals(EntertainerRewardsTransactionDetailsActivity::class.java.name, details.component?.className)
        Robolectric.buildActivity(EntertainerRewardsTransactionDetailsActivity::class.java, details).setup()

        // From here on the redeem history answers with an empty redeem array, so a freshly built
        // history screen shows emptyLayout.
        TestBackend.put("middleware/ssid/offer/redeem", """{"redeem":[]}""")
        val empty = Robolectric.buildActivity(EntertainerRewardsHistoryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EntertainerRewardsHistoryActivity::class.java).putExtra("CITY_ID", "riyadh")).setup().get()
        waitUntil { empty.findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE }
        // The back arrow finishes the screen.
        tap(empty.findViewById(R.id.backArrow))
        assertTrue(empty.isFinishing)
    }

    @Test
    fun searchNarrowsTheOffersByTheQueryAndOpensTheMerchant() {
        val search = Robolectric.buildActivity(EntertainerSearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EntertainerSearchActivity::class.java).putExtra("LOCATION_ID", "riyadh").putExtra("CITY_ID", "riyadh")).setup().get()
        val results = search.findViewById<RecyclerView>(R.id.searchRecyclerView)
        // Before any query, all three offers are listed.
        waitUntil { results.adapter?.itemCount == 3 }
        // the field stays on the screen above the results, where a user can touch it and type
        val field = search.findViewById<SearchComponent>(R.id.searchView).getSearchEditText()
        tap(field)
        // cafe leaves a single result, merchant 52, the same merchant as the city's second offer.
        field.setText("cafe")
        waitUntil { results.adapter?.itemCount == 1 }
        results.tapItem(0)
        val merchant = search.started(EntertainerMerchantActivity::class.java)
        assertEquals("52", merchant.getStringExtra("MERCHANT_ID"))

        // With the outlets call failing, a new search screen shows a dialog, and its list has no
        // rows or no adapter at all, which the ?: 0 counts as zero.
        TestBackend.fail("middleware/ssid/entertainer/outlets")
        val failed = Robolectric.buildActivity(EntertainerSearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EntertainerSearchActivity::class.java).putExtra("LOCATION_ID", "riyadh")).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(0, failed.findViewById<RecyclerView>(R.id.searchRecyclerView).adapter?.itemCount ?: 0)
    }
}
