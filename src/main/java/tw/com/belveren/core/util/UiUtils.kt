/*
 * Converts a dp value to pixels by scaling with densityDpi against the 160 dpi baseline, so 10f at
 * 480 dpi gives 30f.
 */
package tw.com.belveren.core.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

fun Float.convertDpToPixel(context: Context): Float {
    val resources: Resources = context.resources
    val metrics: DisplayMetrics = resources.displayMetrics
    return this * (metrics.densityDpi / 160f)
}
