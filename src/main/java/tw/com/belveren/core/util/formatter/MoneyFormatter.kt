/*
 * Turns integer money amounts into display strings with an optional sign, currency text and digit
 * grouping. A Builder collects the options, and build copies them into an immutable
 * MoneyFormatter. Its format writes the sign, the currency and the absolute amount in one of two
 * orders. The companion offers shortcuts: some go through the Builder with TWD, others through a
 * prefix/postfix formatter that groups digits with Locale.TAIWAN. with hands back a preset Builder
 * that callers still need to format.
 */
package tw.com.belveren.core.util.formatter

import android.content.Context

import java.util.Locale

import kotlin.math.abs

import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType

class MoneyFormatter(val money: Long,
                     private val currencyType: CurrencyType?,
                     private val formatter: Boolean,
                     private val space: Boolean,
                     private val showPlusSymbol: Boolean,
                     private val symbolWithAmount: Boolean) {

    fun format(): String {
        val result = StringBuilder()

        // By default the sign goes before the currency text; with symbolWithAmount it goes between
        // the currency and the amount. Exactly one of these two calls runs.
        if (!symbolWithAmount) {
            appendPlusSymbol(result)
        }

        currencyType?.let {
            result.append(BelveRenCoreInjects.getString(it.resIsNoSpace))
            if (space) {
                result.append(" ")
            }
        }

        if (symbolWithAmount) {
            appendPlusSymbol(result)
        }

        // The amount is written as an absolute value because appendPlusSymbol has already written
        // any minus sign.
        val amount = abs(money)
        if (formatter) {
            result.append(AmountUtil.addComma(amount))
        } else {
            result.append(amount)
        }

        return result.toString()
    }

    private fun appendPlusSymbol(result: StringBuilder) {
        // add - or + symbol
        when {
            // A negative amount always gets a minus sign, even without showPlusSymbol; zero and
            // positive amounts get a plus only when showPlusSymbol is set.
            money < 0 -> {
                result.append("-")
            }
            showPlusSymbol -> {
                result.append("+")
            }
        }
    }

    class Builder(private val money: Long) {
        /**
         * The defaults are no currency, no plus, the sign before the currency, commas on, and a
         * space after the currency.
         */
        private var currencyType: CurrencyType? = null
        private var showPlusSymbol = false
        private var symbolWithAmount = false
        private var formatter = true
        private var space = true

        constructor(money: Int) : this(money.toLong())

        fun setFormatter(formatter: Boolean): Builder {
            this.formatter = formatter
            return this
        }

        fun setCurrencyType(currencyType: CurrencyType?): Builder {
            this.currencyType = currencyType
            return this
        }

        fun setSpace(space: Boolean): Builder {
            this.space = space
            return this
        }

        fun setShowPlusSymbol(showPlusSymbol: Boolean): Builder {
            this.showPlusSymbol = showPlusSymbol
            return this
        }

        fun setSymbolWithAmount(symbolWithAmount: Boolean): Builder {
            this.symbolWithAmount = symbolWithAmount
            return this
        }

        fun build(): MoneyFormatter {
            return MoneyFormatter(money, currencyType, formatter, space, showPlusSymbol, symbolWithAmount)
        }

        fun format(): String {
            return build().format()
        }
    }

    companion object {

        fun format(money: Int, prefix: String?, postfix: String?): String {
            return format(money.toLong(), prefix, postfix)
        }

        /**
         * 格式化金額 例如: '+NT$ 1,000' 或 '-NT$ 2,000'
         */
        fun format(_money: Long,
                   prefix: String? = null,
                   postfix: String? = null,
                   isNeedPlus: Boolean = false): String {
            val isNegative = _money < 0
            // The sign is split off before grouping so that prefix can sit between it and the
            // digits: -2000 with prefix "NT$ " gives -NT$ 2,000.
            val money = if (isNegative) abs(_money) else _money
            val moneyFormat = String.format(Locale.TAIWAN, "%,d", money)
            return "${if (isNegative) "-" else if (isNeedPlus) "+" else ""}${prefix ?: ""}$moneyFormat${postfix ?: ""}"
        }

        /**
         * 格式化幣別金額 例如: '+NT$ 1,000' 或 '-NT$ 2,000'
         */
        fun formatDollar(money: Int, currencyType: CurrencyType, isNeedPlus: Boolean = false): String {
            return Builder(money)
                    .setCurrencyType(currencyType)
                    .setShowPlusSymbol(isNeedPlus)
                    .format()
        }

        fun formatNTDollar(context: Context? = null, money: Int, isNeedPlus: Boolean = false): String {
            return formatDollar(money, CurrencyType.TWD, isNeedPlus)
        }

        fun formatNTDollarWithNoSpace(context: Context, money: Long, isNeedPlus: Boolean): String {
            return format(money,
                    CurrencyType.TWD.getCurrencyStringNoSpace(context),
                    "",
                    isNeedPlus)
        }

        fun formatNTDollar(context: Context, money: Double): String {
            return "${CurrencyType.TWD.getCurrencyString(context)}${AmountUtil.addDecimalComma(money.toBigDecimal())}"
        }

        fun formatDollarWithSign(context: Context, money: Int, isNeedPlus: Boolean = false): String {
            return format(money.toLong(),
                    BelveRenCoreInjects.getString(R.string.money_sign),
                    null,
                    isNeedPlus)
        }

        /**
         * Returns the Builder from the lambda, not a string; the lambda starts from a TWD Builder,
         * and the default lambda leaves it unchanged.
         */
        fun with(money: Int, builder: Builder.() -> Builder = { this }) =
                builder(Builder(money).setCurrencyType(CurrencyType.TWD))

        /**
         * 格式化無金額顯示 例如: 'NT$ -'
         */
        fun formatNTDisable(context: Context): String {
            // The resource format string receives the TWD currency text and a dash in place of an
            // amount.
            return String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_format_with_blank),
                    CurrencyType.TWD.getCurrencyString(context), "-")
        }
    }
}
