/*
 * Request body for a bank-account OTP check; init copies each argument over its default, so null
 * arguments give null fields.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReqCheckBankAccountOTP(bankCode:String?,accountId:Long?,authCode:String?):BaseRequest(){
    var bankCode : String? = ""// 銀行代碼
    var accountID : Long? = 0L// 申請帳號
    var authCode : String? = ""// 驗證碼
    init {
        this.bankCode = bankCode
        accountID = accountId
        this.authCode = authCode
    }
}
