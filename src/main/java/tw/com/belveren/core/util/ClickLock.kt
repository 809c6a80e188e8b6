package tw.com.belveren.core.util

import com.appGuard.sdk.DexWall

class ClickLock {

    private var lastClickTime: Long = 0
    private var clickInterval: Long = 0
    private var lock = false

    constructor()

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

    fun isDoubleClick(): Boolean = DexWall.cZ(this, 6444)

    fun isTimeLock(): Boolean = DexWall.cZ(this, 6445)

    fun lock() { DexWall.cV(this, 6446) }

    fun unlock() { DexWall.cV(this, 6447) }
}
