/*
 * Formats an Int as a TWD amount through MoneyFormatter.formatNTDollar.
 */
@file:JvmName("MoneyFormatterKt")

package tw.com.belveren.core.util.formatter

import android.content.Context

fun Int.toCurrencyString(context: Context? = null) = MoneyFormatter.formatNTDollar(money = this)
