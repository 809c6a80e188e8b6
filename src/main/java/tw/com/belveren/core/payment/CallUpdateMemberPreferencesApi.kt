/*
 * Updates the member's payment preference on the server by handing one request to the shared
 * NetworkApiProcess.
 */
package tw.com.belveren.core.payment

import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.prefs.MemberPreferencesHelper

/**
 * 呼叫API更新使用者在伺服器的偏好設定（支付方式）。
 */
class CallUpdateMemberPreferencesApi(
    private val apiProcess: NetworkApiProcess,
    private val activity: PaymentMethodSelectActivity,
    private val paymentType: Int?,
    private val paymentTypeId: String?,
) {
    suspend fun run() {
        // The activity builds the callback from paymentType and paymentTypeId, and either of them
        // may be null.
        apiProcess.callApi(
            apiProcess.init(),
            MemberPreferencesHelper.newApiCall_UpdateMemberPreferences(),
            activity.newApiCallback_UpdateMemberPreferences(paymentType, paymentTypeId)
        )
    }
}
