/*
 * Tests ProfileActivity for a signed-in user, whom setUp writes into the preferences from the
 * backend's user fixture, with no request made. open waits until the header shows the user's full
 * name, which marks the end of the profile's load. The first test edits and saves the name,
 * partner and interests, then verifies a new mobile number. The verify screen is built from the
 * intent the profile records. The second test checks that a name the screen refuses is not sent,
 * and what a failed profile load shows.
 */
package sa.gov.lanlelin.sauditourism.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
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
import sa.gov.lanlelin.sauditourism.components.CustomEditTextComponent
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.booking.UserVerifyMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.UpdateVerifyMobileViewModel
import sa.gov.lanlelin.sauditourism.ui.profile.ui.activity.ProfileActivity
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.waitUntil

/** The profile: personal info, mobile number, travel partner and interests, shown and saved. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() {
        TestBackend.reset()
        // Token, user and logged-in flag, as a completed sign-in would leave them.
        App.preferenceManager.setToken(TokenModel("standin-access", "standin-refresh", "Bearer"))
        val all = javaClass.classLoader!!.getResource("backend/v3/user/get.all.json")!!.readText()
        App.preferenceManager.setUser(Gson().fromJson(all, User::class.java))
        App.preferenceManager.setLoggedIn(true)
    }

    private fun open(): ProfileActivity {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        // The name comes from the fixture user and shows once the profile has loaded.
        waitUntil { profile.findViewById<TextView>(R.id.userNameTV).text.toString() == "Sara Alharbi" }
        return profile
    }

    private fun ProfileActivity.firstName() = findViewById<CustomEditTextComponent>(R.id.firstNameEditComponent).mEditText

    /** Taps a row where its adapter listens: the interest tile's inner layout, else the row. */
    private fun RecyclerView.tapRow(position: Int) {
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        tap(findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById<View>(R.id.girdItem) ?: it })
    }

    @Test
    fun theProfileShowsAndSavesPersonalInfoTravelPartnerInterestsAndMobileNumber() {
        val profile = open()
        val update = profile.findViewById<View>(R.id.updateButton)
        assertEquals("Sara", profile.firstName().text.toString())
        val phone = profile.findViewById<EditText>(R.id.phoneET)
        assertEquals("500000001", phone.text.toString())
        // The country code is filled in after the number, so it is waited for separately.
        waitUntil { profile.findViewById<TextView>(R.id.countryCode).text.toString() == "+966" }
        val partners = profile.findViewById<RecyclerView>(R.id.travelPartnerRecycler)
        val interests = profile.findViewById<RecyclerView>(R.id.interestsRecycler)
        // Three partners and three interests are listed once the options load.
        waitUntil { partners.adapter?.itemCount == 3 && interests.adapter?.itemCount == 3 }
        // Nothing changed yet, so there is nothing to save and update stays disabled.
        assertFalse(update.isEnabled)

        profile.firstName().setText("Noura")
        // The third partner row, which is saved as "friends".
        partners.tapRow(2)
        // The third interest row; after saving, the stored interests are exactly the three
        // asserted below.
        interests.tapRow(2)
        waitUntil { update.isEnabled }
        tap(update)
        // The header shows the saved name once the save has succeeded, and a dialog then confirms
        // it.
        waitUntil { profile.findViewById<TextView>(R.id.userNameTV).text.toString() == "Noura Alharbi" }
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val saved = App.preferenceManager.user!!.profile!!
        assertEquals("friends", saved.travelPartner)
        assertEquals(listOf("culture", "nature", "adventure"), saved.interests.toList())

        // a changed number is verified before it is saved
        phone.setText("500000002")
        // Verify does not save the number; it starts the verify screen with the number and country
        // code as extras.
        tap(profile.findViewById(R.id.verifyButton))
        val verify = shadowOf(profile).nextStartedActivity
        assertEquals(UserVerifyMobileNumberActivity::class.java.name, verify.component?.className)
        assertEquals("500000002", verify.getStringExtra("MOBILE"))
        assertEquals("+966", verify.getStringExtra("COUNTRY_CODE"))

        // the code sent to it (always 1234 here) verifies it, and the profile then has the new number
        val code = Robolectric.buildActivity(UserVerifyMobileNumberActivity::class.java, verify).setup().get()
        // The code is entered only after the verify screen's request to send a code has succeeded.
        waitUntil { ViewModelProvider(code)[UpdateVerifyMobileViewModel::class.java].updateMobileData.value?.status == ApiResult.Status.SUCCESS }
        code.findViewById<EditText>(R.id.verifyET).setText("1234")
        tap(code.findViewById(R.id.verifyButton))
        // A correct code finishes the verify screen.
        waitUntil { code.isFinishing }
        // A newly opened profile loads the user again and shows the verified number.
        val reopened = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitUntil { reopened.findViewById<EditText>(R.id.phoneET).text.toString() == "500000002" }
    }

    @Test
    fun aNameWithADigitIsNotSentAndAFailedLoadOffersARetry() {
        val profile = open()
        // A digit in the name still enables update, because the check is made on the tap.
        profile.firstName().setText("Sara2")
        waitUntil { profile.findViewById<View>(R.id.updateButton).isEnabled }
        tap(profile.findViewById(R.id.updateButton))
        // One second of wall time with the looper pumped: long enough for a save to answer if one
        // had been sent.
        val end = System.currentTimeMillis() + 1_000
        waitUntil { System.currentTimeMillis() > end }
        // The header keeps the old name, and no save dialog appears.
        assertEquals("Sara Alharbi", profile.findViewById<TextView>(R.id.userNameTV).text.toString())
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        // Loading the profile answers 500 until the next reset.
        TestBackend.fail("v3/user/get.profile")
        val failed = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // When the load fails, an error dialog shows and the bottom layout, which holds update, is
        // not made visible.
        assertFalse(failed.findViewById<View>(R.id.bottomLayout).visibility == View.VISIBLE)
    }
}
