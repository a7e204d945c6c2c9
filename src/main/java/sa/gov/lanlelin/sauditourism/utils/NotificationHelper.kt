/*
 * Builds and posts local notifications that open a caller-supplied activity intent when tapped.
 * The constructor registers the high-importance channel on Android O and later. It then wraps the
 * intent in one immutable PendingIntent, which every notification from this instance reuses as its
 * tap action. Callers can take a platform builder from getNotification, adjust it and pass it to
 * notify. Or they can call showNotification for a one-step expandable text notification; both
 * paths post to the same channel.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import sa.gov.lanlelin.sauditourism.R

class NotificationHelper(base: Context, intent: Intent) : ContextWrapper(base) {

    /**
     * Cached by the manager getter and stays null until that getter is first read.
     */
    private var notifManager: NotificationManager? = null
    private val resultPendingIntent: PendingIntent

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels()
        }
        // Assigning flags replaces any flags the caller had set; with these two, tapping the
        // notification starts the target in a fresh task, clearing the activities that task held.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT means a later helper built with an equal intent
        // updates the extras of the existing PendingIntent instead of creating another.
        resultPendingIntent = PendingIntent.getActivity(base, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    //region Private methods
    private val manager: NotificationManager
        get() {
            if (notifManager == null) {
                notifManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            return notifManager!!
        }
    //endregion

    //region Public methods
    @TargetApi(Build.VERSION_CODES.O)
    fun createChannels() {
        // Creating a channel with an ID that is already registered does not add a second channel,
        // so building several helpers keeps one channel.
        val notificationChannel = NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        manager.createNotificationChannel(notificationChannel)
    }
    //endregion

    //region Public methods
    @TargetApi(Build.VERSION_CODES.O)
    fun getNotification(title: String?, body: String?): Notification.Builder {
        return Notification.Builder(applicationContext, CHANNEL_ONE_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setAutoCancel(true)
    }

    fun notify(id: Int, notification: Notification.Builder) {
        manager.notify(id, notification.build())
    }

    fun showNotification(title: String?, msg: String?) {
        val mBuilder = NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentIntent(resultPendingIntent)
                .setStyle(NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(msg))
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(0, mBuilder.build())
    }

    //endregion
    companion object {
        const val CHANNEL_ONE_ID = "visitsaudiapp"
        const val CHANNEL_ONE_NAME = "Saudi App Notification"
    }
}
