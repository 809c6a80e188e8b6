/*
 * Adds View extensions that install a window-insets listener, which turns system bar insets into
 * padding or a top margin. Each call replaces any earlier listener on that view, and every
 * listener returns CONSUMED, so child views see no insets. The variants differ in which sides they
 * change and whether they keep the view's earlier padding.
 */
@file:JvmName("UIUtilKt")

package tw.com.belveren.core.ui

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

fun View.setSystemBarPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Padding is set straight to the inset sizes, overwriting any padding set in the layout.
        v.updatePadding(left = insets.left, top = insets.top, right = insets.right, bottom = insets.bottom)
        WindowInsetsCompat.CONSUMED
    }
}

fun View.setBottomAndHorizontalSystemBarPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(this){ view, windowInsets->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(left = insets.left, right = insets.right, bottom = insets.bottom)
        WindowInsetsCompat.CONSUMED
    }
}

fun View.setHorizontalSystemBarPadding(){
    // Padding is captured once, at call time, so repeated inset dispatches add the insets to the
    // original values rather than piling up; with a left padding of 16 and an inset of 24, the
    // result is 40 each time.
    val initialPaddingLeft = paddingLeft
    val initialPaddingRight = paddingRight
    ViewCompat.setOnApplyWindowInsetsListener(this){ view, windowInsets->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(left = initialPaddingLeft + insets.left, right = initialPaddingRight + insets.right)
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * 依系統列的上方 inset 為 toolbar 增加 padding
 **/
fun View.setToolbarPadding() {
    // Only the top padding changes, to the system bar top inset; the other sides keep their
    // current values.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view.setPadding(
                view.paddingLeft,
                insets.top,
                view.paddingRight,
                view.paddingBottom
            )
        } else {
            view.setPadding(
                view.paddingLeft,
                insets.top,
                view.paddingRight,
                view.paddingBottom
            )
        }
        WindowInsetsCompat.CONSUMED
    }
}

/**
 * 依系統列的上方 inset 為 toolbar 增加 margin
 **/
fun View.setToolbarMargin() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The top margin becomes the inset height; updateLayoutParams needs the parent to
            // supply MarginLayoutParams.
            view.updateLayoutParams<MarginLayoutParams> {
                this.topMargin = insets.top
            }
        } else {
            view.updateLayoutParams<MarginLayoutParams> {
                this.topMargin = insets.top
            }
        }
        WindowInsetsCompat.CONSUMED
    }
}
