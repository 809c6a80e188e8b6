/*
 * Pairs an action ID with an optional reverse-scan response and an optional socket notification,
 * both null unless given.
 */
package tw.com.belveren.core.payment.model

import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.socket.notification.field.BaseNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase

data class PaymentQRResultModel(
    var actionId: String = "",
    val resGetReverseScanInfo: ResGetReverseScanInfo? = null,
    val baseNotification: BaseNotification<SNtfBase>? = null
)
