/*
 * Response model carrying a mutable fingerPrintPwd string alongside BaseResponse fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResUpdateFingerPrintPwdStatus(
    var fingerPrintPwd: String
): BaseResponse()
