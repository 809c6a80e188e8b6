/*
 * A request that adds a card number to BaseRequest's fields and is serialized through Moshi.
 */
package tw.com.belveren.core.api.req

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.req.model.BaseRequest

@JsonClass(generateAdapter = true)
class ReqGetCreditCardIssuerBank(
    var cardNo: String
) : BaseRequest()
