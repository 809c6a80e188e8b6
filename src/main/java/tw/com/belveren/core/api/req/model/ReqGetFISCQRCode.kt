/*
 * Request model with a QR-code type and transferee bank and account, plus an optional amount and
 * notes.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetFISCQRCode(var qrCodeType: Int, var transfereeBank: String, var transfereeAccount: String, var transferAmount: Int? = null, var notes: String? = null) : BaseRequest(){

}
