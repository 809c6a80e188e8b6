/*
 * A request model that holds a mutable plusTradeNo alongside what BaseRequest provides.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetRefundInfo(
    plusTradeNo: String
) : BaseRequest(
) {
    var plusTradeNo: String = plusTradeNo
        set(value) {
            field = value
        }
}
