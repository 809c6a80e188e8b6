/*
 * Gives each thread its own DateFormat from a ThreadLocal for formatting and parsing. Each method
 * calls get() with !!, so the ThreadLocal must supply a value or a NullPointerException is thrown.
 */
package tw.com.belveren.core.util.formatter

import java.text.DateFormat
import java.text.ParseException
import java.util.Date

class SafeDateFormatter<T: DateFormat>(private var formatter: ThreadLocal<T>) {
    fun format(date: Date): String {
        return formatter.get()!!.format(date)
    }

    @Throws(ParseException::class)
    fun parse(dateString: String): Date? {
        return formatter.get()!!.parse(dateString)
    }

    fun getDateFormatter(): T = formatter.get()!!
}
