/*
 * Tests the profile questions screens, each opened on its own with setup rather than reached from
 * the previous screen. A screen's outcome is read from the next activity it records as started,
 * which next() takes from the queue, so each check sees only the latest start. The interests test
 * pauses Choreographer frames so that every layout and refresh waits for the looper clock, which
 * it advances with waitWithClock to count adapter refreshes.
 */
package sa.gov.lanlelin.sauditourism.account

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.components.CustomGenderView
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.ui.InterestedInActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.ui.SetGenderActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.ui.WhereAreYouFromActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.ui.WhoAreYouTravelingWithActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.viewmodel.InterestedInViewModel
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.tapItem
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.waitWithClock

/** The profile questions: where from, gender, travelling with, interests; each answered or skipped. */
@RunWith(RobolectricTestRunner::class)
class ProfileQuestionsTest {

    @Before
    fun setUp() {
        TestBackend.reset()
    }

    /**
     * Takes the activity through create, start and resume.
     */
    private fun <T : Activity> open(c: Class<T>): T = Robolectric.buildActivity(c).setup().get()

    /**
     * Looks the continue button up inside the footer layout.
     */
    private fun Activity.continueButton() = findViewById<View>(R.id.ll_footer).findViewById<View>(R.id.continueButton)

    /**
     * Takes the next recorded start from the queue, or returns null when there is none.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivity?.component?.className

    /** A phone's window (720x1280), where more interests show than a list keeps for reuse. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun answeringEachQuestionLeadsToTheMainScreen() {
        val gender = open(SetGenderActivity::class.java)
        val genders = gender.findViewById<LinearLayout>(R.id.genderLinear)
        // The three gender options are added after creation, and continue stays disabled until one
        // is chosen.
        waitUntil { genders.childCount == 3 }
        waitUntil { !gender.continueButton().isEnabled }
        tap(genders.getChildAt(1))
        waitUntil { gender.continueButton().isEnabled }
        tap(gender.continueButton())
        assertEquals(WhoAreYouTravelingWithActivity::class.java.name, gender.next())

        val with = open(WhoAreYouTravelingWithActivity::class.java)
        // The third traveling option; continue is tapped once it is selected.
        with.findViewById<RecyclerView>(R.id.travelingOptionsRecyclerView).tapItem(2)
        tap(with.continueButton())
        assertEquals(InterestedInActivity::class.java.name, with.next())

        val interests = open(InterestedInActivity::class.java)
        val list = interests.findViewById<RecyclerView>(R.id.interestedInRecyclerView)
        // All eleven interests are loaded and the fifth row is bound before frames are paused, so
        // the list is already laid out.
        waitUntil { list.adapter?.itemCount == 11 && list.findViewHolderForAdapterPosition(4) != null }
        // frames come only as the clock runs, so a refresh that never ends is counted, not a hang
        ShadowChoreographer.setPaused(true)
        // The fifth row, position 4, is the interest whose id is 5.
        list.tapItem(4)
        // Reads the ids of the selected interests from the view model's list; the !! fails if that
        // list has not been set.
        val chosen = { ViewModelProvider(interests)[InterestedInViewModel::class.java].interestedInList.value!!.filter { it.isSelected }.map { it.id } }
        waitWithClock { chosen() == listOf(5) && interests.continueButton().isEnabled }
        // the list then stays still: no refresh during a further second of the clock
        var refreshes = 0
        // Counts only onChanged, the whole-list refresh; item-range notifications are not counted.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { refreshes++ }
        })
        // SystemClock here is the looper's clock, so the wait is one second of the clock advanced
        // 100 ms a poll, not wall time.
        val end = SystemClock.uptimeMillis() + 1_000
        waitWithClock { SystemClock.uptimeMillis() >= end }
        // Frames are restored before the assertions, so the later taps run with frames coming
        // normally.
        ShadowChoreographer.setPaused(false)
        assertEquals("refreshes of a still list", 0, refreshes)
        assertEquals(listOf(5), chosen())
        tap(interests.continueButton())
        // a layout the paused frames left holds the click until the clock runs
        waitWithClock { shadowOf(interests).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, interests.next())
    }

    @Test
    fun whereFromIsPickedFromTheCountriesOrSkipped() {
        val from = open(WhereAreYouFromActivity::class.java)
        val countries = from.findViewById<RecyclerView>(R.id.countriesRecyclerView)
        // Selecting the first country enables continue.
        countries.tapItem(0)
        // the search field comes before the list
        val search = from.findViewById<View>(R.id.searchCountry)
        // top and bottom are compared to show that the search field ends above where the list
        // begins.
        assertTrue(search.isShown && search.bottom <= countries.top)
        waitUntil { from.continueButton().isEnabled }
        tap(from.continueButton())
        assertEquals(SetGenderActivity::class.java.name, from.next())
        // The activity is still open after continue, because Robolectric only records starts; skip
        // is tapped on it, and the earlier start has already been taken.
        tap(from.findViewById(R.id.tv_skip))
        assertEquals(MainActivity::class.java.name, from.next())
    }

    @Test
    fun eachQuestionCanBeSkippedToTheMainScreenAndBackCloses() {
        for (c in listOf(SetGenderActivity::class.java, WhoAreYouTravelingWithActivity::class.java, InterestedInActivity::class.java)) {
            val screen = open(c)
            // The skip listener is set after the screen loads; a tap before then would do nothing.
            waitUntil { screen.findViewById<View>(R.id.tv_skip).hasOnClickListeners() }
            tap(screen.findViewById(R.id.tv_skip))
            // The screen's simple name is the failure message, naming which screen did not skip.
            assertEquals(c.simpleName, MainActivity::class.java.name, screen.next())
        }
        val gender = open(SetGenderActivity::class.java)
        waitUntil { gender.findViewById<View>(R.id.ll_footer).findViewById<View>(R.id.backButton).hasOnClickListeners() }
        // The back button in the footer finishes the screen.
        tap(gender.findViewById<View>(R.id.ll_footer).findViewById(R.id.backButton))
        assertTrue(gender.isFinishing)
    }

    @Test
    fun genderAllowsOneChoiceAndUnselectingTheInterestDisablesContinue() {
        val gender = open(SetGenderActivity::class.java)
        val genders = gender.findViewById<LinearLayout>(R.id.genderLinear)
        waitUntil { genders.childCount == 3 }
        tap(genders.getChildAt(0))
        // Each gender view holds its selection in its status LiveData.
        waitUntil { (genders.getChildAt(0) as CustomGenderView).status.value == true }
        tap(genders.getChildAt(2))
        waitUntil { (genders.getChildAt(2) as CustomGenderView).status.value == true }
        // Choosing the third option clears the first, so at most one option is selected.
        waitUntil { (genders.getChildAt(0) as CustomGenderView).status.value == false }

        val interests = open(InterestedInActivity::class.java)
        val list = interests.findViewById<RecyclerView>(R.id.interestedInRecyclerView)
        // A second tap on the same interest unselects it, and with nothing chosen continue is
        // disabled again.
        list.tapItem(0)
        waitUntil { interests.continueButton().isEnabled }
        list.tapItem(0)
        waitUntil { !interests.continueButton().isEnabled }
        assertFalse(interests.continueButton().isEnabled)
    }
}
