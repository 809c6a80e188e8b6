/*
 * Upgrade-fail page state: plain aclInfo and message, plus one observable fail message.
 */
package tw.com.belveren.core.other.model

import androidx.databinding.ObservableField

class BindAccountLinkUpgradeFailPageModel {

    lateinit var aclInfo: String

    lateinit var message: String

    val failMessage = ObservableField<String>()
}
