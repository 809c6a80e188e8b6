package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.ArrayList

/**
 * RefundAmount, RefundDate and ReturnBonusDate are required by RefundItemJsonAdapter. The other
 * fields may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class RefundItem(
        // 退款點數
        var RefundAmount: Int,
        // 退款區域 TWD 台幣, 點數
        var RefundCurrency: String?,
        // 退款金額,幣值
        var RefundTradeAmount: Int?,
        // 退款幣別，幣值
        var RefundTradeCurrency: String?,
        // 退款日期
        var RefundDate: String,
        // 預計回饋日
        var ReturnBonusDate: String,
        // 回饋提列
        var BonusReturnList: ArrayList<ReturnBonus>?,
        // payment方的退款備註
        var Remark: String?

) : Serializable
