/*
 * Runs the identity page's sequence: update member preferences, refresh the user info, then check
 * the verify status. The preferences call uses ApiCallBehavior.First and the status check uses
 * ApiCallBehavior.Last, and the status check is given the first call's result. A failed user-info
 * refresh shows an error and stops the flow before the status check, unless the failure is a
 * cancelled job.
 */
package tw.com.belveren.core.register.presenter

import android.content.DialogInterface

import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.extension.isJobCancel
import tw.com.belveren.core.prefs.MemberPreferencesHelper

internal suspend fun updateMemberPreferencesFlow(apiProcess: NetworkApiProcess, presenter: AuthIdentityPagePresenter) {
    try {
        // 更新會員偏好設定
        val getMemberProfileApi = apiProcess.callApi(
            apiProcess.init(),
            MemberPreferencesHelper.newApiCall_UpdateMemberPreferences(),
            presenter.newApiCallback_UpdateMemberPreferences(ApiCallBehavior.First)
        )

        presenter.memberRepository.getAndUpdateUserInfo().onFailure { err ->
            // a cancelled job skips the error dialog and still goes on to the status check
            if (err.isJobCancel()) {
                return@onFailure
            }
            val errHandleCallback: DialogInterface.OnClickListener? =
                when (err) {
                    is ResRtnCodeException -> {
                        // For rtn-code errors, the dialog's button closes the confirm dialog; all
                        // other errors get no listener.
                        DialogInterface.OnClickListener {
                                dialog, witch -> presenter.mFragment.dismissConfirmDialogFragment()
                        }
                    }
                    else -> { null }
                }
            apiProcess.apiErrorPresenter.handleError(err, errHandleCallback)
            // This non-local return leaves the whole flow, so the verify-status check is not
            // called.
            return
        }

        // 檢查驗證狀態
        val checkVerifyStatusApi = CheckVerifyStatusApi(
            apiProcess,
            presenter.newApiCallback_CheckVerifyStatus(ApiCallBehavior.Last)
        )

        checkVerifyStatusApi.exec(getMemberProfileApi)
    } catch (error: Exception) {}
}
