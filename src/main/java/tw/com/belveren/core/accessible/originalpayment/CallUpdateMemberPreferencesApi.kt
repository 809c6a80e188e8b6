/*
 * Starts a member-preferences update. It passes the helper's prebuilt call and a callback that the
 * activity builds from the chosen payment type and its ID.
 */
package tw.com.belveren.core.accessible.originalpayment

import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.prefs.MemberPreferencesHelper

suspend fun callUpdateMemberPreferencesApi(
    apiProcess: NetworkApiProcess,
    activity: PaymentMethodSelectActivity,
    PaymentType: Int?,
    PaymentTypeID: String?
) {

    with(apiProcess) {
        // Kotlin evaluates arguments left to right, so init() runs before the call and the
        // callback are created.
        callApi(
                init(),
                MemberPreferencesHelper.newApiCall_UpdateMemberPreferences(),
                activity.newApiCallback_UpdateMemberPreferences(PaymentType, PaymentTypeID)
            )
    }
}
