package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 儲值交易明細
 */
@JsonClass(generateAdapter = true)
data class SNtfTopUpSuccess(
    var merchantID : Long,
    var merchantName: String,
    var storeID : String?,
    var storeName: String?,
    var orderNumber: String?,
    var tranAmount: Int,
    var totalCoins: Int,
    var availableTopUp: Int,
    var topUpLimit: Int,
    var createDate: String,
    var tradeDetailUrl: String,
    var topUpType: Int
) : SNtfBase(), Serializable
