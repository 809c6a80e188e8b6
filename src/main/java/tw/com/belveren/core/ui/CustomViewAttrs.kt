/*
 * Maps the library's visibility attribute values 0, 1 and 2 onto the View visibility constants,
 * and the IntDef lets lint check that callers pass only those.
 */
package tw.com.belveren.core.ui

import android.view.View

import androidx.annotation.IntDef

import kotlin.annotation.AnnotationRetention

object CustomViewAttrs {
    @IntDef(VISIBLE, INVISIBLE, GONE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CustomVisibility

    const val VISIBLE = 0
    const val INVISIBLE = 1
    const val GONE = 2

    /**
     * For example, 2 yields View.GONE, and any other value, such as 3, throws.
     */
    fun customVisibilityTranslate(customVisibility: Int) = when(customVisibility) {
        VISIBLE -> View.VISIBLE
        INVISIBLE -> View.INVISIBLE
        GONE -> View.GONE
        else -> throw IllegalArgumentException("Unknown visibility: $customVisibility")
    }
}
