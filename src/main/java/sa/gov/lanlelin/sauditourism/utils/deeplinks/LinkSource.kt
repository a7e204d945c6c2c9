/*
 * Names the two origins a deep link can come from.
 */
package sa.gov.lanlelin.sauditourism.utils.deeplinks

enum class LinkSource {
    PUSH_NOTIFICATIONS, UNIVERSAL_LINK
}
