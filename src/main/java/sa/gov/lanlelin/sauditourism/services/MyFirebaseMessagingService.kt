/*
 * Turns incoming Firebase Cloud Messaging messages into a broadcast inside the app.
 * onMessageReceived hands each message to handleMessage, which pulls out the type, one id, the
 * title and the body. sendNotification packs these as extras on a NOTIFICATION_RECEIVED_BROADCAST
 * intent. New tokens are only logged.
 */
package sa.gov.lanlelin.sauditourism.services

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.logging.Logger

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Keys in the message's data map, checked in declaration order when picking the id.
     */
    enum class PushNotificationIds(val value: String) {
        EVENT_ID    ("event-id"),
        EXPERIENCE_ID   ("experience-id"),
        DESTINATION_ID  ("destination-id"),
        ATTRACTION_ID   ("attraction-id"),
        URL ("url"),
    }

    private lateinit var broadcaster : LocalBroadcastManager

    override fun onCreate() {
        broadcaster = LocalBroadcastManager.getInstance(this);
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        handleMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Called when Firebase generates a new token.
        Logger.forest.logToken(token)
    }

    private fun handleMessage(remoteMessage: RemoteMessage) {

        // The type of the notification
        val type = remoteMessage.data["type"].toString()
        // The first present key wins: event-id, then experience-id, destination-id, attraction-id,
        // url, and finally the plain id key; with none present, id stays null. A message carrying
        // both event-id and url yields the event id.
        val id = (
                remoteMessage.data[PushNotificationIds.EVENT_ID.value]
                    ?: remoteMessage.data[PushNotificationIds.EXPERIENCE_ID.value]
                    ?: remoteMessage.data[PushNotificationIds.DESTINATION_ID.value]
                    ?: remoteMessage.data[PushNotificationIds.ATTRACTION_ID.value]
                    ?: if (remoteMessage.data[PushNotificationIds.URL.value] != null)
                        remoteMessage.data[PushNotificationIds.URL.value]
                    else remoteMessage.data["id"]
                )

        // A message without a notification part or title sends the text "null" as its title, and a
        // missing body becomes an empty string; a missing type likewise arrives as "null".
        sendNotification(
            remoteMessage.notification?.title.toString(),
            remoteMessage.notification?.body ?: "",
            type,
            id
        )
    }

    fun sendNotification(title: String, messageBody: String, type: String, id : String? = null) {

        // Broadcasts that the notification has been received, with its details.
        val intent = Intent("NOTIFICATION_RECEIVED_BROADCAST")
        intent.putExtra("FCM_TITLE", title)
        intent.putExtra("FCM_MSG", messageBody)
        intent.putExtra("TYPE", type)
        intent.putExtra("ID", id)
        // Limits delivery to receivers within this app's own package.
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }
}
