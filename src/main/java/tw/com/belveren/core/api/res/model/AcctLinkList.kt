/*
 * Holds one account link record with bank code, names and status. Nullable fields may be absent.
 * It is Serializable and marked for Moshi adapter generation.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class AcctLinkList(
    var paymentType: Int?,

    var payID: String,

    var accountID: Long,

    var bankCode: String,

    var bankName: String,

    var bankShortName: String,

    var bankShortNameEN: String?,

    var accountLast5No: String,

    var linkAccount: String,

    var isDisable: Int,

    var isDefaultACL: Boolean?,     //預設連結帳戶

    var disableDesc: String?,      //不可使用原因

    var disableTagName: String?
) : Serializable
