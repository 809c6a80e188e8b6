/*
 * Converts dp to pixels, rounding to nearest: 4.dp at density 2.75 gives 11.
 */
@file:JvmName("CheckBoxCustomKt")

package tw.com.belveren.core.ui

import android.content.res.Resources

val Int.dp get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
