package tw.com.belveren.core.util

import com.appGuard.sdk.DexWall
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
            return DexWall.cZ(this, str1, str2, 6456)
        }
    }
}
