/*
 * Tests what a push does and where its tap leads. The messaging service gets a RemoteMessage built
 * from a Bundle and posts a notification whose tap intent targets MainActivity. DeepLinksManager
 * and UniversalLinksManager turn extras or links into a DeepLinkPath with an optional id. Push
 * tests open a map screen first. The remote-config test sets fetched values through the test hook,
 * and the After method clears them and fetches again so the next test reads the defaults.
 */
package sa.gov.lanlelin.sauditourism.notifications

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.maps.FakeMap
import sa.gov.lanlelin.sauditourism.maps.ui.MapActivity
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.services.FirebaseRemoteConfigService
import sa.gov.lanlelin.sauditourism.services.MyFirebaseMessagingService
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.utils.deeplinks.DeepLinkPath
import sa.gov.lanlelin.sauditourism.utils.deeplinks.DeepLinksManager
import sa.gov.lanlelin.sauditourism.utils.deeplinks.UniversalLinksManager
import sa.gov.lanlelin.sauditourism.waitUntil

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.reset()
    }

    @After
    fun forgetFetchedConfig() {
        FirebaseRemoteConfig.setFetchedValuesForTest(emptyMap())
        // Empty fetched values followed by fetchAndActivate put the defaults back in force.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /** The screen the user is on when the push arrives: the map (any BaseActivity listens). */
    private fun openAScreen() {
        val controller = Robolectric.buildActivity(MapActivity::class.java).create().start()
        (controller.get().supportFragmentManager.findFragmentByTag("maps") as MapsFragment).onMapReady(FakeMap.create())
        controller.resume()
    }

    private fun push(data: Map<String, String>, title: String? = null, body: String? = null) {
        val message = Bundle()
        // Each data entry becomes a plain string key of the bundle.
        data.forEach { (k, v) -> message.putString(k, v) }
        // a message with a notification part, as FCM sends it
        message.putString("gcm.n.e", "1")
        // Title and body are optional; when one is null its key is left out of the message.
        title?.let { message.putString("gcm.notification.title", it) }
        body?.let { message.putString("gcm.notification.body", it) }
        // A fresh service instance receives the message directly.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(message))
        // Idling the main looper runs whatever the service posted, so the notification exists when
        // the test looks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aPushPostsANotificationWhoseTapOpensTheEventItNames() {
        openAScreen()

        push(mapOf("type" to "event", "event-id" to "42"), "Riyadh Season", "Tickets are on sale")

        // single fails if no notification, or more than one, was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Riyadh Season", posted.extras.getCharSequence("android.title").toString())
        assertEquals("Tickets are on sale", posted.extras.getCharSequence("android.text").toString())
        // The PendingIntent's saved intent is what a tap would launch.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals("event", tap.getStringExtra("TYPE"))
        assertEquals("42", tap.getStringExtra("ID"))

        // the tap: MainActivity routes its extras to the event's details
        assertEquals(Pair(DeepLinkPath.EVENT_DETAILS, "events/42"), DeepLinksManager(tap).getDeepLinkPathWithId())
    }

    @Test
    fun pushTypesAndIdsPickTheScreen() {
        // Builds an intent carrying the given extras and routes it.
        fun route(vararg extras: Pair<String, String>) =
            DeepLinksManager(Intent().apply { extras.forEach { putExtra(it.first, it.second) } }).getDeepLinkPathWithId()

        // a named id key wins over the plain id
        assertEquals(Pair(DeepLinkPath.DESTINATION_DETAILS, "alula"),
            route("type" to "see-do/destinations", "destination-id" to "alula", "id" to "other"))
        assertEquals(Pair(DeepLinkPath.DESTINATIONS, null), route("type" to "see-do/destinations"))
        // TYPE in capitals is read as well as type.
        assertEquals(Pair(DeepLinkPath.CALENDAR, null), route("TYPE" to "calendar"))
        // an experience without an id, and an unknown type, fall back to the browser
        assertEquals(DeepLinkPath.BROWSER, route("type" to "experience").first)
        // The url extra is the page the browser opens.
        assertEquals(Pair(DeepLinkPath.BROWSER, "https://example.org/x"), route("type" to "promo", "url" to "https://example.org/x"))
    }

    @Test
    fun aPushWithoutIdOrBodyStillNotifiesAndOpensItsList() {
        openAScreen()

        push(mapOf("type" to "events"), title = "Events this week")

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // With no body the text is empty or absent; both read as the empty string.
        assertEquals("", posted.extras.getCharSequence("android.text")?.toString() ?: "")
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("events", tap.getStringExtra("TYPE"))
        // No id in the push, so the tap carries no ID extra and the type alone picks the list.
        assertFalse(tap.hasExtra("ID"))
    }

    @Test
    fun remoteConfigReadsItsDefaultsUntilAFetchedValueIsActivated() {
        // res/xml/remote_config_defaults
        assertTrue(FirebaseRemoteConfigService.value("show_seasons_feat"))
        assertFalse(FirebaseRemoteConfigService.value("no_such_flag"))

        // Set by the result callback, and null until the fetch completes.
        var fetched: Boolean? = null
        FirebaseRemoteConfigService.fetchRemoteConfigResult = { fetched = it }
        FirebaseRemoteConfig.setFetchedValuesForTest(mapOf("show_seasons_feat" to "false"))
        FirebaseRemoteConfigService.fetchRemoteConfig()
        waitUntil { fetched != null }

        // The callback received true.
        assertEquals(true, fetched)
        assertFalse(FirebaseRemoteConfigService.value("show_seasons_feat"))
        // A key the fetch left out keeps its default value.
        assertTrue(FirebaseRemoteConfigService.value("maps_feat"))
    }

    @Test
    fun linksOfTheAppSchemeAndTheSiteNameTheSameScreens() {
        fun route(link: String) = UniversalLinksManager.getDeepLinkPathWithId(Uri.parse(link))

        assertEquals(Pair(DeepLinkPath.DESTINATION_DETAILS, "alula"), route("visitsaudi://see-do/destinations/alula"))
        // A site link with a language segment routes to the same events id as the app's own paths.
        assertEquals(Pair(DeepLinkPath.EVENT_DETAILS, "events/42"), route("https://tourismportal.example/ar/events/42"))
        assertEquals(Pair(DeepLinkPath.CALENDAR, null), route("visitsaudi://calendar"))
        // a page the app has no screen for opens in the browser
        assertEquals(Pair(DeepLinkPath.BROWSER, "https://tourismportal.example/en/about"), route("https://tourismportal.example/en/about"))
        // an intent without a link
        assertEquals(DeepLinkPath.BROWSER, DeepLinksManager(Intent()).getDeepLinkPathWithId().first)
    }
}
