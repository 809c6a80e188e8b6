/*
 * Shows a bitmap snapshot in an overlay and animates its position, size and corner radius from one
 * rectangle to another, then hides itself and calls the caller's callback. Each animate method
 * first cancels any running set, places the view at the start bounds, and runs an AnimatorSet. The
 * position animators move the view directly, the size animator replaces its layout params on every
 * frame, and the corner animator updates currentCornerRadius, which dispatchDraw reads to clip the
 * background and snapshot. currentAnimatorSet marks the one live set, so that end callbacks from
 * cancelled sets are ignored.
 */
package com.tellabex.themeablebrowser.floating

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * A lightweight view for hero transition animations between WebView and FAB.
 * Draws a static bitmap snapshot with interpolated bounds and corner radius.
 */
class HeroTransitionView(context: Context) : FrameLayout(context) {

    companion object {
        private const val TAG = "HeroTransitionView"
        private const val HERO_ANIMATION_DURATION = 300L
        private const val FADE_OUT_DURATION = 120L
        /**
         * The fade runs from 180 ms to 300 ms, so it finishes together with the 300 ms position
         * animators.
         */
        private const val FADE_OUT_START_DELAY = 180L // Start at 60% of animation
        /**
         * Size and corner animators start 25 ms after the set starts, so the whole set ends at 325
         * ms.
         */
        private const val ANIMATION_STAGGER_DELAY = 25L

        /**
         * Both radii are converted to pixels when an animation starts; at a density of 2.0, for
         * example, 12dp becomes 24px and 8dp becomes 16px.
         */
        private const val WEBVIEW_CORNER_RADIUS_DP = 12f
        private const val FAB_CORNER_RADIUS_DP = 8f

        private const val FAB_SIZE_DP = 56f
    }

    private var imageView: ImageView? = null
    /**
     * The path and rect are reused on every draw rather than allocated per frame.
     */
    private val clipPath = Path()
    private val clipRect = RectF()
    /**
     * Written by the corner animator and read by dispatchDraw.
     */
    private var currentCornerRadius = 0f
    private var animationEndListener: (() -> Unit)? = null
    /**
     * Compared by identity in each end listener; cancelAnimation nulls it, so a cancelled set no
     * longer matches.
     */
    private var currentAnimatorSet: AnimatorSet? = null

    /**
     * Fills the rounded shape behind the snapshot and shows through wherever the bitmap is
     * transparent or absent.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        style = Paint.Style.FILL
    }

    init {
        // Start hidden
        visibility = View.INVISIBLE

        // Create ImageView for the snapshot
        imageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            // FIT_XY stretches the snapshot to the current animated size, so its aspect ratio
            // follows the bounds.
            scaleType = ImageView.ScaleType.FIT_XY
        }
        addView(imageView)

        // 10dp elevation
        elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
        )
    }

    /**
     * Sets the bitmap snapshot to display
     */
    fun setTransitionImage(bitmap: Bitmap?) {
        // Passing null clears the snapshot, which leaves only the background fill.
        imageView?.setImageBitmap(bitmap)
    }

    /**
     * Sets the background color drawn behind the snapshot
     */
    fun setTransitionBackgroundColor(color: Int) {
        backgroundPaint.color = color
        // Redraws so that the new color appears straight away, even when no animation is running.
        invalidate()
    }

    /**
     * Animates from WebView bounds to FAB bounds
     */
    fun animateToFab(
        startBounds: RectF,
        endBounds: RectF,
        onAnimationEnd: () -> Unit
    ) {
        // Stops any earlier set and hides the view; visibility is turned back on below, once the
        // start bounds are applied.
        cancelAnimation()
        // The end listener reads this field only when the set ends; a later animate call
        // cancels the earlier running set first.
        animationEndListener = onAnimationEnd

        val displayMetrics = context.resources.displayMetrics
        val startCornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            WEBVIEW_CORNER_RADIUS_DP,
            displayMetrics
        )
        val endCornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            FAB_CORNER_RADIUS_DP,
            displayMetrics
        )

        // Position at start bounds
        x = startBounds.left
        y = startBounds.top
        // Sizes are truncated to whole pixels, so a width of 360.7 becomes 360.
        layoutParams = LayoutParams(
            startBounds.width().toInt(),
            startBounds.height().toInt()
        )
        currentCornerRadius = startCornerRadius
        visibility = View.VISIBLE
        // Resets alpha, because a finished animateToFab leaves it at 0 after the fade.
        alpha = 1f

        Log.d(TAG, "animateToFab - start: $startBounds, end: $endBounds")

        // Create animators - bounds and corners in parallel
        val xAnimator = ObjectAnimator.ofFloat(this, "x", startBounds.left, endBounds.left).apply {
            duration = HERO_ANIMATION_DURATION
            interpolator = FastOutSlowInInterpolator()
        }

        val yAnimator = ObjectAnimator.ofFloat(this, "y", startBounds.top, endBounds.top).apply {
            duration = HERO_ANIMATION_DURATION
            interpolator = FastOutSlowInInterpolator()
        }

        // Animate width/height
        val sizeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = HERO_ANIMATION_DURATION
            interpolator = DecelerateInterpolator(1.5f)
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                // Linear blend driven by the interpolated progress; for example, going from a
                // width of 1080 to 168 at progress 0.5 gives 1080 + (168 − 1080) × 0.5 = 624.
                val width = startBounds.width() + (endBounds.width() - startBounds.width()) * progress
                val height = startBounds.height() + (endBounds.height() - startBounds.height()) * progress
                // Each frame installs fresh layout params with the blended size, so the parent
                // measures the view again.
                layoutParams = LayoutParams(width.toInt(), height.toInt())
                requestLayout()
            }
        }

        // Corner radius animation
        val cornerAnimator = ValueAnimator.ofFloat(startCornerRadius, endCornerRadius).apply {
            duration = HERO_ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                currentCornerRadius = animator.animatedValue as Float
                // Triggers dispatchDraw so that the clip is rebuilt with the new radius.
                invalidate()
            }
        }

        // Fade out with stagger (starts near the end)
        val fadeAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
            duration = FADE_OUT_DURATION
            startDelay = FADE_OUT_START_DELAY
            interpolator = DecelerateInterpolator()
        }

        // Combine animations
        val animatorSet = AnimatorSet().apply {
            play(xAnimator).with(yAnimator)
            // after(long) delays the size animator by the stagger, and the corner animator below
            // is tied to the same start.
            play(sizeAnimator).after(ANIMATION_STAGGER_DELAY)
            play(cornerAnimator).with(sizeAnimator)
            // Played alone, the fade starts with the set and relies on its own start delay.
            play(fadeAnimator)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A set that was cancelled, or replaced by a newer call, still fires
                    // onAnimationEnd; this check keeps its callback from running.
                    if (animation !== currentAnimatorSet) return
                    Log.d(TAG, "animateToFab completed")
                    // Hidden at the end, with alpha left at 0 from the fade.
                    visibility = View.INVISIBLE
                    animationEndListener?.invoke()
                }
            })
        }

        currentAnimatorSet = animatorSet
        animatorSet.start()
    }

    /**
     * Animates from FAB bounds to WebView bounds
     */
    fun animateToWebView(
        startBounds: RectF,
        endBounds: RectF,
        onAnimationEnd: () -> Unit
    ) {
        // Same cancel-then-start order as animateToFab, so only this new set can invoke the
        // listener.
        cancelAnimation()
        animationEndListener = onAnimationEnd

        val displayMetrics = context.resources.displayMetrics
        val startCornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            FAB_CORNER_RADIUS_DP,
            displayMetrics
        )
        val endCornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            WEBVIEW_CORNER_RADIUS_DP,
            displayMetrics
        )

        // Position at start bounds
        x = startBounds.left
        y = startBounds.top
        layoutParams = LayoutParams(
            startBounds.width().toInt(),
            startBounds.height().toInt()
        )
        currentCornerRadius = startCornerRadius
        visibility = View.VISIBLE
        alpha = 1f

        Log.d(TAG, "animateToWebView - start: $startBounds, end: $endBounds")

        // Create animators
        val xAnimator = ObjectAnimator.ofFloat(this, "x", startBounds.left, endBounds.left).apply {
            duration = HERO_ANIMATION_DURATION
            interpolator = FastOutSlowInInterpolator()
        }

        val yAnimator = ObjectAnimator.ofFloat(this, "y", startBounds.top, endBounds.top).apply {
            duration = HERO_ANIMATION_DURATION
            interpolator = FastOutSlowInInterpolator()
        }

        // Animate width/height
        val sizeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = HERO_ANIMATION_DURATION
            // A gentler deceleration than in animateToFab is used while the view grows.
            interpolator = DecelerateInterpolator(1.2f)
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                val width = startBounds.width() + (endBounds.width() - startBounds.width()) * progress
                val height = startBounds.height() + (endBounds.height() - startBounds.height()) * progress
                layoutParams = LayoutParams(width.toInt(), height.toInt())
                requestLayout()
            }
        }

        // Corner radius animation
        val cornerAnimator = ValueAnimator.ofFloat(startCornerRadius, endCornerRadius).apply {
            duration = HERO_ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                currentCornerRadius = animator.animatedValue as Float
                invalidate()
            }
        }

        // Combine animations
        val animatorSet = AnimatorSet().apply {
            // This set has no fade, so the snapshot stays opaque until the end listener hides it,
            // 325 ms in.
            play(xAnimator).with(yAnimator)
            play(sizeAnimator).after(ANIMATION_STAGGER_DELAY)
            play(cornerAnimator).with(sizeAnimator)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (animation !== currentAnimatorSet) return
                    Log.d(TAG, "animateToWebView completed")
                    visibility = View.INVISIBLE
                    animationEndListener?.invoke()
                }
            })
        }

        currentAnimatorSet = animatorSet
        animatorSet.start()
    }

    /**
     * The rounded clip is applied before both the background and the child are drawn, so the
     * snapshot's corners follow currentCornerRadius.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Create clip path for rounded corners
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(
            clipRect,
            currentCornerRadius,
            currentCornerRadius,
            Path.Direction.CW
        )

        // Save and restore keep the clip from carrying over to any later drawing on the same
        // canvas.
        canvas.save()
        canvas.clipPath(clipPath)

        // Draw background
        canvas.drawRoundRect(
            clipRect,
            currentCornerRadius,
            currentCornerRadius,
            backgroundPaint
        )

        // Draw content (ImageView child)
        super.dispatchDraw(canvas)

        canvas.restore()
    }

    /**
     * Removes this view from its parent
     */
    fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Cancels any ongoing animations
     */
    fun cancelAnimation() {
        // Stops any ViewPropertyAnimator on this view; the AnimatorSet is cancelled separately on
        // the next line.
        animate().cancel()
        // The field is cleared before cancel() so that the end callback fired by the cancel fails
        // the identity check.
        currentAnimatorSet?.let { currentAnimatorSet = null; it.cancel() }
        // Leaves the view hidden whether or not an animation was running.
        visibility = View.INVISIBLE
    }
}
