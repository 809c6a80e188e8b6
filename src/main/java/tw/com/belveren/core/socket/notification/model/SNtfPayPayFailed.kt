/*
 * Payment-failure notification model holding the payment group and a return code that defaults to
 * zero.
 */
package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.GroupType

@JsonClass(generateAdapter = true)
data class SNtfPayPayFailed(
    // 支付類型群組
    var group: GroupType,
    var RtnCode: Int = 0,
) : SNtfBase()
