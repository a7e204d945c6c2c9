/*
 * Robolectric tests of the Go Saudi screen, run against TestBackend, that wait on views instead of
 * sleeping and check the intents each tap starts. The first test follows a content card to the
 * pages screen. It then follows the FAQ card to the settings pages screen and waits for its list
 * to fill. The second test makes the page content call fail and checks that a dialog appears while
 * the cards stay hidden.
 */
package sa.gov.lanlelin.sauditourism.gosaudi

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.ui.gosaudi.ui.GoSaudiActivity
import sa.gov.lanlelin.sauditourism.ui.gosaudi.ui.GoSaudiPagesActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.SettingsPages
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.waitUntil

@RunWith(RobolectricTestRunner::class)
class GoSaudiTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Clears the failures and overrides an earlier test set, so each test starts from the
        // served data.
        TestBackend.reset()
    }

    @Test
    fun aCardOpensItsPageWithContentAndFaqOpensTheQuestions() {
        val about = Robolectric.buildActivity(GoSaudiActivity::class.java).setup().get()
        // The card layout becomes visible only after the content loads; the failure test shows it
        // stays GONE otherwise, so tapping sooner could find nothing to open.
        waitUntil { about.findViewById<View>(R.id.cardLayout).visibility == View.VISIBLE }

        tap(about.findViewById(R.id.earnPointsCard))
        // Robolectric records started activities instead of launching them, so the popped intent
        // is built into an activity by hand on the next line.
        val pageIntent = shadowOf(app).nextStartedActivity
        assertEquals(GoSaudiPagesActivity::class.java.name, pageIntent.component!!.className)
        val page = Robolectric.buildActivity(GoSaudiPagesActivity::class.java, pageIntent).setup().get()
        waitUntil { page.findViewById<TextView>(R.id.titleText).text.isNotEmpty() }
        assertEquals("How to earn points", page.findViewById<TextView>(R.id.titleText).text.toString())
        // Waiting for any fragment proves the page hosts its content, not only a title.
        waitUntil { page.supportFragmentManager.fragments.isNotEmpty() }

        tap(about.findViewById(R.id.faqCard))
        val faqIntent = shadowOf(app).nextStartedActivity
        // The FAQ card reuses the settings pages screen, which the PAGE_TYPE extra tells which
        // page to show.
        assertEquals("FAQ", faqIntent.getStringExtra("PAGE_TYPE"))
        val faq = Robolectric.buildActivity(SettingsPages::class.java, faqIntent).setup().get()
        val list = faq.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun aFailedCallShowsARetryDialogAndKeepsTheCardsHidden() {
        // Only this content call fails; every other call keeps its served answer.
        TestBackend.fail("app/loyalty/pages./content/travelportal/app1/en")
        val about = Robolectric.buildActivity(GoSaudiActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.GONE, about.findViewById<View>(R.id.cardLayout).visibility)
    }
}
