/*
 * Adds a View extension that sets the outline spot shadow color from a color resource id.
 */
@file:JvmName("ViewToolsKt")

package tw.com.belveren.core.ui

import android.content.Context
import android.view.View

fun View.setShadowColor(color: Int, context: Context) {
    setOutlineSpotShadowColor(context.resources.getColor(color, null))
    setOutlineSpotShadowColor(context.resources.getColor(color, null))
}
