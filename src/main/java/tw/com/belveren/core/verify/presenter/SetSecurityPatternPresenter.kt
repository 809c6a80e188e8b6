/*
 * Checks a newly drawn security pattern's point count and, for the Mature set type, lets the user
 * keep the current pattern through two network calls. The bottom button runs the
 * set-graphic-lock-ignore-date call under a progress indicator, then a verify-status check. When
 * that check succeeds, it saves the response JSON in prefs, stamps the verify timestamp and tells
 * the view. The view is told when keeping the old pattern is done, and when to clear a rejected
 * drawing.
 */
package tw.com.belveren.core.verify.presenter

import android.content.Context

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.SetSecurityPatternType
import tw.com.belveren.core.verify.VerifyUtil
import tw.com.belveren.core.verify.model.SetSecurityPatternModel

import v1.Beagle

class SetSecurityPatternPresenter(
    private val model: SetSecurityPatternModel,
    private val view: ViewI,
    val setType: SetSecurityPatternType,
    val isFirstSet: Boolean,
    prefs: PrefsDataSource,
    val ctx: Context,
    private val apiProcess: NetworkApiProcess,
    val errMessage: String?
) : BaseSetSecurityPatternPresenter(prefs) {

    interface ViewI {
        fun onUseOldPwdOk()
        fun clearPassword()
    }

    /**
     * Returns true only when the length lies within MinPatternCount..MaxPatternCount inclusive.
     * The hint is written to the model on every call, so a passing pattern clears an earlier hint.
     * Accepted and rejected patterns send different tracking tags.
     */
    fun checkPwd(pwd: String): Boolean {
        var msg = ""
        var ok = true


        if (pwd.length < BaseSetSecurityPatternPresenter.MinPatternCount) {
            if (ok) msg = BelveRenCoreInjects.getString(R.string.pp_sdk_weak_graphic_dwp)
            ok = false
        }

        // Checked only when the minimum passed, so at most one message is kept.
        if (ok && pwd.length > BaseSetSecurityPatternPresenter.MaxPatternCount) {
            msg = BelveRenCoreInjects.getString(R.string.pp_sdk_graphic_dwp_max_points)
            ok = false
        }

        model.dwpHint.set(msg)
        // A non-empty message means a bound failed, so the drawn points are cleared before the
        // user tries again.
        if (msg.isNotEmpty()) {
            view.clearPassword()
        }
        if (ok) {
            tag(Beagle.EventTag.E53)
            tag(Beagle.ActionTag.A84)
        } else tag(Beagle.EventTag.E52)


        return ok
    }

    override fun onClickBtnBottom() {
        when (setType) {
            SetSecurityPatternType.Mature -> {
                // Keep the current pattern, then refresh the stored verify status
                MainScope().launchProgress(apiProcess.uiComponent) {
                    // Any exception from either call is caught and dropped, so onUseOldPwdOk is
                    // then not reached.
                    try {
                        with(apiProcess) {
                            // The ignore-date call is marked First and the status check Last, as
                            // the two steps of one sequence.
                            callApi(
                                init(),
                                newApiCall_SetGraphicLockIgnorDate(),
                                newApiCallback_SetGraphicLockIgnorDate(ApiCallBehavior.First)
                            )
                        }

                        CheckVerifyStatusApi(
                            apiProcess = apiProcess,
                            checkAccountStatusApiCallback = newApiCallback_CheckVerifyStatus(
                                ApiCallBehavior.Last
                            )
                        ).exec()
                    } catch (e: Exception) {
                    }
                }
                tag(Beagle.ActionTag.A83)
            }

            else -> {}
        }
    }

    /**
     * Sends the request data and headers held by the call to the member service's
     * setGraphicLockIgnoreDate endpoint. It returns the raw Retrofit response for the callback to
     * handle.
     */
    private fun newApiCall_SetGraphicLockIgnorDate(): CommonApiCall = object : CommonApiCall() {

        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).setGraphicLockIgnoreDate(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_CheckVerifyStatus(behavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> =
        object : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(behavior) {

            override fun getResDataClass() = ResCheckVerifyStatus::class.java

            // Prefs are updated before the view is notified, so the view reads the new status and
            // timestamp.
            override suspend fun onResponseDataSuccess(resJson: String) {
                prefs.userCheckVerifyStatus = resJson
                VerifyUtil.setVerifySecurityTimestamp(prefs)
                view.onUseOldPwdOk()
            }

            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }
        }

    /**
     * Sends an empty BaseRequest and adds no success handling of its own.
     */
    private fun newApiCallback_SetGraphicLockIgnorDate(behavior: ApiCallBehavior): CommonApiCallback<BaseRequest, BaseResponse> =
        object : CommonApiCallback<BaseRequest, BaseResponse>(behavior) {
            override fun getResDataClass() = BaseResponse::class.java

            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }
        }
}
