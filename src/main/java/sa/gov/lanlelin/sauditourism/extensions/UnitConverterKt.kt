/*
 * Converts between dp and px. convertDpToPx uses the given context's display, or the system one
 * when the context is null; px and dp always use the system density, and the getPx wrappers expose
 * px to Java callers.
 */
package sa.gov.lanlelin.sauditourism.extensions

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.roundToInt

fun convertDpToPx(dp: Float, context: Context?): Int {
    val metrics: DisplayMetrics =
        (if (context != null) context.resources else Resources.getSystem()).displayMetrics
    // With densityDpi 480: 480 / 160 * 10 dp = 30 px, rounded to the nearest whole pixel.
    return (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp).roundToInt()
}

val Int.px: Int
    get() {
        var dps = this
        val metrics: DisplayMetrics =
            (Resources.getSystem()).displayMetrics
        dps = (dps * metrics.density).toInt()
        return dps;
    }

val Int.dp: Int
    get() {
        var dps = this
        val metrics: DisplayMetrics =
            (Resources.getSystem()).displayMetrics
        // The result is truncated: 31 px at density 3.0 gives 10.33, so 10 dp.
        dps = (dps / metrics.density).toInt()
        return dps;
    }

/**
 * dp to px with the system density, as Int.px; 183.getPx() and getPx(183) give the same.
 */
@JvmName("getPxOfInt")
fun Int.getPx(): Int = this.px

@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.px
