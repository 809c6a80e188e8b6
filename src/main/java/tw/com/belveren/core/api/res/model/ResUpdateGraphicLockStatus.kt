/*
 * Holds an optional graphic password string alongside the inherited response status fields.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResUpdateGraphicLockStatus(
    var graphicPwd: String?
): BaseResponse()
