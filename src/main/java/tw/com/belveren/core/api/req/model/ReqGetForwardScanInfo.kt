/*
 * Request holding a bar code and an optional group, serialized as JSON through Moshi.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

import tw.com.belveren.core.payment.GroupType

@JsonClass(generateAdapter = true)
class ReqGetForwardScanInfo(
    barCode: String,
    var group: GroupType? = null
) : BaseRequest() {
    var barCode: String = barCode
        set(value) {
            field = value
        }
}
