/*
 * Holds one refund record read from JSON; refundAmount, refundDate and returnBonusDate are
 * required, and every other field may be null.
 */
package tw.com.belveren.core.api.res.model.item

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.ArrayList

/**
 * Makes Moshi use the generated RefundItemJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class RefundItem(
        // 退款點數
        var refundAmount: Int,
        // 退款區域 TWD 台幣, 點數
        var refundCurrency: String?,
        // 退款金額,幣值
        var refundTradeAmount: Int?,
        // 退款幣別，幣值
        var refundTradeCurrency: String?,
        // 退款日期
        var refundDate: String,
        // 預計回饋日
        var returnBonusDate: String,
        // 回饋提列
        var bonusReturnList: ArrayList<ReturnBonus>?,
        // payment方的退款備註
        var remark: String?

) : Serializable
