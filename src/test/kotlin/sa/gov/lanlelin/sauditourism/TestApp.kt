/*
 * Prepares the Robolectric application so the app's own startup runs as it would on a phone, then
 * hands over to App. Everything in onCreate happens before super.onCreate, so App's startup finds
 * an internet-capable network, a bindable sessions service, an initialised FirebaseApp and empty
 * preferences. The companion's crash field is state shared with waitUntil in TestSupport: the
 * lifecycle callback writes it from whatever thread crashes, and the test thread reads it on every
 * poll. DeviceRetrofitPlatform is a separate shadow that makes Retrofit deliver its callbacks
 * through the main looper, which tests pump themselves.
 */
package sa.gov.lanlelin.sauditourism

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import sa.gov.lanlelin.sauditourism.utils.CustomExceptionHandler
import sa.gov.lanlelin.sauditourism.utils.PreferencesManager
import java.util.concurrent.Executor

/**
 * Robolectric's host for App (it takes a test class named Test<Application> in its place), set up as a
 * device is: its network reaches the internet (the backend stand-in on loopback), and, as the
 * manifest's FirebaseInitProvider does before Application.onCreate on a device (Robolectric starts no
 * provider before it, robolectric#8461), Firebase is initialised, and a bind reaches Firebase's sessions
 * service, the one service bound here (Robolectric hands a null binder to a bind it doesn't know, and
 * Firebase's client fails on it). Each test is a fresh install: the preferences that PreferencesManager,
 * an object, keeps open from an earlier test of the same sandbox are emptied. Then the app's own
 * onCreate runs. BaseActivity installs CustomExceptionHandler, which restarts the app and ends the
 * process on a crash, the test run with it: here, once an activity is created, a crash is printed and
 * kept in [crash] for the test to fail on (waitUntil does), and the run goes on. The screens open in
 * touch mode, as on a device used by touch: no button takes the focus, and so the page doesn't scroll
 * to one (Robolectric's windows start in key mode).
 */
class TestApp : App() {
    override fun onCreate() {
        // Marks the active network of the shadow ConnectivityManager as having
        // NET_CAPABILITY_INTERNET, so the app's connectivity checks see an online device.
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // The service class is looked up by name and cast without a check. Robolectric creates and
        // starts it, and the binder its onBind returns for an intent naming it is registered
        // against its ComponentName, so a later bindService to that component receives this
        // binder.
        @Suppress("UNCHECKED_CAST")
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val bind = Intent(this, sessions)
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, sessions), Robolectric.setupService(sessions).onBind(bind)
        )
        // Must come before super.onCreate on the last line, so App's startup already finds the
        // default FirebaseApp.
        FirebaseApp.initializeApp(this)
        // Done before super.onCreate so App's startup reads the preferences of a fresh install,
        // not those an earlier test in the same sandbox left behind.
        PreferencesManager.clearAll()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // The companion field can outlive a test. A crash kept from an earlier test would
        // otherwise make the next test's first waitUntil fail at once.
        crash = null
        // Runs after each activity's onCreate, which is after BaseActivity has installed its
        // handler. The handler is replaced only while it is CustomExceptionHandler, so a handler
        // already replaced stays, and one that BaseActivity installs again on a later activity is
        // replaced again.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (Thread.getDefaultUncaughtExceptionHandler() is CustomExceptionHandler) {
                    // Unlike the handler it replaces, this one neither restarts nor ends the
                    // process: it prints the throwable and keeps it. A later crash overwrites an
                    // earlier one.
                    Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                        System.err.println("the app crashed on $thread")
                        e.printStackTrace()
                        crash = e
                    }
                }
            }
            // The interface requires these callbacks; only post-creation is used.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // The app's own startup runs last, on the prepared environment.
        super.onCreate()
    }

    companion object {
        /**
         * Volatile because the crashing thread writes it and the test thread reads it in
         * waitUntil.
         */
        @Volatile
        var crash: Throwable? = null
    }
}

/**
 * Retrofit on a device (its Android platform, chosen by the VM's name) hands each call's callback to the
 * main thread; on the JVM it finds no platform executor and calls back on OkHttp's threads, where the
 * app's LiveData observers may not be added. robolectric.properties puts this shadow in every sandbox.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
class DeviceRetrofitPlatform {
    /**
     * Replaces Platform's executor: each callback is posted as a new message on the main looper.
     * In these tests it runs only when the test pumps that looper, for example in waitUntil.
     */
    @Implementation
    fun defaultCallbackExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
