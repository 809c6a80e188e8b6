package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass

/**
 * init overwrites the initializers, so a null accountId leaves AccountID null, not 0L.
 */
@JsonClass(generateAdapter = true)
class ReqCheckBankAccountOTP(bankCode:String?,accountId:Long?,authCode:String?):BaseRequest(){
    var BankCode : String? = ""// 銀行代碼
    var AccountID : Long? = 0L// 申請帳號
    var AuthCode : String? = ""// 驗證碼
    init {
        BankCode = bankCode
        AccountID = accountId
        AuthCode = authCode
    }
}
