/*
 * Covers the destination screens under Robolectric: a city page with its banner, weather and tabs,
 * and the city cards on the main screen and under Other destinations. It also covers region and
 * city links opened with navigateTo, the view-all lists of destinations and articles, and the
 * photo gallery. The helpers launch an activity to resumed, read texts and list counts by ID, and
 * touch a row only after scrolling to it and waiting for its holder, since RecyclerView binds only
 * the rows it lays out. Activities started by a tap are read from the application's shadow and
 * launched explicitly when a test follows them.
 */
package sa.gov.lanlelin.sauditourism.details

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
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
import sa.gov.lanlelin.sauditourism.extensions.navigateTo
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.HomeBannerFragment
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ArticleDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.InsidePhotoGalleryActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.PhotoGalleryActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ViewAllDestinationsActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.waitWithClock

/** A destination's page, the list of all destinations, articles and the photo gallery. */
@RunWith(RobolectricTestRunner::class)
class DestinationDetailsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestBackend.reset()

    /**
     * With no intent, Robolectric builds the activity from a default Intent for that type.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.list(id: Int): RecyclerView? = findViewById(id)
    /**
     * 0 when the list is missing, hidden or has no adapter, so a hidden list counts as empty
     * rather than failing the test.
     */
    private fun Activity.count(id: Int): Int = list(id)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0
    /** Whether the open tab's page shows a Retry button. */
    private fun Activity.tabShowsRetry() = findViewById<View>(R.id.tabContainer).findViewById<View>(R.id.retryButton)?.isShown == true

    private fun openCity(): CityDetailsActivity {
        // CITY_ID chooses the city to load; FRAGMENT_TITLE gives the page its title.
        val intent = Intent(app, CityDetailsActivity::class.java).putExtra("CITY_ID", "riyadh").putExtra("FRAGMENT_TITLE", "Riyadh")
        val activity = launch(CityDetailsActivity::class.java, intent)
        // The tabs are added after the city's data loads, so a positive count means the page has
        // built its tabs.
        waitWithClock { (activity.findViewById<TabLayout>(R.id.tabLayout)?.tabCount ?: 0) > 0 }
        return activity
    }

    /**
     * Touches the tab's own view, as a user would, rather than selecting the tab in code.
     */
    private fun TabLayout.open(i: Int) = tap(getTabAt(i)!!.view)

    /** Scrolls the list to row [i] and touches it, as a user does. */
    private fun RecyclerView.tapRow(i: Int) {
        scrollToPosition(i)
        waitWithClock { findViewHolderForAdapterPosition(i) != null }
        tap(findViewHolderForAdapterPosition(i)!!.itemView)
    }

    @Test
    fun aDestinationOpensWithBannerDescriptionWeatherAndEachTabsList() {
        val activity = openCity()
        // The weather layout is shown only once the weather has loaded, so the checks below read
        // its text after it is set.
        waitWithClock { activity.findViewById<View>(R.id.weatherLayout)?.visibility == View.VISIBLE }
        assertEquals("Riyadh", activity.text(R.id.cityTitle))
        assertEquals("The capital", activity.text(R.id.cityDescription))
        // Removing spaces lets both "27 °C" and "27°C" match.
        assertEquals("27°C", activity.text(R.id.weatherDescription).replace(" ", ""))
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs are matched by their tags, which stay the same whatever titles they show.
        assertEquals(listOf("about", "restaurants", "accommodations", "articles"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.tag })

        tabs.open(1)
        // Tab 1 lists restaurants, and its list is given up to 15,000 ms to fill, longer than the
        // other waits.
        waitWithClock(15_000) { activity.count(R.id.cityDetailsDealsRecyclerView) > 0 }
        assertEquals(2, activity.count(R.id.cityDetailsDealsRecyclerView))
        tabs.open(3)
        waitWithClock { activity.count(R.id.cityDetailsDataRecyclerView) > 0 }
        assertEquals(1, activity.count(R.id.cityDetailsDataRecyclerView))
        // no Retry under its items: nothing failed
        assertFalse(activity.tabShowsRetry())
    }

    /** Touches the card of [name] under the city's "Other destinations". */
    private fun Activity.tapOtherDestination(name: String) {
        val others = { list(R.id.discoverDestinationsRecyclerView)!! }
        waitWithClock { count(R.id.discoverDestinationsRecyclerView) > 0 }
        // Goes through the cards in order, scrolling to each and waiting for it, since only
        // laid-out rows can be read; first throws if no card has that name.
        val city = (0 until others().adapter!!.itemCount).first { i ->
            others().scrollToPosition(i)
            waitWithClock { others().findViewHolderForAdapterPosition(i) != null }
            others().findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.cityName).text.toString() == name
        }
        others().tapRow(city)
    }

    @Test
    fun anotherDestinationShowsItselfAndTheWeatherOfItsPlace() {
        // the home stores the destinations, which a city's About tab offers as "Other destinations"
        val main = launch(MainActivity::class.java)
        // Home must have loaded its destinations before a city is opened, so the About tab has
        // cards to offer.
        waitWithClock { main.count(R.id.discoverDestinationsRecyclerView) > 0 }
        val riyadh = openCity()
        // its card, built with no FRAGMENT_TITLE, opens that city
        shadowOf(app).clearNextStartedActivities()
        // Jeddah is picked by name rather than by position.
        riyadh.tapOtherDestination("Jeddah")
        val intent = shadowOf(app).nextStartedActivity
        // The card's Intent carries the lowercase ID, jeddah.
        assertEquals("jeddah", intent.getStringExtra("CITY_ID"))
        val activity = launch(CityDetailsActivity::class.java, intent)
        waitWithClock { activity.findViewById<View>(R.id.weatherLayout)?.visibility == View.VISIBLE }
        assertEquals("Jeddah", activity.text(R.id.cityTitle))
        assertEquals("Gateway to the Red Sea", activity.text(R.id.cityDescription))
        // The weather shown must be Jeddah's, not the previous city's.
        assertEquals("31°C", activity.text(R.id.weatherDescription).replace(" ", ""))
    }

    @Test
    fun aCityInTheMainScreenShowsItsOwnPageAndTabsAgainAfterBackFromAnother() {
        val main = launch(MainActivity::class.java)
        waitWithClock { main.count(R.id.discoverDestinationsRecyclerView) > 0 }
        // On the main screen the first city opens inside MainActivity, so its tabs are read from
        // main.
        main.list(R.id.discoverDestinationsRecyclerView)!!.tapRow(0)
        // Null while the screen has no tab layout, so the waits compare it without throwing.
        val tabs = { main.findViewById<TabLayout>(R.id.tabLayout)?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } } }
        val riyadh = listOf("About Riyadh", "Restaurants", "Where to stay", "Shopping")
        waitWithClock { tabs() == riyadh }
        main.tapOtherDestination("Jeddah")
        // Jeddah's page has only its About tab.
        waitWithClock { tabs() == listOf("About Jeddah") && main.text(R.id.cityTitle) == "Jeddah" }
        // The toolbar's back arrow returns to the Riyadh page inside the main screen.
        tap(main.findViewById(R.id.backArrowToolBar))
        // its own name, About and tabs, not those of the city it came back from
        waitWithClock { main.text(R.id.cityTitle) == "Riyadh" }
        waitWithClock { tabs() == riyadh }
    }

    @Test
    fun regionAndCityLinksOpenTheOneTheyNameAndAnUnknownRegionClosesTheSheet() {
        val main = launch(MainActivity::class.java)
        // Null while there is no dialog or it has no destinationName view.
        val sheetTitle = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.destinationName)?.text?.toString() }
        main.navigateTo("region", "makkah-region")
        waitWithClock { sheetTitle() == "Makkah Region" }
        // the sheet's content scrolls in its scroll view: the name shows on the sheet, above its rows
        val name = ShadowDialog.getLatestDialog().findViewById<View>(R.id.destinationName)
        // The name's top within the window plus its height must not pass the root's height, so the
        // whole name lies on the sheet.
        assertTrue(IntArray(2).also { name.getLocationInWindow(it) }[1] + name.height <= name.rootView.height)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.close_icon))
        main.navigateTo("region", "asir-region")
        waitWithClock { sheetTitle() == "Asir Region" }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.close_icon))
        // An unknown region must leave the latest dialog not showing; a null dialog would not
        // satisfy the wait.
        main.navigateTo("region", "no-such-region")
        waitWithClock { ShadowDialog.getLatestDialog()?.isShowing == false }

        // a city link opens that city, not the one the previous link asked for
        val city = { path: String ->
            main.navigateTo("city", "/content/sauditourism/app1/en/destinations/$path")
            var id: String? = null
            waitWithClock { shadowOf(app).nextStartedActivity?.getStringExtra("CITY_ID")?.also { id = it } != null }
            id
        }
        assertEquals("riyadh", city("riyadh"))
        assertEquals("jeddah", city("jeddah"))
    }

    @Test
    fun anEmptyTabShowsTheEmptyStateAndAFailedCityShowsTheErrorDialog() {
        // Both the About and Events tabs come with empty data, so tab 1 has nothing to list.
        TestBackend.put("app/area-details", """{"areaDetails":[{"title":"About","type":"about","link":"","data":[]},
            {"title":"Events","type":"events","data":[]}]}""")
        val activity = openCity()
        activity.findViewById<TabLayout>(R.id.tabLayout).open(1)
        // An empty tab must show the no-items layout instead of the list, with no Retry button.
        waitWithClock { activity.findViewById<View>(R.id.noItemsLayout)?.isShown == true }
        assertEquals(0, activity.count(R.id.cityDetailsDataRecyclerView))
        assertFalse(activity.tabShowsRetry())

        // With the cities call failing, a fresh page for riyadh, opened without FRAGMENT_TITLE,
        // must show the error dialog, and its description must be empty.
        TestBackend.fail("app/cities")
        val intent = Intent(app, CityDetailsActivity::class.java).putExtra("CITY_ID", "riyadh")
        launch(CityDetailsActivity::class.java, intent)
        waitWithClock { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.popupDescription).text.toString())
    }

    @Test
    fun viewAllDestinationsListsThemAndOpensOne() {
        val activity = launch(ViewAllDestinationsActivity::class.java, Intent(app, ViewAllDestinationsActivity::class.java))
        val regions = activity.list(R.id.allDestinationsRecycler)!!
        // Four regions must load, and the first must be laid out before its nested cities list can
        // be reached.
        waitWithClock { regions.adapter?.itemCount == 4 && regions.findViewHolderForAdapterPosition(0) != null }
        regions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.citiesRecyclerView).tapRow(0)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CityDetailsActivity::class.java.name, next.component!!.className)
        // The first city of the first region must open CityDetailsActivity with CITY_ID riyadh.
        assertEquals("riyadh", next.getStringExtra("CITY_ID"))
    }

    @Test
    fun anArticleOpensItsDetails() {
        val city = openCity()
        city.findViewById<TabLayout>(R.id.tabLayout).open(3)
        // childCount above zero means rows are laid out, not just that the adapter holds items.
        waitWithClock { (city.list(R.id.cityDetailsDataRecyclerView)?.childCount ?: 0) > 0 }
        city.list(R.id.cityDetailsDataRecyclerView)!!.tapRow(0)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, next.component!!.className)

        val article = launch(ArticleDetailsActivity::class.java, next)
        assertEquals("Souq Al Zal", article.text(R.id.articleName))
        val details = article.list(R.id.detailsRecyclerView)!!
        // The message includes whether the list is shown, so a failure shows if the items were
        // there but hidden.
        assertEquals("detail blocks (list shown: ${details.isShown})", 2, details.adapter?.itemCount)
        assertTrue(details.isShown)
        // the attractions its details link names: the two heritage ones
        waitWithClock { article.count(R.id.mightLikeRecyclerView) > 0 }
        // Only the two heritage attractions named in the details must be listed.
        assertEquals(2, article.count(R.id.mightLikeRecyclerView))
    }

    /**
     * Builds one article card as JSON text from its id and name; the id fills its image, path and
     * link, and the name fills its description and image alt text.
     */
    private fun article(id: String, name: String) = """{"id":"$id","name":"$name","cardCategory":["Shopping"],"cardCity":["Riyadh"],
        "cardCategories":["shopping"],"cardCities":["riyadh"],"category":[{"id":"shopping","value":"Shopping"}],"city":[{"id":"riyadh","value":"Riyadh"}],
        "description":"$name in Riyadh.","image":{"fileReference":"http://127.0.0.1:18080/images/$id.jpg","alt":"$name","s7fileReference":"http://127.0.0.1:18080/images/$id.jpg"},
        "path":"/content/sauditourism/app1/en/articles/$id","linkText":"Read more","linkType":"internal","linkUrl":"/content/sauditourism/app1/en/articles/$id"}"""

    @Test
    fun viewAllArticlesOpensOne() {
        val main = launch(MainActivity::class.java)
        // a user reaches a section's "view all" once home shows its sections (home adds them into its own page)
        waitWithClock { main.supportFragmentManager.fragments.any { it is HomeBannerFragment && it.isResumed } }
        // what a section's "view all" sends (TopArticleFragment)
        ViewModelProvider(main)[MainActivityViewModel::class.java].navigateTo(R.id.nav_view_all_articles, mapOf(
            "data" to "[${article("souq-al-zal", "Souq Al Zal")},${article("kingdom-centre", "Kingdom Centre")}]",
            "sectionTitle" to "Shopping", "type" to "", "classImage" to "shopping"))
        // The list must show rows before the count is read and a row is tapped.
        waitWithClock { (main.list(R.id.all_packages_recycler_view)?.childCount ?: 0) > 0 }
        assertEquals(2, main.list(R.id.all_packages_recycler_view)!!.adapter!!.itemCount)
        // Row 1 is the second article in the data, Kingdom Centre, which its details must show.
        main.list(R.id.all_packages_recycler_view)!!.tapRow(1)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("Kingdom Centre", launch(ArticleDetailsActivity::class.java, next).text(R.id.articleName))
    }

    @Test
    fun thePhotoGalleryShowsADestinationsPhotosAndOpensOneFullScreen() {
        val city = openCity()
        // The gallery card is shown only once the city has photos.
        waitWithClock { city.findViewById<View>(R.id.galleryCard)?.visibility == View.VISIBLE }
        tap(city.findViewById(R.id.galleryCard))
        val galleryIntent = shadowOf(app).nextStartedActivity
        assertEquals(PhotoGalleryActivity::class.java.name, galleryIntent.component!!.className)

        val gallery = launch(PhotoGalleryActivity::class.java, galleryIntent)
        val photos = gallery.list(R.id.photosRecyclerView)!!
        // Two laid-out photos mean the gallery has loaded.
        waitWithClock { photos.childCount == 2 }
        photos.tapRow(1)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(InsidePhotoGalleryActivity::class.java.name, next.component!!.className)
        val full = launch(InsidePhotoGalleryActivity::class.java, next)
        // The second photo, at index 1, counts from 1, so it reads "2 / 2".
        assertEquals("2 / 2", full.text(R.id.galleryCount))
    }
}
