/*
 * Enables or disables the apply-filter button from a Boolean callback: true enables it and false
 * disables it.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import sa.gov.lanlelin.sauditourism.components.CustomButtonView

internal class HotelFilterApplyListener(
    private val applyFilterButton: CustomButtonView
) : Function1<Boolean, Unit> {
    override fun invoke(canEnable: Boolean) {
        if (canEnable)
            applyFilterButton.setEnabled()
        else
            applyFilterButton.setDisabled()
    }

}
