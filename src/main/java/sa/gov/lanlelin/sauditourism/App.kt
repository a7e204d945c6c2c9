/*
 * Starts Firebase Analytics, Crashlytics, preferences, environment, Adjust, Adobe and FullStory
 * once per process, and holds app-wide screen state that other code reaches through the static
 * instance. onCreate fills the companion's lateinit fields, so they cannot be read before it runs.
 * Screens push their activity, fragment and tab names onto newest-first history lists, and set
 * "current" names that start as "n/a" and are reset back to it. Process foreground and background
 * changes are written to preferences, and Adjust is resumed and paused with each activity.
 */
package sa.gov.lanlelin.sauditourism

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.fullstory.FS
import com.fullstory.FSOnReadyListener
import com.fullstory.FSSessionData
import com.fullstory.instrumentation.InstrumentInjector
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.HiltAndroidApp
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.EnvironmentManager
import sa.gov.lanlelin.sauditourism.utils.PreferencesManager

@HiltAndroidApp(Application::class)
open class App : Hilt_App(), LifecycleEventObserver {
    override fun attachBaseContext(base: Context) {
        InstrumentInjector.init(this, base)
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // on pre-Lollipop devices once the base context is attached.
        MultiDex.install(this)

    }

    /**
     * Placeholder used as the default and reset value of every current* field and as the seed
     * entries of the history lists.
     */
    private var notFound = "n/a"
    /**
     * Reading activity before its setter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var currentActivity: AppCompatActivity
    private var fragment: Fragment? = null
    private var tabName: String? = null
    var currentHotelName = notFound
    var currentEventName = notFound
    var currentTripName = notFound
    var currentNotice = notFound
    var currentDestinationName = notFound
    var currentErrorMessage = notFound
    var currentPackageName = notFound
    var currentPackageId = notFound

    lateinit var environmentManager: EnvironmentManager
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var firebaseCrashlytics: FirebaseCrashlytics

    /**
     * Looks up the Analytics instance on each call rather than using the firebaseAnalytics field;
     * calls are serialized on this App object.
     */
    @Synchronized
    fun getDefaultTracker(): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(this)
    }

    /**
     * Each assignment inserts the activity's simple class name at index 0, so index 0 is the
     * newest screen and index 1 the one before it.
     */
    var activity: AppCompatActivity
        get() = currentActivity
        set(mCurrentActivity) {
            currentActivity = mCurrentActivity
            activityLists.add(
                0, mCurrentActivity.javaClass.simpleName
            )
        }

    /**
     * Stored in the companion, so it is shared process-wide; reading it before any assignment
     * throws.
     */
    var mainViewModel: MainActivityViewModel
        get() = mainActivityViewModel
        set(_mainActivityViewModel) {
            mainActivityViewModel = _mainActivityViewModel
        }

    override fun onCreate() {
        super.onCreate()
        // Set first so the FullStory listener and the companion helpers can reach this object.
        instance = this
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        firebaseCrashlytics = Firebase.crashlytics
        firebaseCrashlytics.isCrashlyticsCollectionEnabled = true
        // Preferences are initialized before the process observer is added, because onStateChanged
        // calls setBackground on them.
        PreferencesManager.init(applicationContext)
        preferenceManager = PreferencesManager
        environmentManager = EnvironmentManager(applicationContext)
        appfeaturesManager = AppFeaturesManager
        favoritesListLocalDB = ArrayList()
        favoritesListRemote = ArrayList()
        // Each history list starts with two "n/a" entries, so indexes 0 and 1 exist before any
        // screen is recorded.
        activityLists = arrayListOf(notFound, notFound)
        fragmentLists = arrayListOf(notFound, notFound)
        tabsLists = arrayListOf(notFound, notFound)
        AnalyticsManager.enableAdobeAnalytics(this)
        AnalyticsManager.enableAdjust(this)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        // Forces the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP shortly
        // after the last one stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        FS.setReadyListener(FSSessionReadyListener())
    }

    /**
     * ON_START stores background as false and ON_STOP stores it as true; other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> preferenceManager.setBackground(false)
            Lifecycle.Event.ON_STOP -> preferenceManager.setBackground(true)
            else -> {}
        }
    }

    /**
     * True when the saved app language is exactly [language], e.g. "ar".
     */
    fun isLanguage(language: String): Boolean = preferenceManager.getLanguage() == language

    // Callers also set these three through setter calls; the JVM names keep them apart from the
    // properties' own setters.
    @JvmName("updateCurrentErrorMessage")
    fun setCurrentErrorMessage(message: String) {
        currentErrorMessage = message
    }

    @JvmName("updateCurrentNotice")
    fun setCurrentNotice(notice: String) {
        currentNotice = notice
    }

    @JvmName("updateCurrentTripName")
    fun setCurrentTripName(tripName: String) {
        currentTripName = tripName
    }

    fun resetCurrentNotice() {
        currentNotice = notFound
    }

    fun resetDestinationName() {
        currentDestinationName = notFound
    }

    fun resetErrorMessage() {
        currentErrorMessage = notFound
    }

    fun resetEventName() {
        currentEventName = notFound
    }

    fun resetHotelName() {
        currentHotelName = notFound
    }

    fun resetPackageId() {
        currentPackageId = notFound
    }

    fun resetPackageName() {
        currentPackageName = notFound
    }

    /**
     * Replaces the list with a new two-entry list instead of clearing it, so anyone holding the
     * old list keeps its entries.
     */
    fun resetTabs() {
        tabsLists = arrayListOf(notFound, notFound)
    }

    fun resetTripName() {
        currentTripName = notFound
    }

    /**
     * Pushes the fragment's simple class name to the front, as the activity setter does.
     */
    fun setFragment(_fragment: Fragment) {
        fragment = _fragment
        fragmentLists.add(
            0, _fragment.javaClass.simpleName
        )
    }

    /**
     * For example, setTab("Home") then setTab("Trips") leaves ["Trips", "Home", "n/a", "n/a"].
     */
    fun setTab(_tabName: String) {
        tabName = _tabName
        tabsLists.add(0, _tabName)
    }

    /**
     * Logs a Firebase SCREEN_VIEW event with the name under the "screen_name" parameter.
     */
    fun trackScreen(screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        getDefaultTracker().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Forwards activity resume and pause to Adjust so its session time follows the visible
     * activity; the other callbacks do nothing.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}


        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * When the FullStory session is ready, logs its URL and stores it as a Crashlytics custom key
     * so crash reports carry the session link; it relies on onCreate having set instance and
     * firebaseCrashlytics.
     */
    class FSSessionReadyListener : FSOnReadyListener {
        override fun onReady(sessionData: FSSessionData) {
            val fsURL = sessionData.currentSessionURL
            InstrumentInjector.log_d(
                "FS Session", "SessionURL is: $fsURL"
            )
            instance.firebaseCrashlytics.setCustomKey("FSsessionURL", fsURL)
        }
    }

    companion object {
        /**
         * Assigned only in onCreate; the private setter stops outside code from replacing it.
         */
        lateinit var instance: App
            private set
        lateinit var activityLists: ArrayList<String>
        lateinit var fragmentLists: ArrayList<String>
        lateinit var tabsLists: ArrayList<String>
        lateinit var mainActivityViewModel: MainActivityViewModel
        lateinit var appfeaturesManager: AppFeaturesManager
        lateinit var favoritesListLocalDB: ArrayList<String>
        lateinit var favoritesListRemote: ArrayList<String>
        /**
         * These three flags are process-wide, start as false and return to false only when the
         * process restarts.
         */
        var isTripCreated = false
        var isProfileCalled = false
        var syncTriggered = false
        lateinit var preferenceManager: PreferencesManager

        /** The saved app language, e.g. "en" or "ar". */
        val language: String
            get() = preferenceManager.getLanguage()

        /**
         * Forwards to the instance method, which compares the saved language exactly, so "ar" does
         * not match "AR".
         */
        fun isLanguage(language: String): Boolean = instance.isLanguage(language)

        // Call forms that callers use for the two properties above; the JVM names keep them
        // apart from the property getters.
        @JvmName("requireInstance")
        fun getInstance(): App = instance

        @JvmName("requirePreferenceManager")
        fun getPreferenceManager(): PreferencesManager = preferenceManager
    }
}
