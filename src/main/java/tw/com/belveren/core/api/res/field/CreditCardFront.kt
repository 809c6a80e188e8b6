/*
 * Nullable card number and expiry date, mapped from upper-case JSON keys.
 */
package tw.com.belveren.core.api.res.field

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreditCardFront (
        var CARD_NO: String?,
        var CARD_EXPIRY_DATE: String?
) {}
