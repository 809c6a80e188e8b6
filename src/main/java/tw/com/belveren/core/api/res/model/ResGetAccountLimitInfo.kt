/*
 * Holds the account's cash balance, monthly and daily limits and running amounts read from the
 * server, plus the return fields inherited from BaseResponse.
 */
package tw.com.belveren.core.api.res.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResGetAccountLimitInfo(
        val belveRenCash: Long,
        val monthExpendLimit: Long,
        val monthExpendAmt: Long,
        val monthAvailableExpendAmt: Long,
        val monthPayAmt: Long,
        val monthTransLimit: Long,
        val monthTransAmt: Long,
        val dayTransLimit: Long,
        val dayTransAmt: Long,
        val monthReceivedLimit: Long,
        val monthReceivedAmt: Long,
        val monthAvailableReceivedAmt: Long,
        val topUpLimit: Long,
        val topUpAmt: Long,
        val availableTopUp: Long,
        val availableMonthlyCashTopUpAmt: Long?,
        val freezeCash: Double?,
) : BaseResponse() {
    /**
     * Uses >=, so reaching the limit exactly counts as over: amount 5000 against limit 5000 gives
     * true, 4999 gives false.
     */
    fun isOverPaymentLimit(): Boolean {
        return monthExpendAmt >= monthExpendLimit
    }
}
