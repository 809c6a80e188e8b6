package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.belveren.core.api.constant.ApiTopUpType

/**
 * Only TopUpType is read-only; the base-class fields are set by the adapter after construction.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransactionDetail_TopUp(
    val TopUpType: ApiTopUpType,
    var TopUpAccount: String?,
    var TopUpChannel: String?,
    var TopUpAmount: Int,
    var IsCancelTopUp : Boolean,
    var TopUpBarcode: String?,
    var TopUpQRcode: String?,
    var TopUpRemark: String?,
): ResGetTransactionDetail_Base(), Serializable
