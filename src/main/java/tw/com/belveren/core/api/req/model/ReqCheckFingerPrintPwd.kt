/*
 * Request body carrying a fingerprint password and an auth type, with an optional description,
 * mode and client public key that default to null.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCheckFingerPrintPwd(
        var fingerPrintPwd: String,
        var authType: Int,
        var authDesc: String? = null,
        var mode: Int? = null,
        var clientPublicKey: String? = null
) : BaseRequest()
