/*
 * Response model with four nullable fields plus the inherited RtnCode and RtnMsg, handled by its
 * Moshi adapter.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass
import tw.com.belveren.core.api.res.model.item.TransferRiskConfirmTip

@JsonClass(generateAdapter = true)
data class ResGetTransferToken(
    var tradeToken: String?,
    var chargeFee: Double?,
    var transferTime: Long?,
    var transferRiskConfirmTip: TransferRiskConfirmTip?
) : BaseResponse()
