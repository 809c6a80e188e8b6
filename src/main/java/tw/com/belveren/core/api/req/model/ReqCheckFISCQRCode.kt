/*
 * Request body carrying a QR code string and its integer type.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckFISCQRCode(
        var qrCodeType: Int,
        var qrCode: String
) : BaseRequest()
