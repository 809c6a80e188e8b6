/*
 * Provides a NestedScrollView that uses margins to stay clear of the left, right and bottom system
 * bars whenever insets are applied, and keeps its top margin at zero. The listener is installed
 * when the view attaches and removed when it detaches. It consumes the insets, so children don't
 * receive them.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView

/**
 * there is no need to use [setSystemBarPadding]  [setBottomAndHorizontalSystemBarPadding]  [setHorizontalSystemBarPadding] for SystemBarPaddingNestedScrollView
 */
class SystemBarPaddingNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    init {
        clipToPadding = false
        fitsSystemWindows = false
    }

    override fun onAttachedToWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast throws if the parent's layout params don't support margins; assigning
            // layoutParams back makes the view lay out again with the new margins.
            val layoutParams = v.layoutParams as MarginLayoutParams
            layoutParams.setMargins(
                systemInsets.left,
                0,
                systemInsets.right,
                systemInsets.bottom
            )
            v.layoutParams = layoutParams
            WindowInsetsCompat.CONSUMED
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
        super.onDetachedFromWindow()
    }
}
