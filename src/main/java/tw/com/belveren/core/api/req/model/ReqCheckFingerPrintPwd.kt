package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * Only FingerPrintPwd and AuthType must be given; the others default to null.
 */
@JsonClass(generateAdapter = true)
data class ReqCheckFingerPrintPwd(
        var FingerPrintPwd: String,
        var AuthType: Int,
        var AuthDesc: String? = null,
        var Mode: Int? = null,
        var ClientPublicKey: String? = null
) : BaseRequest()
