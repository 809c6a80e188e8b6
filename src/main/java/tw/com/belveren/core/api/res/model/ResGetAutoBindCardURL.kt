/*
 * Response model holding a non-null bank code and URL, plus two named RtnCode constants.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetAutoBindCardURL(
    bankCode: String,
    url: String
): BaseResponse() {
    var bankCode: String = bankCode
        set(value) {
            field = value
        }

    var url: String = url
        set(value) {
            field = value
        }

    companion object {
        const val RtnCodeCreditCardBindExceedUpperLimit = 10101454
        const val RtnCodeCreditCardBindExceedUpperLimitDeleteCard = 10103721
    }
}
