/*
 * Opens a bottom sheet dialog fully expanded, with fit-to-contents turned off first so the
 * expanded height is not limited to the content height.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

private fun expandDetailsSheet(dialog: BottomSheetDialog) {
    val behavior = dialog.behavior
    behavior?.isFitToContents = false
    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
}
