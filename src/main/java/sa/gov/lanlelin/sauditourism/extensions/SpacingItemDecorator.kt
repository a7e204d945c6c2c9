/*
 * Gives each RecyclerView item padding on its top, left and right but none at the bottom, so in a
 * vertical list neighboring items sit one padding apart.
 */
package sa.gov.lanlelin.sauditourism.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecorator(private val padding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = padding
        outRect.left = padding
        outRect.right = padding
    }
}
