@file:JvmName("ScreenSizeCompatKt")

package tw.com.belveren.core.ui

import android.content.Context

/**
 * Delegates to ScreenSizeCompat, so both forms give identical results.
 */
fun Int.dpToPx(context: Context): Float {
    return ScreenSizeCompat.dpToPx(context, this)
}

/**
 * The same, with the dp value as the first argument.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int, context: Context): Float = dp.dpToPx(context)

fun Int.pxToDp(context: Context): Float {
    return ScreenSizeCompat.pxToDp(context, this)
}
