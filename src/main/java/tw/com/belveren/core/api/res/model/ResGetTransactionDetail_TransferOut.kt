/*
 * Holds an outgoing transfer's accounts, names, amount and optional remark, alongside the
 * transaction fields inherited from ResGetTransactionDetail_Base.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_TransferOut(
    var transferOutAccount: String,
    var transferOutAccountName: String,
    var transferInAccount: String,
    var transferInAccountName: String,
    var transferAmount: Int,
    var transferRemark: String?,
) : ResGetTransactionDetail_Base(), Serializable
