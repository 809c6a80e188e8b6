/*
 * Names four payment flows as enum constants; it holds no data or behaviour.
 */
package tw.com.belveren.core.payment.customview

enum class PaymentFunctionTrackerTag {
    ReversePayment,

    /* 掃碼付款 */
    ScanPayment,

    /* 線上付款 */
    OnlinePayment,

    /* 訂閱 */
    Subscription
}
