/*
 * Holds a security-password check request, with three optional fields defaulting to null, for a
 * Moshi-generated JSON adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCheckSecurityPwd(
    var secPwd: String,
    var authType: Int,
    var authDesc: String? = null,
    var mode: Int? = null,
    var clientPublicKey: String? = null
) : BaseRequest()
