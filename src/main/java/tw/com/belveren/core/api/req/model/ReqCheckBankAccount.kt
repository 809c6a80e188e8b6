package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * init runs after the property initializers, so the "" defaults never survive, and a null argument
 * leaves its property null.
 */
@JsonClass(generateAdapter = true)
class ReqCheckBankAccount(idno:String?,linkType:String?,belveRenAccount:String?,birthDay:String?,bankCode:String?,bankAccount:String?)
    :BaseRequest(), Serializable{
    var Idno:String? = ""//身分證字號
    var LinkType:String? = ""
    var BelveRenAccount:String? = ""// BelveRen 帳號
    var BirthDay:String? = ""
    var BankCode:String? = ""// 銀行代碼
    var BankAccount:String? = ""// 銀行帳號
    init {
        Idno= idno
        LinkType = linkType
        BelveRenAccount = belveRenAccount
        BirthDay =birthDay
        BankCode = bankCode
        BankAccount = bankAccount
    }
}
