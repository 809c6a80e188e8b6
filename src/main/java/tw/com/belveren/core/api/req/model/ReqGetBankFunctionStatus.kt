package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/** 查詢Bank功能狀態 */
@JsonClass(generateAdapter = true)
data class ReqGetBankFunctionStatus(
    val bankCode: String,
    val functionType: Int
) : BaseRequest()
