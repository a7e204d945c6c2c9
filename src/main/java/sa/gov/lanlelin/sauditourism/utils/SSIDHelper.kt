/*
 * Starts sign-in against the SSID service. openSSIDWeb runs doAuthorize, which builds an OAuth
 * authorization-code request from getAuthServiceConfig, getScopes and getAdditionalParams, picks a
 * browser through AppAuth and launches AuthorizationManagementActivity from App.instance.activity.
 * openProfile either opens ProfileActivity or shows the same login page in a custom tab. The
 * SSID_URL variable is read again on each call, so a changed environment applies to the next
 * launch.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.ui.profile.ui.activity.ProfileActivity

object SSIDHelper {

    private var clientId = "YOUR_CLIENT_ID"

    private var profileScope = "profile"

    private var smartPassScope = "smartPass"
    /**
     * The outcome is not returned here; it comes back to App.instance.activity as an activity
     * result with request code 20, while openProfile uses 30.
     */
    private fun doAuthorize() {

        val config = getAuthServiceConfig()
        // This is the same string as the logout_url in SSIDManager's logout URI, so login and
        // logout return to one callback.
        val redirectUri = Uri.parse("sa.gov.lanlelin.sauditourism://auth-tenant.example/android/sa.gov.lanlelin.sauditourism/callback")
        // AppAuth's builder also creates a random state and a PKCE code verifier by default, and
        // both travel inside the serialized request below.
        val authRequestBuilder: AuthorizationRequest.Builder = AuthorizationRequest.Builder(
            config,
            clientId,
            ResponseTypeValues.CODE,
            redirectUri
        )

        // Requested scopes and the extra request parameters
        authRequestBuilder.setScopes(getScopes())
        authRequestBuilder.setAdditionalParameters(getAdditionalParams())

        // Build the authorization request from the builder's fields
        val authRequest = authRequestBuilder.build()

        // A new AuthorizationService is created on every call; nothing from an earlier attempt is
        // reused.
        val authService = AuthorizationService(App.instance)
        // Waits at most one second for the custom tabs service connection. If it times out, the
        // tab opens without a session.
        val customTabsIntent = authService.createCustomTabsIntentBuilder().build()

        // Nothing here catches this, so when no usable browser is found the exception reaches the
        // caller of openSSIDWeb.
        val browser = authService.browserDescriptor ?: throw ActivityNotFoundException()
        val authUri = authRequest.toUri()
        val useCustomTab: Boolean = browser.useCustomTab
        // If useCustomTab is false, a plain ACTION_VIEW intent is used, still pinned to the same
        // browser package.
        val browserIntent = if (useCustomTab) customTabsIntent.intent else Intent(Intent.ACTION_VIEW)
        browserIntent.setPackage(browser.packageName)
        browserIntent.data = authUri
        net.openid.appauth.internal.Logger.debug(
            "Using %s as browser for auth, custom tab = %s",
            browserIntent.`package`,
            useCustomTab.toString()
        )

        val startIntent = Intent(App.instance, AuthorizationManagementActivity::class.java)
        // These are the extra keys that AuthorizationManagementActivity reads. With no complete or
        // cancel PendingIntent, it reports the outcome as its own activity result.
        startIntent.putExtra("authIntent", browserIntent)
        startIntent.putExtra("authRequest", authRequest.jsonSerializeString())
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

    /**
     * The paths below are appended by plain concatenation, so the base value needs a trailing
     * slash.
     */
    private fun ssidUrl() = App.instance.environmentManager.getVariable(EnvironmentKeys.SSID_URL)

    fun getAuthServiceConfig(): AuthorizationServiceConfiguration {
        val authorizeEndpoint = Uri.parse(ssidUrl() + "ssid/process/STA/Login")
        val tokenEndpoint = Uri.parse(ssidUrl() + "ssid/api/v2/oauth/token")

        // The two nulls leave out a registration endpoint and an end-session endpoint.
        return AuthorizationServiceConfiguration(
            authorizeEndpoint,
            tokenEndpoint,
            null,
            null
        )
    }

    /**
     * AppAuth adds these to the authorize URL query, which gives is_mobile=true plus the current
     * app language.
     */
    fun getAdditionalParams(): HashMap<String, String> {
        val map: java.util.HashMap<String, String> = java.util.HashMap<String, String>()

        map["is_mobile"] = "true"

        map["lang"] = App.preferenceManager.language

        return map
    }

    /**
     * LinkedHashSet keeps insertion order, so AppAuth's space-joined scope string is "profile
     * smartPass".
     */
    fun getScopes(): Set<String> {
        val scopes: MutableSet<String> = LinkedHashSet()
        scopes.add(profileScope);
        scopes.add(smartPassScope);
        return scopes
    }


    fun openProfile() {

        // When VIEW_PROFILE is on, the in-app profile screen is shown; otherwise the web login
        // page opens.
        if (AppFeaturesManager.checkFeature(AppFeatures.VIEW_PROFILE.type)) {
            val intent = Intent(App.instance.activity, ProfileActivity::class.java)
            ActivityCompat.startActivityForResult(App.instance.activity, intent, 30, null)

        } else {

            // This URL carries no client id or response type. The page therefore opens outside
            // AppAuth, and no authorization code comes back through it.
            val url =
                Uri.parse(ssidUrl() + "ssid/process/STA/Login?is_mobile=true&lang=${App.preferenceManager.language}")

            val builder = CustomTabsIntent.Builder()
            builder.setUrlBarHidingEnabled(true);
            builder.setShowTitle(false)
            val customTabsIntent: CustomTabsIntent = builder.build()
            // Assigning flags overwrites any flags the built intent already had rather than adding
            // to them.
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            customTabsIntent.intent.data = url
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
