/*
 * Fragment base that plays a slide-in-from-right animation on entry and calls
 * performPostAnimationOperations once that animation ends. Exit transitions fall back to the
 * Fragment default, so subclasses get the callback only when entering.
 */
package sa.gov.lanlelin.sauditourism

import android.view.animation.Animation
import android.view.animation.AnimationUtils

abstract class BaseAnimatedFragment : BaseFragment(), BaseAnimationFragmentInterface {
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {

        return if (enter) {
            val anim = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    performPostAnimationOperations()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            anim
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }
}
