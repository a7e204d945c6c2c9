/*
 * Returns a callback that copies a boolean into the custom button's selected mode.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import sa.gov.lanlelin.sauditourism.components.CustomButtonView

private fun ToggleSelectionCallback(toggleButton: CustomButtonView): (Boolean) -> Unit = { selected ->
    toggleButton.setSelectedMode(selected)
}
