package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.Exchange

/**
 * Moshi codegen builds the adapter. QRCode may be omitted, while Kotlin callers must always pass
 * ExchangeInfo.
 */
@JsonClass(generateAdapter = true)
class ResCreateBarcodeCrossBorder(
    qrCode: String = "",
    exchangeInfo : ArrayList<Exchange>?
) : ResCreateBarcode() {
    var exchangeInfo: ArrayList<Exchange>? = exchangeInfo

    // Falls back to the barcode when no QR code is given.
    var qrCode: String = if (qrCode.isBlank()) barcode else qrCode
        set(value) {
            field = value
        }
}
