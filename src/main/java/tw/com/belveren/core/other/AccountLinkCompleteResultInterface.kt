/*
 * Callbacks for the outcome of binding an account link, with success and failure for both plain
 * binding and upgrade. The failure callbacks also carry a message.
 */
package tw.com.belveren.core.other

import tw.com.belveren.core.base.BaseFragmentListener

interface AccountLinkCompleteResultInterface : BaseFragmentListener {
    fun onPageBindAccountLinkSuccess(aclInfo: String)
    fun onPageBindAccountLinkFail(aclInfo: String, message: String)
    fun onPageBindAccountLinkUpgradeSuccess(clInfo: String)
    fun onPageBindAccountLinkUpgradeFail(aclInfo: String, message: String)
}
