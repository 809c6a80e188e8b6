/*
 * Holds one transfer's source and destination accounts, amount, remark and fee on top of the
 * fields inherited from ResGetTransactionDetail_Base; @JsonClass(generateAdapter = true) has Moshi
 * use a generated adapter for it.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_InterTransferOut(
    var transferOutBankCode: String?,
    var transferOutAccount: String,
    var transferOutAccountName: String,
    var transferInBankCode: String?,
    var transferInAccount: String,
    var transferInAccountName: String,
    var transferAmount: Int,
    var transferRemark: String?,
    var chargeFee: Double?
) : ResGetTransactionDetail_Base(), Serializable
