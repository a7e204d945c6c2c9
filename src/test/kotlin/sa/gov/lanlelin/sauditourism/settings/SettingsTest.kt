/*
 * Drives the settings screens under Robolectric against the TestBackend. setUp resets the backend
 * before each test, so a failure injected by one test does not leak into the next. Each test
 * builds an activity and taps through it. It then takes the intent the app started from the
 * application shadow's queue and builds the next screen from it, so screens chain through that
 * queue. restore puts the language and API environment back afterwards, because both live in
 * app-wide preferences that outlast a single test.
 */
package sa.gov.lanlelin.sauditourism.settings

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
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
import sa.gov.lanlelin.sauditourism.ui.settings.ui.ChinaPolicyWebViewActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.ConfigurationActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.EnvironmentActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.LanguagesActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.SettingsActivity
import sa.gov.lanlelin.sauditourism.ui.splashscreen.ui.SplashScreenActivity
import sa.gov.lanlelin.sauditourism.utils.EnvironmentManager
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.tap

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each use asks RuntimeEnvironment afresh instead of holding on to an application
     * from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.reset()
    }

    @After
    fun restore() {
        // Runs after every test, pass or fail, so a test that switched to Arabic or to another
        // environment cannot change the starting state of the next one.
        App.preferenceManager.language = "en"
        App.instance.environmentManager.changeEnv(EnvironmentManager.ENV_QA)
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        // Scrolls first because a RecyclerView binds holders only for rows near the visible
        // window. findViewHolderForAdapterPosition returns null for an unbound row, so the wait
        // lets layout place it before the !! dereference.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun languages(): LanguagesActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // a signed-out user has no sign-out or delete rows
        assertFalse(settings.findViewById<View>(R.id.signOutLayout).isShown || settings.findViewById<View>(R.id.deleteAccountLayout).isShown)
        tap(settings.findViewById(R.id.languageCard))
        // nextStartedActivity pops the intent the language card started, and building from it
        // passes along whatever extras SettingsActivity put on it.
        return Robolectric.buildActivity(LanguagesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun choosingALanguageKeepsItAndRestartsTheApp() {
        val languages = languages()
        val list = languages.findViewById<RecyclerView>(R.id.languageSelector)
        // Waits for the locales call to fill the list. Exactly two entries are expected, and
        // position 1 is the one that ends up stored as "ar" below.
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        clickRow(list, 1)
        tap(languages.findViewById(R.id.continueButton))

        assertEquals("ar", App.preferenceManager.language)
        assertTrue(App.preferenceManager.languageChanged)
        // A language change restarts the app from the splash and finishes the language screen,
        // which the last two assertions check.
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(languages.isFinishing)
    }

    @Test
    fun aFailedLocalesCallOffersRetry() {
        // With the locales endpoint failing, the language screen has to show a dialog; the test
        // checks only that some dialog appears.
        TestBackend.fail("app/locales")
        languages()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun theEnvironmentScreenSwitchesTheApiEnvironment() {
        val config = Robolectric.buildActivity(ConfigurationActivity::class.java).setup().get()
        val list = config.findViewById<RecyclerView>(R.id.envSelector)
        // The configuration list is expected to hold one row, and tapping it opens the environment
        // picker.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        clickRow(list, 0)
        val env = Robolectric.buildActivity(EnvironmentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val envList = env.findViewById<RecyclerView>(R.id.envSelector)
        // Row 1 of the environment list is the choice that the assertions below expect to be
        // ENV_ACC.
        clickRow(envList, 1)
        tap(env.findViewById(R.id.continueButton))

        // The switch has to reach both the live EnvironmentManager and the stored preference, so
        // the restart that follows keeps it.
        assertEquals(EnvironmentManager.ENV_ACC, App.instance.environmentManager.currentEnv)
        assertEquals(EnvironmentManager.ENV_ACC, App.preferenceManager.currentEnv)
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theChinaPolicyPageOpens() {
        // The activity takes the page address from the EXTERNAL_LINK extra. The WebView shadow
        // records the last URL loaded, which has to equal the one passed in.
        val intent = Intent(app, ChinaPolicyWebViewActivity::class.java)
            .putExtra("EXTERNAL_LINK", "http://127.0.0.1:18080/china-policy").putExtra("WEB_TITLE", "Privacy policy")
        val page = Robolectric.buildActivity(ChinaPolicyWebViewActivity::class.java, intent).setup().get()
        assertEquals("http://127.0.0.1:18080/china-policy", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
