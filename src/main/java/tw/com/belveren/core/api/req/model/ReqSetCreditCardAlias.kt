/*
 * Holds a card alias and card ID on top of BaseRequest, with Moshi generating its JSON adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSetCreditCardAlias(
    alias: String,
    cardID: String
) : BaseRequest() {
    var alias: String = alias
      set(value) { field = value }

    var cardID: String = cardID
      set(value) { field = value }
}
