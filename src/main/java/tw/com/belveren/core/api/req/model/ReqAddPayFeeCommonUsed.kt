package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * Only PayFeeType and Parameter1Value are required. CommonUsedID and Parameter2Value through
 * Parameter5Value default to null when left out.
 */
@JsonClass(generateAdapter = true)
data class ReqAddPayFeeCommonUsed(
    var commonUsedID: Long? = null,
    // 常用類別
    var payFeeType: Int,
    // 常用項目 P1
    var parameter1Value: String,
    // 常用項目 P2
    var parameter2Value: String? = null,
    // 常用項目 P3
    var parameter3Value: String? = null,
    // 常用項目 P4
    var parameter4Value: String? = null,
    // 常用項目 P5
    var parameter5Value: String? = null
) : BaseRequest()
