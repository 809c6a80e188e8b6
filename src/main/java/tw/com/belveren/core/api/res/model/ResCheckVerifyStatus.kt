/*
 * Holds the verification-status response: four required integer statuses and a nullable remark,
 * plus the inherited return code and message.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResCheckVerifyStatus(
        var nextStep: Int,
        var secPwdStatus: Int,
        var graphicLockPwdStatus: Int,
        var authIDStatus: Int,
        var remark: String?
) : BaseResponse()
