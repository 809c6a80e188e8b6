/*
 * Describes a subscription's commodity, payment cycle and amount, and turns the cycle into display
 * text using strings taken from BelveRenCoreInjects.
 */
package tw.com.belveren.core.api.res.model

import android.content.Context
import androidx.annotation.StringRes
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.subscription.model.EnumPaymentCycle

interface SubscriptInfo {
    val subscriptionCommodity: String
    val subscriptionCommodityDesc: String
    val paymentCycle: EnumPaymentCycle?
    val paymentCycleDesc: String?
    // 單位(元)
    val orderAmount: Int?
    val orderAmountDesc: String?

    fun getPaymentCycleDesc(
        context: Context,
        @StringRes format: Int = R.string.prefix_payment_cycle_frequency
    ): String {
        // The strings come from BelveRenCoreInjects, not from the context argument.
        return when (paymentCycle) {
            EnumPaymentCycle.ANY_TIME -> {
                // 不限定
                BelveRenCoreInjects.getString(R.string.subscription_cycle_any_time)
            }
            // DAILY, WEEKLY and MONTHLY share one path in which the cycle's descResId text is
            // inserted into the format resource, so MONTHLY gives the format string filled with
            // MONTHLY's label; paymentCycle is non-null here because the when matched it.
            EnumPaymentCycle.DAILY, EnumPaymentCycle.WEEKLY, EnumPaymentCycle.MONTHLY -> {
                // 每 XXXX 最多 OO 次
                String.format(
                    BelveRenCoreInjects.getString(format),
                    BelveRenCoreInjects.getString(paymentCycle!!.descResId)
                )
            }
            EnumPaymentCycle.OTHERS -> {
                paymentCycleDesc ?: BelveRenCoreInjects.getString(R.string.pp_sdk_other)
            }
            else -> {
                paymentCycleDesc ?: ""
            }
        }
    }
}
