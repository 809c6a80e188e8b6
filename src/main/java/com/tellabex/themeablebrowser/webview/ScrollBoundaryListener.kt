package com.tellabex.themeablebrowser.webview

/**
 * Start, top and end callbacks together describe a single over-scroll gesture.
 */
interface ScrollBoundaryListener {
    /**
     * 当 nestedScrollView 滚动到边界且 webView 需要内部滚动时调用
     * @param deltaY 滚动增量
     */
    fun onOverScrollTop(deltaY: Float)
    
    /**
     * 交互结束时调用
     * @param totalDeltaY 滚动总增量
     * @param velocity 结束时的速度
     */
    fun onOverScrollEnd(totalDeltaY: Float, velocity: Float)

    /** 手势过度滚动开始（首次进入就出现过滚） */
    fun onOverScrollStart()
}
