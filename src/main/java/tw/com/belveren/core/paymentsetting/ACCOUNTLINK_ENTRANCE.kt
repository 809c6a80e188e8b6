package tw.com.belveren.core.paymentsetting

/**
 * Where adding a bank account was started from; status is what prefs keep as the payment-setting
 * entrance (CREDITCARD_ENTRANCE shares these values).
 */
enum class ACCOUNTLINK_ENTRANCE(val status: String) {
    FROMTYPE_PAYMENT("1"),
    FROMTYPE_REGISTER("2"),
    FROMTYPE_WITHDRAW("3"),
    FROMTYPE_INTER_TRANS("4"),
    FROMTYPE_SETTING_SECOND_PAY_TOOL("5")
}
