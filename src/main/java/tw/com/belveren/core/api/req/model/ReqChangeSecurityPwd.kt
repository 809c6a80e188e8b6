/*
 * Request body holding a new secure password, its confirmation, a setPwdType code from the
 * companion and an optional appToken; Moshi generates its adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqChangeSecurityPwd(
    var newSecPwd: String,

    var confirmSecPwd: String,

    var setPwdType: Int,

    var appToken: String? = null,
) : BaseRequest() {

    companion object {
        // 註冊時：1
        const val SetPwdType_Register = 1

        // 忘記安控密碼時：2
        const val SetPwdType_Forget = 2

        // 後續變更安控密碼：3
        const val SetPwdType_Mature = 3

        // 後續重置安控密碼：4
        const val SetPwdType_Reset = 4
    }
}
