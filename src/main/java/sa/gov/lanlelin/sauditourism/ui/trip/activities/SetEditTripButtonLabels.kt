/*
 * Fills the three edit-trip buttons with localized labels looked up by fixed keys.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

/**
 * Because it is declared suspend, it can only be called from a coroutine or another suspend
 * function.
 */
suspend fun setEditTripButtonLabels(viewDetailsButton: CustomButtonView, removeButton: CustomButtonView, cancelButton: CustomButtonView) {
    viewDetailsButton.text = LanguageManager.getLanguageKey("VIEW_DETAILS")
    removeButton.text = LanguageManager.getLanguageKey("REMOVE_FROM_TRIP")
    cancelButton.text = LanguageManager.getLanguageKey("CANCEL")
}
