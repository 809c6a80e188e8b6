/*
 * Request holding a single Long account ID on top of BaseRequest.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqDelAccountBind(
    var accountID : Long,
) : BaseRequest()
