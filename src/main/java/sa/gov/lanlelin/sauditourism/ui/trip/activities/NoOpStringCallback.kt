/*
 * A string callback that discards its argument and has no effect.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

private val NoOpStringCallback: (String) -> Unit = { _ -> }
