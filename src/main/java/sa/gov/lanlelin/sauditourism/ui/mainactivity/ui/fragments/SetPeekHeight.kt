/*
 * Makes a bottom sheet dialog size itself to its content and open fully expanded, if it has a
 * behavior.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal fun BottomSheetDialog.setPeekHeight() {
    behavior?.apply {
        isFitToContents = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}
