/*
 * Result of an SMS code check, with a required error count and three nullable strings that default
 * to null. Data-class equality, copy and toString cover only these four properties, not the
 * inherited RtnCode and RtnMsg.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResCheckAuthSMS(
    var authErrorCount: Int,
    var sessionID: String? = null,
    var belveRenAccount: String? = null,
    var fmBindTime: String? = null
) : BaseResponse() {

    companion object {
        const val RtnCodeTypeNotLoginStatusFail = 10100202
        const val RtnCodeCheckAuthSMSFailWeeklyA1 = 10100211
        const val RtnCodeCheckAuthSMSFailWeeklyA2 = 10100217
        const val RtnCodeCheckAuthSMSFail = 10100256
        const val RtnCodeCheckAuthSMSInvalid = 10100255
    }

}
