package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

/**
 * MerchantName and Barcode must be non-null. Only Type may be null.
 */
@JsonClass(generateAdapter = true)
class ResCreateReceiveQRCode(
    MerchantName: String,
    Barcode: String,
    var Type: Int?
) : BaseResponse() {

    var MerchantName: String = MerchantName
        set(value) {
            field = value
        }

    var Barcode: String = Barcode
        set(value) {
            field = value
        }
}
