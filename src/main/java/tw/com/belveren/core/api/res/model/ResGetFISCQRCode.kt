package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

// 取得跨行繳費收款QRCode
@JsonClass(generateAdapter = true)
data class ResGetFISCQRCode(
    var fISCQRCode: String,
    var expireTime: String
) : BaseResponse()
