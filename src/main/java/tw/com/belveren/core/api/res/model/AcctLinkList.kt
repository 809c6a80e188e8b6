package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Properties typed with ? may be absent or null in JSON. All others are required, and parsing
 * fails when they are missing or null.
 */
@JsonClass(generateAdapter = true)
class AcctLinkList(
    var PaymentType: Int?,

    var PayID: String,

    var AccountID: Long,

    var BankCode: String,

    var BankName: String,

    var BankShortName: String,

    var BankShortNameEN: String?,

    var AccountLast5No: String,

    var LinkAccount: String,

    var IsDisable: Int,

    var IsDefaultACL: Boolean?,     //預設連結帳戶

    var DisableDesc: String?,      //不可使用原因

    var DisableTagName: String?
) : Serializable
