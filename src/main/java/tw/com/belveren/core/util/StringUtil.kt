/*
 * Thin wrappers over Kotlin conversions that fix UTF-8 encoding, locale-independent upper-casing
 * and an optional radix, so 255 with radix 16 gives "ff".
 */
package tw.com.belveren.core.util

import java.util.Locale

class StringUtil {
    companion object {
        fun toByteArray(str: String): ByteArray = str.toByteArray(Charsets.UTF_8)

        fun toUpperCase(str: String): String = str.uppercase(Locale.ROOT)

        fun toString(i: Int): String = i.toString()

        fun toString(num: Long, radix: Int = 10): String = num.toString(radix)

        fun toString(bytes: ByteArray): String = bytes.decodeToString()
    }
}
