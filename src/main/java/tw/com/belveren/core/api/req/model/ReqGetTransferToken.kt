package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetTransferToken(
        var IsFISCQRCode: Boolean?,
        var TransferAmt: Int?,
        var TransferInBank: String?,
        FriendBelveRenAccount: String //轉帳對象帳號
) : BaseRequest() {
  /**
   * The initializer writes the backing field directly, so construction never runs this setter.
   */
  var FriendBelveRenAccount: String = FriendBelveRenAccount
    set(value) {
      field = value
    }
}
