package sa.gov.lanlelin.sauditourism.ui.trip.activities

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

private fun expandMoreDetailsSheet(dialog: BottomSheetDialog) {
    val behavior = dialog.behavior
    // Same as the details sheet: opens fully expanded, not sized to content. Set before the state
    // change so expanding fills the available height, not just the content.
    behavior?.isFitToContents = false
    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
}
