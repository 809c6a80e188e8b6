/*
 * Formats amounts with thousands separators and parses such text back to a Long. Whole amounts use
 * a pattern with no decimals. BigDecimal amounts use adjustable fraction digits that are
 * truncated. The currency variants put a string, looked up by the currency's resource id, in front
 * of the number, with any minus sign ahead of it.
 */
package tw.com.belveren.core.util

import android.content.Context

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

class AmountUtil {

    companion object {

        /* 把金額加上千分號後回傳 */
        fun addComma(tradeAmount: Long): String {
            val mTradeAmount = tradeAmount.toString()
            // The trailing 0 in the pattern prints zero as "0", and grouping repeats every three
            // digits, so 1234567 becomes "1,234,567".
            val df = DecimalFormat("##,###,###,###,##0", DecimalFormatSymbols(Locale.TAIWAN))
            return df.format(mTradeAmount.toDouble())
        }

        fun addComma(tradeAmount: Int): String = addComma(tradeAmount.toLong())

        // 可以修改小數位數區間顯示
        fun addDecimalComma(
            tradeAmount: BigDecimal,
            minimumFractionDigits: Int = 0,
            maximumFractionDigits: Int = 2
        ): String {
            if (minimumFractionDigits > maximumFractionDigits) throw IllegalStateException("minimumFractionDigits 不可大於 maximumFractionDigits")
            val df = DecimalFormat("##,###,###,###,###.##", DecimalFormatSymbols(Locale.TAIWAN))
            df.minimumFractionDigits = minimumFractionDigits
            df.maximumFractionDigits = maximumFractionDigits
            // With DOWN, digits are cut rather than rounded: 12.345 with at most 2 digits shows
            // "12.34", and 5 with a minimum of 2 shows "5.00".
            df.roundingMode = RoundingMode.DOWN
            return df.format(tradeAmount.toDouble())
        }

        /* 把金額加上千分號、幣別後回傳 */
        fun addComma(ctx: Context, currency: CurrencyType, tradeAmount: Long): String {
            if(tradeAmount >= 0)
                // A negative amount is negated before formatting so the sign goes before the
                // currency. For example, -1500 gives "-", then the currency string, then "1,500".
                return BelveRenCoreInjects.getString(currency.resId) + addComma(tradeAmount)
            else
                return "-" + BelveRenCoreInjects.getString(currency.resId) + addComma(tradeAmount * -1)
        }

        fun addComma(ctx: Context, currency: CurrencyType, tradeAmount: Int): String =
            addComma(ctx, currency, tradeAmount.toLong())


        fun fromComma(showAmountText: String): Long {
            val digitalAmountText = showAmountText.replace(",", "")
            // Only commas are removed and any fraction is cut off, so "1,234.99" gives 1234. Empty
            // or unparseable text gives 0.
            return digitalAmountText.toDoubleOrNull()?.toLong() ?: 0
        }
    }
}
