/*
 * Response model with two non-null fields, both required by its adapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResGetVerifyCode(
    var verifyImg: String,
    var verifyImgID: Long
) : BaseResponse()
