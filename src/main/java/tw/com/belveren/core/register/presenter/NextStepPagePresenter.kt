/*
 * Sends a member to the screen that matches a numeric next-step code, either from a freshly
 * fetched status or from the status stored in prefs. With a sync request, toNextStep calls
 * CheckVerifyStatusApi. Its callback saves the raw JSON in prefs.userCheckVerifyStatus and then
 * dispatches on the decoded nextStep. Without sync, the stored status is read back through
 * UserInfoUtil and dispatched directly. onUseOldPwd and onUseOldGraphic first call
 * setSecPwdIgnoreDate or setGraphicLockIgnoreDate, stamp the verification time, and then rerun the
 * status check so the view is routed again.
 */
package tw.com.belveren.core.register.presenter

import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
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
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.prefs.MemberPreferencesHelper
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.NextStepFlow
import tw.com.belveren.core.register.TermsType
import tw.com.belveren.core.register.model.NextStepPageModel
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.launch.LaunchData
import tw.com.belveren.core.util.launch.LaunchType
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.verify.CheckNeedSecurityVerification
import tw.com.belveren.core.verify.VerifySecurityType
import tw.com.belveren.core.verify.VerifyUtil
import v1.Beagle

/**
 * Keeps no mutable state of its own. Everything it reads or writes between calls lives in prefs or
 * in the member repository.
 */
class NextStepPagePresenter(
    private val model: NextStepPageModel,
    private val view: ViewI,
    internal val prefs: PrefsDataSource,
    private val apiProcess: NetworkApiProcess,
) {
    /**
     * Lazy, so the injected dependencies are looked up only when the EXPIRE_AUTH_IDENTITY branch
     * first reads the user state.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    private val logger = Logger(LogUtil.genTag(this))

    /**
     * On the sync path, launchData is not passed on. A RESET_MATURE_SECURITY_PATTERN code arriving
     * through the API callback therefore always opens toResetMatureSecurityPattern, whatever the
     * launch type.
     */
    fun toNextStep(isNeedApiSync: Boolean, launchData: LaunchData? = null) {
        if (isNeedApiSync) {
            checkVerifyStatus()
        } else {
            autoNextStep(launchData)
        }
    }

    private fun autoNextStep(launchData: LaunchData? = null) {
        val isLoginStatus = UserInfoUtil.isLoginStatus(prefs)
        val checkVerifyStatusInfo = UserInfoUtil.getCheckVerifyStatus(prefs)
        // Both a logged-in state and a stored status are required, otherwise noNextStep is called.
        // A stored status whose nextStep is null is reported as failure code 0.
        if (isLoginStatus && checkVerifyStatusInfo != null) {
            if (checkVerifyStatusInfo.nextStep == null) {
                view.toCheckNextStepFail(0)
            } else {
                checkVerifyStatusInfo.nextStep?.let {
                    toNextStep(it, launchData)
                }
            }
        } else {
            view.noNextStep()
        }
    }

    /**
     * A private overload of the public toNextStep. The Int parameter, versus the public Boolean
     * parameter, decides which one a call resolves to.
     */
    private fun toNextStep(nextStep: Int, launchData: LaunchData? = null) {
        val checkNeedSecurityVerification = CheckNeedSecurityVerification(prefs)
        val isLoginStrengthen = checkNeedSecurityVerification.isLoginStrengthen()
        logger.log("toNextStep $nextStep")
        // The login-strengthen check runs before the code is examined. While it holds, every code,
        // SUCCESS included, leads to Strengthen verification instead.
        if (isLoginStrengthen) {
            view.toVerifySecurity(VerifySecurityType.Strengthen)
        } else {
            // Several codes share toEntrancePage and pass the code along, so the view can tell
            // them apart. Any code not listed goes to toCheckNextStepFail with that same value.
            when (nextStep) {
                NextStepFlow.SET_SECURITY_PASSWORD -> view.toRegisterSetSecurityPassword()
                NextStepFlow.REGISTER_COMPLETE -> {
                    val memberPrefs = MemberPreferencesHelper.getFromLocal(prefs)
                    // Only a stored flag value of exactly 1 sends the member to the entrance page.
                    // Zero or any other value shows the register-complete page.
                    if (memberPrefs.IsRegisterCompleteByNextStep2 != 1) {
                        view.toRegisterCompletePage()
                    } else {
                        view.toEntrancePage(nextStep)
                    }
                }
                NextStepFlow.AUTH_IDENTITY -> view.toEntrancePage(nextStep)
                NextStepFlow.RE_AGREE_SERVICE_TERMS -> view.toReAgreeServiceTerms(TermsType.REGISTER_SERVICE_POLICY)
                // Matches the literal 5 rather than a NextStepFlow constant. That code opens
                // ChangeDevice security verification.
                5 -> view.toVerifySecurity(VerifySecurityType.ChangeDevice)
                NextStepFlow.EXPIRE_AUTH_IDENTITY -> {
                    // Reads the flow's current value once instead of collecting it, so later
                    // changes to the user state do not re-route.
                    val userState = memberRepository.userStateFlow.value
                    if (userState.isOverSea) {
                        view.toExpireAuthIdentityForeignerPage()
                    } else {
                        view.toExpireAuthIdentityPage()
                    }
                }
                NextStepFlow.RESET_MATURE_SECURITY_NUM_PWD -> view.toResetMatureSecurityNumPwd()
                NextStepFlow.RESET_MATURE_SECURITY_PATTERN -> {
                    // With launch type VerifyIdentity, the code goes to the entrance page. A null
                    // launchData, or any other type, opens the pattern reset screen.
                    if (launchData?.launchType == LaunchType.VerifyIdentity) {
                        view.toEntrancePage(nextStep)
                    } else {
                        view.toResetMatureSecurityPattern()
                    }
                }
                NextStepFlow.UNDERAGE_WAIT -> view.toEntrancePage(nextStep)
                NextStepFlow.REGISTRATION_REVIEW -> view.toEntrancePage(nextStep)
                NextStepFlow.UNDERAGE_FAIL -> view.toEntrancePage(nextStep)
                NextStepFlow.REGISTER_VERIFICATION_FAILED -> view.toEntrancePage(nextStep)
                NextStepFlow.RESIDENCE_EXPIRED -> view.toResidenceExpiredPage()
                NextStepFlow.SUCCESS -> {
                    val memberPrefs = MemberPreferencesHelper.getFromLocal(prefs)
                    // Same rule as the REGISTER_COMPLETE branch, but using the NextStep100 flag:
                    // only 1 reaches the entrance page, and anything else opens member upgrade.
                    if (memberPrefs.IsRegisterCompleteByNextStep100 != 1) {
                        view.toMemberUpgradePage()
                    } else {
                        view.toEntrancePage(nextStep)
                    }
                }
                else -> view.toCheckNextStepFail(nextStep)
            }
        }
    }

    /**
     * Two calls run in order in one progress-wrapped coroutine, marked First and Last, while
     * checkVerifyStatus marks its single call OnlyOne. Any exception is caught and dropped, so if
     * the first call throws, the status check is skipped and the view is not routed.
     */
    fun onUseOldPwd(){
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                apiProcess.callApi(
                    apiProcess.init(),
                    newApiCall_SetSecPwdIgnoreDate(),
                    newApiCallback_SetSecPwdIgnoreDate(ApiCallBehavior.First)
                )
                CheckVerifyStatusApi(
                    apiProcess = apiProcess,
                    checkAccountStatusApiCallback = newApiCallback_CheckVerifyStatus(ApiCallBehavior.Last)
                ).exec()
            } catch (e: Exception) {}
        }
    }

    /**
     * Same sequence as onUseOldPwd, but it uses the graphic-lock endpoint and its callback.
     */
    fun onUseOldGraphic(){
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                apiProcess.callApi(
                        apiProcess.init(),
                        newApiCall_SetGraphicLockIgnorDate(),
                        newApiCallback_SetGraphicLockIgnorDate(ApiCallBehavior.First)
                )
                CheckVerifyStatusApi(
                        apiProcess = apiProcess,
                        checkAccountStatusApiCallback = newApiCallback_CheckVerifyStatus(ApiCallBehavior.Last)
                ).exec()
            } catch (e: Exception) {}
        }
        // Sits outside the launched block and the try, so the tag is recorded whether or not the
        // two calls succeed.
        tag(Beagle.ActionTag.A83)
    }

    private fun checkVerifyStatus() {
        // Routing happens only inside the success callback. If the call does not succeed, nothing
        // in this presenter moves the view.
        MainScope().launchProgress(apiProcess.uiComponent) {
            CheckVerifyStatusApi(
                apiProcess = apiProcess,
                checkAccountStatusApiCallback = newApiCallback_CheckVerifyStatus(ApiCallBehavior.OnlyOne)
            ).exec()
        }
    }

    private fun newApiCallback_CheckVerifyStatus(apiCallBehavior: ApiCallBehavior) =
        object : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(apiCallBehavior) {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            // This overload receives the undecoded JSON. It is the value that autoNextStep later
            // reads back through UserInfoUtil.getCheckVerifyStatus.
            override suspend fun onResponseDataSuccess(resJson: String) {
                prefs.userCheckVerifyStatus = resJson
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) {
                // Dispatches without launchData, so launch-type-dependent branches take their
                // null-launchData path.
                toNextStep(resDecObj.nextStep)
            }

            // Gives the class that the decoded response body is parsed into.
            override fun getResDataClass(): Class<ResCheckVerifyStatus> =
                ResCheckVerifyStatus::class.java
        }

    private fun newApiCall_SetSecPwdIgnoreDate() =
        object : CommonApiCall() {
            // apiServiceGetter, ctx, reqParams and reqHeaders come from CommonApiCall. The body
            // sent is reqParams.data, built from the empty BaseRequest that the paired callback
            // prepares.
            override suspend fun exec(): Response<BaseEncResponse> =
                apiServiceGetter.getMember(ctx).setSecPwdIgnoreDate(reqParams.data, reqHeaders)
        }

    private fun newApiCallback_SetSecPwdIgnoreDate(apiCallBehavior: ApiCallBehavior) =
        object : CommonApiCallback<BaseRequest, BaseResponse>(apiCallBehavior) {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            // Writes the verification timestamp into prefs only on success. The graphic-lock
            // callback performs the same write.
            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                VerifyUtil.setVerifySecurityTimestamp(prefs)
            }

            override fun getResDataClass(): Class<BaseResponse> = BaseResponse::class.java
        }

    private fun newApiCall_SetGraphicLockIgnorDate() =
            object : CommonApiCall() {
                override suspend fun exec(): Response<BaseEncResponse> =
                        apiServiceGetter.getMember(ctx).setGraphicLockIgnoreDate(reqParams.data, reqHeaders)
            }

    private fun newApiCallback_SetGraphicLockIgnorDate(apiCallBehavior: ApiCallBehavior) =
            object : CommonApiCallback<BaseRequest, BaseResponse>(apiCallBehavior) {
                override suspend fun prepareReqData(): BaseRequest {
                    return BaseRequest()
                }

                override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                    VerifyUtil.setVerifySecurityTimestamp(prefs)
                }

                override fun getResDataClass(): Class<BaseResponse> = BaseResponse::class.java
            }

    /**
     * Extends the security-verification presenter's view contract. onNotHandleTheNextStep gets an
     * empty default, so implementers need not override it.
     */
    interface ViewI : NextStepForSecurityVerificationPresenter.ViewI {
        fun toRegisterCompletePage()
        fun toResidenceExpiredPage()
        fun toRegisterSetSecurityPassword()
        fun toEntrancePage(nextStep: Int)
        fun toReAgreeServiceTerms(termsType: TermsType)
        fun toExpireAuthIdentityPage()
        fun toExpireAuthIdentityForeignerPage()
        fun toMemberUpgradePage()
        fun toVerifySecurity(verifyType: VerifySecurityType)
        override fun onNotHandleTheNextStep(nextStep: Int) {}
        /**
         * Called when the member is not logged in or no check-verify status is stored in prefs.
         */
        fun noNextStep()
        /**
         * Receives the unmatched code, or 0 when the stored status has a null nextStep.
         */
        fun toCheckNextStepFail(nextStep: Int)
    }
}
