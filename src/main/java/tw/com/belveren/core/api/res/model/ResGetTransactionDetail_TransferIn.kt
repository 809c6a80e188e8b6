/*
 * Holds an incoming transfer's accounts, names, amount and optional remark on top of the shared
 * transaction fields inherited from ResGetTransactionDetail_Base.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_TransferIn(

    var transferOutAccount: String,
    var transferOutAccountName: String,
    var transferInAccount: String,
    var transferInAccountName: String,
    var transferAmount: Int,
    var transferRemark: String?,
) : ResGetTransactionDetail_Base(), Serializable
