package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * Equality and hashCode still come from SecPwd and Idno only.
 */
@JsonClass(generateAdapter = true)
data class ReqSecurityPwdCheck(
    var secPwd: String,
    var idno: String

) : BaseRequest() {

    // No generated data-class toString; the inherited one is used (BaseRequest's is final)
}
