package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * 電信會員驗證
 */
@JsonClass(generateAdapter = true)
data class ReqAuthCellPhoneCarrier(
    /**
     * 手機號碼
     */
    var CellPhone: String,
    /**
     * 認證碼
     */
    var VerificationCode: String,
    /**
     * 電信商類型
     */
    var AuthCarrierType: Int
): BaseRequest()
