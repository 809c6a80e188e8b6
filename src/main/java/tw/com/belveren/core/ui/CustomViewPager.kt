package tw.com.belveren.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var isSlidingEnable = true

    fun setSlidingEnable(slidingEnable: Boolean) {
        this.isSlidingEnable = slidingEnable
    }

    /**
     * Every one-argument setCurrentItem call jumps straight to the page. The two-argument form is
     * not overridden, so its smoothScroll flag still applies.
     */
    override fun setCurrentItem(item: Int) {
        // Switch pages without the scroll animation
        super.setCurrentItem(item, false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While sliding is off, swipes neither start nor move a page change.
        return isSlidingEnable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return isSlidingEnable && super.onTouchEvent(ev)
    }
}
