/*
 * Request model holding a mutable cardID on top of BaseRequest, with a generated Moshi adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSetDefaultCreditCard(cardID: String) : BaseRequest(){
    var cardID: String = cardID
        set(value) {
            field = value
        }
}
