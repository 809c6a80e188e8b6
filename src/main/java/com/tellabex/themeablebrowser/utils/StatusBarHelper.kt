package com.tellabex.themeablebrowser.utils

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

/**
 * Helper utility for handling status bar configuration and detection
 */
object StatusBarHelper {

    /**
     * Case-insensitive match on Build.MANUFACTURER.
     */
    private fun isSamsungDevice(): Boolean {
        return android.os.Build.MANUFACTURER.equals("samsung", ignoreCase = true)
    }

    private fun isXiaomiDevice(): Boolean {
        return android.os.Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
    }
    /**
     * Get the status bar height using the most reliable method
     */
    fun getStatusBarHeight(context: Context, window: Window? = null): Int {
        // Sources in order: window insets, the framework status_bar_height dimen, then 24dp; each
        // is used only when the previous gave 0 or less. A hidden bar reports a 0 inset, so the
        // result is never 0.
        var height = 0

        if (window != null) {
            try {
                val decorView = window.decorView
                // Read the status bar inset from the attached window
                if (decorView.isAttachedToWindow) {
                    height = decorView.rootWindowInsets?.getInsets(WindowInsets.Type.statusBars())?.top ?: 0
                }
            } catch (e: Exception) {
                Log.w("StatusBarHelper", "Failed to get WindowInsets", e)
            }
        }

        // Fallback to resource method
        if (height <= 0) height = getStatusBarHeightFromResources(context)

        // Final fallback with reasonable default for modern Android devices
        if (height <= 0) {
            // e.g. density 3.0 gives 72 px.
            height = (24 * context.resources.displayMetrics.density).toInt()
        }

        return height
    }

    /**
     * Get status bar height from system resources (fallback method)
     */
    private fun getStatusBarHeightFromResources(context: Context): Int {
        var result = 0
        // getIdentifier returns 0 when the dimen does not exist, leaving the result at 0 for the
        // caller's next fallback.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Show the status bar
     */
    fun showStatusBar(window: Window) {
        // Does nothing when the controller is null.
        val windowInsetsController = window.decorView.windowInsetsController
        windowInsetsController?.show(WindowInsets.Type.statusBars())
    }

    /**
     * Ensure status bar is fully visible and functional (consolidated implementation)
     */
    fun ensureStatusBarVisible(window: Window) {
        // Clear all potentially conflicting fullscreen flags
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // The window draws statusBarColor only with this flag set and FLAG_TRANSLUCENT_STATUS
        // cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Ensure system UI flags are properly set
        val windowInsetsController = window.decorView.windowInsetsController
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.statusBars())
            // If the bars are hidden later, a swipe shows them temporarily.
            windowInsetsController.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }

        // Samsung-specific fixes
        if (isSamsungDevice()) {
            try {
                // Clearing translucency lets the transparent statusBarColor below take effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = Color.TRANSPARENT
                // Re-lays out the decor view with the changed flags.
                window.decorView.requestLayout()
                Log.d("StatusBarHelper", "Applied Samsung-specific status bar visibility fix")
            } catch (e: Exception) {
                Log.w("StatusBarHelper", "Samsung-specific status bar fix failed", e)
            }
        }

        // Xiaomi-specific fixes
        if (isXiaomiDevice()) {
            try {
                window.statusBarColor = Color.TRANSPARENT
                Log.d("StatusBarHelper", "Applied Xiaomi-specific status bar visibility fix")
            } catch (e: Exception) {
                Log.w("StatusBarHelper", "Xiaomi-specific status bar fix failed", e)
            }
        }
    }

    /**
     * Configure window to display content behind a translucent status bar
     * while maintaining proper content layout
     */
    fun configureTranslucentStatusBar(window: Window) {
        // Set a transparent window background
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // Clear any flags that might hide the status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Needed for the transparent statusBarColor set below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Ensure the status bar is visible but transparent
        val windowInsetsController = window.decorView.windowInsetsController
        windowInsetsController?.show(WindowInsets.Type.statusBars())

        // Ensure status bar is transparent so our view can draw behind it
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Enable edge-to-edge display
     * This ensures UI content can render behind system bars
     */
    fun setEdgeToEdge(window: Window) {
        // Enable edge-to-edge display
        window.setDecorFitsSystemWindows(false)
    }

    /**
     * Configure window for edge-to-edge on API 35 and above
     */
    fun configureEdgeToEdgeForAndroid15Plus(window: Window) {
        // Below API 35 this does nothing; supportsFullEdgeToEdge() uses the same threshold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Set a transparent window background
            window.setBackgroundDrawableResource(android.R.color.transparent)
            
            // Clear any flags that might hide the status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            
            // Ensure status bar is transparent so content can draw behind it
            window.statusBarColor = Color.TRANSPARENT
            
            // Let content draw behind the system bars
            window.setDecorFitsSystemWindows(false)
            
            // Ensure status bar is visible but transparent
            val windowInsetsController = window.decorView.windowInsetsController
            windowInsetsController?.show(WindowInsets.Type.statusBars())
            
            // Samsung-specific fix
            if (isSamsungDevice()) {
                try {
                    // Reassigning attributes applies the change; the mask clears only
                    // FLAG_TRANSLUCENT_STATUS and keeps the other flags.
                    window.attributes = window.attributes.apply {
                        flags = flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
                    }
                } catch (e: Exception) {
                    Log.w("StatusBarHelper", "Samsung-specific configuration failed", e)
                }
            }
            
            Log.d("StatusBarHelper", "Configured edge-to-edge for Android 16+")
        }
    }
    
    /**
     * Check if device supports full edge-to-edge (API 35 and above)
     */
    fun supportsFullEdgeToEdge(): Boolean {
        // Same threshold as configureEdgeToEdgeForAndroid15Plus; the two must stay in step.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
    }
}
