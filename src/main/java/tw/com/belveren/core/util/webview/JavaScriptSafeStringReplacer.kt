/*
 * Escapes a regex match starting with a backtick, quote, double quote or backslash; other matches
 * pass through unchanged.
 */
package tw.com.belveren.core.util.webview

import kotlin.text.MatchResult

private object JavaScriptSafeStringReplacer {
    operator fun invoke(matchResult: MatchResult) = when(matchResult.value[0]) {
        '`' -> "\\`"
        '\'' -> "\\'"
        '"' -> "\\\""
        '\\' -> "\\\\"
        else -> matchResult.value
    }
}
