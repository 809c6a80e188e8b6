/*
 * Request carrying a bar code, trade amount, pay token and optional GroupType, held as mutable
 * properties on a BaseRequest subclass.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.payment.GroupType

@JsonClass(generateAdapter = true)
class ReqChangeMemberPaymentInfo(
    barCode: String,
    tradeAmount: Int,
    payToken: String,
    group: GroupType? = null,
) : BaseRequest() {
    var barCode = barCode
    var tradeAmount = tradeAmount
    var payToken = payToken
    var group = group
}
