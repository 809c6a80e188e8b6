/*
 * Holds a cell phone, SMS auth type and auth code, plus two nullable optional fields defaulting to
 * null.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckAuthSMS(val cellPhone:String, val sMSAuthType:Int, authCode:String, var famiMember:String? = null, var appToken:String? = null)
    : BaseRequest() {
    var authCode:String = authCode
        set(value) {
            field = value
        }
}
