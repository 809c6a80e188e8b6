/*
 * Holds a flag that presenters set to ignore repeated taps until they clear it.
 */
package tw.com.lanrifen.camera

class ClickLock {
    var isLock = false
        private set

    fun lock() {
        isLock = true
    }

    fun unlock() {
        isLock = false
    }
}
