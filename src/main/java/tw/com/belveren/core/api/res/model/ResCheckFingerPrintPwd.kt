/*
 * Holds the fingerprint-password check response: a required session ID, an optional token, a key
 * ID and a server public key, plus the too-many-failures code.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCheckFingerPrintPwd(
    var sessionID: String,
    var authResultToken: String? = "",
    var keyID: String? = null,
    var serverPublicKey: String? = null//回給手機端的公鑰
) : BaseResponse() {
    companion object {
        /** 密碼錯誤次數過多 */
        const val RtnCodeFailTooManyTimes = 10100403
    }
}
