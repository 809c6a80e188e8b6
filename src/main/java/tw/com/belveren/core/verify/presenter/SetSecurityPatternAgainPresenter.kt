/*
 * Confirms a newly drawn graphic security pattern by comparing the second drawing with the first
 * one held in pwd1. On a match it sends a change request and refreshes the user's data, then
 * fetches the verify status. Each call in setSecurityPattern runs in the same coroutine, one after
 * another, and waits for the one before it. A failed user-data refresh that was not a cancellation
 * stops the sequence before the status check. The final status callback saves the response into
 * the shared prefs and tells the view the pattern is set.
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
import tw.com.belveren.core.api.req.model.ReqChangeGraphicLock
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.extension.isJobCancel
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.SetSecurityPatternType
import tw.com.belveren.core.verify.VerifyUtil
import tw.com.belveren.core.verify.model.SetSecurityPatternModel

import v1.Beagle

class SetSecurityPatternAgainPresenter(
    private val model: SetSecurityPatternModel,
    private val view: ViewI,
    val setType: SetSecurityPatternType,
    val pwd1: String, // first graphic password for change password
    val isFirstSet: Boolean,
    prefs: PrefsDataSource,
    val ctx: Context,
    private val apiProcess: NetworkApiProcess
): BaseSetSecurityPatternPresenter(prefs) {
    /**
     * Callbacks the presenter drives: on a mismatch or an API error it sends the user back to the
     * first drawing step, and after the status check succeeds it reports completion.
     */
    interface ViewI {
        fun backToSetSecurityPattern(errMessage: String? = null)
        fun clearPassword()
        fun onSetSecurityPatternAgainOk()
    }

    /**
     * Resolved lazily, so the dependency is looked up on first use inside setSecurityPattern
     * rather than at construction.
     */
    private val memberRepository: MemberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /**
     * Passes only if pwd has at least MinPatternCount characters and equals pwd1 exactly. A
     * pattern that equals pwd1 but is one character short of the minimum still fails. On failure
     * the input is cleared and the user is sent back with the mismatch message.
     */
    fun checkPwd(pwd: String): Boolean {
        var errMessage = ""
        var isOk = false
        if (pwd.length >=BaseSetSecurityPatternPresenter.MinPatternCount && pwd == pwd1) {
            // 密碼一樣
            isOk = true
        } else {
            errMessage = BelveRenCoreInjects.getString(R.string.pp_sdk_graphic_dwp_mismatch)
        }

        if (errMessage.isNotEmpty()) {
            view.clearPassword()
            view.backToSetSecurityPattern(errMessage=errMessage)
        }

        // Event E56 is tagged on a match and E55 on a mismatch.
        if (isOk) {
            tag(Beagle.EventTag.E56)
        } else {
            tag(Beagle.EventTag.E55)
        }
        return isOk
    }

    /**
     * Only the Mature type reacts to the bottom button, returning to the first drawing step; every
     * other type ignores the click.
     */
    override fun onClickBtnBottom() {
        when (setType) {
            SetSecurityPatternType.Mature -> {
                tag(Beagle.ActionTag.A86)
                view.backToSetSecurityPattern()
            }

            else -> { }
        }
    }

    fun setSecurityPattern(pwd: String) {
        MainScope().launchProgress(
            apiProcess.uiComponent
        ) {
            try {
                with(apiProcess) {
                    // The change request is tagged First in the call sequence; the status check
                    // that follows is tagged Last.
                    callApi(
                        init(),
                        newApiCall_ChangeGraphicLock(),
                        newApiCallback_ChangeGraphicLock(pwd1, pwd, ApiCallBehavior.First)
                    )
                }
                // A refresh failure caused by job cancellation is not reported and does not stop
                // the sequence, so the status check still runs.
                memberRepository.getAndUpdateUserInfo().onFailure { e ->
                    if (!e.isJobCancel()) {
                        // 更新使用者資料失敗 (非取消) 時顯示錯誤並中止
                        apiProcess.apiErrorPresenter.handleError(e, null)
                        return@launchProgress
                    }
                }
                CheckVerifyStatusApi(apiProcess, newApiCallback_CheckVerifyStatus(ApiCallBehavior.Last)).exec()
            } catch (ignore: Exception) {}
        }
    }

    /**
     * Sends the request body and headers prepared by the base call through the member service
     * obtained for ctx.
     */
    private fun newApiCall_ChangeGraphicLock(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx)
                    .changeGraphicLock(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * In setSecurityPattern, pwd1 is passed as newGraphicPwd and the confirmation drawing as
     * confirmGraphicPwd.
     */
    private fun newApiCallback_ChangeGraphicLock(
        newGraphicPwd: String,
        confirmGraphicPwd: String,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqChangeGraphicLock, BaseResponse> {
        return object :
            CommonApiCallback<ReqChangeGraphicLock, BaseResponse>(apiCallBehavior) {
            override suspend fun prepareReqData(): ReqChangeGraphicLock {
                return ReqChangeGraphicLock(
                    newGraphicPwd = newGraphicPwd,
                    confirmGraphicPwd = confirmGraphicPwd
                )
            }

            /**
             * After the shared error handler runs, the user is returned to the first drawing step,
             * and true is returned.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                apiErrorPresenter.handleError(e) { _, _ ->
                    view.backToSetSecurityPattern()
                }
                return true
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }

    private fun newApiCallback_CheckVerifyStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> {
        return object : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(apiCallBehavior) {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            /**
             * The raw JSON is stored before the verify timestamp is set, then the view is notified
             * and the completion tags are sent.
             */
            override suspend fun onResponseDataSuccess(resJson: String) {
                prefs.userCheckVerifyStatus = resJson

                VerifyUtil.setVerifySecurityTimestamp(prefs)
                view.onSetSecurityPatternAgainOk()
                tag(Beagle.ActionTag.A87)
                tag(Beagle.ScreenTag.S39S)
            }

            override fun getResDataClass(): Class<ResCheckVerifyStatus> {
                return ResCheckVerifyStatus::class.java
            }
        }
    }

}
