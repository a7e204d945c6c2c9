/*
 * Adds a bottom gap of space pixels under every RecyclerView item and leaves the other offsets
 * untouched.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesBottomItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.bottom = space
    }
}
