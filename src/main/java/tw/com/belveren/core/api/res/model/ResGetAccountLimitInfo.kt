package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetAccountLimitInfo(
        val BelveRenCash: Long,
        val MonthExpendLimit: Long,
        val MonthExpendAmt: Long,
        val MonthAvailableExpendAmt: Long,
        val MonthPayAmt: Long,
        val MonthTransLimit: Long,
        val MonthTransAmt: Long,
        val DayTransLimit: Long,
        val DayTransAmt: Long,
        val MonthReceivedLimit: Long,
        val MonthReceivedAmt: Long,
        val MonthAvailableReceivedAmt: Long,
        val TopUpLimit: Long,
        val TopUpAmt: Long,
        val AvailableTopUp: Long,
        val AvailableMonthlyCashTopUpAmt: Long?,
        val FreezeCash: Double?,
) : BaseResponse() {
    /**
     * True once spending reaches the limit, not only when it goes past it. With a limit of 5000
     * and 5000 spent, this already returns true.
     */
    fun isOverPaymentLimit(): Boolean {
        return MonthExpendAmt >= MonthExpendLimit
    }
}
