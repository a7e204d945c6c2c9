/*
 * Runs the app's launch screen. It blocks rooted devices with a security dialog, stores any
 * incoming deep link for later, loads locales, the app version, and either remote config or the
 * feature list through the view models, and plays an intro video on first launch. Control reaches
 * MainActivity only through gotoHome. Two flags gate that call: isApiFinished, set when the config
 * or feature result arrives, and isVideoFinished, set when the video ends, is skipped for a
 * returning user, or is dropped on a flat device. Whichever side finishes last triggers
 * navigation, and isHomeCalled limits it to a single start.
 */
package sa.gov.lanlelin.sauditourism.ui.splashscreen.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.scottyab.rootbeer.RootBeer
import com.scottyab.rootbeer.RootBeerNative
import com.scottyab.rootbeer.util.QLog
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Scanner
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.LanguageLocaleBean
import sa.gov.lanlelin.sauditourism.databinding.SplashScreenActivityBinding
import sa.gov.lanlelin.sauditourism.model.DialogModel
import sa.gov.lanlelin.sauditourism.model.NotificationModel
import sa.gov.lanlelin.sauditourism.model.VersionAppHandler
import sa.gov.lanlelin.sauditourism.networking.exceptions.NoInternetException
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.settings.viewmodel.SettingsViewModel
import sa.gov.lanlelin.sauditourism.ui.splashscreen.viewmodel.SplashScreenViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.EnvironmentManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.deeplinks.DeepLinkPath
import sa.gov.lanlelin.sauditourism.utils.deeplinks.DeepLinksManager
import sa.gov.lanlelin.sauditourism.utils.deeplinks.LinkSource
import sa.gov.lanlelin.sauditourism.BaseActivity

/**
 * The lint suppression covers a hand-built splash activity. The Hilt base class supplies injection
 * for the two view models below.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint(BaseActivity::class)
class SplashScreenActivity @Inject constructor() : Hilt_SplashScreenActivity() {
    /**
     * Assigned in onCreate before anything reads it. The layout collector, playVideo and onResume
     * all touch binding.videoView, so none of them may run earlier.
     */
    lateinit var binding: SplashScreenActivityBinding
    private val splashScreenViewModel: SplashScreenViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Both flags start false. The class keeps no other record of progress, so gotoHome runs once
     * the second flag's event sees the first already true.
     */
    var isApiFinished = false
    var isVideoFinished = false
    /**
     * Once set, later gotoHome calls return at once, so MainActivity is started only once even if
     * several paths fire.
     */
    private var isHomeCalled: Boolean = false
    /**
     * Replaced wholesale by the locales result or by the default languages; its first entry is the
     * fallback language.
     */
    private var localesList = ArrayList<LanguageLocaleBean>()

    /**
     * id and type hold the last deep link read from an intent; type is null when the intent
     * carried no recognised link.
     */
    var id: String? = null
    var type: DeepLinkPath? = null

    /**
     * The pair from DeepLinksManager is stored field by field. A notification model is persisted
     * only when a path type was recognised, so an id without a type is kept in the field but not
     * saved.
     */
    private fun handleLinks() {
        val deepLink = DeepLinksManager(intent).getDeepLinkPathWithId()
        type = deepLink.first
        id = deepLink.second

        if (type != null) {
            saveNotification(type, id)
        }
    }

    /**
     * The order matters: the view is inflated before the layout collector can touch the video,
     * links are saved before the root check, and a rooted device returns before any locale,
     * version or config request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the user_deviceType analytics property only when Google Play services are
        // unavailable.
        if (!GlobalFunctions.isGooglePlayServiceAvailable(this)) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            firebaseAnalytics.setUserProperty("user_deviceType", "huawei")
        }
        binding = SplashScreenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // stateIn with an eager start and an empty WindowLayoutInfo means the collector first
        // receives that empty value, unless a real layout has already replaced it. It then runs
        // again on every layout change, so unfolding to flat later still hides and pauses the
        // video.
        lifecycleScope.launch(Dispatchers.Main) {
            WindowInfoTracker.getOrCreate(this@SplashScreenActivity)
                .windowLayoutInfo(this@SplashScreenActivity)
                .stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
                .collect { layoutInfo ->
                    if (DeviceStateUtil().getIsFlat(layoutInfo)) {
                        // Device is unfolded flat: hide and skip the video.
                        binding.videoView.visibility = View.GONE
                        binding.videoView.pause()
                        isVideoFinished = true
                    } else {
                        // A count of zero or less marks the first launch, the only case that plays
                        // the video. gotoHome raises the count to 1, so later launches skip it.
                        if(App.preferenceManager.getNumberOfTimesOpenedTheApp() <= 0) {
                            playVideo()
                        } else {
                            isVideoFinished = true
                        }
                    }
                }
        }

        // Runs before the root check, so a deep link is saved even when the warning then blocks
        // the app.
        handleLinks()

        val rootBeerNative = RootBeer(this@SplashScreenActivity)

        // Any positive root check blocks the app with a warning. The two package checks look for
        // RootBeer's known root-management apps and its known dangerous apps.
        if (rootBeerNative.detectRootManagementApps()
            || rootBeerNative.detectPotentiallyDangerousApps()
            || rootBeerNative.checkForBinary("su")
            || isRootedByProcess
            || isRootedByMount
            || isRootedBySu
        ) {
            // Returning here leaves the warning dialog as the only thing shown. No API is called
            // and gotoHome is never reached.
            showRootedWarning()
            return
        }

        // Registers the locales observer and then starts the request. The version observer below
        // only reacts when versionApp emits.
        handleUserLanguage()
        handleAppVersionSuccess()
        val remoteConfigInit = splashScreenViewModel.isLoading
        // The empty callback only keeps isLoading observed for this activity's lifecycle; no value
        // is used.
        remoteConfigInit.observe(this) {}

        // Remote config is requested only when the language is not zh, Play services are present
        // and the environment is not ENV_PRODCH. Every other case loads the feature list instead.
        if (!App.instance.isLanguage("zh") &&
            GlobalFunctions.isGooglePlayServiceAvailable(this) &&
            App.instance.environmentManager.currentEnv != EnvironmentManager.ENV_PRODCH
        ) {
            val getUpdateResult = splashScreenViewModel.getRemoteConfigResult()
            getUpdateResult.observe(this) {
                isApiFinished = true
                // A returning user navigates as soon as the result arrives. On first launch
                // navigation waits for the video, whose completion listener checks isApiFinished.
                if(App.preferenceManager.getNumberOfTimesOpenedTheApp() > 0 || isVideoFinished)
                    gotoHome()
            }
        } else {
            val featureListLiveData = splashScreenViewModel.getAppFeaturesList()
            featureListLiveData.observe(this) { list ->
                isApiFinished = true
                // The list is published to the shared features manager before navigation, so
                // screens after the splash can read it.
                App.appfeaturesManager.featureList = list
                if(App.preferenceManager.getNumberOfTimesOpenedTheApp() > 0 || isVideoFinished)
                    gotoHome()
            }
        }
    }

    /**
     * Reads the output of getprop and reports root when ro.debuggable is 1 or ro.secure is 0. For
     * example, a line "[ro.secure]: [0]" contains the key and "[0]", so rooted becomes true.
     */
    private val isRootedByProcess: Boolean
        get() {
            val checkProcessesTrueLookupKeys: MutableMap<String, String> =
                HashMap()
            checkProcessesTrueLookupKeys.put("ro.debuggable", "1")
            checkProcessesTrueLookupKeys.put("ro.secure", "0")

            var `is`: InputStream? = null
            var processOutput: Array<String>? = null
            var rooted = false

            try {
                // If the process cannot start, the stream stays null and the check falls through
                // to false.
                `is` = Runtime.getRuntime().exec("getprop")!!.getInputStream()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            try {
                if (`is` != null) {
                    // The \A delimiter makes next() return the whole output as one token. Empty
                    // output throws NoSuchElementException, which leaves processOutput null.
                    val inputStream = Scanner(`is`).useDelimiter("\\A")
                    processOutput = inputStream.next().split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                }
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }

            if (processOutput != null) {
                for (line in processOutput!!) {
                    for (key in checkProcessesTrueLookupKeys.keys) {
                        // Both tests are substring matches on the same line, so the key and its
                        // bracketed value only need to appear somewhere in it.
                        if (line.contains(key)) {
                            val checkVal = "[" + checkProcessesTrueLookupKeys.get(key) + "]"
                            if (line.contains(checkVal)) {
                                QLog.i(key + " = " + checkVal + " detected!")
                                rooted = true
                            }
                        }
                    }
                }
            }
            return rooted
        }

    /**
     * Reads the mount table and reports root when any path from RootBeer's list is mounted with
     * the rw option.
     */
    private val isRootedByMount: Boolean
        get() {
            var `is`: InputStream? = null
            var processOutput: Array<String>? = null
            var rooted = false

            try {
                `is` = Runtime.getRuntime().exec("mount")!!.getInputStream()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            try {
                if (`is` != null) {
                    val inputStream = Scanner(`is`).useDelimiter("\\A")
                    processOutput = inputStream.next().split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                }
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }

            if (processOutput == null) {
                // No output, whether from a failed exec or an empty stream, counts as not rooted.
                return false
            }

            val sdkInt = Build.VERSION.SDK_INT

            for (line in processOutput) {
                val split = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                // Lines with too few space-separated fields are logged and skipped. Through API
                // level 23 at least 4 fields are needed, and above it at least 6.
                if ((sdkInt <= 23 && split.size < 4) || (sdkInt > 23 && split.size < 6)) {
                    QLog.e("Error formatting mount line: $line")
                    continue
                }

                val mountPoint: String?
                var mountOptions: String?

                if (sdkInt > 23) {
                    mountPoint = split[2]
                    mountOptions = split[5]
                } else {
                    mountPoint = split[1]
                    mountOptions = split[3]
                }

                // Looked up again for every mount line through reflection; see rootBeerConst.
                val pathsThatShouldNotBeWrittenToAndroid: Array<String?> = rootBeerConst("pathsThatShouldNotBeWritable")

                for (pathToCheck in pathsThatShouldNotBeWrittenToAndroid) {
                    // Each mount point is compared case-insensitively against every entry of
                    // RootBeer's pathsThatShouldNotBeWritable.
                    if (mountPoint!!.equals(pathToCheck, ignoreCase = true)) {
                        // Check if mount point is mounted with rw
                        if (Build.VERSION.SDK_INT > 23) {
                            // Above API 23 the options arrive in parentheses. Stripping them turns
                            // "(rw,seclabel)" into "rw,seclabel", so the first option compares as
                            // "rw".
                            mountOptions = mountOptions!!.replace("(", "").replace(")", "")
                        }
                        // The break leaves only the options loop. Later paths and lines are still
                        // scanned, but rooted cannot go back to false.
                        for (option in mountOptions!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()) {
                            if (option.equals("rw", ignoreCase = true)) {
                                QLog.i(pathToCheck + " path is mounted with rw permissions! " + line)
                                rooted = true
                                break
                            }
                        }
                    }
                }
            }
            return rooted
        }

    /**
     * Runs three checks in order and returns at the first hit: test-keys in the build tags, any
     * output line from "which su", and then the native path scan or a magisk binary.
     */
    private val isRootedBySu: Boolean
        get() {
            val buildTags = android.os.Build.TAGS
            if (buildTags != null && buildTags.contains("test-keys")) {
                return true
            }

            var process: Process? = null
            val suFound = try {
                // Any failure here, including an exec error, counts as su not found. The finally
                // block destroys the process in every case.
                process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                val `in` = BufferedReader(InputStreamReader(process.inputStream))
                // One readable line of output is enough; its content is not checked.
                `in`.readLine() != null
            } catch (t: Throwable) {
                false
            } finally {
                process?.destroy()
            }
            if (suFound) {
                return true
            }

            // When the native library was not loaded, the native check counts as not rooted and
            // only the magisk binary check decides.
            val nativeRooted = if (RootBeerNative().wasNativeLibraryLoaded()) {
                val suPaths: Array<String?> = rootBeerConst("getPaths")
                // This has the same length as RootBeer's getPaths(), with "su" appended to each
                // entry.
                val paths: Array<String?> = Array(suPaths.size) { i -> suPaths[i] + "su" }

                val rootBeerNative = RootBeerNative()

                try {
                    rootBeerNative.setLogDebugMessages(true)
                    // Debug logging is turned on before the native scan. A positive return counts
                    // as rooted, and a link error during the call counts as not rooted.
                    rootBeerNative.checkForRoot(paths) > 0
                } catch (e: UnsatisfiedLinkError) {
                    false
                }
            } else {
                QLog.e("We could not load the native library to test for root")
                false
            }
            // The magisk binary check runs even when the native check was skipped or returned
            // false.
            return nativeRooted || RootBeer(this).checkForBinary("magisk")
        }

    /**
     * RootBeer keeps its path lists in its package-private class Const, so they are read from
     * there by name: a static field, or else a static method without arguments.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rootBeerConst(name: String): Array<String?> {
        // If neither a field nor a no-argument method with this name exists, getDeclaredMethod
        // throws NoSuchMethodException, which is not caught here. A failed cast to Array<String?>
        // would throw in the same way.
        val const = Class.forName("com.scottyab.rootbeer.Const")
        val field = const.declaredFields.firstOrNull { it.name == name }
        return if (field != null) {
            field.isAccessible = true
            field.get(null) as Array<String?>
        } else {
            val method = const.getDeclaredMethod(name)
            method.isAccessible = true
            method.invoke(null) as Array<String?>
        }
    }

    /**
     * Repeats handleLinks for an intent delivered to the running activity. It overwrites type and
     * id and saves a notification only when a path type was found.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if(intent != null) {
            val deepLinkPathWithId = DeepLinksManager(intent).getDeepLinkPathWithId()
            type = deepLinkPathWithId.first
            id = deepLinkPathWithId.second

            if (type != null) {
                saveNotification(type, id)
            }
        }
    }

    /**
     * Fires the feature request only. Its result is handled by whoever observes the view model;
     * this class observes getAppFeaturesList in onCreate.
     */
    private fun getFeaturesList() {
        splashScreenViewModel.getAppFeatures()
    }

    /**
     * Called after the locale is settled, so languages load for the chosen language.
     */
    private fun getRestApis() {
        splashScreenViewModel.getLanguages()
    }

    /**
     * The first call marks the app as opened once, which turns off the video for later launches.
     * It then replaces the splash with MainActivity, and finish removes the splash from the back
     * stack.
     */
    fun gotoHome() {
        if (isHomeCalled)
            return
        isHomeCalled = true

        if(App.preferenceManager.getNumberOfTimesOpenedTheApp() == 0) {
            App.preferenceManager.setNumberOfTimesOpenedTheApp(1)
        }

        val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Only entries labelled android, in any letter case, are considered, and the first one
     * decides. With no such entry, or no forced update, the feature list is loaded directly. A
     * cancellable forced update offers Update or Not now, and Not now loads features. A
     * non-cancellable one offers only Update.
     */
    private fun handleAppVersionSuccess() {
        val getUpdateResult = splashScreenViewModel.versionApp
        getUpdateResult.observe(this) { appVersionBeans ->
            lifecycleScope.launch {
                var appVersionBean = appVersionBeans.filter {
                    it.label.lowercase() == "android"
                }

                if (appVersionBean.isEmpty()) {
                    getFeaturesList()
                    return@launch
                }
                val handler: VersionAppHandler = GlobalFunctions.checkVersion(appVersionBean[0])
                if (handler.isForceUpdate) {
                    if (handler.canCancel) {
                        AnalyticsManager.trackScreen(
                            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.UPDATE_POP_UP.value)
                        )
                        AlertManager.showDialog(
                            this@SplashScreenActivity,
                            DialogModel(
                                R.drawable.update_icon,
                                title = handler.alertTitle,
                                description = handler.alertMessage,
                                isCancelable = false,
                                primaryButtonText = LanguageManager.getLanguageKey("UPDATE"),
                                secondaryButtonText = LanguageManager.getLanguageKey("NOT_NOW"),
                                isWarning = false,
                                primaryRunnable =  {
                                    AnalyticsManager.trackFirebaseEvent(
                                        Enums.FirebaseAnalyticsEvents.UPDATE_DOWNLOAD,
                                        Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.FORCE_UPDATE_POP_UP.value)
                                    )
                                    AnalyticsManager.trackAdobeEvent(
                                        Enums.AnalyticsEvents.update_download,
                                    )
                                    GlobalFunctions.openPlayStore(this@SplashScreenActivity)
                                    finish()
                                 },
                                secondaryRunnable =  {
                                    AnalyticsManager.trackFirebaseEvent(
                                        Enums.FirebaseAnalyticsEvents.UPDATE_SKIP,
                                        Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.FORCE_UPDATE_POP_UP.value)
                                    )
                                    AnalyticsManager.trackAdobeEvent(
                                        Enums.AnalyticsEvents.update_skip,
                                    )
                                    getFeaturesList()
                                  }
                            )
                        )
                    } else {
                        AnalyticsManager.trackScreen(
                            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.FORCE_UPDATE_POP_UP.value)
                        )
                        AlertManager.showDialog(
                            this@SplashScreenActivity,
                            DialogModel(
                                R.drawable.update_icon,
                                title = handler.alertTitle,
                                description = handler.alertMessage,
                                isCancelable = false,
                                primaryButtonText = LanguageManager.getLanguageKey("UPDATE"),
                                isWarning = false,
                                primaryRunnable = {
                                    AnalyticsManager.trackFirebaseEvent(
                                        Enums.FirebaseAnalyticsEvents.UPDATE_DOWNLOAD,
                                        Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.FORCE_UPDATE_POP_UP.value)
                                    )
                                    AnalyticsManager.trackAdobeEvent(
                                        Enums.AnalyticsEvents.update_download,
                                    )
                                    GlobalFunctions.openPlayStore(this@SplashScreenActivity)
                                    finish()
                                 },
                            )
                        )

                    }
                } else
                    getFeaturesList()
            }
        }
    }

    /**
     * Observes the locales result and settles the stored language before requesting languages.
     * After an error that is not a lost connection it falls back to the default language list. A
     * lost connection shows a retry dialog: retrying repeats the request into this same observer,
     * and declining goes home directly.
     */
    private fun handleUserLanguage() {
        val localesLiveData = settingsViewModel.localesApiLiveData
        localesLiveData.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    // A null or empty response falls back to the default languages, so the
                    // fallback below always has an entry to read.
                    if (result.data?.response.isNullOrEmpty()) {
                        localesList = LanguageManager.getDefaultLanguages()
                    } else {
                        localesList = result.data?.response!!
                    }

                    for (item in localesList) {
                        // The stored language is compiled as a regex and found anywhere in each
                        // code. A stored "en" therefore matches a code "en-US" as well as "en".
                        val pattern: Pattern = Pattern.compile(App.preferenceManager.getLanguage())
                        val matcher: Matcher = pattern.matcher(item.code)
                        if (matcher.find()) {
                            langugeIsSpported = true
                            break
                        }
                    }

                    // langugeIsSpported is never reset, so once any emission has matched, later
                    // emissions skip this fallback to the first locale.
                    if (!langugeIsSpported) {
                        App.preferenceManager.setLanguage(localesList[0].code)
                    }

                    FirebaseAnalytics.getInstance(this)
                        .setUserProperty("appLanguage", App.preferenceManager.getLanguage())

                    getRestApis()
                }

                ApiResult.Status.ERROR -> {
                    if (result.error is NoInternetException) {
                        AlertManager.showErrorDialog(
                            App.instance.activity,
                            result.error,
                            false
                        ) { retry ->
                            if (retry) {
                                settingsViewModel.getLocales()
                            } else {
                                // Declining a retry marks the API side finished so gotoHome runs
                                // without waiting for config or features.
                                isApiFinished = true
                                gotoHome()
                            }
                        }
                    } else {
                        localesList = LanguageManager.getDefaultLanguages()

                        // Unlike the success path, a stored language is kept here even if the
                        // defaults do not list it. The first default is used only when nothing is
                        // stored.
                        if (App.preferenceManager.getLanguage().isEmpty()) {
                            App.preferenceManager.setLanguage(localesList[0].code)
                        }

                        getRestApis()
                    }

                    // Runs after either error branch, so the property reflects the stored language
                    // even while the retry dialog is open.
                    FirebaseAnalytics.getInstance(this)
                        .setUserProperty("appLanguage", App.preferenceManager.getLanguage())
                }
                else -> {}
            }
        }

        settingsViewModel.getLocales()
    }

    /**
     * Written only by the locales observer, which sets it once a stored language matches a locale
     * code.
     */
    var langugeIsSpported = false

    /**
     * Plays the bundled splash video from its raw resource URI. When the video ends and the API
     * has not finished, the video starts again, so it loops until the completion listener finds
     * isApiFinished set. Any exception while setting it up goes home at once.
     */
    fun playVideo() {
        try {
            val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.splash_video)
            binding.videoView.setVideoURI(uri)
            binding.videoView.setOnCompletionListener {
                isVideoFinished = true
                if(isApiFinished)
                    gotoHome()
                else
                    binding.videoView.start()
            }
            binding.videoView.visibility = View.VISIBLE
            binding.videoView.start()
        } catch (e: Exception) {
            gotoHome()
        }
    }

    /**
     * Only ever called with a non-null type, which the non-null assertion requires. The source is
     * always recorded as UNIVERSAL_LINK, whichever way the link arrived.
     */
    private fun saveNotification(type: DeepLinkPath?, id: String? = null) {
        App.preferenceManager.setNotificationModel(NotificationModel(
            type = type!!,
            id = id,
            source = LinkSource.UNIVERSAL_LINK))
    }

    /**
     * The screen view is tracked before the dialog. The dialog is not cancelable, is shown as a
     * warning, and carries no button callbacks.
     */
    private fun showRootedWarning() {
        AnalyticsManager.trackScreen(
            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.ROOTED_DEVICE.value)
        )
        lifecycleScope.launch {
            AlertManager.showDialog(
                this@SplashScreenActivity,
                DialogModel(
                    R.drawable.attention,
                    title = LanguageManager.getLanguageKey("SECURITY_ALERT"),
                    description = LanguageManager.getLanguageKey("SECURITY_MSG"),
                    isCancelable = false,
                    isWarning = true
                )
            )

        }
    }

    /**
     * On every resume before the video has finished, a returning user is marked as done with the
     * video, while a first-launch user has the video started, or restarted, from the beginning.
     */
    override fun onResume() {
        super.onResume()
        if(isVideoFinished == false) {
            if(App.preferenceManager.getNumberOfTimesOpenedTheApp() > 0) {
                isVideoFinished = true
            } else {
                playVideo()
            }
        }
    }
}
