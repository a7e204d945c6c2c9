/*
 * Drives the SSID session through MainActivityViewModel's LiveData. getToken registers a token
 * observer and then requests the access token. When a token arrives, that observer is dropped, a
 * profile observer is added and user info is requested. A successful profile stores the user,
 * marks the session logged in, sends analytics, runs a one-time sync and posts PROFILE_UPDATE and
 * LoginRefresh. doRefreshToken suspends until a refreshed token is posted, and logout opens the
 * logout page before clearing the session.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import com.adobe.marketing.mobile.Target
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import sa.gov.lanlelin.sauditourism.beans.TokenModel
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.exceptions.NoInternetException
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel

/**
 * Every observer attaches to this view model's LiveData, so reassigning it later leaves
 * already-registered observers on the old instance.
 */
class SSIDManager(var mainActivityViewModel: MainActivityViewModel) {

    /**
     * logout builds this URI before calling doLogout, so the token stored at that moment is the
     * one sent.
     */
    private fun getLogoutUri() =
        Uri.parse(App.instance.environmentManager.getVariable(EnvironmentKeys.SSID_URL) + "ssid/oauth/logout?client_id=YOUR_CLIENT_ID&logout_url=sa.gov.lanlelin.sauditourism://auth-tenant.example/android/sa.gov.lanlelin.sauditourism/callback&access_token=" + App.preferenceManager.token?.accessToken)


    private fun listenToTokenResults() {
        mainActivityViewModel.accessToken.observe(
            App.instance.activity,
            { tokenModel ->
                if (tokenModel != null && App.preferenceManager.token != null) {
                    // This removes every observer the activity holds on accessToken, not only this
                    // one, so later token posts do not fetch user info again.
                    mainActivityViewModel.accessToken.removeObservers(App.instance.activity)
                    listenToUserInfo()
                    mainActivityViewModel.getUserInfo()
                }
            })
    }

    /**
     * Returns an empty string when not logged in. Otherwise it suspends until a value is posted or
     * the coroutine is cancelled; for example, tokenType Bearer and accessToken abc give "Bearer
     * abc".
     */
    suspend fun doRefreshToken(isFromProfile: Boolean = false): String {
        if (App.preferenceManager.isLoggedIn) {
            // Resumed with "<type> <token>" once the refresh posts its new token; a fresh LiveData
            // so an earlier refresh's token is not taken for this one.
            return withContext(Dispatchers.Main) {
                // The block runs on the main thread because LiveData's observeForever must be
                // called there.
                val refreshed = MutableLiveData<TokenModel>()
                mainActivityViewModel.refreshToken = refreshed
                mainActivityViewModel.doRefreshToken(isFromProfile)
                suspendCancellableCoroutine { continuation ->
                    refreshed.observeForever(object : Observer<TokenModel> {
                        override fun onChanged(value: TokenModel) {
                            // The observer removes itself before resuming, so a second post cannot
                            // resume the same continuation again, which would throw.
                            refreshed.removeObserver(this)
                            val tokenType = value.tokenType
                            val accessToken = value.accessToken
                            continuation.resume("$tokenType $accessToken")
                        }
                    })
                }
            }
        } else {
            return ""
        }

    }

    /**
     * The observer is registered first and the request made second, so a listener is ready when
     * the token result is posted.
     */
    fun getToken(authCode: String, codeVerify: String) {
        listenToTokenResults()
        mainActivityViewModel.getRemoteAccessToken(authCode, codeVerify)

    }

    fun listenToUserInfo() {
        mainActivityViewModel.profileResult.observe(
            App.instance.activity,
            { it ->
                when (it.status) {
                    ApiResult.Status.SUCCESS -> {
                        // Only the success branch stops observing. After an error the observer
                        // stays and also takes the next result.
                        mainActivityViewModel.profileResult.removeObservers(App.instance.activity)
                        mainActivityViewModel.profile = MutableLiveData()
                        App.preferenceManager.user = it.data?.response
                        App.preferenceManager.setLoggedIn(true)
                        if (!App.preferenceManager.user?.profile?.email.isNullOrEmpty()) {
                            Target.e(App.preferenceManager.user?.profile?.email)
                        }
                        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.loginSuccess)
                        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.SSIDSuccess)
                        AnalyticsManager.trackFirebaseEvent(
                            Enums.FirebaseAnalyticsEvents.LOGIN_SUCCESS,
                            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.SideMenuLogout.value)
                        )


                        // This flag limits the favorites and trips sync to one run until logout
                        // sets it back to false.
                        if(!App.syncTriggered) {
                            App.syncTriggered = true
                            FavoriteManager.syncData {
                                if (it) {
                                    Logger.forest.logDebug("FavoriteManager SYNCED")
                                } else
                                    Logger.forest.logDebug("FavoriteManager SYNCED Error")
                            }
                            TripsManger.syncTripsData()
                        }

                        NotificationCenter.postNotification(App.instance.applicationContext,
                            "PROFILE_UPDATE", null)
                        NotificationCenter.postNotification(App.instance.applicationContext,
                            "LoginRefresh", null)
                    }


                    ApiResult.Status.ERROR -> {
                        // If there is no error or no message, toString stores the text "null".
                        App.instance.currentErrorMessage = it?.error?.message.toString()
                        // A NoInternetException keeps the session, so being offline does not sign
                        // the user out; any other error clears it.
                        if (it?.error !is NoInternetException) {
                            App.preferenceManager.setLoggedIn(false)
                            App.preferenceManager.logout()
                        }
                        NotificationCenter.postNotification(App.instance.applicationContext,
                            "LoginRefresh", null)
                    }
                    else -> {

                    }
                }

            })
    }

    fun logout() {
        App.isProfileCalled = false

        val builder = CustomTabsIntent.Builder()
        builder.setUrlBarHidingEnabled(true);
        builder.setShowTitle(false)
        val customTabsIntent: CustomTabsIntent = builder.build()
        // This flag is needed because the tab is launched from the application context, which is
        // not an activity.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        customTabsIntent.launchUrl(App.instance.applicationContext, getLogoutUri())

        mainActivityViewModel.doLogout()
        App.syncTriggered  = false
        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.LOGOUT_SUCCESS, Enums.analyticsScreens(
                Enums.AdobeAnalyticsScreens.SideMenuLogout.value
            )
        )
    }
}
