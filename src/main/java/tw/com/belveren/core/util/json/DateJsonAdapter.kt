/*
 * Makes Moshi write and read Date values as strings with a numeric zone offset, and it always
 * formats them in Asia/Taipei time. The ThreadLocal given to SafeDateFormatter creates one
 * SimpleDateFormat per thread.
 */
package tw.com.belveren.core.util.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import tw.com.belveren.core.util.formatter.SafeDateFormatter

class DateJsonAdapter {

    private var taipeiTimeZoneId = "Asia/Taipei"
    private var taipeiTimeSdf = SafeDateFormatter(object : ThreadLocal<SimpleDateFormat>() {
        // Z produces offsets such as +0800, and parsing uses the offset found in the input, so
        // this zone only decides how dates are written.
        override fun initialValue(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.TAIWAN).also {
            it.timeZone = TimeZone.getTimeZone(taipeiTimeZoneId)
        }
    })

    @ToJson fun dateToJson(date: Date): String = taipeiTimeSdf.getDateFormatter().format(date)

    /**
     * A string that does not fit the pattern throws ParseException out of the parse.
     */
    @Throws(ParseException::class)
    @FromJson fun jsonToDate(json: String): Date = taipeiTimeSdf.getDateFormatter().parse(json)

}
