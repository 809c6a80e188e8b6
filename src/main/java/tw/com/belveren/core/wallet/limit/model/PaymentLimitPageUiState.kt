/*
 * Immutable state of the payment limit page, holding the account and channel limit responses and a
 * web view request. Each field defaults to null.
 */
package tw.com.belveren.core.wallet.limit.model

import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetChannelLimitInfo

data class PaymentLimitPageUiState constructor(
    val paymentLimitInfo: ResGetAccountLimitInfo? = null,
    val channelLimitInfo: ResGetChannelLimitInfo? = null,
    val openLimitWebView: String? = null
)
