package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/** 取得分行清單 */
@JsonClass(generateAdapter = true)
class ReqGetBankBranchList(
    bankCode: String,
) : BaseRequest() {
    /**
     * The initializer stores bankCode directly. Only later assignments run the custom setter.
     */
    var bankCode = bankCode
        set(value) { field = value }
}
