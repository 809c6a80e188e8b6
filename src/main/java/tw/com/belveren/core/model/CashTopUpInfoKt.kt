package tw.com.belveren.core.model

import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetChannelLimitInfo

/**
 * The cash channel's monthly limit (MonthlyMerchantTopUpLimit, 0 when absent), what is left of it
 * this month (AvailableMonthlyCashTopUpAmt) and the difference, used so far.
 */
fun ResGetChannelLimitInfo.getCashTopUpInfo(paymentLimitInfo: ResGetAccountLimitInfo): CashTopUpInfo {
    val monthlyLimit = (monthlyMerchantTopUpLimit ?: 0).toLong()
    val monthlyAvailable = paymentLimitInfo.availableMonthlyCashTopUpAmt ?: monthlyLimit
    return CashTopUpInfo(
        monthlyLimit = monthlyLimit,
        monthlyAvailable = monthlyAvailable,
        monthlyUse = (monthlyLimit - monthlyAvailable).coerceAtLeast(0L),
    )
}
