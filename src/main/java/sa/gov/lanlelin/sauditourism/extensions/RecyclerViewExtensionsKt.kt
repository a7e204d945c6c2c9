/*
 * Configures RecyclerViews as grids or linear lists with optional snapping, and adjusts view
 * margins. Every list setup fixes the size, drops the item animator and installs a new layout
 * manager, replacing any earlier one. setBulletList builds on vertical to show strings through a
 * BulletListAdapter.
 */
package sa.gov.lanlelin.sauditourism.extensions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.BulletListAdapter

/**
 * span is the column count, two by default; grid2Span(3) lays out three columns.
 */
fun RecyclerView.grid2Span(span: Int = 2) {
    this.setHasFixedSize(true)
    this.itemAnimator = null
    layoutManager = GridLayoutManager(this.context, span)
}

/**
 * Two rows that scroll sideways; items fill each column top to bottom before moving right, so
 * items 0 and 1 share the first column.
 */
fun RecyclerView.grid2SpanHorizontal() {
    this.setHasFixedSize(true)
    this.itemAnimator = null
    layoutManager = GridLayoutManager(
        this.context,
        2,
        GridLayoutManager.HORIZONTAL,
        false
    )
}

/**
 * A grid with a single span, which places one item per row.
 */
fun RecyclerView.gridVertical() {
    this.setHasFixedSize(true)
    this.itemAnimator = null
    layoutManager = GridLayoutManager(
        this.context,
        1,
    )
}

fun RecyclerView.horizontal(snapped: Boolean = false) {
    this.setHasFixedSize(true)
    this.isVerticalScrollBarEnabled = false
    this.isHorizontalScrollBarEnabled = false
    this.itemAnimator = null
    this.overScrollMode = View.OVER_SCROLL_NEVER
    val manager = LinearLayoutManager(App.instance.applicationContext, LinearLayoutManager.HORIZONTAL, false)
    layoutManager =
        manager
    // attachToRecyclerView throws if an OnFlingListener is already set, so it is cleared first;
    // the snap helper then centers the nearest item when a fling ends.
    if (snapped) {
        this.onFlingListener = null
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(this)
    }
}

fun RecyclerView.setBulletList(bullets: ArrayList<String>) {
    // The layout manager is installed before the adapter and its data arrive.
    this.vertical()
    val adapter = BulletListAdapter()
    this.adapter = adapter
    adapter.addData(bullets)
}

/**
 * Each null argument keeps the current margin, so setMargin(top = 8) changes only the top; a view
 * whose layout params carry no margins is left untouched.
 */
fun View.setMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(
            left ?: p.leftMargin,
            top ?: p.topMargin,
            right ?: p.rightMargin,
            bottom ?: p.bottomMargin
        )
        // Assigning the params back makes the view request a new layout, so the new margins show.
        this.layoutParams = p
    }
}
fun RecyclerView.vertical(snapped: Boolean = false) {
    this.setHasFixedSize(true)
    this.itemAnimator = null
    this.isVerticalScrollBarEnabled = false
    this.isHorizontalScrollBarEnabled = false
    this.overScrollMode = View.OVER_SCROLL_NEVER
    val manager = LinearLayoutManager(
        App.instance.applicationContext, LinearLayoutManager.VERTICAL, false
    )
    layoutManager = manager
    // Same snapping as horizontal, centering items along the vertical axis.
    if (snapped) {
        this.onFlingListener = null
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(this)
    }
}
