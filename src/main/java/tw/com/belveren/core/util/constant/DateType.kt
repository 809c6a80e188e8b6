package tw.com.belveren.core.util.constant

/**
 * 日期格式模式
 */
enum class DateType {

    // 月
    MONTH,

    // 日
    DATE

}
