package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.TransferRiskConfirmTip

/**
 * All four fields are nullable, so an empty object still parses.
 */
@JsonClass(generateAdapter = true)
data class ResGetTransferToken(
    var TradeToken: String?,
    var ChargeFee: Double?,
    var TransferTime: Long?,
    var TransferRiskConfirmTip: TransferRiskConfirmTip?
) : BaseResponse()
