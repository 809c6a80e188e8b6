@file:JvmName("ScreenSizeCompatKt")

package tw.com.belveren.core.ui

import android.content.Context

/**
 * Delegates to ScreenSizeCompat, so both forms give identical results.
 */
fun Int.dpToPx(context: Context): Float {
    return ScreenSizeCompat.dpToPx(context, this)
}

fun Int.pxToDp(context: Context): Float {
    return ScreenSizeCompat.pxToDp(context, this)
}
