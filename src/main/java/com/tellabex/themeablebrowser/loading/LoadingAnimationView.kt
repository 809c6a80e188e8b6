package com.tellabex.themeablebrowser.loading

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import java.io.IOException

/**
 * LoadingAnimationView - Displays a Lottie animation as a loading overlay
 */
class LoadingAnimationView(context: Context) : FrameLayout(context) {
    /**
     * Construction alone makes the overlay visible and playing, so a show() right after returns
     * early.
     */
    companion object {
        // Configuration constants
        const val LOTTIE_FILE_PATH = "www/plugins/cordova-plugin-tellabex-themeablebrowser/animations/loading.json"
        /**
         * Parsed by Color.parseColor in init, which throws on a format it does not accept, so
         * construction would fail.
         */
        const val DEFAULT_BACKGROUND_COLOR = "#FFFFFF" // White background
        /**
         * Scaled by display density in setupLottieAnimation, e.g. 120dp at density 2.0 gives 240
         * px.
         */
        const val DEFAULT_ANIMATION_SIZE_DP = 120 // Default animation size
    }

    /**
     * Nullable because release() drops it; every later use goes through ?. and then does nothing.
     */
    private var lottieAnimationView: LottieAnimationView? = null
    /**
     * Kept apart from visibility: hide() clears it only when the 300 ms fade ends, so isShowing()
     * stays true during the fade.
     */
    private var isAnimating = false

    init {
        // Set up the main container with fixed configuration
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(android.graphics.Color.parseColor(DEFAULT_BACKGROUND_COLOR))

        // Set elevation to ensure it's on top of everything
        elevation = 998f
        // Elevation and translationZ add up to a z of 1996, drawing above siblings with a lower
        // sum.
        translationZ = 998f

        // Ensure clicks don't pass through
        isClickable = true
        // A clickable overlay consumes touches, so views beneath get no taps while it is shown.
        isFocusable = true
        isFocusableInTouchMode = true

        // Set up Lottie animation with fixed configuration
        setupLottieAnimation()

        // Set visibility and animation state
        visibility = VISIBLE
        isAnimating = true

        // Start the animation
        lottieAnimationView?.playAnimation()

        Log.d("LoadingAnimationView", "Loading animation view initialized and started")
        Log.d("LoadingAnimationView", "Constants - LottieFile: $LOTTIE_FILE_PATH, BgColor: $DEFAULT_BACKGROUND_COLOR, Size: ${DEFAULT_ANIMATION_SIZE_DP}dp")
    }

    /**
     * Set up the Lottie animation view with fixed constants
     */
    private fun setupLottieAnimation() {
        // Calculate animation width in pixels
        val animationSizePx = (DEFAULT_ANIMATION_SIZE_DP * context.resources.displayMetrics.density).toInt()

        lottieAnimationView = LottieAnimationView(context).apply {
            layoutParams = LayoutParams(
                animationSizePx,
                animationSizePx
            ).apply {
                gravity = android.view.Gravity.CENTER
            }

            // Configure animation properties
            renderMode = RenderMode.HARDWARE
            // Loops until hide(), hideImmediately() or release() cancels it.
            repeatCount = LottieDrawable.INFINITE

            // Load the animation from assets
            loadLottieFromAssets(this)
        }

        addView(lottieAnimationView)
    }

    /**
     * Load Lottie animation from assets with preset configuration
     */
    private fun loadLottieFromAssets(animationView: LottieAnimationView) {
        // Tried in order; the first asset that opens is used.
        val candidates = listOf(
            LOTTIE_FILE_PATH,
            "themeablebrowser/loading.json"
        )
        val assets = animationView.context.assets

        for (path in candidates) {
            try {
                // Opening and closing the stream only checks that the asset exists; a missing file
                // throws IOException and moves on without logging.
                assets.open(path).use { }
                Log.d("LoadingAnimationView", "Loading Lottie file: $path")
                animationView.setAnimation(path)
                return
            } catch (e: IOException) {
                // Try next candidate
            } catch (e: Exception) {
                // Other failures are logged and the next path is still tried.
                Log.e("LoadingAnimationView", "Error loading Lottie file: $path", e)
            }
        }

        // With no animation set, the overlay still shows its white background.
        Log.e("LoadingAnimationView", "Lottie file not found in any candidate path: $candidates")
    }

    /**
     * Show the loading animation with preset configuration
     */
    fun show() {
        // Stop a running fade from hide() so its end callback does not hide the overlay.
        animate().setListener(null).cancel()
        alpha = 1f

        // Already visible and playing: nothing to restart.
        if (isAnimating && visibility == VISIBLE) {
            return
        }

        Log.d("LoadingAnimationView", "Showing loading animation")

        visibility = VISIBLE
        // A fade from hide() may have left alpha lowered.
        alpha = 1f
        isAnimating = true

        // Start the Lottie animation
        lottieAnimationView?.playAnimation()

        // Bring to front to ensure it's above other views
        bringToFront()
    }

    /**
     * Hide the loading animation with preset configuration
     */
    fun hide() {
        // Returns only when fully hidden; a call during a running fade starts a new fade.
        if (!isAnimating && visibility == GONE) {
            return
        }

        Log.d("LoadingAnimationView", "Hiding loading animation with fade-out")

        // Smooth fade-out
        animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    visibility = GONE
                    alpha = 1f // Reset alpha for next show
                    isAnimating = false

                    // Stop the Lottie animation
                    lottieAnimationView?.cancelAnimation()

                    Log.d("LoadingAnimationView", "Loading animation hidden")
                }
            })
            .start()
    }

    /**
     * Hide immediately (no animation)
     */
    fun hideImmediately() {
        Log.d("LoadingAnimationView", "Hiding loading animation immediately")

        // Stops a running fade first so it no longer changes alpha after this call.
        animate().cancel()
        visibility = GONE
        alpha = 1f
        isAnimating = false
        lottieAnimationView?.cancelAnimation()
    }

    /**
     * Check if the loading animation is currently showing
     */
    fun isShowing(): Boolean = visibility == VISIBLE && isAnimating

    /**
     * Release all resources
     */
    fun release() {
        Log.d("LoadingAnimationView", "Releasing resources")

        // Cancel any pending animations
        animate().cancel()

        // Release Lottie animation
        lottieAnimationView?.cancelAnimation()
        // After this, show() still makes the background overlay visible, but without an animation
        // child.
        lottieAnimationView = null

        // Remove all child views
        removeAllViews()
    }
}
