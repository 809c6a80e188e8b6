package tw.com.belveren.core.api.constant

/**
 * type is a one-letter code. None uses "A", not "N".
 */
enum class ApiPaymentCycleType(val type: String) {
    /** 無 */
    None("A"),

    /** 日 */
    Daily("D"),

    /** 周 */
    Weekly("W"),

    /** 月 */
    Monthly("M"),

    /** 自定義 */
    Other("O");
}
