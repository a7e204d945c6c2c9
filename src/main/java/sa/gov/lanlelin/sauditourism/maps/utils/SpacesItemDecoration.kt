/*
 * Spaces a grid of items evenly. Outer edges get the full space, gaps between columns get half
 * from each side, every item gets space below, and only the first row gets space above.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(
    private val space: Int,
    private val mNumCol: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        outRect.bottom = space
        val position: Int = parent.getChildLayoutPosition(view)
        // For example, with space 16 and two columns, position 0 gets left 16 and right 8, and
        // position 1 gets left 8 and right 16. mNumCol must be positive, or the modulo throws for
        // any position past 0.
        if (mNumCol <= 2) {
            if (position == 0 || position % mNumCol == 0) {
                outRect.left = space
                outRect.right = space / 2
            } else {
                outRect.left = space / 2
                outRect.right = space
            }
        } else {
            if (position == 0 || position % mNumCol == 0) {
                outRect.left = space
                outRect.right = space / 2
            } else if (position % mNumCol == mNumCol - 1) {
                outRect.left = space / 2
                outRect.right = space
            } else {
                outRect.left = space / 2
                outRect.right = space / 2
            }
        }
        outRect.top = if (position < mNumCol) space else 0
    }
}
