/*
 * Request that adds one required Long, adID, to BaseRequest's fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqSetADCount(
    var adID: Long) : BaseRequest() {
}
