/*
 * Request model that adds one mutable bar code string to BaseRequest and is marked for a Moshi
 * JSON adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetOnlineOrderInfo(
    barCode: String,
) : BaseRequest() {
    var barCode: String = barCode
        set(value) {
            field = value
        }
}
