/*
 * Request model with two required and three defaulted properties; Moshi supplies its JSON adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCheckGraphicLock(
    var graphicPwd: String,
    var authType: Int,
    var authDesc: String? = null,
    var mode: Int? = null,
    var clientPublicKey: String? = null
): BaseRequest()
