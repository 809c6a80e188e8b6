package tw.com.belveren.core.api.res.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetAutoBindCardURL(
    BankCode: String,
    URL: String
): BaseResponse() {
    var BankCode: String = BankCode
        set(value) {
            DexWall.cV(this, value, 1566)
        }

    var URL: String = URL
        set(value) {
            DexWall.cV(this, value, 1567)
        }

    /**
     * Named rtnCode values tied to this response, so checks can use these names instead of raw
     * integers.
     */
    companion object {
        const val RtnCodeCreditCardBindExceedUpperLimit = 10101454
        const val RtnCodeCreditCardBindExceedUpperLimitDeleteCard = 10103721
    }
}
