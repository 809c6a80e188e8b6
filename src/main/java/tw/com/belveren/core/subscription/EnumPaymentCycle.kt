/*
 * Maps one-letter payment cycle codes to enum values, each with a string resource describing it.
 * isRouting separates ANY_TIME from every other cycle.
 */
package tw.com.belveren.core.subscription

import androidx.annotation.StringRes
import tw.com.belveren.core.R

enum class EnumPaymentCycle(val alias: String, @StringRes val descResId: Int) {
    ANY_TIME("A", R.string.subscription_cycle_any_time),
    DAILY("D", R.string.pp_sdk_day),
    WEEKLY("W", R.string.subscription_cycle_weekly),
    MONTHLY("M", R.string.pp_sdk_month),
    /**
     * OTHERS uses the same description resource as ANY_TIME, but isRouting is true for it.
     */
    OTHERS("O", R.string.subscription_cycle_any_time);

    val isRouting: Boolean
        get() = this != ANY_TIME

    companion object {
        /**
         * Matching is exact and case-sensitive, so "m" or an unknown code returns null rather than
         * MONTHLY.
         */
        fun fromAlias(alias: String): EnumPaymentCycle? {
            return entries.find {
                it.alias == alias
            }
        }
    }
}
