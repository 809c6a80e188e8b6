/*
 * Request for a transaction detail, identified by plusTradeNo and an integer transactionType.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGetTransactionDetail(
    var plusTradeNo: String,
    var transactionType: Int
) : BaseRequest()
