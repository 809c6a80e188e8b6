/*
 * Moshi-serialized request body carrying a single encrypted data string.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqGetAutoBindCardURL(
    encData: String
) : BaseRequest() {
    var encData: String = encData
}
