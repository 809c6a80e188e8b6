/*
 * Declares a single backEvent for implementers to handle a back action.
 */
package tw.com.belveren.core.base

interface BaseFragmentBackInterface {
    fun backEvent()
}
