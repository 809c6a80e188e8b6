/*
 * Holds a refund request's trade number, integer amount and note, all set at construction and
 * changeable afterwards.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSentRefundMsg(plusTradeNo: String, refundAmount: Int, refundNote: String) : BaseRequest() {
    var plusTradeNo: String = plusTradeNo
        set(value) { field = value }
    var refundAmount: Int = refundAmount
    var refundNote: String = refundNote
        set(value) { field = value }
}
