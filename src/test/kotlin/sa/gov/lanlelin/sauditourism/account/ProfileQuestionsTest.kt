package sa.gov.lanlelin.sauditourism.account

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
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
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.components.CustomGenderView
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.ui.InterestedInActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.ui.SetGenderActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.ui.WhereAreYouFromActivity
import sa.gov.lanlelin.sauditourism.ui.userprofile.ui.WhoAreYouTravelingWithActivity
import sa.gov.lanlelin.sauditourism.waitUntil

/** The profile questions: where from, gender, travelling with, interests; each answered or skipped. */
@RunWith(RobolectricTestRunner::class)
class ProfileQuestionsTest {

    @Before
    fun setUp() {
        TestBackend.reset()
    }

    private fun <T : Activity> open(c: Class<T>): T = Robolectric.buildActivity(c).setup().get()

    private fun Activity.continueButton() = findViewById<View>(R.id.ll_footer).findViewById<View>(R.id.continueButton)

    private fun Activity.next() = shadowOf(this).nextStartedActivity?.component?.className

    private fun RecyclerView.tapRow(position: Int) {
        waitUntil { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun answeringEachQuestionLeadsToTheMainScreen() {
        val gender = open(SetGenderActivity::class.java)
        val genders = gender.findViewById<LinearLayout>(R.id.genderLinear)
        waitUntil { genders.childCount == 3 }
        waitUntil { !gender.continueButton().isEnabled }
        genders.getChildAt(1).performClick()
        waitUntil { gender.continueButton().isEnabled }
        gender.continueButton().performClick()
        assertEquals(WhoAreYouTravelingWithActivity::class.java.name, gender.next())

        val with = open(WhoAreYouTravelingWithActivity::class.java)
        with.findViewById<RecyclerView>(R.id.travelingOptionsRecyclerView).tapRow(2)
        with.continueButton().performClick()
        assertEquals(InterestedInActivity::class.java.name, with.next())

        val interests = open(InterestedInActivity::class.java)
        val list = interests.findViewById<RecyclerView>(R.id.interestedInRecyclerView)
        waitUntil { list.adapter?.itemCount == 11 }
        list.tapRow(4)
        waitUntil { interests.continueButton().isEnabled }
        interests.continueButton().performClick()
        assertEquals(MainActivity::class.java.name, interests.next())
    }

    @Test
    fun whereFromIsPickedFromTheCountriesOrSkipped() {
        val from = open(WhereAreYouFromActivity::class.java)
        from.findViewById<RecyclerView>(R.id.countriesRecyclerView).tapRow(0)
        waitUntil { from.continueButton().isEnabled }
        from.continueButton().performClick()
        assertEquals(SetGenderActivity::class.java.name, from.next())
        from.findViewById<View>(R.id.tv_skip).performClick()
        assertEquals(MainActivity::class.java.name, from.next())
    }

    @Test
    fun eachQuestionCanBeSkippedToTheMainScreenAndBackCloses() {
        for (c in listOf(SetGenderActivity::class.java, WhoAreYouTravelingWithActivity::class.java, InterestedInActivity::class.java)) {
            val screen = open(c)
            waitUntil { screen.findViewById<View>(R.id.tv_skip).hasOnClickListeners() }
            screen.findViewById<View>(R.id.tv_skip).performClick()
            assertEquals(c.simpleName, MainActivity::class.java.name, screen.next())
        }
        val gender = open(SetGenderActivity::class.java)
        waitUntil { gender.findViewById<View>(R.id.ll_footer).findViewById<View>(R.id.backButton).hasOnClickListeners() }
        gender.findViewById<View>(R.id.ll_footer).findViewById<View>(R.id.backButton).performClick()
        assertTrue(gender.isFinishing)
    }

    @Test
    fun genderAllowsOneChoiceAndUnselectingTheInterestDisablesContinue() {
        val gender = open(SetGenderActivity::class.java)
        val genders = gender.findViewById<LinearLayout>(R.id.genderLinear)
        waitUntil { genders.childCount == 3 }
        genders.getChildAt(0).performClick()
        waitUntil { (genders.getChildAt(0) as CustomGenderView).status.value == true }
        genders.getChildAt(2).performClick()
        waitUntil { (genders.getChildAt(2) as CustomGenderView).status.value == true }
        waitUntil { (genders.getChildAt(0) as CustomGenderView).status.value == false }

        val interests = open(InterestedInActivity::class.java)
        val list = interests.findViewById<RecyclerView>(R.id.interestedInRecyclerView)
        list.tapRow(0)
        waitUntil { interests.continueButton().isEnabled }
        list.tapRow(0)
        waitUntil { !interests.continueButton().isEnabled }
        assertFalse(interests.continueButton().isEnabled)
    }
}
