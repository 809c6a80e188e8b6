package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCheckSecurityPwd(
    var SecPwd: String,
    var AuthType: Int,
    var AuthDesc: String? = null,
    var Mode: Int? = null,
    var ClientPublicKey: String? = null
) : BaseRequest()
