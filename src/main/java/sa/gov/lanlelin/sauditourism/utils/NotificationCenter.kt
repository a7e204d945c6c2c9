/*
 * Wraps LocalBroadcastManager as an in-process publish and subscribe channel keyed by a type
 * string, which is used as the intent action. A post copies each string pair of an optional map
 * into the intent's extras. Observers registered for that type receive it until they are removed.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object NotificationCenter {
    fun addObserver(context: Context, type: String, responseHandler: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(responseHandler, IntentFilter(type))
    }

    fun postNotification(context: Context, type: String, map: HashMap<String, String>?) {
        val intent = Intent(type)
        // A null map sends the broadcast with no extras.
        if (map != null) for (entry in map.entries) {
            intent.putExtra(entry.key, entry.value)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun removeObserver(context: Context, responseHandler: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(responseHandler)
    }
}
