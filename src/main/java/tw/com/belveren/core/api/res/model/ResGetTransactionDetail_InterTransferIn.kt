package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Nullable properties may be absent or null in the JSON, while non-null ones must be present with
 * a value.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_InterTransferIn(
    var TransferOutBankCode: String?,
    var TransferOutAccount: String,
    var TransferOutAccountName: String,
    var TransferInBankCode: String?,
    var TransferInAccount: String,
    var TransferInAccountName: String,
    var TransferAmount: Int,
    var TransferRemark: String?,
    var ChargeFee: Double?,
) : ResGetTransactionDetail_Base(), Serializable
