/*
 * Drives the account tab of MainActivity against the local backend and SignInServer. setUp resets
 * the state each test relies on: the backend's answers, the feature list loaded from a test
 * resource, and signed-out preferences. signedIn instead writes a signed-in user straight into the
 * preferences. The sign-in tests go through AppAuth for real: a browser package is installed in
 * the shadow package manager, and the activity AppAuth starts is built from the recorded intent.
 * The browser's page is fetched over HTTP, and the result is handed back to MainActivity by hand.
 * The last account controller is kept, so a test can send MainActivity to the background and bring
 * it back.
 */
package sa.gov.lanlelin.sauditourism.account

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.beans.TokenModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.components.CustomEditTextComponent
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.ui.loyalty.OnBoardingActivity
import sa.gov.lanlelin.sauditourism.ui.loyalty.ViewAllPartnersActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.profile.ui.activity.ProfileActivity
import sa.gov.lanlelin.sauditourism.waitUntil
import standin.signin.SignInServer
import java.net.BindException
import java.net.HttpURLConnection
import java.net.URL

/** The account tab: signed-out options, sign-in through AppAuth and the sign-in stand-in, sign-out, delete. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * A getter, so each use reads the application of the current sandbox.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test starts from backend answers with no earlier writes, failures or holds.
        TestBackend.reset()
        // as the splash leaves them: the backend's features, nobody signed in
        AppFeaturesManager.featureList = Gson().fromJson(javaClass.classLoader!!.getResource("backend/app/features.json")!!.readText(), Array<AppFeature>::class.java).toCollection(ArrayList())
        // Both calls are made, so neither a token nor the logged-in flag is left over from an
        // earlier test.
        App.preferenceManager.logout()
        App.preferenceManager.setLoggedIn(false)
        // Like TestBackend, the sign-in server is started once per JVM; a BindException means it
        // is already listening.
        try {
            SignInServer.start(SignInServer.DEFAULT_PORT)
        } catch (e: BindException) {
            // already serving
        }
    }

    /** The last opened account's activity, to take it to the background and back. */
    private lateinit var account: ActivityController<MainActivity>

    private fun openAccount(): MainActivity {
        // setup takes the activity through create, start and resume. The controller is kept in
        // account for the background test.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { account = it }.get()
        // Setting selectedItemId invokes the navigation's item-selected listener, as a tap on the
        // tab would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_account
        // The account screen's views are added after the selection, so the wait is on one of them.
        waitUntil { main.findViewById<View>(R.id.accountCard) != null }
        return main
    }

    private fun signedIn() {
        // The three writes a completed sign-in would make: a token, the user parsed from the
        // backend's user fixture, and the logged-in flag. No request is made.
        App.preferenceManager.setToken(TokenModel("standin-access", "standin-refresh", "Bearer"))
        val all = javaClass.classLoader!!.getResource("backend/v3/user/get.all.json")!!.readText()
        App.preferenceManager.setUser(Gson().fromJson(all, User::class.java))
        App.preferenceManager.setLoggedIn(true)
    }

    /**
     * isShown also requires every ancestor to be visible and the view attached; a missing view
     * counts as not shown.
     */
    private fun View?.shown() = this != null && visibility == View.VISIBLE && isShown

    private fun confirmDialog() {
        // The dialog is shown through the main looper after the tap, so the wait comes before
        // taking its primaryButton.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton))
    }

    /** A device browser for AppAuth to pick (a phone has one; Robolectric's package manager has none). */
    private fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("org.standin.browser", "org.standin.browser.BrowserActivity")
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** The browser's part: it loads the login page, which signs in and redirects to the app. */
    private fun browse(uri: Uri): Uri {
        val c = URL(uri.toString()).openConnection() as HttpURLConnection
        // The redirect must not be followed: its Location is the app's redirect URI, which the
        // test hands to AppAuth.
        c.instanceFollowRedirects = false
        // Anything other than a redirect means the login page did not sign in.
        assertEquals(302, c.responseCode)
        return Uri.parse(c.getHeaderField("Location"))
    }

    /** Taps the sign-in pill and plays the browser's part; returns once the app holds the user. */
    private fun signIn(main: MainActivity) {
        // Installed before the tap, so AppAuth finds a browser when the card starts the flow.
        installBrowser()
        tap(main.findViewById(R.id.accountCard))
        // The card starts AppAuth's activity for a result; 20 is the request code the result must
        // come back with.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(20, started.requestCode)
        // Robolectric does not launch the started activity, so it is built from the recorded
        // intent.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started.intent).setup()
        @Suppress("DEPRECATION")
        val browserIntent = started.intent.getParcelableExtra<Intent>("authIntent")!!
        // the browser is in front until it redirects back to the app
        management.pause()
        // The management activity receives the redirect as a new intent while paused, as when the
        // browser hands the link back.
        management.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(app, browse(browserIntent.data!!)))
        // Resuming lets it handle the response, set its result and finish.
        management.resume()
        val result = shadowOf(management.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Passes that result to MainActivity's activity-result handling; the app then exchanges
        // the code for tokens and loads the user.
        shadowOf(main).receiveResult(started.intent, result.resultCode, result.resultIntent)
        waitUntil { App.preferenceManager.isLoggedIn && main.findViewById<View>(R.id.profileCard).shown() }
    }

    @Test
    fun signingInThroughTheSignInServerShowsTheUser() {
        val main = openAccount()
        // Signed out, the account card shows and the profile card does not.
        assertTrue(main.findViewById<View>(R.id.accountCard).shown())
        assertTrue(!main.findViewById<View>(R.id.profileCard).shown())

        signIn(main)
        // The name and sid come from the user that SignInServer signs in.
        assertEquals("Sara", App.preferenceManager.user?.profile?.firstName)
        assertEquals(SignInServer.USER_SID, App.preferenceManager.sid)
        assertTrue(!main.findViewById<View>(R.id.accountCard).shown())
    }

    @Test
    fun anEndedSessionIsRefreshedAndTheCallRetried() {
        val main = openAccount()
        signIn(main)
        val old = App.preferenceManager.token!!.accessToken
        // the sign-in server forgets the access token, as when it expires
        URL("http://127.0.0.1:${SignInServer.DEFAULT_PORT}/ssid/oauth/jwt_logout?access_token=$old").readText()

        // The failing call has to go through a token refresh: the wait passes only once a
        // different access token is stored and the same request has then succeeded.
        App.instance.mainViewModel.getUserInfo()
        waitUntil { App.preferenceManager.token?.accessToken != old }
        // the retried user info answers, and the profile loads again
        waitUntil { App.instance.mainViewModel.profileResult.value?.status == ApiResult.Status.SUCCESS }
        assertTrue(App.preferenceManager.isLoggedIn)
    }

    @Test
    fun theLoyaltyCardOffersJoiningAndAMemberSeesTheBalance() {
        signedIn()
        val guest = openAccount()
        // The loyalty card shows only once the signed-in user's details have loaded.
        waitUntil { guest.findViewById<View>(R.id.loyaltyCard).shown() }
        tap(guest.findViewById(R.id.loyaltyCard))
        // The join screen is the next recorded start; it is then built from that same intent.
        val join = shadowOf(guest).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, join.component?.className)

        // the join makes the account a member's, which the tab shows
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, join).setup().get()
        // The join button is tapped only after both banners are bound, so the screen has finished
        // loading.
        waitUntil { onboarding.findViewById<RecyclerView>(R.id.bannerRecyclerView).adapter?.itemCount == 2 }
        tap(onboarding.findViewById(R.id.actionButton))
        // The join finishes the onboarding screen once the backend has accepted it.
        waitUntil { onboarding.isFinishing }
        // A new MainActivity reloads the account, now a member's, so the loyalty layout shows the
        // balance instead of the join offer.
        val member = openAccount()
        // The balance is formatted with a grouping separator, as in 1,250.
        waitUntil { member.findViewById<View>(R.id.loyaltyLayout).shown() && member.findViewById<TextView>(R.id.balanceValue).text.contains("1,250") }
        waitUntil { member.findViewById<TextView>(R.id.expiryText).text.startsWith("200 ") }
        assertTrue(App.preferenceManager.isJoinedToLoyalty())
        tap(member.findViewById(R.id.partnersCard))
        assertEquals(ViewAllPartnersActivity::class.java.name, shadowOf(member).nextStartedActivity.component?.className)
    }

    @Test
    fun aNameSavedInTheProfileShowsOnTheProfileCardOnTheWayBack() {
        signedIn()
        val main = openAccount()
        val card = main.findViewById<View>(R.id.profileCard)
        waitUntil { card.findViewById<TextView>(R.id.userName).text.toString() == "Sara Alharbi" }
        tap(card)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, opened.component?.className)
        // Stops the tab as it would be stopped with the profile in front, so that the later
        // restart takes the resume path.
        account.pause().stop()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, opened).setup().get()
        val firstName = profile.findViewById<CustomEditTextComponent>(R.id.firstNameEditComponent).mEditText
        waitUntil { firstName.text.toString() == "Sara" }
        firstName.setText("Noura")
        waitUntil { profile.findViewById<View>(R.id.updateButton).isEnabled }
        tap(profile.findViewById(R.id.updateButton))
        confirmDialog()
        // The back arrow finishes the profile without waiting for the main looper.
        tap(profile.findViewById(R.id.backArrow))
        assertTrue(profile.isFinishing)
        // back on the tab left behind, not made again
        account.restart().resume()
        assertTrue(card.isShown)
        assertEquals("Noura Alharbi", card.findViewById<TextView>(R.id.userName).text.toString())
    }

    @Test
    fun signOutAndDeleteAccountShowForASignedInUserWithoutLoyaltyAndTappingSignOutSignsOut() {
        // Without the loyalty feature, the tab lays out the sign-out and delete options that these
        // tests need.
        AppFeaturesManager.featureList.remove(AppFeature("loyalty_feat"))
        signedIn()
        val main = openAccount()
        waitUntil { main.findViewById<View>(R.id.profileCard).shown() }
        // The delete option shows only for a signed-in user.
        assertTrue(main.findViewById<View>(R.id.deleteAccountLayout).shown())
        // an option card doesn't show the profile card's "Tap to edit profile"
        val help = main.findViewById<View>(R.id.helpCard)
        assertTrue(help.shown() && !help.findViewById<View>(R.id.profileLayout).shown())

        // Sign-out asks first; confirmDialog taps the dialog's primary button.
        tap(main.findViewById(R.id.signOutTV))
        confirmDialog()
        waitUntil { !App.preferenceManager.isLoggedIn && main.findViewById<View>(R.id.accountCard).shown() }
        // Signing out also drops the stored token.
        assertEquals(null, App.preferenceManager.token)
    }

    @Test
    fun deleteAccountAsksThenRemovesTheUser() {
        AppFeaturesManager.featureList.remove(AppFeature("loyalty_feat"))
        signedIn()
        val main = openAccount()
        waitUntil { main.findViewById<View>(R.id.deleteAccountLayout).shown() }

        tap(main.findViewById(R.id.deleteAccountLayout))
        confirmDialog()
        waitUntil { !App.preferenceManager.isLoggedIn }
        // A confirmed delete clears the stored user as well as the logged-in flag.
        assertEquals(null, App.preferenceManager.user)
        assertTrue(!main.findViewById<View>(R.id.signOutLayout).shown())
    }

    @Test
    fun aFailedDeleteShowsAnErrorAndKeepsTheUser() {
        AppFeaturesManager.featureList.remove(AppFeature("loyalty_feat"))
        // The delete request answers 500 for the whole test.
        TestBackend.fail("middleware/ssid/auth/deleteUser")
        signedIn()
        val main = openAccount()
        waitUntil { main.findViewById<View>(R.id.deleteAccountLayout).shown() }
        tap(main.findViewById(R.id.deleteAccountLayout))
        // the dialog asked before its answer is tapped: the error can show while the tap runs
        val asked = ShadowDialog.getLatestDialog()
        confirmDialog()
        waitUntil { ShadowDialog.getLatestDialog() !== asked && ShadowDialog.getLatestDialog().isShowing }
        // After the failed delete the user stays signed in, with the stored user unchanged.
        assertTrue(App.preferenceManager.isLoggedIn)
        assertEquals("Sara", App.preferenceManager.user?.profile?.firstName)
    }
}
