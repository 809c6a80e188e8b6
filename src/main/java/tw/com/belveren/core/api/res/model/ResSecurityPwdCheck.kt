/*
 * Response with no fields beyond BaseResponse; its companion holds return codes for comparing with
 * the received code.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResSecurityPwdCheck : BaseResponse() {
    companion object {
        /** 交易密碼錯誤 */
        const val RtnCodePwdFail = 10102529
        const val RtnCodePwdFailTooManyTimes = 10102530
    }
}
