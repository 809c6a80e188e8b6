package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Same fields as the transfer-in model: the amount is a whole Int, and TransferRemark alone may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_TransferOut(
    var TransferOutAccount: String,
    var TransferOutAccountName: String,
    var TransferInAccount: String,
    var TransferInAccountName: String,
    var TransferAmount: Int,
    var TransferRemark: String?,
) : ResGetTransactionDetail_Base(), Serializable
