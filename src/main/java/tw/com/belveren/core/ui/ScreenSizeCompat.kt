/*
 * Converts between dp and pixels with the display density and reports the screen size in pixels or
 * in dp. An Api strategy is chosen once, by SDK level, when the object initializes, and every
 * getScreenSize call delegates to it. For example, at density 2.0, dpToPx(16) gives 32.0 and
 * pxToDp(1080) gives 540.0.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.content.Context.WINDOW_SERVICE
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager

object ScreenSizeCompat {
    private val api: Api

    /**
     * you can also call Int.dpToPx(context: Context): Float
     */
    fun dpToPx(context: Context, dp: Int): Float {
        val density = context.resources
            .displayMetrics
            .density
        return dp * density
    }

    /**
     * you can also call Int.pxToDp(context: Context): Float
     */
    fun pxToDp(context: Context, px: Int): Float {
        val density = context.resources
            .displayMetrics
            .density
        return px / density
    }

    fun getScreenHeightToDp(context: Context): Float {
        return pxToDp(context, getScreenSize(context).height)
    }

    fun getScreenWidthToDp(context: Context): Float {
        return pxToDp(context, getScreenSize(context).width)
    }

    fun getScreenSize(context: Context): Size {
        return api.getScreenSize(context)
    }

    init {
        // API 30 and above read the current window metrics; older versions fall back to the
        // default display's metrics.
        api = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ApiLevel30() else Api()
    }

    private open class Api {
        open fun getScreenSize(context: Context): Size {
            val windowManager = context.getSystemService(
                WINDOW_SERVICE
            ) as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            return Size(metrics.widthPixels, metrics.heightPixels)
        }
    }

    private class ApiLevel30 : Api() {
        override fun getScreenSize(context: Context): Size {
            val windowManager = context.getSystemService(
                WINDOW_SERVICE
            ) as WindowManager
            // These bounds cover the whole current window, including the areas under the system
            // bars.
            val bounds = windowManager.currentWindowMetrics.bounds
            return Size(bounds.width(), bounds.height())
        }
    }
}
