package sa.gov.lanlelin.sauditourism.seeanddo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionLocationDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.seeanddo.ui.DiscoverDestinationsSeeAndDoFragment
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.waitWithClock

/** See & Do and the attraction details, as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class SeeAndDoTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val hegra = "/content/sauditourism/app1/en/attractions/hegra"

    @Before
    fun setUp() = TestBackend.reset()

    @After
    fun noCrash() {
        // the features are a process-wide object: give the next test the list the splash screen left
        App.appfeaturesManager.featureList = arrayListOf()
    }

    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.list(id: Int): RecyclerView? = findViewById(id)
    private fun Activity.count(id: Int): Int = list(id)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0

    /** Row [i] of a list once a layout pass has placed it. */
    private fun Activity.row(id: Int, i: Int): View {
        val list = list(id)!!
        waitWithClock { list.adapter!!.itemCount > i }
        if (list.findViewHolderForAdapterPosition(i) == null) {
            // a list that no frame has laid out yet: one measure and layout pass at the page's width
            val width = (list.parent as View).width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun openSeeAndDo(): MainActivity {
        val activity = launch(MainActivity::class.java)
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
        activity.row(R.id.attractionsRecycleView, 0).findViewById<View>(R.id.girdItem).performClick()
        waitWithClock { activity.count(R.id.attractionsRecycler) > 0 }
        assertEquals(2, activity.count(R.id.attractionsRecycler))
    }

    @Test
    fun theDestinationsViewAllWithNoCityOpensTheListOfDestinations() {
        val activity = openSeeAndDo()
        waitWithClock { activity.supportFragmentManager.fragments.any { it is DiscoverDestinationsSeeAndDoFragment && it.view != null } }
        val destinations = activity.supportFragmentManager.fragments.first { it is DiscoverDestinationsSeeAndDoFragment }
        destinations.requireView().findViewById<View>(R.id.ll_viewAll).performClick()
        waitWithClock { activity.count(R.id.allDestinationsRecycler) > 0 }
    }

    @Test
    fun anAttractionOpensItsDetailsAndALocationOpensItsOwn() {
        val activity = openDetails("PATH", hegra)
        waitWithClock { activity.findViewById<TextView>(R.id.attractionName).text.toString() == "Hegra" }
        assertTrue(activity.findViewById<TextView>(R.id.description).text.startsWith("More than a hundred"))
        val locations = activity.list(R.id.locationsRecyclerView)!!
        waitWithClock { locations.childCount == 2 }

        locations.getChildAt(1).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AttractionLocationDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("tomb-of-lihyan", next.getStringExtra("ID"))
        val location = launch(AttractionLocationDetailsActivity::class.java, next)
        waitWithClock { (location.list(R.id.moreRecyclerView)?.childCount ?: 0) > 0 }
        assertEquals("Tomb of Lihyan son of Kuza", location.findViewById<TextView>(R.id.locationTitle).text.toString())
        assertEquals(1, location.count(R.id.moreRecyclerView))
    }

    @Test
    fun anAttractionIsFavouritedAndShared() {
        // the features the splash screen reads from app/features
        App.appfeaturesManager.featureList = arrayListOf(AppFeature("add_to_favorite_feat"), AppFeature("share_item_feat"))
        val activity = openDetails("PATH", hegra)
        waitWithClock { activity.findViewById<TextView>(R.id.attractionName).text.toString() == "Hegra" }
        val heart = activity.findViewById<View>(R.id.favoriteImage)
        assertEquals(View.VISIBLE, heart.visibility)
        heart.performClick()
        var stored = false
        waitWithClock { FavoriteManager.checkFavorite(hegra) { stored = it }; stored }

        val seeAndDo = openSeeAndDo()
        val card = seeAndDo.row(R.id.attractionsRecyclerView, 0)
        card.findViewById<View>(R.id.cardShare).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // the share address of the card's attraction: the first card is the first not featured one, Hegra
        assertEquals("http://127.0.0.1:18080/share/$hegra", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aFailedDetailsCallShowsTheErrorDialogAndAnEmptyTypeShowsTheEmptyState() {
        TestBackend.fail("app/locations./content/sauditourism/app1/en/attractions/hegra")
        val activity = openDetails("PATH", hegra)
        waitWithClock { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mainScroll).visibility)

        TestBackend.reset()
        TestBackend.put("app/locations./content/sauditourism/app1/en", "[]")
        val seeAndDo = launch(MainActivity::class.java)
        seeAndDo.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_see_and_do
        waitWithClock { seeAndDo.count(R.id.attractionsRecycleView) > 0 }
        // no top attractions: their section leaves the page
        assertTrue(seeAndDo.count(R.id.attractionsRecyclerView) == 0)
        seeAndDo.row(R.id.attractionsRecycleView, 0).findViewById<View>(R.id.girdItem).performClick()
        waitWithClock { seeAndDo.findViewById<View>(R.id.emptyLayout)?.isShown == true }
        assertFalse(seeAndDo.findViewById<View>(R.id.attractionsRecycler).isShown)
    }

    @Test
    fun aLocationWithoutNeighboursHasNoMoreInThisArea() {
        val activity = openDetails("PATH", "/content/sauditourism/app1/en/attractions/al-balad")
        waitWithClock { activity.list(R.id.locationsRecyclerView)?.childCount == 1 }
        activity.list(R.id.locationsRecyclerView)!!.getChildAt(0).performClick()
        val location = launch(AttractionLocationDetailsActivity::class.java, shadowOf(app).nextStartedActivity)
        waitWithClock { location.findViewById<ViewGroup>(R.id.detailsContainerScroll).childCount >= 2 }
        assertEquals(null, location.list(R.id.moreRecyclerView))
    }
}
