package tw.com.belveren.core.socket.notification.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Non-null fields are required in every message. The adapter rejects a missing or null one, while
 * nullable fields may be absent.
 */
@JsonClass(generateAdapter = true)
data class SNtfRevokeTopUpSuccess(
    var MerchantID: Long,               //商家編號  (必回)
    var MerchantName: String,           //商家名稱  (必回)
    var StoreID: String?,               //商家門市編號
    var StoreName: String?,             //商家門市名稱
    var OrderNumber: String?,           //訂單編號
    var TranAmount: Int,                //儲值金額 (必回)
    var TotalCoins: Int,                //可使用金額 (必回)
    var AvailableTopUp: Int,            //可儲值金額 (必回)
    var TopUpLimit: Int,                //最高儲值 (必回)
    var CreateDate: String?,             //交易日期
    var TradeDetailUrl: String?,        //交易紀錄URL
    var TopUpType: Int,
    ) : SNtfBase(), Serializable
