package tw.com.belveren.core.util

import android.os.SystemClock

class ClickLock {

    private var lastClickTime: Long = 0
    private var clickInterval: Long = 0
    private var lock = false

    constructor() : this(1500L)

    /**
     * A call with no arguments resolves to the parameterless constructor, so this default is not
     * used there.
     */
    constructor(clickInterval: Long = 1500L) { this.clickInterval = clickInterval }

    val isLock: Boolean get() = this.lock

    /**
     * Always the inverse of isLock, which reads lock directly.
     */
    val isNoLock: Boolean get() = !isLock

    /**
     * True for a click within clickInterval of the last one let through; a click let through
     * restarts the interval.
     */
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < clickInterval) return true
        lastClickTime = now
        return false
    }

    /**
     * True while a lock() is younger than clickInterval; the lock lapses by itself after that.
     */
    fun isTimeLock(): Boolean = lock && SystemClock.elapsedRealtime() - lastClickTime < clickInterval

    fun lock() {
        lock = true
        lastClickTime = SystemClock.elapsedRealtime()
    }

    fun unlock() { lock = false }
}
