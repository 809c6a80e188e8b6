/*
 * Helpers that turn text read from a card into TaiwanIDCard values. Dates become integer triples,
 * a gender word becomes a gender constant, and place and type names are looked up in
 * StaticFileUtil's lists. Parts that cannot be parsed become 0 or null instead of failing.
 */
package tw.com.belveren.core.util.idcard

import android.content.Context
import java.util.Calendar
import tw.com.belveren.core.config.fixed.StaticFileUtil
import tw.com.belveren.core.config.fixed.model.IssueLoc
import tw.com.belveren.core.config.fixed.model.IssueType
import tw.com.belveren.core.util.SimpleDateFormatFactory
import tw.com.belveren.core.util.log.Logger

class TaiwanIDCardUtil {
    companion object {

        private val logger = Logger(TaiwanIDCardUtil::class.java.simpleName)

        /**
         * Splits on "/" into three ints, and non-numeric parts stay 0, so "80/7/x" gives [80, 7,
         * 0]. The array has three slots, so a fourth part indexes past it and throws.
         */
        fun splitBirthday(birthday: String): IntArray {
            val birthdayV = intArrayOf(0, 0, 0)
            birthday.split("/".toRegex()).toTypedArray().forEachIndexed { index, s ->
                try {
                    birthdayV[index] = s.toInt()
                } catch (e: NumberFormatException) {

                }
            }
            return birthdayV
        }

        /**
         * Only that exact string maps to GENDER_MALE. Anything else, including empty text, maps to
         * GENDER_FEMALE.
         */
        fun convertGenderValue(value: String): Int {
            return when ("男" == value) {
                true -> TaiwanIDCard.GENDER_MALE
                else -> TaiwanIDCard.GENDER_FEMALE
            }
        }

        /**
         * Reads the numbers between markers, so "民國95年5月3日" gives [95, 5, 3]. A field stays 0 if
         * either of its markers is missing or the text between them is not a number.
         */
        fun splitIssueDateValue(issueDate: String): IntArray {

            val date = intArrayOf(0, 0, 0)
            val idx1 = issueDate.indexOf("民國")
            val idx2 = issueDate.indexOf("年")
            if (idx1 > -1 && idx2 > -1) {
                try {
                    date[0] = issueDate.substring(idx1 + 2, idx2).toInt()
                } catch (e: NumberFormatException) {
                }
            }
            val idx3 = issueDate.indexOf("月")
            if (idx2 > -1 && idx3 > -1) {
                try {
                    date[1] = issueDate.substring(idx2 + 1, idx3).toInt()
                } catch (e: NumberFormatException) {
                }
            }
            val idx4 = issueDate.indexOf("日")
            if (idx3 > -1 && idx4 > -1) {
                try {
                    date[2] = issueDate.substring(idx3 + 1, idx4).toInt()
                } catch (e: NumberFormatException) {
                }
            }
            return date
        }

        /**
         * Returns the first entry whose text equals placeName, or whose "left / right" halves
         * match it on either side. Null or empty names, and names with no match, give null.
         */
        fun mapIssueLoc(ctx: Context, placeName: String?): IssueLoc? {
            placeName?.let { place ->
                if (place.isNotEmpty()) {
                    StaticFileUtil.listIssueLoc(ctx).forEach { loc ->
                        if (loc.text == place || loc.text.startsWith("$place /") || loc.text.endsWith("/ $place")) {
                            return loc
                        }
                    }
                }
            }

            return null
        }

        fun mapIssueType(ctx: Context, issueTypeName: String?): IssueType? {
            issueTypeName?.let { issueType ->
                if (issueType.isNotEmpty()) {
                    StaticFileUtil.listIssueType(ctx).forEach {
                        if (it.text == issueType) {
                            return it
                        }
                    }
                }
            }

            return null
        }

        fun getStartIssueDate(): Calendar {
            val calendar: Calendar = Calendar.getInstance()
            // Calendar months are zero-based, so 11 is the twelfth month, which matches the string
            // in checkIssueDate. The hour and smaller fields keep the current time.
            calendar.set(2005, 11, 21)
            return calendar
        }

        fun checkIssueDate(y: Int, m: Int, d: Int): Boolean {
            // Zero-pads the parts, so (2010, 3, 5) becomes "2010-03-05", and the result is whether
            // that date falls on or after the start date. Parse errors are logged and give false.
            val dateString = String.format("%04d-%02d-%02d", y, m, d)

            try {
                val issueLocalDate = SimpleDateFormatFactory.create("yyyy-MM-dd").parse(dateString)!!
                val issueUnixTime = issueLocalDate.time

                val startLocalDate = SimpleDateFormatFactory.create("yyyy-MM-dd").parse("2005-12-21")!!
                val startUnixTime = startLocalDate.time

                return issueUnixTime >= startUnixTime
            } catch (e: Exception) {
                logger.exceptionLog(e)
            }

            return false
        }
    }
}
