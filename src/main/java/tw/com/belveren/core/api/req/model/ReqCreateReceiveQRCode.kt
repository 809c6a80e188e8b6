/*
 * Request with a QR code type and an amount; Moshi handles it through
 * ReqCreateReceiveQRCodeJsonAdapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCreateReceiveQRCode(
    var qrCodeType : Int,
    var amount : Int,
) : BaseRequest()
