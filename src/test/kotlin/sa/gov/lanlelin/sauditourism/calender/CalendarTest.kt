package sa.gov.lanlelin.sauditourism.calender

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.ui.calender.ui.CalenderBannerFragment
import sa.gov.lanlelin.sauditourism.ui.calender.ui.CalenderFiltersFragment
import sa.gov.lanlelin.sauditourism.ui.calender.ui.CalenderSectionsFragment
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllCalenderFragment
import sa.gov.lanlelin.sauditourism.waitUntil
import java.time.Duration

/** The calendar tab of the main screen's bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Before
    fun setUp() {
        TestBackend.reset()
        CrashGuard.install()
    }

    @After
    fun noCrash() = CrashGuard.check()

    private fun calendarTab(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_calender
    }

    /** Sections are drawn after a pause on the main clock: let it run while waiting. */
    private fun pumpUntil(condition: () -> Boolean) = waitUntil(20_000) {
        CrashGuard.check(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); condition()
    }

    private inline fun <reified F : Fragment> MainActivity.all() = supportFragmentManager.fragments.filterIsInstance<F>()

    private fun Fragment.list(id: Int): RecyclerView =
        requireView().findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1080, 1000) }

    private fun MainActivity.sectionTitles() = all<CalenderSectionsFragment>().mapNotNull { it.view }
        .map { it.findViewById<TextView>(R.id.sectionTitleText).text.toString() }.filter { it.isNotEmpty() }

    private fun MainActivity.viewAll() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<ViewAllCalenderFragment>().firstOrNull()

    private fun MainActivity.events() = viewAll()?.view?.findViewById<RecyclerView>(R.id.all_calender_recycler_view)?.adapter?.itemCount

    private fun MainActivity.tapFilter(position: Int) {
        val filters = all<CalenderFiltersFragment>().first().list(R.id.filtersRecyclerView)
        filters.item(position).performClick()
    }

    /** The row the list's adapter draws at [position] (a narrow test screen lays out only the first rows). */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.item(position: Int) = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a ->
        a.createViewHolder(this, a.getItemViewType(position)).also { a.bindViewHolder(it, position) }.itemView
    }

    @Test
    fun theCalendarShowsBannersFiltersAndSectionsAndAFilterNarrowsTheEvents() {
        val activity = calendarTab()
        pumpUntil { activity.sectionTitles().size == 2 && activity.all<CalenderFiltersFragment>().firstOrNull()?.list(R.id.filtersRecyclerView)?.adapter != null }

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
        pumpUntil { activity.events() == 1 }
    }

    @Test
    fun cachedSectionsShowWhenTheCallFailsAndAllEventsListsEveryEvent() {
        val first = calendarTab()
        pumpUntil { first.sectionTitles().size == 2 }

        TestBackend.fail("calendar")
        val second = calendarTab()
        pumpUntil { second.sectionTitles().size == 2 }
        assertEquals(listOf("Winter", "Summer"), second.sectionTitles())

        // the All Events entry applies no filter
        pumpUntil { second.all<CalenderFiltersFragment>().firstOrNull()?.list(R.id.filtersRecyclerView)?.adapter != null }
        second.tapFilter(0)
        pumpUntil { second.events() == 5 }
    }
}

/** A crash on any thread reaches BaseActivity's CustomExceptionHandler, which ends the process: print its log, fail instead. */
private object CrashGuard {
    @Volatile var exited = false
    fun install() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        exited = false
        if (System.getSecurityManager() == null) System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) {
                if (Thread.currentThread().stackTrace.none { it.className.endsWith("CustomExceptionHandler") }) return
                exited = true
                throw SecurityException("the app's crash handler tried to end the process")
            }
        })
    }
    fun check() = check(!exited) { "the app crashed (see the CustomExceptionHandler log above)" }
}
