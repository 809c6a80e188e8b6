/*
 * Holds the security-password check response: a required session ID plus an optional token, key ID
 * and server public key, together with the return code and message it inherits from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCheckSecurityPwd(

    var sessionID:String,
    var authResultToken:String? ="",
    var keyID:String?=null,
    var serverPublicKey:String?=null


):BaseResponse(){

    companion object{
        const val RtnCodeFail = 10100401
        const val RtnCodeFailTooManyTimes = 10100403
    }

}
