package tw.com.belveren.core.util

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.util.TypedValue
import android.view.WindowManager

/**
 * Screen helpers: dp to px, the status and app bar heights, keeping the screen on, and the window
 * brightness (0 to 255 as the system setting counts it; -1 leaves the system's).
 */
object DeviceDisplayUtil {

    fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** The status bar's height in px, 24dp when the system names none. */
    fun getStatusBarHeightCompat(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else dp2px(context, 24f)
    }

    fun getStatusBarHeightInDp(context: Context): Float =
        getStatusBarHeightCompat(context) / context.resources.displayMetrics.density

    /** The theme's action bar height in dp, 56dp when the theme gives none. */
    fun getAppBarHeightInDp(context: Context): Float {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) return 56f
        return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics) /
            context.resources.displayMetrics.density
    }

    fun setKeepOnScreen(activity: Activity, keepOn: Boolean) {
        if (keepOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun getScreenBrightness(activity: Activity): Int =
        Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1)

    fun setBrightness(activity: Activity, brightness: Int) {
        val attributes = activity.window.attributes
        attributes.screenBrightness = if (brightness < 0) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else {
            brightness.coerceAtMost(255) / 255f
        }
        activity.window.attributes = attributes
    }
}
