/*
 * Draws a divider drawable over a RecyclerView beneath each attached child except the last.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R

class DividerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val mDivider = ContextCompat.getDrawable(context, R.drawable.divider)!!

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        // No divider below the last child
        val childCount = parent.childCount - 1

        // With 4 attached children the loop covers indices 0 to 2; getChildAt sees only attached
        // views, so the skipped child is the last one laid out, not the last adapter item.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Each divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. It spans the list's width inside the horizontal
            // padding.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + mDivider.intrinsicHeight

            mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            mDivider.draw(canvas)
        }
    }
}
