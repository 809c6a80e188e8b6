package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Exchange

/**
 * Moshi codegen builds the adapter. QRCode may be omitted, while Kotlin callers must always pass
 * ExchangeInfo.
 */
@JsonClass(generateAdapter = true)
class ResCreateBarcodeCrossBorder(
    QRCode: String = "",
    ExchangeInfo : ArrayList<Exchange>?
) : ResCreateBarcode() {
    var ExchangeInfo: ArrayList<Exchange>? = ExchangeInfo

    // Falls back to the barcode when no QR code is given.
    var QRCode: String = if (QRCode.isBlank()) Barcode else QRCode
        set(value) {
            field = value
        }
}
