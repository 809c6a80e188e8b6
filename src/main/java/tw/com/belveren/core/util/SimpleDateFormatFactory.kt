/*
 * Builds SimpleDateFormat instances with the Taiwan locale, a new one on each call.
 */
package tw.com.belveren.core.util

import java.text.SimpleDateFormat
import java.util.Locale

class SimpleDateFormatFactory {
    companion object {
        fun create(pattern: String): SimpleDateFormat {
            return SimpleDateFormat(pattern, Locale.TAIWAN)
        }
    }
}
