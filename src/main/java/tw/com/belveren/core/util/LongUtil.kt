/*
 * Reports whether a string parses as a Long; null gives false.
 */
package tw.com.belveren.core.util

class LongUtil {
    companion object {
        fun isLong(str: String?): Boolean {
            return str?.toLongOrNull() != null
        }
    }
}
