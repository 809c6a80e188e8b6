/*
 * Draws the given drawable as a divider under each visible RecyclerView child except the last,
 * spanning the width inside the parent's padding. getDecorationDrawableByColor provides a tinted
 * divider to pass in.
 */
package tw.com.belveren.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.R

/**
 * 在 RecyclerView 上繪製分隔線
 */
class DividerItemDecorator(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // childCount minus 2 makes the inclusive range stop at the second-to-last child. With 5
        // children, dividers go under indices 0 to 3. With 0 or 1 children the range is empty.
        val childCount = parent.childCount - 2
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight

            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
    }

    companion object {
        fun getDecorationDrawableByColor(context: Context, color: Int): Drawable? {
            // mutate() keeps the tint from affecting other users of the same drawable resource.
            // The method returns null if the drawable cannot be loaded.
            val base = ContextCompat.getDrawable(context, R.drawable.divider_grey100)?.mutate()
            base?.setTint(ContextCompat.getColor(context, color))
            return base
        }
    }
}
