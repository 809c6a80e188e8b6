/*
 * Enum of supported currencies, each holding two string resource ids that are read through
 * BelveRenCoreInjects.getString. The companion turns text into a constant.
 */
package tw.com.belveren.core.util

import android.content.Context
import androidx.annotation.StringRes
import com.squareup.moshi.JsonClass
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

@JsonClass(generateAdapter = false)
enum class CurrencyType(@StringRes val resId: Int, @StringRes val resIsNoSpace: Int) {
    TWD(R.string.pp_sdk_currency_twd, R.string.pp_sdk_currency_twd_no_space),
    USD(R.string.pp_sdk_currency_usd, R.string.pp_sdk_currency_usd_no_space),
    JPY(R.string.pp_sdk_currency_jpy, R.string.pp_sdk_currency_jpy_no_space)
    ;

    fun getCurrencyString(context: Context): String = BelveRenCoreInjects.getString(resId)
    fun getCurrencyStringNoSpace(context: Context): String = BelveRenCoreInjects.getString(resIsNoSpace)

    companion object {
        // Matching compares the trimmed text with the constant name, case-sensitively. So " USD "
        // gives USD, while "usd" gives null.
        fun getCurrencyType(value: String): CurrencyType? {
            // The Chinese name of the New Taiwan dollar also maps to TWD
            if(value.trim() == "新台幣") return TWD
            values().forEach {
                if(it.name == value.trim()) return it
            }
            return null
        }

        // A null input and unrecognised text both fall back to defaultValue. For example, (null,
        // TWD) and ("EUR", TWD) both give TWD.
        fun getCurrencyType(value: String?, defaultValue: CurrencyType): CurrencyType {
            return value?.let { getCurrencyType(it) } ?: defaultValue
        }
    }
}
