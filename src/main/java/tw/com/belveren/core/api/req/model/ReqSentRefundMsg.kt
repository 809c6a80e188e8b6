package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSentRefundMsg(PlusTradeNo: String, RefundAmount: Int, RefundNote: String) : BaseRequest() {
    /**
     * Initializers write the backing field directly; the custom setter runs only on later
     * assignments.
     */
    var PlusTradeNo: String = PlusTradeNo
        set(value) { field = value }
    var RefundAmount: Int = RefundAmount
    var RefundNote: String = RefundNote
        set(value) { field = value }
}
