/*
 * Keeps tagged rows of a scrolling column at the top edge by shifting them with a translation,
 * while they stay in place in the layout. Layout passes and scroll changes both recompute every
 * offset from the current scroll position, so the pinned state survives a relayout.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * Each direct child's tag is compared to this string with equals, so the tag must be exactly
 * "sticky".
 */
private const val STICKY_TAG = "sticky"

/**
 * NestedScrollView that keeps the children of its content tagged "sticky" pinned to its top edge
 * once they are scrolled past; a pinned child is raised so the content scrolls under it.
 */
class StickyNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // A layout pass can move the children's tops, so the offsets are recomputed here as well
        // as on scroll.
        pinStickyViews(scrollY)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        pinStickyViews(t)
    }

    private fun pinStickyViews(scrollY: Int) {
        // Only direct children of the first child are checked, so tagged views nested deeper are
        // never pinned.
        val content = getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until content.childCount) {
            val child = content.getChildAt(i)
            if (child.tag != STICKY_TAG) continue
            // Distance the child has been scrolled past the top edge. For example, scrollY 300 and
            // a top of 200 give 100, so the child moves down 100px and stays at the edge. Zero or
            // less leaves it in place.
            val offset = scrollY - child.top
            child.translationY = if (offset > 0) offset.toFloat() else 0f
            // Raises the pinned child so the later siblings it covers are drawn under it.
            child.translationZ = if (offset > 0) 1f else 0f
        }
    }
}
