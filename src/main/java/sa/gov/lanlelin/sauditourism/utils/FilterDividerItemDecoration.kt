/*
 * Draws a divider drawable over a RecyclerView beneath every attached child, including the last.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R

class FilterDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mDivider = ContextCompat.getDrawable(context, R.drawable.line_devider)!!

    /**
     * Overrides the two-argument onDrawOver, which RecyclerView.ItemDecoration's default
     * three-argument version calls.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Unlike DividerItemDecorator, the loop covers all attached children. With 4 children it
        // draws 4 dividers, each below a child's bottom margin and as wide as the list inside its
        // padding.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + mDivider.intrinsicHeight

            mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            mDivider.draw(c)
        }
    }
}
