package sa.gov.lanlelin.sauditourism.ui.trip.activities

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal fun expandMoreDetailsSheet(bottomSheetDialog: BottomSheetDialog) {
    bottomSheetDialog.behavior.let {
        // Set before the state change so expanding fills the available height, not just the
        // content.
        it.isFitToContents = false
        it.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
