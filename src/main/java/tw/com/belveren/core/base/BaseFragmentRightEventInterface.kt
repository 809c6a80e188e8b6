/*
 * Declares a single callback for a fragment's right-side event.
 */
package tw.com.belveren.core.base

interface BaseFragmentRightEventInterface {

    fun rightEvent()
}
