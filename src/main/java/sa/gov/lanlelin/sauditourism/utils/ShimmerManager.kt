package sa.gov.lanlelin.sauditourism.utils

import android.animation.ValueAnimator
import com.facebook.shimmer.Shimmer
import sa.gov.lanlelin.sauditourism.App
import app.support.ConfigUtils

object ShimmerManager {



    fun start(): Shimmer {


        val builder = Shimmer.AlphaHighlightBuilder()
        builder.setClipToChildren(true)
        builder.setAutoStart(true)
        builder.setDuration(400L)
        // Only an Arabic app language runs the shimmer right to left; every other language runs it
        // left to right.
        builder.setDirection(if (ConfigUtils.isLanguage(App, "ar")) Shimmer.Direction.RIGHT_TO_LEFT else Shimmer.Direction.LEFT_TO_RIGHT)
        builder.setRepeatMode(ValueAnimator.RESTART)

        return builder.build()

    }
}
