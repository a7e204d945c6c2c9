package sa.gov.lanlelin.sauditourism.trip

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.TokenModel
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.SSIDManager
import sa.gov.lanlelin.sauditourism.waitUntil

/** Puts a signed-in user into the preferences, as the sign-in does. */
fun signIn() {
    val profile = User.Profile(
        ageRange = "25-34", countryCode = "966", email = "visitor@example.com", favoritesCount = "0",
        firstName = "Sara", halaYallaUserId = "hy-1", hasDiscoveredLoyaltyTooltips = true, interests = emptyList(),
        isMobileVerified = true, mobileNumber = "500000001", smartPassId = "ssp-1", travelPartner = "",
        tripCount = "1", visaNumber = ""
    )
    App.preferenceManager.setUser(User(emptyList(), profile, emptyList()))
    App.preferenceManager.setToken(TokenModel("token-1", "refresh-1", "Bearer"))
    App.preferenceManager.setLoggedIn(true)
}

/**
 * Signs in on [screen] as the app does once the sign-in server has given the token: the profile's
 * answer runs the once-a-login sync of favourites and trips.
 */
fun signInOn(screen: ComponentActivity) {
    signIn()
    // as a sign-out leaves it, so this sign-in syncs
    App.syncTriggered = false
    val main = ViewModelProvider(screen)[MainActivityViewModel::class.java]
    SSIDManager(main).listenToUserInfo()
    main.getProfile()
}

/** The next activity the app started (from any activity), waiting for it. */
fun nextStarted(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next: Intent? = null
    waitUntil { next = app.nextStartedActivity; next != null }
    return next!!
}

/** Launches the activity an intent names, as the system would. */
fun <T : Activity> launch(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().get()
}
