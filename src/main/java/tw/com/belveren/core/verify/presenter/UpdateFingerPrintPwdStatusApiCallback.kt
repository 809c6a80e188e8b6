/*
 * Supplies the request and response types for the biometric status update. It builds the request
 * from the enable flag captured at construction and tells the base callback which class to decode
 * the response into.
 */
package tw.com.belveren.core.verify.presenter

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.req.model.ReqUpdateFingerPrintPwdStatus
import tw.com.belveren.core.api.res.model.ResUpdateFingerPrintPwdStatus

internal class UpdateFingerPrintPwdStatusApiCallback(
    behavior: ApiCallBehavior,
    private val isEnable: Boolean
) : CommonApiCallback<ReqUpdateFingerPrintPwdStatus, ResUpdateFingerPrintPwdStatus>(behavior) {

    override fun getResDataClass(): Class<ResUpdateFingerPrintPwdStatus> {
        return ResUpdateFingerPrintPwdStatus::class.java
    }

    override suspend fun prepareReqData(): ReqUpdateFingerPrintPwdStatus {
        // The flag goes out as the request's Status: true enables biometric verification.
        return ReqUpdateFingerPrintPwdStatus(isEnable)
    }

    /**
     * Success needs no work here, because SetSecurityBiometricPresenter refreshes user info itself
     * once callApi returns.
     */
    override suspend fun onResponseDataSuccess(resDecObj: ResUpdateFingerPrintPwdStatus) {

    }

}
