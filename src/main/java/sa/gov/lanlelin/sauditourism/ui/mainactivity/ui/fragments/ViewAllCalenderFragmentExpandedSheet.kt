/*
 * Sets a BottomSheetDialog's behavior so the sheet fits its content and is expanded; no peek
 * height value is set here.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal fun setPeekHeight(dialog: BottomSheetDialog) {
    dialog.behavior.apply {
        isFitToContents = true
        // The sheet opens fully expanded and sized to its content instead of at a peek height.
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}
