package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * This is a plain class, not a data class, so it gets no generated equals, hashCode or copy.
 */
@JsonClass(generateAdapter = true)
class ResCheckVerifyStatus(
        var NextStep: Int,
        var SecPwdStatus: Int,
        var GraphicLockPwdStatus: Int,
        var AuthIDStatus: Int,
        var Remark: String?
) : BaseResponse()
