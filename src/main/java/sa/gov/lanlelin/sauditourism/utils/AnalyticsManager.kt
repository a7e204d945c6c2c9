/*
 * Collects navigation state, login status and profile data into string maps and hands them to
 * Adobe MobileCore, Firebase Analytics and Adjust. Setup goes through enableAdjust and
 * enableAdobeAnalytics, which both read their keys from the app's environment manager. trackScreen
 * builds the global variable map, merges any extra data, then gives that same map to both the
 * Adobe and the Firebase screen loggers. The event methods build a fresh map on each call. Page
 * and tab values are read on demand from App's history lists, so each map reflects navigation at
 * the moment it is built.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.edge.consent.a_2
import com.adobe.marketing.mobile.edge.identity.c_2
import com.google.firebase.analytics.FirebaseAnalytics
import app.logging.Logger
import sa.gov.lanlelin.sauditourism.App

object AnalyticsManager {
    /**
     * Starts as the placeholder and is overwritten by the callback registered in
     * enableAdobeAnalytics; maps built before that callback runs carry "n/a".
     */
    var ecid = "n/a"
    /**
     * Placeholder for unknown values; currentPage and previousPage also compare against it to
     * choose between the activity name and the fragment name.
     */
    val notFound = "n/a"
    /**
     * Index 0 of each App history list is read as the current entry and index 1 as the previous
     * one, so each list needs at least two entries or these getters throw
     * IndexOutOfBoundsException.
     */
    val currentActivity: String
        get() = App.activityLists[0]
    val currentFragment: String
        get() = App.fragmentLists[0]
    val currentPage: String
        get() = if (currentActivity == notFound) currentFragment else currentActivity
    val currentTab: String
        get() = App.tabsLists[0]
    val previousActivity: String
        get() = App.activityLists[1]
    val previousFragment: String
        get() = App.fragmentLists[1]
    val previousPage: String
        get() = if (previousActivity == notFound) previousFragment else previousActivity
    val previousTab: String
        get() = App.tabsLists[1]

    /**
     * Always builds the Adjust config in production mode, using the token taken from the
     * environment manager.
     */
    fun enableAdjust(context: Context) {
        val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
        val adjustToken =
            App.instance.environmentManager.getVariable(EnvironmentKeys.ADJUST_TOKEN)
        val config = AdjustConfig(context, adjustToken, environment)

        Adjust.onCreate(config)
    }

    /**
     * Registers the application with MobileCore first, then makes the MobileCore calls that take
     * the token and the context map, then runs the extension calls inside a try block, so an
     * exception there is logged instead of thrown.
     */
    fun enableAdobeAnalytics(application: Application) {
        var adminToken: String?
        var targetEnvironmentId: String?

        MobileCore.setApplication(application)

        adminToken =
            App.instance.environmentManager.getVariable(EnvironmentKeys.AI_TOKEN)
        MobileCore.a(
            adminToken
        )
        val contextData = HashMap<String?, Any?>()
        targetEnvironmentId =
            App.instance.environmentManager.getVariable(EnvironmentKeys.AI_ENVIRONMENT_ID)

        // The environment id is parsed to an Int before it is stored, so a non-numeric value
        // throws NumberFormatException here, which is outside the try block below.
        contextData["target.environmentId"] =
            Integer.parseInt(targetEnvironmentId)
        MobileCore.m(contextData)

        try {
            Analytics.c()
            UserProfile.a()
            Identity.b()
            Lifecycle.a()
            Signal.a()
            a_2.a()
            c_2.a()
            MobileServices.a()
            Target.b()

            // The callback copies its value into ecid, which getAdobeGlobalVariables reads each
            // time it runs.
            Identity.a { ecid = it }
            MobileCore.j { Log.e("adobeSDK===", "AEP Mobile SDK is initialized") }
        } catch (e: Exception) {
            Log.e("MobileCore====", "${e.message}")
        }
    }

    /**
     * Builds the map shared by Adobe screen and event tracking. With a pair, its first value
     * becomes the page name and its second the site section; with null, e.g. from trackAdobeEvent,
     * they become currentPage and "n/a". Profile fields fall back to the placeholder when the user
     * or the profile is null, and interests are joined with commas, so ["food","art"] gives
     * "food,art".
     */
    private fun getAdobeGlobalVariables(screens: Pair<String, String>? = null): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            this[Enums.AdobeAnalyticsGlobalKeys.pageName.value] = screens?.first ?: currentPage
            this[Enums.AdobeAnalyticsGlobalKeys.siteSection.value] = screens?.second ?: notFound
            this[Enums.AdobeAnalyticsGlobalKeys.previousPage.value] = previousPage
            this[Enums.AdobeAnalyticsGlobalKeys.currentTab.value] = currentTab
            this[Enums.AdobeAnalyticsGlobalKeys.previousTab.value] = previousTab
            this[Enums.AdobeAnalyticsGlobalKeys.packageName.value] =
                App.instance.currentPackageName
            this[Enums.AdobeAnalyticsGlobalKeys.packageID.value] =
                App.instance.currentPackageId
            this[Enums.AdobeAnalyticsGlobalKeys.loginStatus.value] = if (App.preferenceManager.isLoggedIn) "logged-in" else "guest"
            this[Enums.AdobeAnalyticsGlobalKeys.ecid.value] = ecid
            this[Enums.AdobeAnalyticsGlobalKeys.deviceType.value] = "app"
            // Guests get the placeholder here rather than the stored sid.
            this[Enums.AdobeAnalyticsGlobalKeys.customerID.value] = if (App.preferenceManager.isLoggedIn) App.preferenceManager.sid else notFound
            this[Enums.AdobeAnalyticsGlobalKeys.errorMessage.value] =
                App.instance.currentErrorMessage
            this[Enums.AdobeAnalyticsGlobalKeys.destinationName.value] =
                App.instance.currentDestinationName
            this[Enums.AdobeAnalyticsGlobalKeys.visitorLocalTime.value] = DateUtils.getCurrentDateToAnalytics()
            this[Enums.AdobeAnalyticsGlobalKeys.language.value] = App.preferenceManager.language
            this[Enums.AdobeAnalyticsGlobalKeys.userAge.value] = App.preferenceManager.user?.profile?.ageRange ?: notFound
            this[Enums.AdobeAnalyticsGlobalKeys.userGender.value] = App.preferenceManager.user?.profile?.genderCode ?: notFound
            this[Enums.AdobeAnalyticsGlobalKeys.userInterest.value] = App.preferenceManager.user?.profile?.interests?.joinToString(",") ?: notFound
            this[Enums.AdobeAnalyticsGlobalKeys.userTravelling.value] = App.preferenceManager.user?.profile?.travelPartner ?: notFound
            this[Enums.AdobeAnalyticsGlobalKeys.notice.value] = App.instance.currentNotice
            this[Enums.AdobeAnalyticsGlobalKeys.eventName.value] = App.instance.currentEventName
            this[Enums.AdobeAnalyticsGlobalKeys.tripName.value] = App.instance.currentTripName
            this[Enums.AdobeAnalyticsGlobalKeys.hotelName.value] = App.instance.currentHotelName
        }
    }

    /**
     * The environment value is always "VisitSaudi-PROD", because the literal "prod" is uppercased.
     */
    private fun getTrackActionData(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            this[Enums.AdobeTargetKeys.loginStatus.value] = if (App.preferenceManager.isLoggedIn) "logged-in" else "guest"
            this[Enums.AdobeTargetKeys.events.value] = "event102"
            this[Enums.AdobeTargetKeys.environment.value] = "VisitSaudi-${"prod".uppercase()}"
        }
    }

    /**
     * Differs from getTrackActionData only in the events value, which lists two comma-separated
     * ids.
     */
    private fun getTrackActionMultipleData(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            this[Enums.AdobeTargetKeys.loginStatus.value] = if (App.preferenceManager.isLoggedIn) "logged-in" else "guest"
            this[Enums.AdobeTargetKeys.events.value] = "event102,event103"
            this[Enums.AdobeTargetKeys.environment.value] = "VisitSaudi-${"prod".uppercase()}"
        }
    }

    private fun logFirebaseScreen(screenName: String, data: HashMap<String, String>) {
        if (App.preferenceManager.language.equals("zh", true)) {
            // Skip tracking when the app language is Chinese.
            return
        }
        // Nothing is sent when Google Play services are unavailable, and no debug line is logged
        // in that case.
        if (GlobalFunctions.isGooglePlayServiceAvailable(App.instance.applicationContext)) {
            val params = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                // Keys are rewritten for Firebase by removing "&&" and turning dots into
                // underscores, so "&&a.b" becomes "a_b".
                data.forEach { (key, value) -> putString(key.replace("&&", "").replace(".", "_"), value) }
            }

            App.instance.getDefaultTracker().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

            Logger.forest.d("FIREBASE TRACK_SCREEN, $screenName")
        }
    }
    /**
     * Passes the name and the map to MobileCore, then writes a debug log line.
     */
    private fun logAdobeScreen(screenName: String, data: HashMap<String, String>) {
        MobileCore.l(screenName, data)
        Logger.forest.d("ADOBE TRACK_SCREEN, $screenName")
    }

    /**
     * Extra data is merged after the global variables, so a key present in both keeps the extra
     * value. Values go through toString, so a null value becomes the string "null". Firebase
     * receives the same merged map but still skips it for Chinese or when Play services are
     * missing.
     */
    fun trackScreen(screenPair: Pair<String, String>, additionalData: Map<String, Any?>? = null) {
        val screenName = screenPair.first
        val data = getAdobeGlobalVariables(screenPair)
        additionalData?.let { data.putAll(it.mapValues { entry -> entry.value.toString() }) }
        logAdobeScreen(screenName, data)
        logFirebaseScreen(screenName, data)
    }

    /**
     * Calls the global variable builder without a pair, so the page name is currentPage and the
     * site section is "n/a"; additionalData overrides matching keys.
     */
    fun trackAdobeEvent(actionName: Enums.AnalyticsEvents, additionalData: HashMap<String, String>? = null) {
        val data = getAdobeGlobalVariables()
        additionalData?.let { data.putAll(it) }
        MobileCore.k(actionName.value, data)
    }

    /**
     * Builds its own Bundle instead of using the global variables and logs it under the event's
     * value. Null optional arguments are still put into the bundle as null strings.
     */
    fun trackFirebaseEvent(actionName: Enums.FirebaseAnalyticsEvents, screenPair: Pair<String, String>, eventCategory: String? = null, navigationName: String? = null, clickUrl: String? = null) {
        if (App.preferenceManager.language.equals("zh", true)) {
            // Skip tracking when the app language is Chinese.
            return
        }
        if (GlobalFunctions.isGooglePlayServiceAvailable(App.instance.applicationContext)) {
            val params = Bundle().apply {
                putString("event", actionName.value)
                putString("language", App.preferenceManager.language)
                putString("eventCategory", eventCategory)
                putString("page_category", screenPair.first)
                putString("page_subcategory", screenPair.second)
                putString("navigation_name", navigationName)
                putString("link_click_url", clickUrl)
            }

            App.instance.getDefaultTracker().logEvent(actionName.value, params)
        }
    }
    /**
     * The enum constant's name, not a property of it, becomes the Adjust event token.
     */
    fun trackAdjustEvent(eventToken: Enums.AdjustTokens) {
        val event = AdjustEvent(eventToken.name)
        Adjust.trackEvent(event)
    }
    /**
     * Starts from the Target action map rather than the global variables, so additionalData can
     * override login status, events or environment if it repeats those keys.
     */
    fun trackTargetActionEvent(actionName: Enums.AnalyticsEvents, additionalData: HashMap<String, String>? = null) {
        val data = getTrackActionData()
        additionalData?.let { data.putAll(it) }
        MobileCore.k(actionName.value, data)
        Log.e("TARGET", "TRACK_TARGET_ACTION")
    }
    /**
     * Same flow as trackTargetActionEvent, but it starts from the map that lists two event ids.
     */
    fun trackTargetActionMultipleEvent(actionName: Enums.AnalyticsEvents, additionalData: HashMap<String, String>? = null) {
        val data = getTrackActionMultipleData()
        additionalData?.let { data.putAll(it) }
        MobileCore.k(actionName.value, data)
        Log.e("TARGET", "TRACK_TARGET_MULTIPLE_ACTION")
    }

    enum class Platform {
        fullStory,
        adjust,
        adobeAnalytics
    }
}
