/*
 * Sorts a birth date into age bands by comparing it with the dates seven, fourteen and eighteen
 * years before today and a fixed oldest date. The second check overload turns a timestamp in
 * seconds into year, month and day. It passes these with the current time to the first overload,
 * which does all the parsing and comparing with yyyy-MM-dd formatters.
 */
package tw.com.belveren.core.util

import tw.com.belveren.core.util.log.Logger
import java.util.Calendar
import java.util.GregorianCalendar

enum class UserAgeType {
    Underage, Underage7_14, Underage14_20, Adult, OldMan;

    companion object {
        private val logger = Logger("UserAgeType")
        /**
         * 計算年齡(判定低於七歲、七歲至十四歲、十四歲至十八歲、十八歲以上)
         */
        fun check(y: Int, m: Int, d: Int, nowTime: Long): UserAgeType {
            // 年/月/日 → 轉為yyyy-MM-dd
            val format1 = "%04d-%02d-%02d"
            val sourceDateString: String = String.format(format1, y, m, d)

            try {
                val sdf = SimpleDateFormatFactory.create("yyyy-MM-dd")
                // 取得目前的年月日
                val nowTimeString = sdf.format(nowTime).split("-".toRegex()).toTypedArray()
                val currentYear = nowTimeString[0].toInt()
                val currentMonth = nowTimeString[1].toInt()
                val currentDay = nowTimeString[2].toInt()

                // 來源時間(生日當天)
                val sourceTime = sdf.parse(sourceDateString)!!.time

                val format = "%04d-%02d-%02d"

                // 7年前的今天
                val ageSevenStr: String = String.format(format, currentYear - 7, currentMonth, currentDay)
                // 14年前的今天
                val ageFourteenStr: String = String.format(format, currentYear - 14, currentMonth, currentDay)
                // 18年前的今天
                val ageEighteenStr: String = String.format(format, currentYear - 18, currentMonth, currentDay)
                // 最舊時間
                val oldestBirthStr: String = String.format(format, 1911, 1, 1)
                // Each threshold keeps today's month and day and only moves the year back.
                val sdf2 = SimpleDateFormatFactory.create("yyyy-MM-dd")

                val dateSeven = sdf2.parse(ageSevenStr)!!

                val dateFourteen = sdf2.parse(ageFourteenStr)!!

                val dateEighteen = sdf2.parse(ageEighteenStr)!!

                val dateMax = sdf2.parse(oldestBirthStr)!!

                // A birthday exactly on a threshold counts as the older band: born exactly seven
                // years before today gives sourceTime equal to dateSeven.time, fails this test and
                // returns Underage7_14, while one day later it returns Underage.
                if (sourceTime > dateSeven.time) {
                    // 小於七歲
                    return Underage
                } else if (sourceTime <= dateSeven.time && sourceTime > dateFourteen.time) {
                    // 七歲到十四歲
                    return Underage7_14
                } else if (sourceTime <= dateFourteen.time && sourceTime > dateEighteen.time) {
                    // 十四歲到十八歲
                    return Underage14_20
                } else if (sourceTime <= dateEighteen.time && sourceTime > dateMax.time) {
                    // 十八歲以上
                    return Adult
                } else if (sourceTime <= dateMax.time) {
                    // 生日不晚於1911-01-01
                    return OldMan
                }
            } catch (e: Exception) {
                // Any parse or format failure is logged, and the method then falls through to the
                // Underage default.
                logger.exceptionLog(e)
            }
            // 無法判定時
            return Underage
        }
        fun check(birthday: Long): UserAgeType {
            // 生日轉為年月日
            val cal = GregorianCalendar.getInstance()
            // The input is in seconds, so multiplying by 1000 gives the milliseconds Calendar
            // expects; MONTH counts from zero, hence the +1 below.
            cal.timeInMillis = birthday * 1000
            return check(cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH], System.currentTimeMillis())
        }
    }
}
