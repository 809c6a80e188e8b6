/*
 * Holds a money amount as display text for data binding, prefixed with the "NT$" unit, and can
 * read the amount back. Each set overload formats an Int, Long or Double through MoneyFormatter
 * and stores the string, while getNumber strips the unit and parses the remaining digits.
 */
package tw.com.belveren.core.ui.databinding.observable

import androidx.databinding.ObservableField

import tw.com.belveren.core.util.formatter.MoneyFormatter
import tw.com.belveren.core.util.formatter.NumberFormatter

/**
 * 用來顯示金額型態的文字, eg: "NT$ 3,000", hasSpaceBetweenValueAndUnit: "NT$ " 和 "NT$" 無空格差別
 */
class MoneyObservableField(private val hasSpaceBetweenValueAndUnit: Boolean = false) :
    ObservableField<String>("") {

    private val unit = "NT$"

    /**
     * The unit is followed by a space only when hasSpaceBetweenValueAndUnit is true, and the last
     * formatter argument is always empty.
     */
    fun set(money: Int) {
        super.set(
            if (hasSpaceBetweenValueAndUnit)
                MoneyFormatter.format(money, "$unit ", "")
            else
                MoneyFormatter.format(money, unit, "")
        )
    }

    fun set(money: Long) {
        super.set(
            if (hasSpaceBetweenValueAndUnit)
                MoneyFormatter.format(money, "$unit ", "")
            else
                MoneyFormatter.format(money, unit, "")
        )
    }

    /**
     * The Double is truncated toward zero before formatting, so 1999.9 shows as 1999.
     */
    fun set(money: Double) {
        super.set(
            if (hasSpaceBetweenValueAndUnit)
                MoneyFormatter.format(money.toInt(), "$unit ", "")
            else
                MoneyFormatter.format(money.toInt(), unit, "")
        )
    }

    fun getNumber(): Int {
        val oriStr = super.get()
        // A null or empty stored value reads as 0 and is not parsed.
        if (oriStr.isNullOrEmpty()) return 0

        // For example, "NT$ 3,000" loses its unit and the trim removes the space, leaving "3,000"
        // for the comma-aware parser.
        return NumberFormatter.parseStringWithCommaSeparators(
            oriStr.replace(
                unit,
                ""
            ).trim()
        )
    }
}
