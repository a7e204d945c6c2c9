/*
 * Carries a deep link path with an optional id and source; only source cannot be reassigned after
 * construction.
 */
package sa.gov.lanlelin.sauditourism.model

import sa.gov.lanlelin.sauditourism.utils.deeplinks.DeepLinkPath
import sa.gov.lanlelin.sauditourism.utils.deeplinks.LinkSource

data class NotificationModel (
    var type: DeepLinkPath,
    var id: String? = null,
    val source: LinkSource? = null
)
