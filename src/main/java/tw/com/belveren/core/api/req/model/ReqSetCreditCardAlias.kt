package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * Alias and CardID are required. Its adapter rejects JSON lacking either.
 */
@JsonClass(generateAdapter = true)
class ReqSetCreditCardAlias(
    Alias: String,
    CardID: String
) : BaseRequest() {
    var Alias: String = Alias
      set(value) { field = value }

    var CardID: String = CardID
      set(value) { field = value }
}
