package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 紅利資訊
 */

@JsonClass(generateAdapter = true)
data class BonusDetail(
    /**
     * 紅利交易主鍵
     */
    var bonusRecordID: Long,
    /**
     * 訂單編號
     */
    var plusTradeNo: String?,
    /**
     * 交易完成時間
     */
    var paymentDate: String?,
    /**
     * 活動名稱
     */
    var activityName: String?,
    /**
     * 商家名稱
     */
    var merchantName: String?,
    /**
     * 分店名稱
     */
    var branchName: String?,
    /**
     * 備註
     */
    var remark: String?,
    /**
     * 紅利類型
     */
    var accountType: String,
    /**
     * 紅利類型名稱
     */
    var accountTypeName: String,
    /**
     * 紅利標識
     */
    var bonusID: Long,
    /**
     * 紅利名稱
     */
    var bonusName: String,
    /**
     * 紅利金額
     */
    var bonus: Long

) : Serializable
