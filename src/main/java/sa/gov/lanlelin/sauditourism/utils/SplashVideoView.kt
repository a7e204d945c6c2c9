/*
 * A VideoView that overrides its layout's size limits and always fills the device's full real
 * display height in a 9:16 frame.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView
import sa.gov.lanlelin.sauditourism.App

class SplashVideoView : VideoView {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val displayMetrics = context.getResources().getDisplayMetrics()
        App.instance.activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // Width follows height at 9:16; for example, 1920 pixels tall gives 1080 wide. The real
        // metrics include the system bars.
        val width = height * 9 / 16
        setMeasuredDimension(width, height)
    }

}
