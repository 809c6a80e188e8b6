package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * The generated adapter maps omitted AuthDesc, Mode or ClientPublicKey keys to null.
 */
@JsonClass(generateAdapter = true)
data class ReqCheckGraphicLock(
    var GraphicPwd: String,
    var AuthType: Int,
    var AuthDesc: String? = null,
    var Mode: Int? = null,
    var ClientPublicKey: String? = null
): BaseRequest()
