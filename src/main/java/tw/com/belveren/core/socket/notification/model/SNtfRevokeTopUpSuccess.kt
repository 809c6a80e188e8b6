package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Non-null fields are required in every message. The adapter rejects a missing or null one, while
 * nullable fields may be absent.
 */
@JsonClass(generateAdapter = true)
data class SNtfRevokeTopUpSuccess(
    var merchantID: Long,               //商家編號  (必回)
    var merchantName: String,           //商家名稱  (必回)
    var storeID: String?,               //商家門市編號
    var storeName: String?,             //商家門市名稱
    var orderNumber: String?,           //訂單編號
    var tranAmount: Int,                //儲值金額 (必回)
    var totalCoins: Int,                //可使用金額 (必回)
    var availableTopUp: Int,            //可儲值金額 (必回)
    var topUpLimit: Int,                //最高儲值 (必回)
    var createDate: String?,             //交易日期
    var tradeDetailUrl: String?,        //交易紀錄URL
    var topUpType: Int,
    ) : SNtfBase(), Serializable
