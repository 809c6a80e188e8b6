package tw.com.belveren.core.api.req.model

import com.appGuard.sdk.DexWall
import com.squareup.moshi.JsonClass

/**
 * ReqCheckAuthSMSJsonAdapter builds this. FamiMember and AppToken default to null.
 */
@JsonClass(generateAdapter = true)
class ReqCheckAuthSMS(val CellPhone:String, val SMSAuthType:Int, AuthCode:String, var FamiMember:String? = null, var AppToken:String? = null)
    : BaseRequest() {
    var AuthCode:String = AuthCode
        set(value) {
            field = value
        }
}
