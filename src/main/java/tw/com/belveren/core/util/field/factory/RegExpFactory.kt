/*
 * Source of a regex string and a hint text, each looked up by id.
 */
package tw.com.belveren.core.util.field.factory

interface RegExpFactory {
    fun getRegex(id: String): String
    fun getRegexHint(id: String): String
}
