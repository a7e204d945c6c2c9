/*
 * Resolves an incoming intent once, at construction, into a deep-link path and optional id, which
 * getDeepLinkPathWithId then returns unchanged.
 */
package sa.gov.lanlelin.sauditourism.utils.deeplinks

import android.content.Intent

class DeepLinksManager(private val intent: Intent) {


    private val type:DeepLinkPath
    private val id:String?
    init {
        val result : Pair<DeepLinkPath, String?>
        // Either extra spelling marks a push notification; any other intent is parsed as a
        // universal link.
        if(intent.hasExtra("type") || intent.hasExtra("TYPE")) {
            PushNotificationManager.initialize(intent)
            result = PushNotificationManager.getDeepLinkPathWithId()
        } else {
            UniversalLinksManager.initialize(intent)
            result = UniversalLinksManager.getDeepLinkPathWithId()
        }
        this.type = result.first
        this.id = result.second
    }

    fun getDeepLinkPathWithId(): Pair<DeepLinkPath, String?> {
        return Pair(this.type, this.id)
    }
}
