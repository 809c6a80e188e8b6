/*
 * Holds four required refund values; ResGetRefundInfoJsonAdapter fills them and the inherited
 * RtnCode and RtnMsg.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetRefundInfo(
    var tradeAmount: Int,
    var plusTradeNo: String,
    var accountCash: Int,
    var refundAmount: Int
) : BaseResponse()
