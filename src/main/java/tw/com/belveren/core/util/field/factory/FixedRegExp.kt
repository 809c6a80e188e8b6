/*
 * RegExpFactory that returns an empty string for every regex and hint id.
 */
package tw.com.belveren.core.util.field.factory

class FixedRegExp : RegExpFactory {
    override fun getRegex(id: String): String {
            return ""
    }

    override fun getRegexHint(id: String): String {
        return ""
    }
}
