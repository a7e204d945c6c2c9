/*
 * Turns a resolved notification or link into an actual screen change. navigateNotificationAndLinks
 * switches on the model's path. List and tab destinations go through the main view model's
 * navigateTo with a destination id and optional arguments, while detail, map, trip, regulation and
 * web screens start an activity on the app's current activity. Most branches clear the stored
 * notification preferences first; the event and experience detail branches leave them, and the
 * browser branch clears them only on the external path. isOwnSiteLink decides whether a browser
 * link stays inside the app.
 */
package sa.gov.lanlelin.sauditourism.utils.deeplinks

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.maps.ui.MapActivity
import sa.gov.lanlelin.sauditourism.model.NotificationModel
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities.EntertainerTravelNowActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.search.ui.WebViewActivity
import sa.gov.lanlelin.sauditourism.ui.trip.activities.MyTripsActivity
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationCountryActivity
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * The optional launcher lets a caller receive results from the event and experience detail
 * screens; without it those screens are started plainly.
 */
class DeepLinksNavigation(val mainActivityViewModel: MainActivityViewModel, val resultLauncher: ActivityResultLauncher<Intent>? = null) {

    fun navigateNotificationAndLinks(notificationModel: NotificationModel) {
        when (notificationModel.type) {
            DeepLinkPath.CALENDAR -> {
                App.preferenceManager.clearNotificationPrefs()
                mainActivityViewModel.navigateTo(R.id.nav_calender)
            }
            DeepLinkPath.EVENTS -> {
                App.preferenceManager.clearNotificationPrefs()
                // The list screen receives its request path as an argument, with the current
                // language as the locale query, so a language of en gives events?locale=en.
                mainActivityViewModel.navigateTo(R.id.nav_view_all_calender, hashMapOf("API_URL" to "events?locale=" + App.preferenceManager.language))
            }
            DeepLinkPath.EVENT_DETAILS -> {
                // A missing id makes this branch do nothing; otherwise the id is passed as the ID
                // extra.
                notificationModel.id?.let {
                    val intent = Intent(App.instance.activity, EventDetailsActivity::class.java)
                    intent.putExtra("ID", notificationModel.id)
                    if(resultLauncher!= null) {
                        resultLauncher.launch(intent)
                    } else {
                        App.instance.activity.startActivity(intent)
                    }

                }
            }
            DeepLinkPath.MAP -> {
                App.preferenceManager.clearNotificationPrefs()
                // Without Play services no screen is opened, although the notification prefs have
                // already been cleared.
                if (GlobalFunctions.isGooglePlayServiceAvailable(App.instance.activity)) {
                    val intent = Intent(App.instance.activity, MapActivity::class.java)
                    App.instance.activity.startActivity(intent)

                }
            }
            DeepLinkPath.EXPERIENCES -> {
                App.preferenceManager.clearNotificationPrefs()
                mainActivityViewModel.navigateTo(R.id.nav_view_all_packages, hashMapOf("API_URL" to "/app/experience?lang=" + App.preferenceManager.language))
            }
            DeepLinkPath.EXPERIENCE_DETAILS -> {
                notificationModel.id?.let {
                    // The package id and a fixed name of N/A are stored on the app instance before
                    // the detail screen starts.
                    App.instance.currentPackageId = it
                    App.instance.currentPackageName = "N/A"
                    val intent = Intent(App.instance.activity, PackageDetailsActivity::class.java)
                    intent.putExtra("ID", notificationModel.id)
                    if(resultLauncher!= null) {
                        resultLauncher.launch(intent)
                    } else {
                        App.instance.activity.startActivity(intent)
                    }
                }
            }
            DeepLinkPath.DISCOVER -> {
                App.preferenceManager.clearNotificationPrefs()
                mainActivityViewModel.navigateTo(R.id.nav_home)
            }
            DeepLinkPath.TRAVEL_ESSENTIALS -> {
                App.preferenceManager.clearNotificationPrefs()
                mainActivityViewModel.navigateTo(R.id.nav_essential)
            }
            DeepLinkPath.TRAVEL_AND_SAVE -> {
                App.preferenceManager.clearNotificationPrefs()
                // The entertainer screen opens only when that feature is enabled in
                // AppFeaturesManager; otherwise nothing is shown.
                if (AppFeaturesManager.checkFeature(AppFeatures.ENTERTAINER.type)) {
                    val intent = Intent(App.instance.activity, EntertainerTravelNowActivity::class.java)
                    App.instance.activity.startActivity(intent)

                }
            }
            DeepLinkPath.PLAN_YOUR_TRIP -> {
                App.preferenceManager.clearNotificationPrefs()
                // Trip and regulation screens open unconditionally and never use the result
                // launcher.
                val intent = Intent(App.instance.activity, MyTripsActivity::class.java)
                App.instance.activity.startActivity(intent)
            }
            DeepLinkPath.TRAVEL_REGULATIONS -> {
                App.preferenceManager.clearNotificationPrefs()
                val intent = Intent(App.instance.activity, VisaRegulationCountryActivity::class.java)
                App.instance.activity.startActivity(intent)
            }
            DeepLinkPath.SEE_AND_DO -> {
                App.preferenceManager.clearNotificationPrefs()
                mainActivityViewModel.navigateTo(R.id.nav_see_and_do)
            }
            DeepLinkPath.DESTINATIONS -> {
                App.preferenceManager.clearNotificationPrefs()
                mainActivityViewModel.navigateTo(R.id.nav_view_all_destinations)
            }
            DeepLinkPath.DESTINATION_DETAILS -> {
                App.preferenceManager.clearNotificationPrefs()
                notificationModel.id?.let {
                    // Destination details stay inside the main navigation graph, with the id
                    // passed as CITY_ID.
                    mainActivityViewModel.navigateTo(R.id.nav_view_city_details, hashMapOf("CITY_ID" to it))
                }
            }
            DeepLinkPath.ATTRACTIONS -> {
                App.preferenceManager.clearNotificationPrefs()
                mainActivityViewModel.navigateTo(R.id.nav_view_all_attractions, hashMapOf("TAG" to 0))
            }
            DeepLinkPath.ATTRACTION_DETAILS -> {
                App.preferenceManager.clearNotificationPrefs()
                notificationModel.id?.let {
                    val intent = Intent(App.instance.activity, AttractionDetailsActivity::class.java)
                    // The detail screen gets a content path built from the language and id, so
                    // language en and id abc give /content/sauditourism/app1/en/abc.
                    intent.putExtra("FRAGMENT_TITLE", "/content/sauditourism/app1/" + App.preferenceManager.language + "/" + notificationModel.id)
                    App.instance.activity.startActivity(intent)
                }
            }
            DeepLinkPath.BROWSER -> {
                val id = notificationModel.id
                // Links to the app's own site open in the in-app web view, anything else in the browser
                if (id != null && isOwnSiteLink(id)) {
                    // Notification prefs are not cleared on this path, unlike the external one.
                    val intent = Intent(App.instance.activity, WebViewActivity::class.java)
                    intent.putExtra("WEB_TITLE", "")
                    intent.putExtra("EXTERNAL_LINK", id)
                    App.instance.activity.startActivity(intent)

                } else {
                    App.preferenceManager.clearNotificationPrefs()
                    // Null ids and links to any other host, including non-http schemes, reach this
                    // branch.
                    GlobalFunctions.openLinkInChrome(id, App.instance.activity)
                }
            }
        }
    }

    /**
     * Accepts only http or https links whose host, compared case-insensitively, is the portal
     * domain or one of its subdomains; unparsable input, a missing scheme or a missing host all
     * give false. For example an uppercase HTTPS scheme with a www subdomain passes, while a host
     * that ends with the portal name without a dot before it fails.
     */
    private fun isOwnSiteLink(link: String): Boolean {
        val uri = try { Uri.parse(link.trim()) } catch (e: Exception) { return false }
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "https" && scheme != "http") return false
        val host = uri.host?.lowercase() ?: return false
        return host == "tourismportal.example" || host.endsWith(".tourismportal.example")
    }
}
