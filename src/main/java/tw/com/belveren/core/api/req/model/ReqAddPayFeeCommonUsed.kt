package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * Only PayFeeType and Parameter1Value are required. CommonUsedID and Parameter2Value through
 * Parameter5Value default to null when left out.
 */
@JsonClass(generateAdapter = true)
data class ReqAddPayFeeCommonUsed(
    var CommonUsedID: Long? = null,
    // 常用類別
    var PayFeeType: Int,
    // 常用項目 P1
    var Parameter1Value: String,
    // 常用項目 P2
    var Parameter2Value: String? = null,
    // 常用項目 P3
    var Parameter3Value: String? = null,
    // 常用項目 P4
    var Parameter4Value: String? = null,
    // 常用項目 P5
    var Parameter5Value: String? = null
) : BaseRequest()
