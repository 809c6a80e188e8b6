/*
 * Holds a merchant name, a barcode and an optional type on top of BaseResponse, with Moshi
 * generating its JSON adapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResCreateReceiveQRCode(
    merchantName: String,
    barcode: String,
    var type: Int?
) : BaseResponse() {

    var merchantName: String = merchantName
        set(value) {
            field = value
        }

    var barcode: String = barcode
        set(value) {
            field = value
        }
}
