/*
 * Formats and parses integers with comma thousands separators, for example 1234567 to 1,234,567
 * and back.
 */
package tw.com.belveren.core.util.formatter

import java.util.Locale

class NumberFormatter {
    companion object {

        fun formatWithThousandsSeparator(money: Int): String {
            return String.format(Locale.TAIWAN, "%,d", money)
        }

        fun parseStringWithCommaSeparators(str: String?): Int {
            if (str.isNullOrEmpty()) return 0
            // Null or empty gives 0; any other text that is not an Int once commas are removed
            // throws NumberFormatException.
            return str.replace(Regex(","), "").toInt()
        }
    }
}
