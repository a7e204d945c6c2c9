/*
 * Immutable alert values: title, message, and separate force-update and cancel flags.
 */
package sa.gov.lanlelin.sauditourism.model

data class VersionAppHandler(
    val alertTitle: String,
    val isForceUpdate: Boolean,
    val alertMessage: String,
    val canCancel: Boolean
)
