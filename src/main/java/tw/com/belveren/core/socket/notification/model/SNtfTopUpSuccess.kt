package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 儲值交易明細
 */
@JsonClass(generateAdapter = true)
data class SNtfTopUpSuccess(
    var MerchantID : Long,
    var MerchantName: String,
    var StoreID : String?,
    var StoreName: String?,
    var OrderNumber: String?,
    var TranAmount: Int,
    var TotalCoins: Int,
    var AvailableTopUp: Int,
    var TopUpLimit: Int,
    var CreateDate: String,
    var TradeDetailUrl: String,
    var TopUpType: Int
) : SNtfBase(), Serializable
