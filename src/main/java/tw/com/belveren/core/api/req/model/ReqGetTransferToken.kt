/*
 * Request body for a transfer token. It adds optional QR-code, amount and bank fields, plus a
 * required account, to BaseRequest's fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetTransferToken(
        var isFISCQRCode: Boolean?,
        var transferAmt: Int?,
        var transferInBank: String?,
        friendBelveRenAccount: String //轉帳對象帳號
) : BaseRequest() {
  var friendBelveRenAccount: String = friendBelveRenAccount
    set(value) {
      field = value
    }
}
