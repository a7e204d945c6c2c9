/*
 * Shows a favourite heart as filled or empty. When a heart is turned on with animation, the
 * animation plays in the heart's place and the filled heart appears once it ends; otherwise the
 * heart changes at once.
 */
package sa.gov.lanlelin.sauditourism.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.airbnb.lottie.LottieAnimationView
import sa.gov.lanlelin.sauditourism.R

/**
 * Shows the favourite state on the heart [favoriteImage]. Turning it on with [isAnimate] plays this
 * animation in the heart's place first, then shows the filled heart. [isWhite] draws the heart
 * white, for headers over an image.
 */
fun LottieAnimationView.setFavorite(
    isFavorite: Boolean = false,
    isAnimate: Boolean = false,
    favoriteImage: ImageView,
    isWhite: Boolean = false
) {
    val heart = if (isFavorite) R.drawable.favorite_heart_filled else R.drawable.favorite_heart
    // Only true changes the tint; false leaves whatever tint the image already has.
    if (isWhite) ImageViewCompat.setImageTintList(favoriteImage, ColorStateList.valueOf(Color.WHITE))
    // Drops the end listener of an earlier call, so an old animation ending late cannot overwrite
    // the heart chosen now.
    removeAllAnimatorListeners()
    if (isFavorite && isAnimate) {
        favoriteImage.visibility = View.INVISIBLE
        visibility = View.VISIBLE
        addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself, so it runs once per play.
                removeAllAnimatorListeners()
                visibility = View.GONE
                favoriteImage.setImageResource(heart)
                favoriteImage.visibility = View.VISIBLE
            }
        })
        playAnimation()
    } else {
        // Stops an animation still running from an earlier call. Its listener is already gone, so
        // the heart chosen here is what stays.
        cancelAnimation()
        visibility = View.GONE
        favoriteImage.setImageResource(heart)
        favoriteImage.visibility = View.VISIBLE
    }
}
