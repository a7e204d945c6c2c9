/*
 * Checks the launch path from the launcher activity through to MainActivity and its home, with the
 * TestBackend reset before each test. launch resolves the package's launcher intent and asserts
 * that it names SplashScreenActivity before building it, so the tests use the manifest's entry
 * point and not just the class. The stored open count decides whether the splash plays its video.
 * At zero the splash waits for the video's completion, while setNumberOfTimesOpenedTheApp(1) skips
 * the video. The texts and shown helpers walk the view tree, so assertions can look for labels
 * without knowing layout ids.
 */
package sa.gov.lanlelin.sauditourism.start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.splashscreen.ui.SplashScreenActivity
import sa.gov.lanlelin.sauditourism.waitUntil

/** The start: the launcher activity (splash) through to the main screen and its home, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestBackend.reset()

    private fun launch(): SplashScreenActivity {
        // getLaunchIntentForPackage returns the MAIN/LAUNCHER intent declared in the manifest, or
        // null when there is none, which the !! turns into a failure.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
    }

    /**
     * Collects the text of every TextView in depth-first order by recursing through ViewGroups;
     * other views add nothing. Hidden views are included, unlike in shown.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** [view] and the views under it that show on screen. */
    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList() else listOf(view) + ((view as? ViewGroup)?.children?.flatMap { shown(it) } ?: emptySequence())

    @Test
    fun firstLaunchPlaysTheVideoThenOpensTheMainScreenShowingTheStandInsHome() {
        val splash = launch()
        val video = shadowOf(splash.binding.videoView)
        // isApiFinished marks that the splash's backend calls are done. Waiting for it first
        // proves that only the video holds back the move to the main screen.
        waitUntil { splash.isApiFinished }
        // the answers are in, but the first launch waits for the video's end
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        // peek leaves the queue untouched, so null here means nothing has been started yet.
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Robolectric does not play media, so the test calls the completion listener itself to end
        // the video.
        video.onCompletionListener.onCompletion(null)

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // destinations and the banner of app/regions-cities and app/homepage
        waitUntil { texts(main.window.decorView).containsAll(listOf("Riyadh", "Jeddah", "Riyadh Season")) }
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(R.id.nav_home, bar.selectedItemId)
        // every tab shows its label and an icon
        for (item in bar.menu.children) {
            val tab = shown(bar.findViewById(item.itemId))
            assertTrue("${item.title} label", tab.any { it is TextView && it.text.toString() == item.title.toString() })
            assertTrue("${item.title} icon", tab.any { it is ImageView && it.drawable != null })
        }
    }

    @Test
    fun laterLaunchSkipsTheVideo() {
        // An open count of one makes the splash treat this as a later launch.
        App.preferenceManager.setNumberOfTimesOpenedTheApp(1)
        val splash = launch()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // No video URI was ever set, so the video was not even prepared.
        assertNull(shadowOf(splash.binding.videoView).videoURIString)
    }

    @Test
    fun forcedUpdateFromTheBackendShowsTheUpdateDialogAndGoesNoFurther() {
        App.preferenceManager.setNumberOfTimesOpenedTheApp(1)
        // A single android entry with forceUpdateEnabled true and a required version of 99.0 makes
        // the update forced.
        TestBackend.put(
            "app/app-version",
            """[{"forceUpdateEnabled": true, "label": "android", "message": "Version 99 is required.", "value": "99.0"}]"""
        )
        launch()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Version 99 is required.", dialog.findViewById<TextView>(R.id.popupDescription).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.transparentButton).visibility)
        // A real sleep followed by a main-looper idle runs any work posted in the meantime, so a
        // navigation queued after the dialog would show up in the check below.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun aWebLinkGoesThroughTheSplashToTheScreenItNames() {
        App.preferenceManager.setNumberOfTimesOpenedTheApp(1)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://tourismportal.example/en/see-do/destinations/alula"))
        // resolveActivity confirms that the manifest's intent filter routes this https link to the
        // splash.
        assertEquals(SplashScreenActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        // Navigation from the link happens asynchronously, so the test waits for the city details
        // destination. The link's last path segment must arrive as the CITY_ID argument.
        waitUntil { nav.currentDestination?.id == R.id.nav_view_city_details }
        assertEquals("alula", nav.currentBackStackEntry!!.arguments!!.getString("CITY_ID"))
    }
}
