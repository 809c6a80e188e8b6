/*
 * Maps the string action IDs of socket notifications to named cases, grouped by hundreds in the
 * shown codes.
 */
package tw.com.belveren.core.socket

enum class SocketNotification(
    val actionID: String
) {
    UpdateMemberInfo(actionID = "101"),
    ConfirmPayment(actionID = "201"),
    PaymentSuccess(actionID = "202"),
    PaymentFail(actionID = "203"),
    CancelPaymentSuccess(actionID = "204"),
    CancelPaymentFail(actionID = "205"),
    RefundSuccess(actionID = "206"),
    RefundFail(actionID = "207"),
    PayPayFail(actionID = "208"),
    TopUpSuccess(actionID = "301"),
    CancelTopUp(actionID = "302"),
    TopUpFail(actionID = "303"),
    RevokeTopUpSuccess(actionID = "401"),
    RevokeTopUpFail(actionID = "402"),
    TransferIn(actionID = "501");

    companion object {
        /**
         * Linear search over all cases: getNotification("202") gives PaymentSuccess, while an
         * unknown ID such as "999" gives null.
         */
        fun getNotification(actionID: String): SocketNotification? {
            return values()
                .find {
                    it.actionID == actionID
                }
        }
    }
}
