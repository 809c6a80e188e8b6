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
    var cellPhone: String,
    /**
     * 認證碼
     */
    var verificationCode: String,
    /**
     * 電信商類型
     */
    var authCarrierType: Int
): BaseRequest()
