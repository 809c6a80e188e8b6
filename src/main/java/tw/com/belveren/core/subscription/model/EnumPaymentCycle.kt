/*
 * Maps the one-letter payment-cycle code to an enum that carries a description string resource.
 */
package tw.com.belveren.core.subscription.model

import androidx.annotation.StringRes
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.R

/**
 * 繳費時間
 * @param descResId Int 描述資源檔的名稱
 */
@JsonClass(generateAdapter = false)
enum class EnumPaymentCycle(
    val alias: String,
    @StringRes val descResId: Int
) {
    ANY_TIME("A", R.string.subscription_cycle_any_time),
    DAILY("D", R.string.pp_sdk_day),
    WEEKLY("W", R.string.subscription_cycle_weekly),
    MONTHLY("M", R.string.pp_sdk_month),
    /**
     * OTHERS shares ANY_TIME's description text, but isRouting still returns true for it.
     */
    OTHERS("O", R.string.subscription_cycle_any_time);

    /**
     * Only ANY_TIME returns false; for example, fromAlias("O")?.isRouting() is true.
     */
    fun isRouting() = this != ANY_TIME

    companion object {
        fun fromAlias(alias: String): EnumPaymentCycle? {
            // Returns null for a code that matches no entry.
            return values().firstOrNull { it.alias == alias }
        }
    }
}
