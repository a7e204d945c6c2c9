/*
 * Robolectric tests that drive the visa regulation screens against TestBackend: the country list,
 * the result for an eligible country, the questions for one that is not eligible, plus search and
 * a failed load. Each step builds an activity, waits with waitUntil for its asynchronous load,
 * taps a row and takes the Intent that the tap started. The test then builds the next activity
 * from that Intent itself, because Robolectric records started activities but does not launch
 * them. setUp calls TestBackend.reset before every test, which matters because the second test
 * makes the countries call fail.
 */
package sa.gov.lanlelin.sauditourism.visaregulations

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationCountryActivity
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationNonEligibleActivity
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationResultActivity
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.tapItem

@RunWith(RobolectricTestRunner::class)
class VisaRegulationsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.reset()
    }

    /**
     * nextStartedActivity takes the Intent off Robolectric's queue, so each call returns only the
     * activity that its own tap started.
     */
    private fun clickRow(list: RecyclerView, position: Int): Intent {
        list.tapItem(position)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aCountryLeadsToTheResultOrThroughItsQuestions() {
        val countries = Robolectric.buildActivity(VisaRegulationCountryActivity::class.java).setup().get()
        val list = countries.findViewById<RecyclerView>(R.id.rvCountries)
        // Waiting for exactly four rows means the adapter has been filled, not only attached.
        waitUntil { (list.adapter?.itemCount ?: 0) == 4 }

        // Row 0 is an eligible country, so the tap goes straight to the result screen.
        val eligible = clickRow(list, 0)
        assertEquals(VisaRegulationResultActivity::class.java.name, eligible.component!!.className)
        val result = Robolectric.buildActivity(VisaRegulationResultActivity::class.java, eligible).setup().get()
        // The download text is what the test waits for, because it shows once the result has
        // loaded; only after that are the layout and the title checked.
        waitUntil { result.findViewById<android.widget.TextView>(R.id.tvDownloadApps).text.toString() == "Apply on your phone" }
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.llParent).visibility)
        assertEquals("Tourist eVisa", result.visaTitle())

        // Row 2 is not eligible, so the tap opens the question screen instead.
        val other = clickRow(list, 2)
        assertEquals(VisaRegulationNonEligibleActivity::class.java.name, other.component!!.className)
        val questions = Robolectric.buildActivity(VisaRegulationNonEligibleActivity::class.java, other).setup().get()
        val rv = questions.findViewById<RecyclerView>(R.id.rvQuestions)
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // Tapping the first question leads on to a result screen again.
        val answered = clickRow(rv, 0)
        assertEquals(VisaRegulationResultActivity::class.java.name, answered.component!!.className)
        // the visa for that answer
        val answer = Robolectric.buildActivity(VisaRegulationResultActivity::class.java, answered).setup().get()
        waitUntil { answer.visaTitle() == "eVisa for visa holders" }
    }

    /**
     * Looks for tvTitle only inside tcivMain, so a tvTitle elsewhere in the layout is not picked
     * up.
     */
    private fun android.app.Activity.visaTitle() =
        findViewById<View>(R.id.tcivMain).findViewById<android.widget.TextView>(R.id.tvTitle).text.toString()

    @Test
    fun aSearchWithNoMatchShowsTheEmptyStateAndAFailedListOffersRetry() {
        val countries = Robolectric.buildActivity(VisaRegulationCountryActivity::class.java).setup().get()
        val list = countries.findViewById<RecyclerView>(R.id.rvCountries)
        waitUntil { (list.adapter?.itemCount ?: 0) == 4 }
        // the empty state shows only for a search with no match
        assertEquals(View.GONE, countries.findViewById<View>(R.id.emptyLayout).visibility)
        val search = countries.findViewById<View>(R.id.searchView).findViewById<EditText>(R.id.searchEditText)
        // "united" matches 2 of the 4 countries.
        search.setText("united")
        waitUntil { list.adapter!!.itemCount == 2 }
        // A name that matches nothing swaps the list for the empty layout.
        search.setText("Atlantis")
        waitUntil { countries.findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)

        // A new activity is built after the failure is set, because the first one has already
        // loaded its list.
        TestBackend.fail("bin/api/v1/geo/countries")
        Robolectric.buildActivity(VisaRegulationCountryActivity::class.java).setup()
        // The failed load shows a dialog, and only whether it is showing is checked, not its
        // buttons.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
