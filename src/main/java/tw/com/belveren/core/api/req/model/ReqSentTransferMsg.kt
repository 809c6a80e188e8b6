package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * 轉帳
 */
@JsonClass(generateAdapter = true)
data class ReqSentTransferMsg(
    var TradeToken: String,
    var MID: Long,
    var TransferInBank: String?,
    var FriendMID: Long,
    var FriendBelveRenAccount: String,
    var TransferAmount: Int,
    var Remark: String?,
    var ChargeFee: Double?,
    var InputType: Int?
) : BaseRequest() {

    /**
     * Each constant carries a fixed code, Manual 1 and QRCode 2, so reordering constants keeps the
     * codes.
     */
    enum class FISCInputType(val inputType: Int) {
        Manual(1), QRCode(2)
    }
}
