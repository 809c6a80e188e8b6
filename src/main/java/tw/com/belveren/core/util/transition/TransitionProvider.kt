/*
 * Builds the window transitions an activity uses on enter, return, exit and reenter. Enter and
 * return use Material shared-axis motion on the Y axis, with a secondary 2000-pixel slide toward
 * the bottom or top edge. Exit and reenter use the Z axis with no secondary animator. The
 * exception is exit on API 29 and 30, which gets a plain bottom-edge slide. Every transition
 * excludes the status and navigation bar backgrounds.
 */
package tw.com.belveren.core.util.transition

import android.os.Build
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionSet
import android.view.Gravity
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.google.android.material.transition.platform.SlideDistanceProvider

/**
 * 轉場動畫
 */
class TransitionProvider {
    companion object {
        fun getActivityEnterTransition(): Transition {
            val enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
            excludeAnimatedTarget(enterTransition)
            // Replaces the default secondary animator with a slide keyed to the bottom edge, 2000
            // px long.
            enterTransition.secondaryAnimatorProvider =
                SlideDistanceProvider(Gravity.BOTTOM).apply {
                    slideDistance = 2000
                }
            return enterTransition
        }

        fun getActivityReturnTransition(): Transition {
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
            excludeAnimatedTarget(returnTransition)
            // Mirrors the enter transition, with the secondary slide keyed to the top edge
            // instead.
            returnTransition.secondaryAnimatorProvider =
                SlideDistanceProvider(Gravity.TOP).apply {
                    slideDistance = 2000
                }
            return returnTransition
        }

        fun getActivityExitTransition(): Transition {
            if (Build.VERSION.SDK_INT in listOf(Build.VERSION_CODES.Q, Build.VERSION_CODES.R)) {
                // API 29/30 use a bottom slide instead of the Z-axis transition
                return TransitionSet().apply {
                    val slide = Slide().apply {
                        slideEdge = Gravity.BOTTOM
                    }
                    excludeAnimatedTarget(slide)
                    addTransition(slide)
                }
            } else {
                val exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
                excludeAnimatedTarget(exitTransition)
                // Setting null leaves only the primary Z-axis animator running.
                exitTransition.secondaryAnimatorProvider = null
                return exitTransition
            }
        }

        fun getActivityReenterTransition(): Transition {
            val reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
            excludeAnimatedTarget(reenterTransition)
            reenterTransition.secondaryAnimatorProvider = null
            return reenterTransition
        }

        /**
         * Changes the given transition in place; every getter calls it before returning.
         */
        private fun excludeAnimatedTarget(transition: Transition) {
            // The system bars stay put while the screens move.
            transition.excludeTarget(android.R.id.statusBarBackground, true)
            transition.excludeTarget(android.R.id.navigationBarBackground, true)
        }
    }

}
