package sa.gov.lanlelin.sauditourism.ui.trip.activities

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

private fun expandDetailsSheet(it: BottomSheetDialog) {
    it.behavior.let { behavior ->
        behavior.isFitToContents = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
