package com.tellabex.themeablebrowser.floating

/**
 * Listener interface for floating button click events
 */
interface FloatingButtonListener {
    /**
     * Called when the floating button is clicked
     */
    fun onFloatingButtonClicked()

    /**
     * Called when the floating button is recycled
     */
    fun onFloatingButtonRecycled()
}
