/*
 * Switches touch scrolling off or on for ScrollView and NestedScrollView by replacing the touch
 * listener. A listener returning true consumes each event before the view's own handling, so drags
 * never scroll; returning false hands events back.
 */
package sa.gov.lanlelin.sauditourism.extensions

import android.annotation.SuppressLint
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

@SuppressLint("ClickableViewAccessibility")
fun ScrollView.disableScroll() {
    this.setOnTouchListener { v, event ->
        true
    }
}

@SuppressLint("ClickableViewAccessibility")
fun NestedScrollView.disableScroll() {
    this.setOnTouchListener { v, event ->
        true
    }
}

@SuppressLint("ClickableViewAccessibility")
fun ScrollView.enableScroll() {
    this.setOnTouchListener { v, event ->
        false
    }
}

@SuppressLint("ClickableViewAccessibility")
fun NestedScrollView.enableScroll() {
    this.setOnTouchListener { v, event ->
        false
    }
}
