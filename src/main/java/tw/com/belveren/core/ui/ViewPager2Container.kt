package tw.com.belveren.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Holds a ViewPager2 inside a scrolling parent: a drag along the pager's orientation is kept from
 * the parent while the pager can still move that way; any other drag goes to the parent.
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    private val viewPager2: ViewPager2?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is ViewPager2 } as ViewPager2?

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val pager = viewPager2
        if (pager == null || !pager.isUserInputEnabled) return super.onInterceptTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val horizontal = pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val along = if (horizontal) dx else dy
                val across = if (horizontal) dy else dx
                if (abs(along) > touchSlop || abs(across) > touchSlop) {
                    // The pager keeps the drag only while it moves along its orientation and has a
                    // page on that side.
                    val direction = if (along > 0) -1 else 1
                    val canMove = if (horizontal) pager.canScrollHorizontally(direction) else pager.canScrollVertically(direction)
                    parent.requestDisallowInterceptTouchEvent(abs(along) > abs(across) && canMove)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
