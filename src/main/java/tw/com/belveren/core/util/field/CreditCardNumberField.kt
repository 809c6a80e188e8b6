/*
 * Validates a card number by trying four patterns fetched from the RegExpFactory by key, and
 * accepts the value if any one of them matches.
 */
package tw.com.belveren.core.util.field

import java.util.regex.Pattern

import tw.com.belveren.core.util.field.factory.RegExpFactory

class CreditCardNumberField(factory: RegExpFactory) : AbstractField(factory) {

    /**
     * 檢查欄位內容是否符合輸入規則
     *
     */
    override fun check(value: String): Boolean {
        var isMatched = false
        val nonMasterRegexs = arrayOf(
            factory.getRegex("Regex018"),
            factory.getRegex("Regex019"),
            factory.getRegex("Regex020"),
            factory.getRegex("Regex021")
        )

        // The fixed range 0..3 must stay in step with the four array entries, and the loop stops
        // at the first match.
        for (i in 0..3) {
            val nonMasterRegex = nonMasterRegexs[i]

            // matches() requires the whole value to fit the pattern. Each pattern is compiled
            // again on every call.
            if (Pattern.compile(nonMasterRegex).matcher(value).matches()) {
                isMatched = true
                break
            }
        }

        // A value that matches none of the patterns returns false.
        return isMatched
    }

    companion object {
        fun newInstance(factory: RegExpFactory): CreditCardNumberField {
            return CreditCardNumberField(factory)
        }
    }
}
