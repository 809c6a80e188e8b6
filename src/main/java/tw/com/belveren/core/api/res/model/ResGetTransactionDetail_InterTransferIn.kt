/*
 * Holds the transfer details (bank codes, accounts, account names, amount, remark and fee) as nine
 * constructor properties on top of the inherited base fields. The Moshi adapter requires the five
 * non-null ones.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_InterTransferIn(
    var transferOutBankCode: String?,
    var transferOutAccount: String,
    var transferOutAccountName: String,
    var transferInBankCode: String?,
    var transferInAccount: String,
    var transferInAccountName: String,
    var transferAmount: Int,
    var transferRemark: String?,
    var chargeFee: Double?,
) : ResGetTransactionDetail_Base(), Serializable
