package tw.com.belveren.core.paymentsetting

/**
 * Where adding a credit card was started from; the statuses are those of ACCOUNTLINK_ENTRANCE.
 */
enum class CREDITCARD_ENTRANCE(val status: String) {
    FROMTYPE_PAYMENT(ACCOUNTLINK_ENTRANCE.FROMTYPE_PAYMENT.status),
    FROMTYPE_REGISTER(ACCOUNTLINK_ENTRANCE.FROMTYPE_REGISTER.status),
    FROMTYPE_INTER_TRANS(ACCOUNTLINK_ENTRANCE.FROMTYPE_INTER_TRANS.status)
}
