/*
 * Exercises the essentials tab of MainActivity against TestBackend, which is reset before each
 * test. openEssentials selects the tab on the bottom navigation, and destination reads the nav
 * host's current destination id, so a test can wait until a tap has navigated. Tests wait for
 * lists to load, tap a row or section, and then check the new destination's title, the dial
 * Intent, or how the embassy list narrows. The details activity is also opened on its own from an
 * Intent that names a content page path.
 */
package sa.gov.lanlelin.sauditourism.essentials

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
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
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.tapItem

@RunWith(RobolectricTestRunner::class)
class EssentialsTest {
    /**
     * A getter rather than a stored value, so it always reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.reset()
    }

    private fun openEssentials(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId selects the essentials item as a tap on it would, which navigates
        // to that tab.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_essential
        return main
    }

    /**
     * Null while the nav controller has no destination yet.
     */
    private fun destination(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun essentialsShowsItsSectionsAndABannerOpensItsDetails() {
        val main = openEssentials()
        // Safe calls are needed because the tab's views may not exist yet right after it is
        // selected; the first of the three banners leads to a learn-more page titled Getting
        // around.
        waitUntil { (main.findViewById<RecyclerView>(R.id.bannerRecyclerView)?.adapter?.itemCount ?: 0) == 3 }
        waitUntil { main.findViewById<View>(R.id.rl_embassy)?.visibility == View.VISIBLE }
        main.findViewById<RecyclerView>(R.id.bannerRecyclerView).tapItem(0)
        waitUntil { destination(main) == R.id.nav_essential_learn_more }
        waitUntil { main.findViewById<TextView>(R.id.titleText)?.text?.isNotEmpty() == true }
        assertEquals("Getting around", main.findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun usefulContactsCall() {
        val main = openEssentials()
        waitUntil { main.findViewById<View>(R.id.rl_services)?.visibility == View.VISIBLE }
        tap(main.findViewById(R.id.rl_services))
        waitUntil { destination(main) == R.id.nav_essential_useful_contacts }
        val services = main.findViewById<RecyclerView>(R.id.usefulContactsRecyclerView)
        waitUntil { (services.adapter?.itemCount ?: 0) == 3 }
        services.tapItem(0)
        // The first contact row dials 999: an ACTION_DIAL Intent with tel:999 opens the dialer
        // with the number filled in, without placing a call.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:999"), dial.data)
    }

    @Test
    fun embassiesAreGroupedByContinentAndPickable() {
        val main = openEssentials()
        waitUntil { main.findViewById<View>(R.id.rl_embassy)?.visibility == View.VISIBLE }
        tap(main.findViewById(R.id.rl_embassy))
        waitUntil { destination(main) == R.id.nav_essential_embassy }
        val continents = main.findViewById<RecyclerView>(R.id.embassiesContinentsRecyclerView)
        waitUntil { (continents.adapter?.itemCount ?: 0) == 3 }

        // The embassy screen is the nav host's first child fragment, and its own view holds the
        // continent picker and the search field.
        val embassy = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.fragments.first().requireView()
        tap(embassy.findViewById(R.id.continentLayout))
        // The picker opens as a dialog listing three continents.
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.continentsRecyclerView)
        waitUntil { (sheet.adapter?.itemCount ?: 0) == 3 }
        sheet.tapItem(0)
        // Picking the first continent narrows the embassy list to a single group, and the empty
        // layout stays hidden.
        waitUntil { continents.adapter!!.itemCount == 1 }
        val empty = embassy.findViewById<View>(R.id.emptyLayout)
        assertEquals(View.GONE, empty.visibility)
        // Atlantis matches no embassy, so the empty layout becomes visible.
        embassy.findViewById<View>(R.id.searchView).findViewById<EditText>(R.id.searchEditText).setText("Atlantis")
        waitUntil { empty.visibility == View.VISIBLE }
    }

    @Test
    fun detailsActivityShowsAPage() {
        // ESSENTIAL_PAGE carries a content path; the weather page's title comes back as Weather
        // and seasons.
        val intent = Intent(app, EssentialDetailsActivity::class.java)
            .putExtra("ESSENTIAL_PAGE", "/content/sauditourism/app1/en/essentials/weather")
        val details = Robolectric.buildActivity(EssentialDetailsActivity::class.java, intent).setup().get()
        waitUntil { details.findViewById<TextView>(R.id.titleText)?.text?.isNotEmpty() == true }
        assertEquals("Weather and seasons", details.findViewById<TextView>(R.id.titleText).text.toString())
    }
}
