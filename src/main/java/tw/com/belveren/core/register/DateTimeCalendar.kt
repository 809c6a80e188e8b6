/*
 * Holds a date string with its year, month and day; CheckAuthAutofillUtil.parseDateTimeCalendar
 * sets the month one-based, so 1 means January.
 */
package tw.com.belveren.core.register

class DateTimeCalendar(dateTime: String?, dateYY: Int, dateMM: Int, dateDD: Int) {

    /**
     * 設定日期
     */
    var dateTime: String? = null

    /**
     * 設定日期(yy)
     */
    var dateYY: Int = 0

    /**
     * 設定日期(mm)
     */
    var dateMM: Int = 0

    /**
     * 設定日期(dd)
     */
    var dateDD: Int = 0

    init {
        this.dateTime = dateTime
        this.dateYY = dateYY
        this.dateMM = dateMM
        this.dateDD = dateDD
    }
}
