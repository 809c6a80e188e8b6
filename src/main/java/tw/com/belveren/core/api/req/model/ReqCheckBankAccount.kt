/*
 * Request body for a bank-account check: identity, link and bank fields layered on BaseRequest,
 * and Java-serializable.
 */
package tw.com.belveren.core.api.req.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ReqCheckBankAccount(idno:String?,linkType:String?,belveRenAccount:String?,birthDay:String?,bankCode:String?,bankAccount:String?)
    :BaseRequest(), Serializable{
    var idno:String? = ""//身分證字號
    var linkType:String? = ""
    var belveRenAccount:String? = ""// BelveRen 帳號
    var birthDay:String? = ""
    var bankCode:String? = ""// 銀行代碼
    var bankAccount:String? = ""// 銀行帳號
    /**
     * Constructor arguments replace the empty-string defaults, so a null argument leaves that
     * field null.
     */
    init {
        this.idno = idno
        this.linkType = linkType
        this.belveRenAccount = belveRenAccount
        this.birthDay = birthDay
        this.bankCode = bankCode
        this.bankAccount = bankAccount
    }
}
