/*
 * Slides the view down by its own height while fading it over 0.2 seconds, then runs block, hides
 * the view and restores its offset and opacity.
 */
package tw.com.belveren.core.util

import android.view.View

/**
 * 將 View 模擬向下滑落並消失，在執行結束後呼叫 block，
 * 之後將目標元件隱藏並將目標元件位置、透明度回到正常狀態
 * @param block 目標元件執行結束後填入的任務
 */
fun View.animateVerticalDropOut(block: () -> Unit = { }) {
    this.animate()
        .translationY(this.height.toFloat())
        .alpha(0.1F)
        .setDuration(200L) // 0.2秒的動畫
        .withEndAction {
            block()
            this.visibility = View.GONE
            this.translationY = 0F
            this.alpha = 1F
        }.start()
}
