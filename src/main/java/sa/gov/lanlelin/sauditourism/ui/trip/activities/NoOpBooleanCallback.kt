/*
 * A boolean callback that ignores its argument and does nothing.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

private val NoOpBooleanCallback: (Boolean) -> Unit = {}
