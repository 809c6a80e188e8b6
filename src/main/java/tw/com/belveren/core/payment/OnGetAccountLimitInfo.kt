/*
 * Starts the account limit info request. init() supplies the api handle, which is passed back to
 * the same process's callApi with the call and an activity-bound callback.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import tw.com.belveren.core.api.component.NetworkApiProcess

internal suspend fun onGetAccountLimitInfo(
    apiProcess: NetworkApiProcess,
    mActivity: Activity
) {
    apiProcess.apply {
        val mApi = init()
        apiProcess.callApi(
            mApi,
            PaymentUtility.newApiCall_GetAccountLimitInfo(),
            PaymentUtility.newApiCallback_GetAccountLimitInfo(mActivity, apiProcess)
        )
    }
}
