package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so each key must be present.
 */
@JsonClass(generateAdapter = true)
data class ResCheckFISCQRCode(
    var TransfereeBank: String,
    var TransfereeAccount: String,
    var TransferAmount: Double,
    var Notes: String,
    var ExpireTime: Long,
    var Email: String,
    var SecPayTool: Boolean,
) : BaseResponse()
