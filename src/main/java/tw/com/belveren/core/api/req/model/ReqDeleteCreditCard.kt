/*
 * Request model that adds one mutable card ID to BaseRequest, with a Moshi-generated adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqDeleteCreditCard(
        cardID: String
): BaseRequest() {
    var cardID = cardID
        set(value) {
            field = value
        }
}
