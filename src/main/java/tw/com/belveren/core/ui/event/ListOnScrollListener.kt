/*
 * Turns RecyclerView scroll callbacks into two optional listeners. Reach-end events fire when
 * scrolling settles at the top or bottom. Direction events fire for each vertical delta. Either
 * listener may be null, and then its events are only logged.
 */
package tw.com.belveren.core.ui.event

import androidx.recyclerview.widget.RecyclerView

import tw.com.belveren.core.util.log.Logger

/**
 * 通知scroll事件
 */
class ListOnScrollListener(
    val reachEndListener: ReachEndListener?,
    val motionListener: MotionListener?
) : RecyclerView.OnScrollListener() {
    private val logger = Logger(this, false)

    interface ReachEndListener {
        fun onScrollToBottom()
        fun onScrollToTop()
    }

    interface MotionListener {
        fun onScrollUp(view: RecyclerView, dy: Int)
        fun onScrollDown(view: RecyclerView, dy: Int)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        logger.log("onScrollStateChanged newState= $newState")
        // Edges are checked only when scrolling goes idle, so a fling reports an end once and not
        // on every frame. A list too short to scroll reports both bottom and top.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //RecyclerView不能再向下滑動，即代表已到底部
            if (!recyclerView.canScrollVertically(1)) {
                onScrollToBottom()
            }
            //RecyclerView不能再向上滑動，即代表已到頂部
            if (!recyclerView.canScrollVertically(-1)) {
                onScrollToTop()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A positive dy is reported as scrolling down. A zero dy, such as from a horizontal-only
        // scroll or a layout pass, goes to the up branch.
        if (dy > 0) {
            onScrollDown(recyclerView, dy)
        } else {
            onScrollUp(recyclerView, dy)
        }
    }

    private fun onScrollToBottom() {
        logger.log("onScrollToBottom")
        reachEndListener?.onScrollToBottom()
    }

    private fun onScrollToTop() {
        logger.log("onScrollToTop")
        reachEndListener?.onScrollToTop()
    }

    private fun onScrollUp(view: RecyclerView, dy: Int) {
        logger.log("onScrollUp dy= $dy")
        motionListener?.onScrollUp(view, dy)
    }

    private fun onScrollDown(view: RecyclerView, dy: Int) {
        logger.log("onScrollDown dy= $dy")
        motionListener?.onScrollDown(view, dy)
    }
}
