/*
 * Answers date and time questions for the app and builds dates, with Taipei as the reference zone
 * for "today" and for display strings. The shared formatters in the companion object hold one
 * SimpleDateFormat per thread. Several getters format the current instant in Taipei time and parse
 * the text back with the unzoned default formatters. That gives a Calendar set to Taipei's
 * wall-clock reading, which the age, expiry and history helpers then shift by years or days. Parse
 * helpers either turn bad input into false or an empty string, or let ParseException reach the
 * caller.
 */
package tw.com.belveren.core.util

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.util.constant.DateType
import tw.com.belveren.core.util.formatter.SafeDateFormatter
import tw.com.belveren.core.util.log.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateTimeUtil {
    companion object {
        private val logger = Logger("DateTimeUtil")
        private const val TIME_FORMAT_1 = "yyyy-MM-dd HH:mm:ss"
        private const val taipeiTimeZoneId = "Asia/Taipei"
        /**
         * Each formatter is wrapped in a ThreadLocal, so every thread gets its own
         * SimpleDateFormat. SimpleDateFormat keeps mutable state and can't be shared across
         * threads.
         */
        private val paymentTimeSdf = SafeDateFormatter<SimpleDateFormat>(object: ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                val sdf = SimpleDateFormatFactory.create("yyyy/MM/dd HH:mm")
                sdf.timeZone = TimeZone.getTimeZone(taipeiTimeZoneId)
                return sdf
            }
        })
        private val taipeiTimeSdf = SafeDateFormatter<SimpleDateFormat>(object: ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                val sdf = SimpleDateFormatFactory.create("yyyy/MM/dd HH:mm:ss")
                sdf.timeZone = TimeZone.getTimeZone(taipeiTimeZoneId)
                return sdf
            }
        })
        private val taipeiDateSdf = SafeDateFormatter<SimpleDateFormat>(object: ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                val sdf = SimpleDateFormatFactory.create("yyyy/MM/dd")
                sdf.timeZone = TimeZone.getTimeZone(taipeiTimeZoneId)
                return sdf
            }
        })
        /**
         * The two default formatters set no time zone here, unlike the three Taipei ones above.
         */
        private val defaultTimeSdf = SafeDateFormatter<SimpleDateFormat>(object: ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormatFactory.create("yyyy/MM/dd HH:mm:ss")
            }
        })
        private val defaultDateSdf = SafeDateFormatter<SimpleDateFormat>(object: ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormatFactory.create("yyyy/MM/dd")
            }
        })


        /**
         * Parses both bounds as "yyyy-MM-dd HH:mm:ss" with a new formatter on each call and checks
         * the current time against them. An empty bound gives false, and so does a parse failure,
         * which is logged rather than thrown.
         */
        fun isInRange(start: String, end: String): Boolean {
            val now = Calendar.getInstance().time
            val sdf = SimpleDateFormatFactory.create(TIME_FORMAT_1)
            return try {
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    val startDate = sdf.parse(start)!!
                    val endDate = sdf.parse(end)!!
                    isInRange(startDate, endDate, now)
                } else {
                    false
                }
            } catch (e: ParseException) {
                logger.exceptionLog(e)
                false
            }
        }

        /**
         * The range is half-open: a moment equal to start is inside, and one equal to end is
         * outside.
         */
        fun isInRange(start: Date, end: Date, now: Date = Calendar.getInstance().time): Boolean {
            return now >= start && now < end
        }

        fun isToday(date: Date): Boolean {
            return DateUtils.isToday(date.time)
        }

        /**
         * Reads the current year first and only then reuses the same Calendar for the given date.
         * Both years come from the device's default calendar zone.
         */
        fun isThisYear(date: Date): Boolean {
            val now = Calendar.getInstance()
            val year = now.get(Calendar.YEAR)
            now.time = date
            return year == now.get(Calendar.YEAR)

        }

        /**
         * Two dates match only when both the day of year and the year are equal. Comparing the day
         * of year alone would count the same day in different years as the same date.
         */
        fun isTheSameDate(date1: Date, date2: Date): Boolean {
            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            cal1.time = date1
            cal2.time = date2
            return cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
        }

        /**
         * Tries the "yyyy/MM/dd HH:mm:ss" formatter and turns any exception into false.
         */
        fun isDate(dateString: String): Boolean {
            return try {
                defaultTimeSdf.parse(dateString)
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * A string that doesn't parse leaves its millisecond value at 0. For example, first
         * 10:00:00 and second 10:00:05 with deviation 5 give first + 5000 >= second, which is
         * true.
         */
        @Throws(ParseException::class)
        fun comparedDate(dateString1: String, dateString2: String, deviation: Int): Boolean {
            var firstDate: Date? = null
            var secondDate: Date? = null
            var firstMilles: Long = 0
            var secondMilles: Long = 0

            if (isDate(dateString1)) {
                firstDate = defaultTimeSdf.parse(dateString1)!!
                firstMilles = firstDate.time
            }

            if (isDate(dateString2)) {
                secondDate = defaultTimeSdf.parse(dateString2)!!
                secondMilles = secondDate.time
            }
            return firstMilles + deviation * 1000 >= secondMilles
        }

        /**
         * Adds range months or days to startDate and accepts endDate only up to that bound.
         * Calendar clamps month ends, so Jan 31 plus 1 month gives Feb 28 or 29. Any other
         * DateType returns false.
         */
        fun checkDateRange(startDate: Long, endDate: Long, dateType: DateType, range: Int): Boolean {
            val newRange = Calendar.getInstance()
            newRange.timeInMillis = startDate
            when(dateType) {
                DateType.MONTH -> newRange.add(Calendar.MONTH, range)
                DateType.DATE -> newRange.add(Calendar.DATE, range)
                else -> return false
            }
            return endDate <= newRange.timeInMillis
        }

        fun getRocFirstYear(): Calendar {
            val startCal = Calendar.getInstance()
            val startDate = defaultDateSdf.parse("1912/01/01")!!
            startCal.time = Date(startDate.time)
            return startCal
        }

        /**
         * Formats now in Taipei time, then parses that text with defaultTimeSdf, which sets no
         * zone here. The result carries Taipei's wall-clock reading rather than the same instant.
         */
        @Throws(ParseException::class)
        fun getTaipeiTime(): Calendar {
            val standardTimeString = getTaipeiTimeString()
            val standardTime = defaultTimeSdf.parse(standardTimeString)!!
            val cal = Calendar.getInstance()
            cal.time = standardTime
            return cal
        }

        fun getTaipeiDate(): Calendar {
            val standardTimeString = getTaipeiDateString()
            val standardDate = defaultDateSdf.parse(standardTimeString)!!
            val cal = Calendar.getInstance()
            cal.time = standardDate
            return cal
        }

        fun getTaipeiTimeString(): String {
            return formatTaipeiTime(Date())
        }

        fun getTaipeiTimeString(milliSecond: Long): String {
            return formatTaipeiTime(Date(milliSecond))
        }

        fun getTaipeiDateString(): String {
            return formatTaipeiDate(Date())
        }

        /**
         * Goes back from Taipei's current date through Calendar, so a leap day clamps. For
         * example, 2024/02/29 gives 2023/02/28.
         */
        @Throws(ParseException::class)
        fun getTaipeiDateStringBeforeOneYear(): String {
            val standardDateString = getTaipeiDateString()
            val standardDate = defaultDateSdf.parse(standardDateString)!!
            val cal = Calendar.getInstance()
            cal.time = standardDate
            cal.add(Calendar.YEAR, -1)
            return defaultDateSdf.format(cal.time)
        }

        /**
         * Gives minute precision in Taipei time, as "yyyy/MM/dd HH:mm".
         */
        fun getPaymentTimeString(): String {
            return paymentTimeSdf.format(Date())
        }

        fun formatTaipeiTime(date: Date): String{
            return taipeiTimeSdf.format(date)
        }

        fun formatTaipeiDate(date: Date): String{
            return taipeiDateSdf.format(date)
        }

        fun getTaipeiDateString(milliSecond: Long): String {
            return formatTaipeiDate(Date(milliSecond))
        }

        /**
         * Zero-pads the month and day to two digits and the year to four. For example,
         * genDateString(2024, 3, 5) gives "2024-03-05".
         */
        fun genDateString(y: Int, m: Int, d: Int, separator: String = "-"): String {
            return String.format("%04d${separator}%02d${separator}%02d", y, m, d)
        }

        fun genSlashDateString(y: Int, m: Int, d: Int): String {
            return genDateString(y, m, d, "/")
        }

        /**
         * The age cut-offs subtract whole years from Taipei's current date, so a birth date on or
         * before the result has reached that age.
         */
        fun getAge7(): Calendar {
            val cal = getTaipeiDate()
            cal.add(Calendar.YEAR, -7)
            return cal
        }

        fun getAge14(): Calendar {
            val cal = getTaipeiDate()
            cal.add(Calendar.YEAR, -14)
            return cal
        }

        /**
         * One day later than getAge14. For example, 2024/05/10 gives 2010/05/11, the earliest
         * birth date still short of 14.
         */
        fun getNotfullAge14(): Calendar {
            val cal = getTaipeiDate()
            cal.add(Calendar.YEAR, -14)
            cal.add(Calendar.DATE, 1)
            return cal
        }

        fun getAge20(): Calendar {
            val cal = getTaipeiDate()
            cal.add(Calendar.YEAR, -20)
            return cal
        }

        fun getStartIssueDate(): Calendar {
            val sDate = defaultDateSdf.parse("2005/12/21")!!
            val startCal = Calendar.getInstance()
            startCal.time = Date(sDate.time)
            return startCal
        }

        /**
         * Tomorrow in Taipei date terms, so today itself is excluded.
         */
        fun getMinUniformExpireDate(): Calendar {
            val taipeiCal = getTaipeiDate()
            taipeiCal.add(Calendar.DATE, 1)
            return taipeiCal
        }

        fun getMaxUniformExpireDate(): Calendar {
            val eDate = defaultDateSdf.parse("2099/12/31")!!
            val endCal = Calendar.getInstance()
            endCal.time = Date(eDate.time)
            return endCal
        }

        /**
         * January 1 of the year before the given calendar's year. For example, any date in 2024
         * gives 2023/01/01.
         */
        fun getTransactionHistoryStartDate(mCalendar: Calendar): Calendar{
            val sTime = genSlashDateString(mCalendar.get(Calendar.YEAR)-1, 1 ,1)
            val sDate = defaultDateSdf.parse(sTime)!!
            val startCal = Calendar.getInstance()
            startCal.time = Date(sDate.time)
            return startCal
        }

        fun getTransactionHistoryStartDate(): Calendar {
            return getTransactionHistoryStartDate(getTaipeiDate())
        }

        fun getBirthdayPickerDefaultDate(): Calendar {
            val defaultDate = defaultDateSdf.parse("1991/6/15")!!
            val targetCal = Calendar.getInstance()
            targetCal.time = Date(defaultDate.time)
            return targetCal
        }

        fun getIssuePickerDefaultDate(): Calendar {
            val defaultDate = defaultDateSdf.parse("2011/6/15")!!
            val targetCal = Calendar.getInstance()
            targetCal.time = Date(defaultDate.time)
            return targetCal
        }

        fun getTaipeiFormatFromCalendar(calendar: Calendar): String{
            return taipeiDateSdf.format(calendar.time)
        }

        /**
         * Sets 23:59 in the device's default calendar zone but formats in Taipei time. The string
         * shows 23:59 only when those zones agree. Seconds are left as they were, because the
         * format omits them.
         */
        fun getEndOfDay(date: Date): String {
            val cal = Calendar.getInstance()
            cal.time = date
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            return paymentTimeSdf.format(cal.time)
        }

        /**
         * Returns an empty string when the input doesn't match inputFormat. The parse error is
         * printed, not thrown.
         */
        fun changeFormat(inputFormat: String, outputFormat: String, input: String): String {
            val fullSDF = SimpleDateFormatFactory.create(inputFormat)
            val rocSDF = SimpleDateFormatFactory.create(outputFormat)
            var output = ""
            try {
                output = rocSDF.format(fullSDF.parse(input))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return output
        }

        /**
         * The timestamp is in seconds and is scaled to milliseconds before the comparison. A null
         * value counts as not expired.
         */
        fun checkTimeStampHasExpired(timeStamp: Long?): Boolean {
            return timeStamp != null && System.currentTimeMillis() > timeStamp * 1000
        }


        /**
         * Pads the month and day to two digits but passes the year unpadded to the string
         * resource's format.
         */
        fun getRocDate(context: Context, year: Int, month: Int, day: Int): String {
            return String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_roc_date), year.toString(), month.toString().padStart(2, '0'), day.toString().padStart(2, '0'))
        }

        fun getRocDateWithTitle(context: Context, year: Int, month: Int, day: Int): String {
            return String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_roc_date_format), year.toString(), month.toString().padStart(2, '0'), day.toString().padStart(2, '0'))
        }
        /**
         * 當天起始
         */
        fun todayTimestamp(hourOfDay: Int = 0, minute: Int = 0, second: Int = 0): Long {
            // The Calendar starts from now in the default zone, and the given fields are
            // overwritten with milliseconds cleared. For example, todayTimestamp(9) gives today at
            // 09:00:00.000.
            return Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, second)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }

        /**
         * For example, 2024 gives 113.
         */
        fun ADYear2ROCYear(adYear: Int): Int {
            return adYear - 1911
        }

        /**
         * Inverse of ADYear2ROCYear: 113 gives 2024.
         */
        fun ROCYear2ADYear(rocYear: Int): Int {
            return rocYear + 1911
        }
    }
}
