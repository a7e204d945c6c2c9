package sa.gov.lanlelin.sauditourism.calender

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.tapItem
import sa.gov.lanlelin.sauditourism.ui.calender.ui.CalenderBannerFragment
import sa.gov.lanlelin.sauditourism.ui.calender.ui.CalenderFiltersFragment
import sa.gov.lanlelin.sauditourism.ui.calender.ui.CalenderSectionsFragment
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.TopHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllCalenderFragment
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.waitWithClock
import java.lang.ref.WeakReference

/** The calendar tab of the main screen's bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Before
    fun setUp() {
        TestBackend.reset()
    }

    private fun calendarTab(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_calender
    }

    private inline fun <reified F : Fragment> MainActivity.all() = supportFragmentManager.fragments.filterIsInstance<F>()

    private fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)

    private fun MainActivity.sectionTitles() = all<CalenderSectionsFragment>().mapNotNull { it.view }
        .map { it.findViewById<TextView>(R.id.sectionTitleText).text.toString() }.filter { it.isNotEmpty() }

    /** The featured events in the banner: their call stores the quick filters that the filters row reads. */
    private fun MainActivity.featured() = all<CalenderBannerFragment>().firstOrNull()?.view
        ?.findViewById<RecyclerView>(R.id.bannerRecyclerView)?.adapter?.itemCount

    /**
     * The filters row reads the quick filters from the table that the featured events call fills
     * (GetCalenderServiceApi.getQuickFilters), once, when it is created: on a fresh install they show
     * from the opening after that call has answered.
     */
    private fun calendarWithFilters(): MainActivity {
        val first = calendarTab()
        waitWithClock { first.featured() == 4 }
        return tabWithFilters()
    }

    private fun MainActivity.filtersShown() =
        all<CalenderFiltersFragment>().firstOrNull()?.list(R.id.filtersRecyclerView)?.adapter != null

    /**
     * Opens the tab until its filters row shows, three times at most: each answer of the opening's own
     * featured events call empties the table before it refills it, and a row created in between reads none.
     */
    private fun tabWithFilters(): MainActivity {
        repeat(2) {
            val tab = calendarTab()
            try {
                waitWithClock(5_000) { tab.filtersShown() }
                return tab
            } catch (e: IllegalStateException) {
                // the row read the table while it was empty
            }
        }
        return calendarTab().also { tab -> waitWithClock { tab.filtersShown() } }
    }

    private fun MainActivity.viewAll() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<ViewAllCalenderFragment>().firstOrNull()

    private fun MainActivity.events() = viewAll()?.view?.findViewById<RecyclerView>(R.id.all_calender_recycler_view)?.adapter?.itemCount

    /** The count under the list's title. */
    private fun MainActivity.subtitle() = viewAll()!!.requireView().findViewById<View>(R.id.header)
        .findViewById<TextView>(R.id.pageSubtitle).text.toString()

    private fun MainActivity.tapFilter(position: Int) {
        val filters = all<CalenderFiltersFragment>().first().list(R.id.filtersRecyclerView)
        filters.scrollToPosition(position)
        waitWithClock { filters.findViewHolderForAdapterPosition(position) != null }
        tap(filters.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The row the list's adapter draws at [position], read without laying the list out. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.item(position: Int) = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a ->
        a.createViewHolder(this, a.getItemViewType(position)).also { a.bindViewHolder(it, position) }.itemView
    }

    @Test
    fun theCalendarShowsBannersFiltersAndSectionsAndAFilterNarrowsTheEvents() {
        val activity = calendarWithFilters()
        waitWithClock { activity.sectionTitles().size == 2 }

        assertEquals(listOf("Winter", "Summer"), activity.sectionTitles())
        assertEquals(listOf(3, 1), activity.all<CalenderSectionsFragment>().map { it.list(R.id.calenderRecyclerView).adapter!!.itemCount })
        // the featured events
        assertEquals(4, activity.all<CalenderBannerFragment>().first().list(R.id.bannerRecyclerView).adapter!!.itemCount)
        // All events first, then the date ranges
        val filters = activity.all<CalenderFiltersFragment>().first().list(R.id.filtersRecyclerView)
        assertEquals(4, filters.adapter!!.itemCount)
        assertEquals(listOf("All Events", "Today"), (0..1).map {
            filters.item(it).findViewById<TextView>(R.id.title).text.toString()
        })

        activity.tapFilter(1)
        waitWithClock { activity.events() == 1 }
    }

    /** Out of the test's own frame, which would hold the last section it went through. */
    private fun MainActivity.sectionsHeldWeakly() = all<CalenderSectionsFragment>().map { WeakReference(it) }

    @Test
    fun theSectionsLeftWhenTheTabIsReopenedAreReleased() {
        val activity = calendarTab()
        waitWithClock { activity.sectionTitles().size == 2 }
        val left = activity.sectionsHeldWeakly()

        // away to Discover and back: the tab adds its sections anew
        tap(activity.findViewById(R.id.nav_home))
        tap(activity.findViewById(R.id.nav_calender))
        waitWithClock { activity.sectionTitles().size == 2 && left.none { it.get()?.view != null } }
        // nothing holds the sections left (a receiver of theirs still registered would)
        waitUntil { System.gc(); left.all { it.get() == null } }
    }

    @Test
    fun cachedSectionsShowWhenTheCallFailsAndAllEventsListsEveryEvent() {
        val first = calendarTab()
        waitWithClock { first.sectionTitles().size == 2 && first.featured() == 4 }

        TestBackend.fail("calendar")
        val second = tabWithFilters()
        waitWithClock { second.sectionTitles().size == 2 }
        assertEquals(listOf("Winter", "Summer"), second.sectionTitles())

        // the All Events entry applies no filter
        second.tapFilter(0)
        // the header's filter icon shows, whichever of the count and the filters answers first, and opens the sheet
        val headerFilter = second.all<TopHeaderFragment>().first().requireView().findViewById<View>(R.id.actionLayout)
        val icon = headerFilter.findViewById<View>(R.id.actionIcon)
        waitWithClock { second.events() == 5 && icon.isShown && icon.width > 0 }
        // the heading then counts the events listed: no older count ("0 Event") is written after the real one
        assertEquals("5 Events", second.subtitle())
        tap(headerFilter)
        waitWithClock { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.filtersDynamicRV) != null } == true }
    }

    @Test
    fun aQuickFilterViewAllOpensTheFilterSheetFromTheHeaderAndAppliesAnotherDate() {
        val activity = calendarWithFilters()
        activity.tapFilter(1) // Today
        waitWithClock { activity.events() == 1 }

        // the header's filter icon opens the sheet with Today chosen; This month is chosen instead and applied
        tap(activity.all<TopHeaderFragment>().first().requireView().findViewById(R.id.actionLayout))
        waitWithClock { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val apply = sheet.findViewById<View>(R.id.footerLayout).findViewById<View>(R.id.continueButton)
        val rows = sheet.findViewById<RecyclerView>(R.id.filtersDynamicRV)
        waitWithClock { rows.findViewHolderForAdapterPosition(0) != null }
        val date = rows.findViewHolderForAdapterPosition(0)!!.itemView
        tap(date) // its options open
        val dates = date.findViewById<RecyclerView>(R.id.childRV)
        waitWithClock { dates.adapter != null }
        assertEquals("This month", dates.item(2).findViewById<TextView>(R.id.filterName).text.toString())
        dates.tapItem(2)
        waitWithClock { apply.isEnabled }
        tap(apply)
        waitWithClock { !sheet.isShowing && activity.events() == 3 && activity.subtitle() == "3 Events" }
    }
}
