/*
 * Shared helpers for the Robolectric tests. TestBackend starts the local BackendServer and changes
 * its answers through control requests, which tests reset in their @Before. waitUntil and
 * waitWithClock move the app's work forward by pumping the paused main looper and polling a
 * condition; they also fail as soon as TestApp records a crash. tap, tapItem and row wait for a
 * view to be laid out, then send it a touch the way a finger would. startTheApp runs the splash
 * screen until it starts the next activity.
 */
package sa.gov.lanlelin.sauditourism

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.gov.lanlelin.sauditourism.ui.splashscreen.ui.SplashScreenActivity
import standin.backend.BackendServer
import java.net.BindException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The backend stand-in on the loopback port that res/raw/config.json names. Robolectric may load this
 * class once per sandbox, so a second start finds the port taken and uses the running server; tests
 * change its answers over HTTP (a PUT stores an answer, /__reset forgets every write).
 */
object TestBackend {
    /**
     * Called before every control request, so tests need not start the server first. A
     * BindException means the port is already served in this JVM, and that server is used.
     */
    fun ensureStarted() {
        try {
            BackendServer.start(BackendServer.DEFAULT_PORT)
        } catch (e: BindException) {
            // already serving
        }
    }

    fun put(path: String, responseJson: String) = send("PUT", path, responseJson)

    /**
     * Forgets stored answers, failures and holds; see the comments on fail and hold.
     */
    fun reset() = send("POST", "__reset", "")

    /** The path answers 500 until the next reset. */
    fun fail(path: String) = send("POST", "__fail?path=$path", "")

    /** The path's answers wait until [release] (a reset holds no more), so a test can order two answers. */
    fun hold(path: String) = send("POST", "__hold?path=$path", "")

    /**
     * Lets the answers held by hold go out.
     */
    fun release() = send("POST", "__release", "")

    /**
     * Makes one blocking request. Reading responseCode sends it and waits for the answer; any code
     * other than 200 throws an IllegalStateException that names the method, the path and the code.
     */
    private fun send(method: String, path: String, body: String) {
        ensureStarted()
        val c = URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        // A body is written even when it is empty, so every control request carries one.
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
        check(c.responseCode == 200) { "$method $path: ${c.responseCode}" }
        c.disconnect()
    }
}

/**
 * Background work (Room, coroutines, OkHttp) posts to the paused main looper: pump it until [condition].
 * A crash of the app (see TestApp) fails the wait at once, with the crash as its cause.
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The deadline is on the wall clock, not the looper's clock, because the background threads
    // being waited for run in real time.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs every main-looper task that is due now. Delayed tasks stay queued, which is why
        // waitWithClock exists.
        shadowOf(Looper.getMainLooper()).idle()
        // Checked before the condition, so a crash fails the wait even on a turn where the
        // condition has just become true.
        TestApp.crash?.let { throw AssertionError("the app crashed", it) }
        // The condition is always tried at least once, even with a zero timeout. The deadline
        // check follows it, and its failure is an IllegalStateException.
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        // Gives background threads, such as Room, OkHttp and coroutines, time to post their
        // results before the next pump.
        Thread.sleep(10)
    }
}

/** [waitUntil] with the main looper's clock running (100 ms a turn), for work the app posts with a delay. */
fun waitWithClock(timeoutMs: Long = 20_000, condition: () -> Boolean) =
    waitUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

/**
 * Scrolls [view] into sight and touches its middle as a finger does: a down and an up sent to the window
 * that shows it (an activity's, a dialog's or a sheet's), then runs the click that the touch posts. A view
 * laid out off the screen, or with no size, fails the touch.
 */
fun tap(view: View) {
    // A view that is not yet attached and visible, or not yet measured, has no middle to touch.
    waitUntil { view.isShown && view.width > 0 }
    // Passing true asks the scrolling parents to move at once, without animation, so that the next
    // layout settles the position.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    // The scroll requests a layout. The location read next is correct only once that layout has
    // run.
    waitUntil { !view.isLayoutRequested }
    // Window coordinates, which are what the root view's dispatchTouchEvent expects. For example,
    // a view at (40, 300) that is 200 by 60 is touched at (140.0, 330.0).
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    // The root of the window that holds the view, so a view inside a dialog or a sheet receives
    // the touch through that window, not the activity's.
    val decor = view.rootView
    // The middle must lie strictly inside the window; a view scrolled or laid out past an edge
    // fails here.
    assertTrue(x > 0 && x < decor.width && y > 0 && y < decor.height)
    val time = SystemClock.uptimeMillis()
    // Both events share one down time, and the up follows 50 ms later, which makes the pair a tap
    // and not a long press.
    decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    // View handles the up by posting its click, and this idle runs that posted click.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The rectangle that [this] view covers in its window. */
fun View.onScreen() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

/** The row of a group or child ([packed]) as a filters sheet lays it out, once it has. */
fun ExpandableListView.row(packed: Long): View {
    // Turns the packed group or child position into its row in the flat list. ListView keeps
    // children only for rows on screen, so the child index is that row minus firstVisiblePosition.
    val flat = getFlatListPosition(packed)
    // Polled with the looper clock running, so a layout the sheet posts with a delay still
    // happens.
    waitWithClock { getChildAt(flat - firstVisiblePosition) != null }
    return getChildAt(flat - firstVisiblePosition)
}

/** Taps the list item at [position] where it lies on the screen, once the list has laid it out. */
fun RecyclerView.tapItem(position: Int) {
    // Waits for the adapter's data, then for the bound holder after the scroll, because both
    // arrive through the main looper.
    waitUntil { count() > position }
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    tap(findViewHolderForAdapterPosition(position)!!.itemView)
}

/**
 * Zero while no adapter is set, so waits on it keep polling instead of throwing.
 */
fun RecyclerView.count() = adapter?.itemCount ?: 0

/** Runs the start (past the first launch's video), which loads the translations, as at every launch. */
fun startTheApp() {
    // A count of 1 makes the splash skip the first launch's video.
    App.preferenceManager.setNumberOfTimesOpenedTheApp(1)
    // create, start and resume the splash.
    Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    // Robolectric records a started activity without launching it. peek leaves that record in
    // place, so the test can still take it.
    waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
}
