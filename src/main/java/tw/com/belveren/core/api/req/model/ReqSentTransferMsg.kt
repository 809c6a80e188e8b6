/*
 * Request body for a bank transfer, serialized by Moshi through the adapter that JsonClass asks
 * for.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * 轉帳
 */
@JsonClass(generateAdapter = true)
data class ReqSentTransferMsg(
    var tradeToken: String,
    var mid: Long,
    var transferInBank: String?,
    var friendMID: Long,
    var friendBelveRenAccount: String,
    var transferAmount: Int,
    var remark: String?,
    var chargeFee: Double?,
    var inputType: Int?
) : BaseRequest() {

    /**
     * Each constant carries its integer code: Manual is 1, QRCode is 2.
     */
    enum class FISCInputType(val inputType: Int) {
        Manual(1), QRCode(2)
    }
}
