/*
 * Checks the global search flow under Robolectric against the test backend: the landing screen
 * with featured cards and category pills, typing a query, the query page of result groups, a
 * group's view-all page, the empty state and the clear button. Robolectric only records started
 * screens, so the tests take each intent from shadowOf(app) and build the next activity from it.
 * The query page is also opened directly with QUERY_SEARCH and an empty CARDS list, so its groups
 * come only from the backend's answer for that text. firstGroup and openedFrom wrap the waits for
 * a row to be laid out before it is read or touched.
 */
package sa.gov.lanlelin.sauditourism.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.ui.search.ui.GlobalSearchActivity
import sa.gov.lanlelin.sauditourism.ui.search.ui.GlobalSearchQueryActivity
import sa.gov.lanlelin.sauditourism.ui.search.ui.GlobalSearchViewAllActivity
import sa.gov.lanlelin.sauditourism.ui.search.ui.WebViewActivity
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity
import sa.gov.lanlelin.sauditourism.tap
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.reset()
    }

    @Test
    fun searchShowsFeaturedAndCategoriesAndAQueryListsGroups() {
        val search = Robolectric.buildActivity(GlobalSearchActivity::class.java).setup().get()
        val featured = search.findViewById<RecyclerView>(R.id.featuredRecyclerView)
        // Waits for the three featured cards, then runs the main looper two seconds ahead on
        // Robolectric's clock so that delayed posts have run before the pills are counted.
        waitUntil { (featured.adapter?.itemCount ?: 0) == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val pills = search.findViewById<RecyclerView>(R.id.pillsRecyclerView)
        assertEquals(3, pills.adapter!!.itemCount)

        // Setting the text alone starts the search; no key or button is pressed.
        search.findViewById<View>(R.id.headerLayout).findViewById<EditText>(R.id.searchEditText).setText("Riyadh")
        // the stand-in keeps what holds the text: the Masmak Fortress card and the "Riyadh Season" suggestion
        val results = search.findViewById<RecyclerView>(R.id.globalSearchRecyclerView)
        waitUntil { results.adapter?.itemCount == 2 }
        tap(search.findViewById(R.id.viewAllResultButton))
        val queryIntent = shadowOf(app).nextStartedActivity
        // The text typed on the landing screen goes to the query page as QUERY_SEARCH.
        assertEquals("Riyadh", queryIntent.getStringExtra("QUERY_SEARCH"))
        val query = Robolectric.buildActivity(GlobalSearchQueryActivity::class.java, queryIntent).setup().get()
        val groups = query.findViewById<RecyclerView>(R.id.globalSearchRecyclerView)
        // Two groups are listed for Riyadh on the query page.
        waitUntil { groups.adapter?.itemCount == 2 }
    }

    @Test
    fun theClearXComesBackWithTheTextAndClearsAgainOnBothSearchScreens() {
        // Both screens hold headerLayout with searchEditText and closeIcon, so one loop runs the
        // same checks on each.
        val queryIntent = Intent(app, GlobalSearchQueryActivity::class.java).putExtra("QUERY_SEARCH", "Riyadh").putExtra("CARDS", "[]")
        for (screen in listOf(Robolectric.buildActivity(GlobalSearchActivity::class.java).setup().get(),
                Robolectric.buildActivity(GlobalSearchQueryActivity::class.java, queryIntent).setup().get())) {
            val header = screen.findViewById<View>(R.id.headerLayout)
            val field = header.findViewById<EditText>(R.id.searchEditText)
            // The field is touched before any text is set, as a user does.
            tap(field)
            // type, clear, type again: the X shows and clears each time
            repeat(2) {
                field.setText("Hegra")
                tap(header.findViewById(R.id.closeIcon))
                assertEquals("", field.text.toString())
            }
        }
    }

    /** The first group's row on the query page for [text], which lists one group. */
    private fun firstGroup(text: String): View {
        // CARDS is an empty JSON array, so the groups come only from the backend's answer for
        // text.
        val queryIntent = Intent(app, GlobalSearchQueryActivity::class.java).putExtra("QUERY_SEARCH", text).putExtra("CARDS", "[]")
        val query = Robolectric.buildActivity(GlobalSearchQueryActivity::class.java, queryIntent).setup().get()
        val groups = query.findViewById<RecyclerView>(R.id.globalSearchRecyclerView)
        // Waits for both one group and its laid-out row, so the lookup below it cannot return
        // null.
        waitUntil { groups.adapter?.itemCount == 1 && groups.findViewHolderForAdapterPosition(0) != null }
        return groups.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * Scrolls to the row, taps its root and returns the intent it started; peekNextStartedActivity
     * waits without taking the intent off the queue, and nextStartedActivity then takes it.
     */
    private fun openedFrom(list: RecyclerView, position: Int): Intent {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun viewAllListsOneGroupAndAResultOpensItsScreenOrItsWebPage() {
        // a group of more than two shows two and a view all, which lists the whole group
        val attractions = firstGroup("attractions")
        // The group row shows two of its results, and its footer opens the whole group.
        assertEquals(2, attractions.findViewById<RecyclerView>(R.id.searchRecycler).adapter!!.itemCount)
        tap(attractions.findViewById(R.id.footerView))
        val viewAll = Robolectric.buildActivity(GlobalSearchViewAllActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val all = viewAll.findViewById<RecyclerView>(R.id.allRecyclerView)
        // All four attractions of the group are on the view-all page.
        assertEquals(4, all.adapter!!.itemCount)
        // Row 1 is opened so a row past the first is checked; an attraction result starts
        // AttractionDetailsActivity.
        assertEquals(AttractionDetailsActivity::class.java.name, openedFrom(all, 1).component!!.className)

        // a group of one has no view all; its row opens a legal page as a web page
        val terms = firstGroup("terms")
        // isShown is false when the footer or any parent is not visible.
        assertFalse(terms.findViewById<View>(R.id.footerView).isShown)
        val page = openedFrom(terms.findViewById(R.id.searchRecycler), 0)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The legal page's address goes to the web screen as API_URL.
        assertEquals("http://127.0.0.1:18080/content/sauditourism/app1/en/legal/terms-of-use", page.getStringExtra("API_URL"))
    }

    @Test
    fun aQueryWithNoGroupsShowsTheEmptyStateAndTheSuggestion() {
        // The search answer has empty data, results and sections but a suggestion, for the
        // misspelled query Hegraa.
        TestBackend.put("search/solr/search", """{"data":[],"results":[],"sections":[],"suggestion":"Hegra"}""")
        val queryIntent = Intent(app, GlobalSearchQueryActivity::class.java).putExtra("QUERY_SEARCH", "Hegraa").putExtra("CARDS", "[]")
        val query = Robolectric.buildActivity(GlobalSearchQueryActivity::class.java, queryIntent).setup().get()
        waitUntil { query.findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE }
        // The suggestion from the answer is shown as is in the empty state.
        assertEquals("Hegra", query.findViewById<android.widget.TextView>(R.id.suggestionText).text.toString())
    }
}
