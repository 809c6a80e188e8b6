/*
 * Response model holding a barcode string and a QR code string.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetTopUpBarCode(
    var barcode: String,
    var qRcode: String
) : BaseResponse()
