package tw.com.belveren.core.model

import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetChannelLimitInfo

/**
 * The limit comes from the amountList entry matching this channelType. An amountLimit of 5 gives
 * 50,000, and no match gives 0.
 */
fun ResGetChannelLimitInfo.getCashTopUpInfo(paymentLimitInfo: ResGetAccountLimitInfo) =
    CashTopUpInfo(
        monthlyLimit = (amountList.find { it.channelType == this.channelType }?.amountLimit
            ?: 0L) * 10_000L,
        monthlyAvailable = paymentLimitInfo.remainingAmount,
        monthlyUse = paymentLimitInfo.cumulativeAmount,
    )
