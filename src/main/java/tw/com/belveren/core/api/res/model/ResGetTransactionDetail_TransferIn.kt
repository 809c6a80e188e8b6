package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Moshi generates this class's adapter. The constructor fields are required and non-null, except
 * TransferRemark, which may be null.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_TransferIn(

    var TransferOutAccount: String,
    var TransferOutAccountName: String,
    var TransferInAccount: String,
    var TransferInAccountName: String,
    var TransferAmount: Int,
    var TransferRemark: String?,
) : ResGetTransactionDetail_Base(), Serializable
