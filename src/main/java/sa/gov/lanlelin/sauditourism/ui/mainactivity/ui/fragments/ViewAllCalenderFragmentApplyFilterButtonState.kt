package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import sa.gov.lanlelin.sauditourism.components.CustomButtonView

/**
 * Enables or disables the apply filter button according to the given state.
 */
internal fun applyFilterButtonState(applyFilterButton: CustomButtonView): (Boolean) -> Unit = {
    if (it) {
        // The returned lambda keeps this button, so every call toggles the same view.
        applyFilterButton.setEnabled()
    } else {
        applyFilterButton.setDisabled()
    }
}
