/*
 * Holds the five values of a verification-code check request (birthday, account, code,
 * image-verification ID and binding type) for a Moshi-generated adapter.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckVerifyCode(
    /**
     * 生日
     */
    var birthDay: String,
    /**
     * 帳號
     */
    var bankAccount: String,
    /**
     * 驗證碼
     */
    var verifyCode: String,
    /**
     * 圖形驗證 ID
     */
    var verifyImgID: Long,
    /**
     * 綁定類型
     */
    var bankAuthType: String
) : BaseRequest()
