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

    // Falls back to the barcode when no QR code is given. The fallback is taken when read,
    // because the JSON adapter sets the barcode only after construction.
    var qrCode: String = qrCode
        get() = if (field.isBlank()) barcode else field
        set(value) {
            field = value
        }
}
