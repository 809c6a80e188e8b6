/*
 * Request body holding a new graphic password and its confirmation.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqChangeGraphicLock(
    var newGraphicPwd: String,
    var confirmGraphicPwd: String
): BaseRequest()
