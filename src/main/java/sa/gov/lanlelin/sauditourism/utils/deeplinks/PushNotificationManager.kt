/*
 * Maps the extras of a push-notification intent to a deep-link path and optional id. The intent is
 * held in a shared singleton field, so initialize must be called with the intent before
 * getDeepLinkPathWithId; without it the result is BROWSER with a null id. The type string from
 * TYPE or type is matched against the values in PushNotificationsType, and the presence of an id
 * turns list types into their detail types.
 */
package sa.gov.lanlelin.sauditourism.utils.deeplinks

import android.content.Intent
import sa.gov.lanlelin.sauditourism.services.MyFirebaseMessagingService

object PushNotificationManager {
    private var intent: Intent? = null
    /**
     * Each entry's value is the exact, case-sensitive type string a notification carries; a string
     * matching none of them falls to BROWSER.
     */
    enum class PushNotificationsType(val value: String) {
        CALENDAR("calendar"), EVENTS("events"), EVENT_DETAILS("event"),
        MAP("map"), DISCOVER(""),
        EXPERIENCES("experiences"), EXPERIENCE_DETAILS("experience"),
        TRAVEL_ESSENTIALS("travel-essentials"),
        TRAVEL_AND_SAVE("travel-and-save"), PLAN_YOU_TRIP("plan-your-trip"),
        TRAVEL_REGULATIONS("travel-regulations"),
        SEE_AND_DO("see-do"), DESTINATIONS("see-do/destinations"),
        ATTRACTIONS("attractions"), BROWSER("browser")
    }

    fun getDeepLinkPathWithId(): Pair<DeepLinkPath , String?> {
        // The id starts from the lowercase id extra but is replaced by the first present key of
        // event, experience, destination, attraction or url, checked in that order; the uppercase
        // ID extra is used only if all of these are absent.
        var id: String? = intent?.getStringExtra("id")
        if (intent?.getStringExtra(MyFirebaseMessagingService.PushNotificationIds.EVENT_ID.value) != null) {
            id = intent?.getStringExtra(MyFirebaseMessagingService.PushNotificationIds.EVENT_ID.value)
        } else if (intent?.getStringExtra(MyFirebaseMessagingService.PushNotificationIds.EXPERIENCE_ID.value) != null) {
            id = intent?.getStringExtra(MyFirebaseMessagingService.PushNotificationIds.EXPERIENCE_ID.value)
        } else if (intent?.getStringExtra(MyFirebaseMessagingService.PushNotificationIds.DESTINATION_ID.value) != null) {
            id = intent?.getStringExtra(MyFirebaseMessagingService.PushNotificationIds.DESTINATION_ID.value)
        } else if (intent?.getStringExtra(MyFirebaseMessagingService.PushNotificationIds.ATTRACTION_ID.value) != null) {
            id = intent?.getStringExtra(MyFirebaseMessagingService.PushNotificationIds.ATTRACTION_ID.value)
        } else if (intent?.getStringExtra(MyFirebaseMessagingService.PushNotificationIds.URL.value) != null) {
            id = intent?.getStringExtra(MyFirebaseMessagingService.PushNotificationIds.URL.value)
        }

        var type: DeepLinkPath? = null
        intent?.let {
            // Uppercase TYPE wins over lowercase type when both are present.
            val typeStringExtra = if (intent?.getStringExtra("TYPE") != null) {
                intent?.getStringExtra("TYPE")
            } else {
                intent?.getStringExtra("type")
            }
            if (id == null)
                id = intent?.getStringExtra("ID")
            when (PushNotificationsType.values().find { it.value == typeStringExtra }) {
                PushNotificationsType.CALENDAR -> {
                    type = DeepLinkPath.CALENDAR
                }
                PushNotificationsType.EVENTS -> {
                    type = DeepLinkPath.EVENTS
                }
                PushNotificationsType.EVENT_DETAILS -> {
                    type = DeepLinkPath.EVENT_DETAILS
                    // Event ids gain an events/ prefix, so an id of 7 becomes events/7.
                    id = "events/" + id
                }
                PushNotificationsType.MAP -> {
                    type = DeepLinkPath.MAP
                }
                PushNotificationsType.EXPERIENCES -> {
                    type = DeepLinkPath.EXPERIENCES
                }
                PushNotificationsType.EXPERIENCE_DETAILS -> {
                    // Without an id no type is set here, so the final fallback turns the result
                    // into BROWSER.
                    id?.let {
                        type = DeepLinkPath.EXPERIENCE_DETAILS


                    }
                }
                PushNotificationsType.DISCOVER -> {
                    type = DeepLinkPath.DISCOVER
                }
                PushNotificationsType.TRAVEL_ESSENTIALS -> {
                    type = DeepLinkPath.TRAVEL_ESSENTIALS
                }
                PushNotificationsType.TRAVEL_AND_SAVE -> {
                    type = DeepLinkPath.TRAVEL_AND_SAVE
                }
                PushNotificationsType.PLAN_YOU_TRIP -> {
                    type = DeepLinkPath.PLAN_YOUR_TRIP
                }
                PushNotificationsType.TRAVEL_REGULATIONS -> {
                    type = DeepLinkPath.TRAVEL_REGULATIONS
                }
                PushNotificationsType.SEE_AND_DO -> {
                    type = DeepLinkPath.SEE_AND_DO
                }
                PushNotificationsType.ATTRACTIONS -> {
                    type = DeepLinkPath.ATTRACTIONS

                    // An id upgrades the list type to its detail type; with none the list screen
                    // is used. For example, type attractions with an attraction id extra gives
                    // ATTRACTION_DETAILS and that id.
                    id?.let {
                        type = DeepLinkPath.ATTRACTION_DETAILS

                    }
                }

                PushNotificationsType.DESTINATIONS -> {
                    type = DeepLinkPath.DESTINATIONS


                    id?.let {
                        type = DeepLinkPath.DESTINATION_DETAILS

                    }
                }
                else -> {
                    type = DeepLinkPath.BROWSER
                }
            } }
        // A null intent or an experience type without an id leaves type unset, which falls back to
        // BROWSER.
        return Pair(type ?: DeepLinkPath.BROWSER, id)
    }

    /**
     * Replaces the shared intent; later calls to getDeepLinkPathWithId read this one.
     */
    fun initialize(intent: Intent?) {
        this.intent = intent
    }
}
