/*
 * Maps each payment cycle unit, daily, weekly or monthly, to the string resource id that labels
 * it.
 */
package tw.com.belveren.core.subscribemanage

import tw.com.belveren.core.R

enum class PaymentCycleAmountUnit(val unitResId: Int) {
    Daily(R.string.text_subscribe_payment_cycle_unit_daily),
    Weekly(R.string.text_subscribe_payment_cycle_unit_weekly),
    Monthly(R.string.text_subscribe_payment_cycle_unit_monthly)
}
