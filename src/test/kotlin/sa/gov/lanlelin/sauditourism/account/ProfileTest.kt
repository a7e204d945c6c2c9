package sa.gov.lanlelin.sauditourism.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import android.app.Activity
import org.junit.After
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.beans.TokenModel
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.components.CustomEditTextComponent
import sa.gov.lanlelin.sauditourism.ui.profile.ui.activity.ProfileActivity
import sa.gov.lanlelin.sauditourism.waitUntil

/** The profile: personal info, mobile number, travel partner and interests, shown and saved. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /** Background crashes are recorded (BaseActivity's handler would end the test JVM) and fail the test. */
    private var crash: Throwable? = null

    private fun <T : Activity> ActivityController<T>.up(): ActivityController<T> = setup().also {
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            System.err.println("uncaught on ${t.name}")
            e.printStackTrace()
            crash = crash ?: e
        }
    }

    @After
    fun noBackgroundCrash() {
        crash?.let { throw AssertionError("uncaught on a background thread", it) }
    }
    @Before
    fun setUp() {
        TestBackend.reset()
        App.preferenceManager.setToken(TokenModel("standin-access", "standin-refresh", "Bearer"))
        val all = javaClass.classLoader!!.getResource("backend/v3/user/get.all.json")!!.readText()
        App.preferenceManager.setUser(Gson().fromJson(all, User::class.java))
        App.preferenceManager.setLoggedIn(true)
    }

    private fun open(): ProfileActivity {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).up().get()
        waitUntil { profile.findViewById<TextView>(R.id.userNameTV).text.toString() == "Sara Alharbi" }
        return profile
    }

    private fun ProfileActivity.firstName() = findViewById<CustomEditTextComponent>(R.id.firstNameEditComponent).mEditText

    private fun RecyclerView.tapRow(position: Int) {
        waitUntil { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun theProfileShowsAndSavesPersonalInfoTravelPartnerAndInterests() {
        val profile = open()
        assertEquals("Sara", profile.firstName().text.toString())
        assertEquals("+966500000001", profile.findViewById<EditText>(R.id.phoneET).text.toString())
        val partners = profile.findViewById<RecyclerView>(R.id.travelPartnerRecycler)
        val interests = profile.findViewById<RecyclerView>(R.id.interestsRecycler)
        waitUntil { partners.adapter?.itemCount == 3 && interests.adapter?.itemCount == 3 }
        assertFalse(profile.findViewById<View>(R.id.updateButton).isEnabled)

        profile.firstName().setText("Noura")
        partners.tapRow(2)
        interests.tapRow(2)
        waitUntil { profile.findViewById<View>(R.id.updateButton).isEnabled }
        profile.findViewById<View>(R.id.updateButton).performClick()

        waitUntil { profile.findViewById<TextView>(R.id.userNameTV).text.toString() == "Noura Alharbi" }
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val saved = App.preferenceManager.user!!.profile!!
        assertEquals("friends", saved.travelPartner)
        assertEquals(listOf("culture", "nature", "adventure"), saved.interests.toList())
    }

    @Test
    fun aNameWithADigitIsNotSentAndAFailedLoadOffersARetry() {
        val profile = open()
        profile.firstName().setText("Sara2")
        waitUntil { profile.findViewById<View>(R.id.updateButton).isEnabled }
        profile.findViewById<View>(R.id.updateButton).performClick()
        waitUntil(1_000) { true }
        assertEquals("Sara Alharbi", profile.findViewById<TextView>(R.id.userNameTV).text.toString())
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        TestBackend.fail("v3/user/get.profile")
        val failed = Robolectric.buildActivity(ProfileActivity::class.java).up().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(failed.findViewById<View>(R.id.bottomLayout).visibility == View.VISIBLE)
    }
}
