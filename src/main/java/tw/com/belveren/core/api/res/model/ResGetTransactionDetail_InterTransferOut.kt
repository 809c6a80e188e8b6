package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Nullable properties may be missing or null in JSON; the rest must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_InterTransferOut(
    var TransferOutBankCode: String?,
    var TransferOutAccount: String,
    var TransferOutAccountName: String,
    var TransferInBankCode: String?,
    var TransferInAccount: String,
    var TransferInAccountName: String,
    var TransferAmount: Int,
    var TransferRemark: String?,
    var ChargeFee: Double?
) : ResGetTransactionDetail_Base(), Serializable
