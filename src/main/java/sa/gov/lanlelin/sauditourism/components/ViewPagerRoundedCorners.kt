/*
 * Clips a ViewPager and its pages to a rounded rectangle by setting an outline and clipping to it.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages are clipped to a rectangle with rounded corners (16dp).
 */
class ViewPagerRoundedCorners : ViewPager {

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }

    private fun init() {
        // 16dp in pixels. At density 3 this gives a 48px radius.
        val radius = 16 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is built from the view's current size each time it is asked for, so
                // the corners follow a resize.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this, the outline would only shape the shadow and the pages would not be
        // clipped.
        clipToOutline = true
    }
}
