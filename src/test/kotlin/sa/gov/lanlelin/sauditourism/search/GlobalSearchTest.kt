package sa.gov.lanlelin.sauditourism.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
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
import sa.gov.lanlelin.sauditourism.lay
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
        waitUntil { (featured.adapter?.itemCount ?: 0) == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val pills = search.findViewById<RecyclerView>(R.id.pillsRecyclerView)
        assertEquals(3, pills.adapter!!.itemCount)

        search.findViewById<View>(R.id.headerLayout).findViewById<EditText>(R.id.searchEditText).setText("Riyadh")
        // the stand-in keeps what holds the text: the Masmak Fortress card and the "Riyadh Season" suggestion
        val results = search.findViewById<RecyclerView>(R.id.globalSearchRecyclerView)
        waitUntil { results.adapter?.itemCount == 2 }
        search.findViewById<View>(R.id.viewAllResultButton).performClick()
        val queryIntent = shadowOf(app).nextStartedActivity
        assertEquals("Riyadh", queryIntent.getStringExtra("QUERY_SEARCH"))
        val query = Robolectric.buildActivity(GlobalSearchQueryActivity::class.java, queryIntent).setup().get()
        val groups = query.findViewById<RecyclerView>(R.id.globalSearchRecyclerView)
        waitUntil { groups.adapter?.itemCount == 2 }
    }

    /** The query page for [text], then the view-all of its first group. */
    private fun viewAllOfFirstGroup(text: String, groupCount: Int): RecyclerView {
        val queryIntent = Intent(app, GlobalSearchQueryActivity::class.java).putExtra("QUERY_SEARCH", text).putExtra("CARDS", "[]")
        val query = Robolectric.buildActivity(GlobalSearchQueryActivity::class.java, queryIntent).setup().get()
        val groups = query.findViewById<RecyclerView>(R.id.globalSearchRecyclerView)
        waitUntil { groups.adapter?.itemCount == groupCount }
        lay(groups)
        groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.footerView).performClick()
        val viewAll = Robolectric.buildActivity(GlobalSearchViewAllActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return viewAll.findViewById<RecyclerView>(R.id.allRecyclerView).also { lay(it) }
    }

    private fun openedFrom(list: RecyclerView, position: Int): Intent {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun viewAllListsOneGroupAndAResultOpensItsScreenOrItsWebPage() {
        val all = viewAllOfFirstGroup("old", 2)
        assertEquals(2, all.adapter!!.itemCount) // Masmak Fortress and Al-Balad; Jeddah is in the other group
        assertEquals(AttractionDetailsActivity::class.java.name, openedFrom(all, 1).component!!.className)

        val page = openedFrom(viewAllOfFirstGroup("terms", 1), 0) // a legal page opens as a web page
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1:18080/content/sauditourism/app1/en/legal/terms-of-use", page.getStringExtra("API_URL"))
    }

    @Test
    fun aQueryWithNoGroupsShowsTheEmptyStateAndTheSuggestion() {
        TestBackend.put("search/solr/search", """{"data":[],"results":[],"sections":[],"suggestion":"Hegra"}""")
        val queryIntent = Intent(app, GlobalSearchQueryActivity::class.java).putExtra("QUERY_SEARCH", "Hegraa").putExtra("CARDS", "[]")
        val query = Robolectric.buildActivity(GlobalSearchQueryActivity::class.java, queryIntent).setup().get()
        waitUntil { query.findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE }
        assertEquals("Hegra", query.findViewById<android.widget.TextView>(R.id.suggestionText).text.toString())
    }
}
