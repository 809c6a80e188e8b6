/*
 * Holds the graphic-lock check response: a required session ID, an optional key ID and server
 * public key, and the codes for a wrong pattern and too many failures.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCheckGraphicLock(
    var sessionID: String,
    var keyID: String? = null,
    var serverPublicKey: String? = null
) : BaseResponse() {

    companion object {
        /** 圖形鎖密碼錯誤 */
        const val RtnCodeFail = 10100653

        /** 密碼錯誤次數過多 */
        const val RtnCodeFailTooManyTimes = 10100403
    }

}
