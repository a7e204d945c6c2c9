/*
 * Run as a coroutine block, expands the bottom sheet dialog and sizes it to its content.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope

internal class PeekHeightUpdate(private val dialog: BottomSheetDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.behavior?.let {
            // With fit-to-contents on, the sheet has no half-expanded step between collapsed and
            // expanded.
            it.isFitToContents = true
            it.state = BottomSheetBehavior.STATE_EXPANDED

        }

    }
}
