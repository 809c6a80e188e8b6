/*
 * Request model adding five mutable strings to BaseRequest: card ID, separate month and year
 * strings, an auth code and an alias. Each is seeded from its constructor argument. Setters store
 * values with no format or range check, and Moshi codegen supplies the adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqEditCreditCard(
        cardID: String,
        authExpireDateMM: String,
        authExpireDateYY: String,
        authCode: String,
        alias: String
): BaseRequest() {
    var cardID = cardID
        set(value) {
            field = value
        }

    var authExpireDateMM = authExpireDateMM
        set(value) {
            field = value
        }

    var authExpireDateYY = authExpireDateYY
        set(value) {
            field = value
        }

    var authCode = authCode
        set(value) {
            field = value
        }

    var alias = alias
        set(value) {
            field = value
        }
}
