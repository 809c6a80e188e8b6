package tw.com.belveren.core.util

import java.util.Date

class DateUtil {

    companion object {

        /**
         * The result is six digits, year then month, in the device's default zone.
         */
        fun getToday(): String {
            val sdf = SimpleDateFormatFactory.create("yyyyMM")
            return sdf.format(Date())
        }

        fun isDateOneBigger(str1: String?, str2: String?): Boolean {
            // Both in the same digits-only form (getToday's yyyyMM): the first is the later date.
            val one = str1?.toLongOrNull() ?: return false
            val two = str2?.toLongOrNull() ?: return false
            return one > two
        }
    }
}
