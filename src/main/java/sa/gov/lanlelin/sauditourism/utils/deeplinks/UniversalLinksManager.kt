/*
 * Maps a link that opened the app to a screen target and an optional id. initialize keeps the
 * intent, and the no-argument getter reads that intent's data and passes it to the Uri overload.
 * That overload builds a path from the link: it adds the host for app-scheme links and drops a
 * leading language segment. It then checks detail-section prefixes first, then exact section
 * names, and falls back to BROWSER. The section names are the push notification type values, so a
 * link and a push for the same section reach the same DeepLinkPath.
 */
package sa.gov.lanlelin.sauditourism.utils.deeplinks

import android.content.Intent
import android.net.Uri

/**
 * Resolves a universal link (a web page of the site opened in the app) to a DeepLinkPath and an id.
 * Shared state like PushNotificationManager: initialize stores the intent whose data
 * getDeepLinkPathWithId() reads, so initialize must come first.
 */
object UniversalLinksManager {
    /**
     * Kept until the next initialize call. Before the first call it is null, and the getter then
     * returns BROWSER with a null id.
     */
    private var intent: Intent? = null

    fun initialize(intent: Intent?) {
        this.intent = intent
    }

    /**
     * An intent without a link gives BROWSER with no id, as PushNotificationManager does for an
     * intent without a type.
     */
    fun getDeepLinkPathWithId(): Pair<DeepLinkPath, String?> {
        // A null intent and an intent with null data both give BROWSER with a null id.
        val uri = intent?.data ?: return Pair(DeepLinkPath.BROWSER, null)
        return getDeepLinkPathWithId(uri)
    }

    /**
     * The path below the language segment is matched against the site sections the push types
     * name, e.g. "/en/see-do/destinations/alula" gives DESTINATION_DETAILS with id "alula" and
     * "/ar/calendar" gives CALENDAR. Event detail ids get the "events/" prefix push links get.
     * An app-scheme link reads the same with its host as the first section. Any other link gives
     * BROWSER with the whole link as id.
     */
    fun getDeepLinkPathWithId(uri: Uri): Pair<DeepLinkPath, String?> {
        // Empty segments are dropped, so the joined path never has doubled slashes and never ends
        // in a slash.
        var segments = uri.pathSegments.filter { it.isNotEmpty() }
        // An app-scheme link names its section as the host, e.g. "<scheme>://see-do/destinations/alula"
        val scheme = uri.scheme?.lowercase()
        // The scheme is compared in lower case, so "HTTPS" still counts as a web link. Web links
        // and links without a host keep only their path segments.
        if (scheme != null && scheme != "http" && scheme != "https" && !uri.host.isNullOrEmpty()) {
            segments = listOf(uri.host!!) + segments
        }
        // The first segment is the language, e.g. "en" or "zh-cn"
        if (segments.isNotEmpty() && languageSegment.matches(segments[0])) {
            // Only one leading segment is removed. The pattern is case-insensitive and also
            // matches any other two-letter word in that position, so "/EN-US/calendar" becomes
            // "calendar".
            segments = segments.drop(1)
        }
        val path = segments.joinToString("/")

        // The sections are tried in list order and the first prefix match wins. A bare section
        // name without a following segment has no "/" after it, so it falls through to the exact
        // matches below.
        for ((section, detailPath) in detailSections) {
            if (path.startsWith("$section/")) {
                // The id is everything after the section, including any further slashes. For
                // example, "<section>/a/b" gives the id "a/b". Because empty segments were
                // dropped, the id is never empty.
                val id = path.removePrefix("$section/")
                return if (detailPath == DeepLinkPath.EVENT_DETAILS) Pair(detailPath, "events/$id")
                else Pair(detailPath, id)
            }
        }
        // Matching is exact and case-sensitive. Only path segments are read, so the query and
        // fragment never affect the match. In the fallback, though, the id is the full link
        // including them.
        return when (path) {
            PushNotificationManager.PushNotificationsType.DISCOVER.value -> Pair(DeepLinkPath.DISCOVER, null)
            PushNotificationManager.PushNotificationsType.CALENDAR.value -> Pair(DeepLinkPath.CALENDAR, null)
            PushNotificationManager.PushNotificationsType.EVENTS.value -> Pair(DeepLinkPath.EVENTS, null)
            PushNotificationManager.PushNotificationsType.MAP.value -> Pair(DeepLinkPath.MAP, null)
            PushNotificationManager.PushNotificationsType.EXPERIENCES.value -> Pair(DeepLinkPath.EXPERIENCES, null)
            PushNotificationManager.PushNotificationsType.TRAVEL_ESSENTIALS.value -> Pair(DeepLinkPath.TRAVEL_ESSENTIALS, null)
            PushNotificationManager.PushNotificationsType.TRAVEL_AND_SAVE.value -> Pair(DeepLinkPath.TRAVEL_AND_SAVE, null)
            PushNotificationManager.PushNotificationsType.PLAN_YOU_TRIP.value -> Pair(DeepLinkPath.PLAN_YOUR_TRIP, null)
            PushNotificationManager.PushNotificationsType.TRAVEL_REGULATIONS.value -> Pair(DeepLinkPath.TRAVEL_REGULATIONS, null)
            PushNotificationManager.PushNotificationsType.SEE_AND_DO.value -> Pair(DeepLinkPath.SEE_AND_DO, null)
            PushNotificationManager.PushNotificationsType.DESTINATIONS.value -> Pair(DeepLinkPath.DESTINATIONS, null)
            PushNotificationManager.PushNotificationsType.ATTRACTIONS.value -> Pair(DeepLinkPath.ATTRACTIONS, null)
            else -> Pair(DeepLinkPath.BROWSER, uri.toString())
        }
    }

    /**
     * Matches "en", "ar" and "zh-cn" in any case, but not "eng" or "zh_cn".
     */
    private val languageSegment = Regex("[a-z]{2}(-[a-z]{2})?", RegexOption.IGNORE_CASE)

    // Sections whose sub-pages are detail screens
    private val detailSections = listOf(
        PushNotificationManager.PushNotificationsType.DESTINATIONS.value to DeepLinkPath.DESTINATION_DETAILS,
        PushNotificationManager.PushNotificationsType.EVENTS.value to DeepLinkPath.EVENT_DETAILS,
        PushNotificationManager.PushNotificationsType.EXPERIENCES.value to DeepLinkPath.EXPERIENCE_DETAILS,
        PushNotificationManager.PushNotificationsType.ATTRACTIONS.value to DeepLinkPath.ATTRACTION_DETAILS
    )
}
