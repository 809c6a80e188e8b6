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
    var BonusRecordID: Long,
    /**
     * 訂單編號
     */
    var PlusTradeNo: String?,
    /**
     * 交易完成時間
     */
    var PaymentDate: String?,
    /**
     * 活動名稱
     */
    var ActivityName: String?,
    /**
     * 商家名稱
     */
    var MerchantName: String?,
    /**
     * 分店名稱
     */
    var BranchName: String?,
    /**
     * 備註
     */
    var Remark: String?,
    /**
     * 紅利類型
     */
    var AccountType: String,
    /**
     * 紅利類型名稱
     */
    var AccountTypeName: String,
    /**
     * 紅利標識
     */
    var BonusID: Long,
    /**
     * 紅利名稱
     */
    var BonusName: String,
    /**
     * 紅利金額
     */
    var Bonus: Long

) : Serializable
