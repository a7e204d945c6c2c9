/*
 * Tests See & Do and the attraction screens under Robolectric against the test backend: the tab
 * inside MainActivity, an attraction's details opened by its content PATH, a location's own
 * screen, the city screen, favourites and sharing, and the error and empty states. Lists are read
 * through count, which gives 0 for a list that is missing or hidden, and row, which waits for
 * enough items, scrolls and waits for the row's view holder. Robolectric only records started
 * activities, so each step reads the intent from shadowOf(app) and launches the next screen
 * itself. The feature list is emptied after each test because App holds it for the whole process.
 */
package sa.gov.lanlelin.sauditourism.seeanddo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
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
import sa.gov.lanlelin.sauditourism.onScreen
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionLocationDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.AttractionDetailsFragment
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.DiscoverDestinationsSeeAndDoFragment
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.waitWithClock

/** See & Do and the attraction details, as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class SeeAndDoTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The content path of the Hegra attraction, used as the PATH extra, as the favourite key and
     * inside the expected share text.
     */
    private val hegra = "/content/sauditourism/app1/en/attractions/hegra"

    @Before
    fun setUp() = TestBackend.reset()

    @After
    fun noCrash() {
        // the features are a process-wide object: give the next test the list the splash screen left
        App.appfeaturesManager.featureList = arrayListOf()
    }

    /**
     * intent stays null for a screen started with no extras.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.list(id: Int): RecyclerView? = findViewById(id)
    /**
     * Gives 0 when the list is absent or not shown, so a hidden section reads as empty instead of
     * failing the test.
     */
    private fun Activity.count(id: Int): Int = list(id)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0

    /** Row [i] of a list, scrolled to as a user does. */
    private fun Activity.row(id: Int, i: Int): View {
        val list = list(id)!!
        // Waits for more than i items first, since scrolling to a position the adapter lacks
        // leaves no view holder to wait for.
        waitWithClock { list.adapter!!.itemCount > i }
        list.scrollToPosition(i)
        waitWithClock { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun openSeeAndDo(): MainActivity {
        val activity = launch(MainActivity::class.java)
        // Selecting the See & Do item switches the tab; the wait then needs both the
        // top-attractions list and the types list to have items.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_see_and_do
        waitWithClock { activity.count(R.id.attractionsRecyclerView) > 0 && activity.count(R.id.attractionsRecycleView) > 0 }
        return activity
    }

    private fun openDetails(extra: String, value: String): AttractionDetailsActivity {
        val intent = Intent(app, AttractionDetailsActivity::class.java).putExtra(extra, value)
        return launch(AttractionDetailsActivity::class.java, intent)
    }

    @Test
    fun seeAndDoShowsTypesAndTopAttractionsAndATypeListsItsAttractions() {
        val activity = openSeeAndDo()
        // four served attractions are top or highlight; the three types come from the page order
        assertEquals(4, activity.count(R.id.attractionsRecyclerView))
        assertEquals(3, activity.count(R.id.attractionsRecycleView))

        // the first type (Heritage) opens the list of all attractions on its tab
        tap(activity.row(R.id.attractionsRecycleView, 0).findViewById(R.id.girdItem))
        waitWithClock { activity.count(R.id.attractionsRecycler) > 0 }
        assertEquals(2, activity.count(R.id.attractionsRecycler))
        // the type tabs lie above the list, on the screen
        tap(activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.view)
    }

    @Test
    fun theDestinationsViewAllWithNoCityOpensTheListOfDestinations() {
        val activity = openSeeAndDo()
        // The fragment is found by class, not by a tag, and waited on until its view exists.
        waitWithClock { activity.supportFragmentManager.fragments.any { it is DiscoverDestinationsSeeAndDoFragment && it.view != null } }
        val destinations = activity.supportFragmentManager.fragments.first { it is DiscoverDestinationsSeeAndDoFragment }
        // ll_viewAll opens the list of destinations, filled into allDestinationsRecycler.
        tap(destinations.requireView().findViewById(R.id.ll_viewAll))
        waitWithClock { activity.count(R.id.allDestinationsRecycler) > 0 }
    }

    @Test
    fun anAttractionOpensItsDetailsAndALocationOpensItsOwn() {
        val activity = openDetails("PATH", hegra)
        // The name is set once the details load; the description and locations are read after it.
        waitWithClock { activity.findViewById<TextView>(R.id.attractionName).text.toString() == "Hegra" }
        assertTrue(activity.findViewById<TextView>(R.id.description).text.startsWith("More than a hundred"))
        val locations = activity.list(R.id.locationsRecyclerView)!!
        // childCount counts laid-out children: Hegra's two locations.
        waitWithClock { locations.childCount == 2 }

        // The second location's title opens its own screen, with the location's ID as the extra.
        tap(locations.getChildAt(1).findViewById(R.id.cardTitle))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AttractionLocationDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("tomb-of-lihyan", next.getStringExtra("ID"))
        val location = launch(AttractionLocationDetailsActivity::class.java, next)
        waitWithClock { (location.list(R.id.moreRecyclerView)?.childCount ?: 0) > 0 }
        assertEquals("Tomb of Lihyan son of Kuza", location.findViewById<TextView>(R.id.locationTitle).text.toString())
        // One neighbour in the more list, which count also checks is shown.
        assertEquals(1, location.count(R.id.moreRecyclerView))
        // the back arrow, drawn white for a header over the image, lies on the location's image and closes the screen
        assertTrue(location.findViewById<View>(R.id.locationImage).onScreen().contains(location.findViewById<View>(R.id.backArrow).onScreen()))
        tap(location.findViewById(R.id.backArrow))
        // isFinishing turns true once the back arrow has called finish().
        assertTrue(location.isFinishing)
    }

    @Test
    fun theExploreRowOpensTheAttractionsCity() {
        val activity = openDetails("PATH", hegra)
        // The tagline ends with the city name once the details load; exploreLinear then starts
        // CityDetailsActivity.
        waitWithClock { activity.findViewById<TextView>(R.id.tagline).text.endsWith("AlUla") }
        tap(activity.findViewById(R.id.exploreLinear))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CityDetailsActivity::class.java.name, next.component!!.className)
        val city = launch(CityDetailsActivity::class.java, next)
        waitWithClock { city.findViewById<TextView>(R.id.cityTitle)?.text?.toString() == "AlUla" }
        // at the top the header lies over the attraction's image, where its white back arrow shows, and closes the screen
        assertTrue(activity.findViewById<View>(R.id.attractionImage).onScreen().contains(activity.findViewById<View>(R.id.backArrow).onScreen()))
        tap(activity.findViewById(R.id.backArrow))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAttractionIsFavouritedAndShared() {
        // the features the splash screen reads from app/features
        App.appfeaturesManager.featureList = arrayListOf(AppFeature("add_to_favorite_feat"), AppFeature("share_item_feat"))
        val activity = openDetails("PATH", hegra)
        waitWithClock { activity.findViewById<TextView>(R.id.attractionName).text.toString() == "Hegra" }
        val heart = activity.findViewById<View>(R.id.favoriteImage)
        assertEquals(View.VISIBLE, heart.visibility)
        tap(heart)
        var stored = false
        // checkFavorite answers through a callback; each pass asks again and returns the last
        // answer, so the wait ends once the content path is stored.
        waitWithClock { FavoriteManager.checkFavorite(hegra) { stored = it }; stored }

        val seeAndDo = openSeeAndDo()
        // The first card of the top-attractions list on the See & Do tab.
        val card = seeAndDo.row(R.id.attractionsRecyclerView, 0)
        tap(card.findViewById(R.id.cardShare))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT; this typed getParcelableExtra is the
        // API 33 form.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // the share address of the card's attraction: the first card is the first not featured one, Hegra
        assertEquals("http://127.0.0.1:18080/share/$hegra", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aFailedDetailsCallShowsTheErrorDialogAndNotThePreviousAttractionAndAnEmptyTypeShowsTheEmptyState() {
        // in the main screen the details screens share the activity's view model: a good attraction, then a failing one
        val main = launch(MainActivity::class.java)
        val navigation = ViewModelProvider(main)[MainActivityViewModel::class.java]
        // navigateTo with a FRAGMENT_TITLE map opens the attraction details inside MainActivity,
        // not as its own activity.
        navigation.navigateTo(R.id.nav_attraction_details, mapOf("FRAGMENT_TITLE" to hegra))
        waitWithClock { main.findViewById<TextView>(R.id.attractionName)?.text.toString() == "Hegra" }
        // The al-balad path, made by swapping the last name in Hegra's path.
        val alBalad = hegra.replace("hegra", "al-balad")
        // Only the al-balad locations call fails, so the Hegra screen before it still loads.
        TestBackend.fail("app/locations.$alBalad")
        navigation.navigateTo(R.id.nav_attraction_details, mapOf("FRAGMENT_TITLE" to alBalad))
        waitWithClock { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The last AttractionDetailsFragment among the main fragments' children is the one opened
        // for al-balad.
        val details = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last { it is AttractionDetailsFragment }.requireView()
        // After the failure the scroll is hidden and the name is not Hegra's, so the failed screen
        // shows neither content nor the earlier attraction.
        assertEquals(View.GONE, details.findViewById<View>(R.id.mainScroll).visibility)
        assertNotEquals("Hegra", details.findViewById<TextView>(R.id.attractionName).text.toString())

        // Fresh backend data where the locations under the app1 path come back as an empty list,
        // while the types still load.
        TestBackend.reset()
        TestBackend.put("app/locations./content/sauditourism/app1/en", "[]")
        val seeAndDo = launch(MainActivity::class.java)
        seeAndDo.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_see_and_do
        waitWithClock { seeAndDo.count(R.id.attractionsRecycleView) > 0 }
        // no top attractions: their section leaves the page
        assertTrue(seeAndDo.count(R.id.attractionsRecyclerView) == 0)
        tap(seeAndDo.row(R.id.attractionsRecycleView, 0).findViewById(R.id.girdItem))
        // The chosen type has no attractions, so the empty layout shows and attractionsRecycler is
        // hidden.
        waitWithClock { seeAndDo.findViewById<View>(R.id.emptyLayout)?.isShown == true }
        assertFalse(seeAndDo.findViewById<View>(R.id.attractionsRecycler).isShown)
    }

    @Test
    fun aLocationWithoutNeighboursHasNoMoreInThisArea() {
        // al-balad has one location, and that location has no neighbours.
        val activity = openDetails("PATH", "/content/sauditourism/app1/en/attractions/al-balad")
        waitWithClock { activity.list(R.id.locationsRecyclerView)?.childCount == 1 }
        tap(activity.list(R.id.locationsRecyclerView)!!.getChildAt(0).findViewById(R.id.cardTitle))
        val location = launch(AttractionLocationDetailsActivity::class.java, shadowOf(app).nextStartedActivity)
        // At least two children in the details scroll show the location's sections have been
        // added; only then does a null moreRecyclerView mean the section is absent rather than not
        // yet built.
        waitWithClock { location.findViewById<ViewGroup>(R.id.detailsContainerScroll).childCount >= 2 }
        assertEquals(null, location.list(R.id.moreRecyclerView))
    }
}
