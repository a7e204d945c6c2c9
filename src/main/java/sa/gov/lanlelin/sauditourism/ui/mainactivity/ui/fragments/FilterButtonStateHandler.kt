/*
 * Mirrors a boolean filter state onto the apply-filter button: true enables it and false disables
 * it.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import sa.gov.lanlelin.sauditourism.components.CustomButtonView

internal class FilterButtonStateHandler(
    private val applyFilterButton: CustomButtonView
) : (Boolean) -> Unit {
    override fun invoke(filterState: Boolean) {
        if (filterState) {
            applyFilterButton.setEnabled()
        } else {
            applyFilterButton.setDisabled()
        }
    }
}
