package sa.gov.lanlelin.sauditourism.extensions

import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup

fun View.animateVisibility(isVisible: Boolean) {
    // The receiver must be a ViewGroup or the cast throws. The fade lasts 500 ms and targets only
    // this view.
    TransitionManager.beginDelayedTransition(this as ViewGroup, Fade().apply {
        duration = 500
        addTarget(this@animateVisibility)
    })
    // Visibility changes after beginDelayedTransition so the transition records the change and
    // animates it.
    this.visibility = if (isVisible) View.VISIBLE else View.GONE

}


/**
 * finds top from the view from its root
 */
fun ViewGroup.getTopViewForChild(view: View): Int {
    var yTop = view.top
    var parent: View? = view
    // Adds each ancestor's top and stops below this group's first child, e.g. a view at top 20 in
    // a parent at top 100 gives 120.
    while (parent!!.parent != null && parent.parent !== this.getChildAt(0)) {
        yTop += (parent.parent as View).top
        parent = parent.parent as View
    }
    return yTop
}

/**
 * finds bottom from the view from its root
 */
fun ViewGroup.getBottomViewForChild(view: View): Int {
    var yBottom = view.bottom
    var parent: View? = view
    while (parent!!.parent != null && parent.parent !== this.getChildAt(0)) {
        yBottom += (parent.parent as View).top
        parent = parent.parent as View
    }
    return yBottom
}

/**
 * finds left from the view from its root
 */
fun ViewGroup.getLeftViewForChild(view: View): Int {
    var xLeft = view.left
    var parent: View? = view
    while (parent!!.parent != null && parent.parent !== this.getChildAt(0)) {
        xLeft += (parent.parent as View).left
        parent = parent.parent as View
    }
    return xLeft
}

/**
 * finds right from the view from its root
 */
fun ViewGroup.getRightViewForChild(view: View): Int {
    var xRight = view.right
    var parent: View? = view
    while (parent!!.parent != null && parent.parent !== this.getChildAt(0)) {
        xRight += (parent.parent as View).left
        parent = parent.parent as View
    }
    return xRight
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * true gives VISIBLE; false gives [hidden], GONE unless told otherwise.
 */
fun Boolean.toVisibility(hidden: Int = View.GONE): Int = if (this) View.VISIBLE else hidden
