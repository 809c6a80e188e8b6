/*
 * Validates and parses the date, location, nationality and permit fields used when autofilling
 * identity data. Every date uses the same yyyy/MM/dd pattern with lenient parsing off. Each check
 * calls isDate before parseDate, so parseDate only receives strings that have already been
 * accepted. Range checks compare epoch milliseconds from the parsed Calendar against a nowTime
 * supplied by the caller, in the device's default time zone.
 */
package tw.com.belveren.core.register

import android.content.Context
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tw.com.belveren.core.config.fixed.model.IssueLoc
import tw.com.belveren.core.config.fixed.model.Nationality
import tw.com.belveren.core.util.DateTimeUtil
import tw.com.belveren.core.util.UserAgeType

class CheckAuthAutofillUtil {
    companion object {

        /**
         * Converts Calendar's zero-based month to one-based: "2023/01/15" yields 2023, 1 and 15
         * rather than month 0.
         */
        fun parseDateTimeCalendar(dateString: String): DateTimeCalendar {
            val calendar = parseDate(dateString)
            return DateTimeCalendar(
                dateTime = dateString,
                dateYY = calendar[Calendar.YEAR],
                dateMM = calendar[Calendar.MONTH] + 1,
                dateDD = calendar[Calendar.DATE]
            )
        }

        fun checkUserAgeType(listUserAgeType: List<UserAgeType>, checkUserAgeType: UserAgeType): Boolean {

            for (i in listUserAgeType.indices) {
                if (listUserAgeType[i] == checkUserAgeType) {
                    return true
                }
            }

            return false
        }

        /**
         * Accepts an issue date between DateTimeUtil.getStartIssueDate and nowTime, both ends
         * inclusive; a null or malformed date returns false.
         */
        fun checkIssueDate(issueDate: String?, nowTime: Long): Boolean {

            if (issueDate != null && isDate(issueDate)) {
                val date = parseDate(issueDate)
                val startTime = DateTimeUtil.getStartIssueDate().time.time
                if (date.time.time >= startTime && date.time.time <= nowTime) {
                    return true
                }
            }

            return false
        }

        fun checkIssueLoc(issueLocArray: Array<IssueLoc>, issueLoc: String?): Boolean {

            if (issueLoc != null) {
                for (i in issueLocArray.indices) {
                    if (issueLocArray[i].value == issueLoc) {
                        return true
                    }
                }
            }

            return false
        }

        fun checkNationalityID(nationalityArray: Array<Nationality>, nationalityID: String?): Boolean {

            if (nationalityID != null) {
                for (i in nationalityArray.indices) {
                    // The ID is compared as text, so "5" matches an entry whose ID prints as "5",
                    // but "05" or " 5" does not.
                    if (nationalityArray[i].nationalityID.toString() == nationalityID) {
                        return true
                    }
                }
            }

            return false
        }

        /**
         * Returns the first entry whose ID text matches, or null for a null or unmatched ID.
         */
        fun getNationality(nationalityArray: Array<Nationality>, nationalityID: String?): Nationality? {

            if (nationalityID != null) {
                for (i in nationalityArray.indices) {
                    if (nationalityArray[i].nationalityID.toString() == nationalityID) {
                        return nationalityArray[i]
                    }
                }
            }

            return null
        }

        /**
         * Passes any valid birthday that is not later than nowTime; a null context yields false.
         */
        fun checkBirthDayGeneral(birthDay: String?, nowTime: Long, context: Context?): Boolean {

            if (birthDay != null && isDate(birthDay)) {
                if (context != null) {
                    val nativeDateTime = parseDate(birthDay)
                    if (nativeDateTime.time.time <= nowTime) {
                        return true
                    }
                }
            }

            return false
        }

        fun checkBirthDayNoIDCard(birthDay: String?, nowTime: Long, context: Context?): Boolean {

            if (birthDay != null && isDate(birthDay)) {
                if (context != null) {

                    val nativeDateTime = parseDate(birthDay)
                    // A valid birthday that is not in the future is classed by UserAgeType.check
                    // from its year, one-based month and day. It passes only when it falls in
                    // Underage7_14 or Underage14_20.
                    if (nativeDateTime.time.time <= nowTime) {
                        // Without an ID card only a minor of seven or over may register, through
                        // a legal representative.
                        return checkUserAgeType(
                            listOf(UserAgeType.Underage7_14, UserAgeType.Underage14_20),
                            UserAgeType.check(nativeDateTime.get(Calendar.YEAR), nativeDateTime.get(Calendar.MONTH) + 1, nativeDateTime.get(Calendar.DAY_OF_MONTH), nowTime)
                        )
                    }
                }
            }

            return false
        }

        fun checkUniformExpireDate(uniformExpireDate: String?, nowTime: Long): Boolean {

            // Null or empty expiry text fails at once. Otherwise a valid date passes when it is at
            // or after nowTime, so a permit expiring exactly at nowTime still counts.
            if (uniformExpireDate.isNullOrEmpty()) {
                return false
            }

            if (uniformExpireDate != null && isDate(uniformExpireDate)) {
                val date = parseDate(uniformExpireDate)
                if (date.time.time >= nowTime) {
                    return true
                }
            }

            return false
        }

        fun checkUniformIssueDate(uniformIssueDate: String?, nowTime: Long): Boolean {

            if (uniformIssueDate.isNullOrEmpty()) {
                return false
            }

            // A permit may carry any issue date from ROC year 1 on.
            val startForeignIssueUniformIssueDate = DateTimeUtil.getRocFirstYear().time.time
            if (uniformIssueDate != null && isDate(uniformIssueDate)) {
                val date = parseDate(uniformIssueDate)
                // The accepted range runs from startForeignIssueUniformIssueDate to
                // nowTime, both inclusive.
                if (date.time.time >= startForeignIssueUniformIssueDate && date.time.time <= nowTime) {
                    return true
                }
            }

            return false
        }

        fun checkUniformType(uniformType: Int): Boolean {

            // Only the two ARC type codes from AppProperties pass; any other integer, 0 included,
            // fails.
            if (uniformType == AppProperties.ARC_TYPE_01 || uniformType == AppProperties.ARC_TYPE_02) {
                return true
            }

            return false
        }

        /**
         * Pattern shared by isDate and parseDate; both also pair it with Locale.TAIWAN.
         */
        const val DATE_FORMAT_TEXT = "yyyy/MM/dd"
        fun isDate(dateString: String?): Boolean {

            if (dateString != null) {
                // A new formatter is built on each call, since SimpleDateFormat keeps mutable
                // parse state and is not thread-safe.
                val dateFormat = SimpleDateFormat(DATE_FORMAT_TEXT, Locale.TAIWAN)
                return isDate(dateString, dateFormat)
            }

            return false
        }

        fun isDate(dateString: String?, dateFormat: SimpleDateFormat?): Boolean {

            if (dateString != null) {
                return try {

                    // With leniency off, an impossible date such as "2023/02/30" throws
                    // ParseException. The catch turns that into false instead of rolling the date
                    // over to March 2.
                    dateFormat?.isLenient = false
                    dateFormat?.parse(dateString) != null
                } catch (e: Exception) {

                    false
                }
            }

            return false
        }

        fun parseDate(dateString: String?): Calendar {

            val dateFormat = SimpleDateFormat(DATE_FORMAT_TEXT, Locale.TAIWAN)
            dateFormat.isLenient = false

            val calendar = Calendar.getInstance()
            // The ParsePosition overload returns null instead of throwing on bad input; callers in
            // this class run isDate first, so the text reaching here has already parsed.
            calendar.time = dateFormat.parse(dateString, ParsePosition(0))
            return calendar
        }
    }
}
