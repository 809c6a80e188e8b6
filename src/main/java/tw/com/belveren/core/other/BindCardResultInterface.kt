/*
 * Host callbacks that report card binding success, or failure with a message.
 */
package tw.com.belveren.core.other

import tw.com.belveren.core.base.BaseFragmentListener

interface BindCardResultInterface : BaseFragmentListener {
    fun onPageBindCardSuccess()

    fun onPageBindCardFail(message: String)
}
