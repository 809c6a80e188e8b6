/*
 * Pairs an optional page tag with an account-link result, which must be set before it is read.
 */
package tw.com.belveren.core.other.model

import tw.com.belveren.core.other.AccountLinkCompleteResultData

class AccountLinkCompleteResultModel {
    var tagName: String? = null
    lateinit var accountLinkCompleteResultData: AccountLinkCompleteResultData
}
