package sa.gov.lanlelin.sauditourism.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.app.ActivityCompat
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import net.openid.appauth.AuthorizationManagementActivity
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.ui.profile.ui.activity.ProfileActivity
import ya.a_2
import ya.c_2
import ya.f_2
import ya.h_2
import ya.i_2

/**
 * Starts the SSID web login and opens the profile, choosing the screen from a feature flag.
 */
object SSIDHelper {

    private var profileScope = "profile"

    private var smartPassScope = "smartPass"
    /**
     * Builds the login request from the endpoints, redirect URI, scopes and extra parameters, then
     * hands it to AuthorizationManagementActivity. The result returns to App.instance.activity
     * with request code 20.
     */
    private fun doAuthorize() {

        val config = getAuthServiceConfig()
        // This is the same string SSIDManager sends as logout_url, so the two must change
        // together.
        val redirectUri = Uri.parse("sa.gov.lanlelin.sauditourism://auth-tenant.example/android/sa.gov.lanlelin.sauditourism/callback")
        val authRequestBuilder: f_2.a_2 = f_2.a_2(
            config,
            redirectUri
        )

        // Requested scopes and the extra request parameters
        authRequestBuilder.e = c_2.a(getScopes())
        authRequestBuilder.k = a_2.a(getAdditionalParams(), f_2.s)

        // Build the authorization request from the builder's fields
        val authRequest = f_2(
            authRequestBuilder.a,
            authRequestBuilder.b,
            authRequestBuilder.c,
            authRequestBuilder.d,
            null,
            null,
            null,
            null,
            authRequestBuilder.e,
            authRequestBuilder.f,
            authRequestBuilder.g,
            authRequestBuilder.h,
            authRequestBuilder.i,
            authRequestBuilder.j,
            null,
            null,
            null,
            Collections.unmodifiableMap(HashMap(authRequestBuilder.k))
        )

        // A new h_2 is created on every call; nothing from an earlier attempt is reused.
        val authService = h_2(App.instance)
        val tabManager = authService.b
        val connectionLatch: CountDownLatch = tabManager.c
        // Wait briefly for the custom tabs service connection
        try {
            // Waits at most one second. If it times out, client stays null and the tab opens
            // without a session.
            connectionLatch.await(1L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            bb.a_2.a().b(4, "Interrupted while waiting for browser connection")
            // Counting down releases any other thread waiting on the same latch.
            connectionLatch.countDown()
        }
        val client: CustomTabsClient? = tabManager.b.get()
        var session: CustomTabsSession? = null
        if (client != null) {
            session = client.newSession(null)
            if (session == null) {
                bb.a_2.a().b(5, "Failed to create custom tabs session through custom tabs client")
            }
        }
        val customTabsIntent = CustomTabsIntent.Builder(session).build()

        // With no usable browser this throws out of openSSIDWeb, and no activity is started.
        val browser = authService.c ?: throw ActivityNotFoundException()
        val authUri = authRequest.d()
        val useCustomTab: Boolean = browser.d
        // If browser.d is false, a plain ACTION_VIEW intent is used, still pinned to the same
        // browser package.
        val browserIntent = if (useCustomTab) customTabsIntent.intent else Intent(Intent.ACTION_VIEW)
        browserIntent.setPackage(browser.a)
        browserIntent.data = authUri
        bb.a_2.a().b(
            3,
            "Using %s as browser for auth, custom tab = %s",
            browserIntent.`package`,
            useCustomTab.toString()
        )

        // The extra keys below are the names AuthorizationManagementActivity reads. completeIntent
        // and cancelIntent are null, so the outcome arrives only through the activity result.
        val startIntent = Intent(authService.a, AuthorizationManagementActivity::class.java)
        startIntent.putExtra("authIntent", browserIntent)
        startIntent.putExtra("authRequest", authRequest.a())
        startIntent.putExtra("authRequestType", "authorization")
        startIntent.putExtra("completeIntent", null as Parcelable?)
        startIntent.putExtra("cancelIntent", null as Parcelable?)

        ActivityCompat.startActivityForResult(
            App.instance.activity,
            startIntent,
            20,
            startIntent.extras
        )
    }

    fun getAuthServiceConfig(): i_2 {
        val authorizeEndpoint = Uri.parse("https://login.travel-portal.example/ssid/process/STA/Login")
        val tokenEndpoint = Uri.parse("https://login.travel-portal.example/ssid/api/v2/oauth/token")

        return i_2(
            authorizeEndpoint,
            tokenEndpoint,
            null,
            null
        )
    }

    /**
     * The language is read on each call, so a language change applies to the next login.
     */
    fun getAdditionalParams(): HashMap<String, String> {
        val map: java.util.HashMap<String, String> = java.util.HashMap<String, String>()

        map["is_mobile"] = "true"

        map["lang"] = App.preferenceManager.language

        return map
    }

    fun getScopes(): Set<String> {
        // A LinkedHashSet keeps insertion order, so profile is always listed before smartPass.
        val scopes: MutableSet<String> = LinkedHashSet()
        scopes.add(profileScope);
        scopes.add(smartPassScope);
        return scopes
    }


    fun openProfile() {

        // Without VIEW_PROFILE, the user is sent to the web login page instead of ProfileActivity.
        if (AppFeaturesManager.checkFeature(AppFeatures.VIEW_PROFILE.type)) {
            val intent = Intent(App.instance.activity, ProfileActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            ActivityCompat.startActivityForResult(App.instance.activity, intent, 30, null)

        } else {

            // The language value is inserted into the query without encoding.
            val url =
                Uri.parse("https://login.travel-portal.example/ssid/process/STA/Login?is_mobile=true&lang=${App.preferenceManager.language}")

            val builder = CustomTabsIntent.Builder()
            builder.setUrlBarHidingEnabled(true);
            builder.setShowTitle(false)
            val customTabsIntent: CustomTabsIntent = builder.build()
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            customTabsIntent.launchUrl(App.instance.applicationContext, url)
            ActivityCompat.startActivityForResult(
                App.instance.activity,
                customTabsIntent.intent,
                30,
                null
            );
        }

    }

    fun openSSIDWeb() {
        doAuthorize()
    }
}
