/*
 * Drives the SMS one-time-password screen: it reads the phone number, SMS type and options from a
 * Bundle, runs a 60-second resend countdown, and submits the code once the input passes the
 * auth-code field check. A valid code starts one coroutine that chains API steps through
 * NetworkApiProcess: check the code, refresh user info, then, depending on SMSType, approve terms,
 * check verify status, fetch maintenance status and member preferences, and finally notify the
 * View. Each step pairs a CommonApiCall with a CommonApiCallback whose ApiCallBehavior (First,
 * Middle, Last) marks its place in the chain. Results land in the shared SMSVerifyPageModel and
 * PrefsDataSource, and setBundle has to run before init for the bundle's auth code and send-first
 * flag to take effect.
 */
package tw.com.belveren.core.verify.presenter

import android.os.Bundle
import android.text.Editable
import com.belveren.trackingsdk.Tracker
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqApproveMemberTerms
import tw.com.belveren.core.api.req.model.ReqCheckAuthSMS
import tw.com.belveren.core.api.req.model.ReqSendAuthSMS
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckAuthSMS
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.api.res.model.ResGetMaintainStatus
import tw.com.belveren.core.api.res.model.ResGetMemberPreferences
import tw.com.belveren.core.api.res.model.ResSendAuthSMS
import tw.com.belveren.core.api.res.model.item.Term
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.config.ConfigRepository
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.env.EnvPermissions
import tw.com.belveren.core.extension.isJobCancel
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.viewmodel.LoginRegisterViewModel
import tw.com.belveren.core.transfer.terms.model.TermMethod
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.SMSType
import tw.com.belveren.core.verify.VerifyUtil
import tw.com.belveren.core.verify.model.SMSVerifyPageModel
import v1.Beagle

/**
 * When mLoginRegisterViewModel is null, the register flow still calls the terms-approval API, but
 * with a null terms list.
 */
class SMSVerifyPagePresenter(
    internal val mActivity: BaseActivity,
    internal val mModel: SMSVerifyPageModel,
    private val view: View,
    internal val prefs: PrefsDataSource,
    private val apiProcess: NetworkApiProcess,
    private val regExpFactory: RegExpFactory,
    private val mLoginRegisterViewModel: LoginRegisterViewModel?,
) {
    /** 認證發送計時器*/
    private lateinit var mSMSOTPCountDownTime: SMSOTPCountDownTime

    /**
     * Validates typed input against the patterns supplied by regExpFactory; checkAllField uses it
     * with FieldType.AuthCode to decide when to submit.
     */
    private val checkFieldUtil = FieldCheckUtil(regExpFactory)

    internal val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    private val configRepository: ConfigRepository by lazy {
        BelveRenCoreInjects.dependencies.configRepository
    }

    /**
     * 1000 * 60 = 60000 ms, so the resend button stays disabled for 60 seconds, ticking once per
     * second.
     */
    private val SMS_STOP_TIME: Long = 1000 * 60

    // 是否自動帶入驗證碼
    private val isAutoAuthCode = EnvPermissions(mActivity).init().isAutoAuthCode()

    /**
     * The timer must be built before it is started, because mSMSOTPCountDownTime is lateinit and
     * start() on an uninitialized timer would throw. When isSendSmsFirst is set, onSMSRestart
     * sends a code right away, and its success callback rebuilds and restarts this timer.
     */
    fun init() {
        /** UI初始化*/
        initSMSOTPCountDownTime()
        startSMSOTPCountDownTime()
        autoInputAuthCode(mModel.authCode.get())
        if(mModel.isSendSmsFirst) onSMSRestart()
    }

    /**
     * Acts only when auto-fill is enabled and the code is non-empty, and writes the code minus its
     * last character into the input, e.g. "123456" becomes "12345" and a one-character code
     * becomes "".
     */
    fun autoInputAuthCode(authCode : String?){
        if (isAutoAuthCode && !authCode.isNullOrEmpty()) {
            mModel.smsOTP.set(authCode.substring(0, authCode.length - 1))
        }
    }

    /**
     * A null bundle leaves the model as it is. smsType and cellphone are overwritten only when
     * present, while idNo is always overwritten and becomes null if absent. isSendSmsFirst
     * defaults to false.
     */
    fun setBundle(bundle: Bundle?) {
        val safeBundle = bundle ?: return
        safeBundle.getSerializable("field_sms_type")?.let {
            mModel.smsType = it as SMSType
        }
        safeBundle.getString("field_cellphone")?.let {
            mModel.cellphone = it
        }
        // The auth code from the bundle is stored only when auto-fill is enabled, so init then has
        // something to pre-fill.
        if (isAutoAuthCode) mModel.authCode.set(
            safeBundle.getString(
                "field_auth_code"
            )
        )
        mModel.idNo = safeBundle.getString("field_id_no")
        mModel.isSendSmsFirst = safeBundle.getBoolean("FIELD_IS_SEND_SMS_FIRST", false)
    }

    /**
     * Tags E40 only when the field gains focus, not when it loses it.
     */
    fun onFocusChange(v: android.view.View, hasFocus: Boolean) {
        if (hasFocus) tag(Beagle.EventTag.E40)
    }

    fun onBack() {
        tag(Beagle.ActionTag.A60)
    }

    fun afterSmsOTPChanged(editable: Editable) {
        checkAllField(editable)
    }

    /**
     * Blank input clears the warning. Input that passes the AuthCode check is submitted at once,
     * then the field and warning are cleared. Any other non-blank input shows the required-OTP
     * message.
     */
    private fun checkAllField(editable: Editable) {
        when {
            editable.isBlank() -> mModel.smsOTPWarning.set("") // 由視圖來判斷是否要顯示 err
            checkFieldUtil.checkWithRtnErr(FieldType.AuthCode, editable.toString()).isOk -> {
                callApi(editable.toString())
                mModel.smsOTP.set("")
                mModel.smsOTPWarning.set("")
                tag(Beagle.ActionTag.A62)
            }
            else -> {
                mModel.smsOTPWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_require_otp))
                tag(Beagle.EventTag.E41)
            }
        }
    }

    /**
     * Runs under launchProgress with the process's UI component. Each apiProcess.callApi returns a
     * handle that is passed to the next call, and that is how the steps are chained in order.
     */
    private fun callApi(authCode: String) {
        MainScope().launchProgress(apiProcess.uiComponent) {
            try {
                val mainApi = apiProcess.init()
                val checkAuthApi = apiProcess.callApi(
                    mainApi,
                    newApiCall_CheckAuthSMS(),
                    newApiCallback_CheckAuthSMS(
                        mModel.cellphone,
                        mModel.smsType,
                        authCode,
                        PrefsDataSource.userInfoToken,
                        ApiCallBehavior.First
                    )
                )
                // A user-info failure that is a job cancellation only leaves this block, so the
                // flow goes on. Any other failure is handed to the error presenter and ends the
                // whole coroutine before verify status is checked or the View is told.
                memberRepository.getAndUpdateUserInfo().apply {
                    onSuccess { userInfoState ->
                        sendRegisterCompletedEvent()
                        updateTrackingUser(userInfoState.mid)
                    }
                    exceptionOrNull()?.let {
                        if (it.isJobCancel()) {
                            return@apply
                        }
                        apiProcess.apiErrorPresenter.handleError(it, null)
                        return@launchProgress
                    }
                }
                when {
                    // SMS types other than LOGIN, REGISTER and LOGIN_OVERRIDE only refresh verify
                    // status, as the last step, and then report success to the View.
                    !listOf(
                        SMSType.LOGIN, SMSType.REGISTER, SMSType.LOGIN_OVERRIDE
                    ).contains(mModel.smsType) -> {
                        CheckVerifyStatusApi(
                            apiProcess,
                            newApiCallback_CheckVerifyStatus(ApiCallBehavior.Last)
                        ).exec()
                        verifySmsOk()
                    }
                    else -> {
                        // Only REGISTER approves terms, chained on the check-auth handle.
                        // filterNotNull drops null entries from the view model's approved list.
                        if (mModel.smsType == SMSType.REGISTER) {
                            apiProcess.callApi(
                                checkAuthApi,
                                newApiCall_ApproveMemberTerms(),
                                newApiCallback_ApproveMemberTerms(
                                    mLoginRegisterViewModel?.getApprovedTermsList()?.filterNotNull(),
                                    ApiCallBehavior.Middle
                                )
                            )
                        }
                        // exec() returns a handle that the maintenance-status and
                        // member-preferences calls chain on, and preferences is marked Last.
                        val verifyStatusApi = CheckVerifyStatusApi(
                            apiProcess, newApiCallback_CheckVerifyStatus(
                                ApiCallBehavior.Middle
                            )
                        ).exec()
                        val maintainApi = apiProcess.callApi(
                            verifyStatusApi,
                            newApiCall_GetMaintainStatus(),
                            newApiCallback_GetMaintainStatus(
                                ApiCallBehavior.Middle,
                            )
                        )
                        apiProcess.callApi(
                            maintainApi,
                            newApiCall_GetMemberPreferences(),
                            newApiCallback_GetMemberPreferences(
                                ApiCallBehavior.Last,
                            )
                        )
                        verifySmsOk()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Broadcasts onRegisterCompleted only for REGISTER. It runs after user info has been
     * refreshed.
     */
    private fun sendRegisterCompletedEvent() {
        when (mModel.smsType) {
            SMSType.REGISTER -> {
                BelveRenEventBroadcaster.sendEvent(mActivity, EventType.onRegisterCompleted)
            }
            else -> {
                // nothing
            }
        }
    }

    // 驗證成功後發送登入事件
    internal fun setLoginEvent(belverenAccount: String?, fmBindTime: String?) {
        // Called from the check-auth success callback. Only LOGIN and LOGIN_OVERRIDE broadcast,
        // passing the account and bind time taken from the response.
        when (mModel.smsType) {
            SMSType.LOGIN,
            SMSType.LOGIN_OVERRIDE -> {
                BelveRenEventBroadcaster.sendLoginEvent(mActivity, belverenAccount, fmBindTime)
            }
            else -> {
                // nothing
            }
        }
    }

    /**
     * Resets the button to disabled with the plain resend text and builds a new timer each time,
     * replacing the previous reference. A running timer has to be cancelled first, as the send-SMS
     * success callback does, or the old one would keep updating the model.
     */
    fun initSMSOTPCountDownTime() {
        mModel.restartButtonEnabled.set(false)
        mModel.restartButtonText.set(BelveRenCoreInjects.getString(R.string.pp_sdk_resend_code))
        mModel.checkInit.set(true)

        mSMSOTPCountDownTime =
            SMSOTPCountDownTime(
                mActivity,
                mModel,
                SMS_STOP_TIME,
                1000
            )
        mSMSOTPCountDownTime.init()
        mSMSOTPCountDownTime.initStartTime()
    }

    fun startSMSOTPCountDownTime() {
        mSMSOTPCountDownTime.start()
        tag(Beagle.EventTag.E38)
    }

    fun cancelSMSOTPCountDownTime() {
        mSMSOTPCountDownTime.cancel()
    }

    /**
     * Launched without a progress indicator. The A61 tag fires as soon as the request is launched,
     * before any response, and isResend is always true here.
     */
    fun onSMSRestart() {
        MainScope().launch {
            val mainApi = apiProcess.init()
            apiProcess.callApi(
                mainApi,
                newApiCall_SendAuthSMS(),
                newApiCallback_SendAuthSMS(
                    mModel.cellphone,
                    mModel.smsType.type,
                    PrefsDataSource.userInfoToken,
                    mModel.idNo,
                    true,
                )
            )
        }
        tag(Beagle.ActionTag.A61)
    }

    private fun verifySmsOk() {
        view.onVerifySmsOk()
    }

    interface View {
        fun onVerifySmsOk()
    }

    private fun newApiCall_SendAuthSMS() =
        object : CommonApiCall() {
            override suspend fun exec() =
                apiServiceGetter
                    .getMember(ctx)
                    .sendAuthSMS(
                        reqParams.data, // 從 call api 的共用參數而來
                        reqHeaders,
                    )
        }

    private fun newApiCallback_SendAuthSMS(
        cellPhone: String,
        smsAuthType: Int,
        appToken: String,
        idNo: String? = null,
        isResend: Boolean,
    ) = object : CommonApiCallback<
        ReqSendAuthSMS,
        ResSendAuthSMS,
        >() {
        // idno is assigned after construction and stays null when the bundle had no id number.
        override suspend fun prepareReqData() =
            ReqSendAuthSMS(
                cellPhone,
                smsAuthType,
                appToken,
                isResend
            ).also {
                it.idno = idNo
            }

        override fun getResDataClass() = ResSendAuthSMS::class.java

        // Cancels the old timer before replacing it, so only one countdown writes the button text.
        // The returned code is then stored and, if auto-fill is on, pre-filled.
        override suspend fun onResponseDataSuccess(resDecObj: ResSendAuthSMS) {
            cancelSMSOTPCountDownTime()
            initSMSOTPCountDownTime()
            startSMSOTPCountDownTime()
            mModel.authCode.set(resDecObj.authCode)
            autoInputAuthCode(resDecObj.authCode)
        }

        // Errors that are not return-code exceptions go to the default handling. For return-code
        // errors, a not-logged-in code logs the SDK out after the error is shown. Every
        // return-code error returns true.
        override suspend fun onErrorConsume(e: Throwable): Boolean {
            if (e !is ResRtnCodeException) {
                return super.onErrorConsume(e)
            }
            when (e.responseData.rtnCode) {
                ResSendAuthSMS.RtnCodeTypeNotLoginStatusFail -> {
                    apiErrorPresenter.handleError(e) { _, _ ->
                        memberRepository.logoutSdk()
                    }
                }
                else -> apiErrorPresenter.handleError(e) { _, _ -> }
            }
            return true
        }
    }

    private fun newApiCall_CheckAuthSMS() =
        object : CommonApiCall() {
            override suspend fun exec() =
                apiServiceGetter
                    .getMember(ctx)
                    .checkAuthSMS(
                        reqParams.data, // 從 call api 的共用參數而來
                        reqHeaders
                    )
        }

    private fun newApiCallback_CheckAuthSMS(
        cellPhone: String,
        smsAuthType: SMSType,
        authCode: String,
        appToken: String,
        apiCallBehavior: ApiCallBehavior,
    ) = object : CommonApiCallback<
        ReqCheckAuthSMS,
        ResCheckAuthSMS,
        >(apiCallBehavior) {
        // appToken fills both of the last two request arguments.
        override suspend fun prepareReqData() =
            ReqCheckAuthSMS(
                cellPhone,
                smsAuthType.type,
                authCode,
                appToken,
                appToken
            )

        override fun getResDataClass() = ResCheckAuthSMS::class.java

        // For REGISTER, LOGIN and LOGIN_OVERRIDE the verify-security timestamp is saved, and any
        // returned session ID is stored, both on the IO dispatcher. The login event is sent after
        // returning to the caller's context.
        override suspend fun onResponseDataSuccess(resDecObj: ResCheckAuthSMS) {
            withContext(Dispatchers.IO){
                when (smsAuthType) {
                    SMSType.REGISTER, SMSType.LOGIN, SMSType.LOGIN_OVERRIDE -> {
                        VerifyUtil.setVerifySecurityTimestamp(prefs)
                    }
                    else -> {}
                }
                resDecObj.sessionID?.let { prefs.setSecuritySessionID(it) }
            }
            setLoginEvent(resDecObj.belveRenAccount,resDecObj.fmBindTime)
        }

        // Common system-level codes are checked before the specific ones. A not-logged-in code
        // logs out, and the listed account and trade codes go to the error presenter. Any other
        // code shows rtnMsg under the input, leaving the user on the page to retry.
        override suspend fun onErrorConsume(e: Throwable): Boolean {
            if (e !is ResRtnCodeException) {
                return super.onErrorConsume(e)
            }
            val responseData = e.responseData
            if (apiErrorPresenter.isCommonResRtnCodeException(responseData)) {
                //共用系統級的錯誤
                apiErrorPresenter.handleError(e) {_,_->}
            } else when (e.responseData.rtnCode) {
                ResCheckAuthSMS.RtnCodeTypeNotLoginStatusFail -> {
                    apiErrorPresenter.handleError(e) { _, _ ->
                        memberRepository.logoutSdk()
                    }
                }

                ApiRtnCode.SuspendAccountBeforeLogin,
                ApiRtnCode.VerifyFalseName,
                ApiRtnCode.VerifyP33FalsePublication,
                ApiRtnCode.WarningList,
                ApiRtnCode.VerifyOneYearTradeSecurityTooManyTimes-> {
                    apiErrorPresenter.handleError(e) { _, _ -> }
                }
                else -> {
                    mModel.smsOTPWarning.set(responseData.rtnMsg)
                }
            }
            return true
        }
    }

    private fun newApiCall_ApproveMemberTerms() =
        object : CommonApiCall() {
            override suspend fun exec() =
                apiServiceGetter
                    .getMember(ctx)
                    .approveMemberTerms(
                        reqParams.data, // 從 call api 的共用參數而來
                        reqHeaders
                    )
        }

    private fun newApiCallback_ApproveMemberTerms(
        terms: List<Term>?,
        apiCallBehavior: ApiCallBehavior,
    ) = object : CommonApiCallback<
        ReqApproveMemberTerms,
        BaseResponse,
        >(apiCallBehavior) {
        // Each approved Term is converted with toRequestTerm and sent with the multiple-terms,
        // multiple-languages method. A null list gives null multipleTerms.
        override suspend fun prepareReqData() =
            ReqApproveMemberTerms(
                multipleTerms = terms?.map { it.toRequestTerm() },
                termsMethod = TermMethod.MULTIPLE_TERMS_MULTIPLE_LANGUAGES.method
            )

        override fun getResDataClass() = BaseResponse::class.java
    }

    private fun newApiCallback_CheckVerifyStatus(
        apiCallBehavior: ApiCallBehavior
    ) = object : CommonApiCallback<
        BaseRequest,
        ResCheckVerifyStatus,
        >(apiCallBehavior) {
        override suspend fun prepareReqData() =
            BaseRequest()

        override fun getResDataClass() = ResCheckVerifyStatus::class.java
        // The typed overload does nothing. The raw-JSON overload below keeps the whole response
        // string in PrefsDataSource.userCheckVerifyStatus.
        override suspend fun onResponseDataSuccess(resDecObj: ResCheckVerifyStatus) {

        }

        override suspend fun onResponseDataSuccess(resJson: String) {
            PrefsDataSource.userCheckVerifyStatus = resJson
        }
    }

    private fun newApiCall_GetMaintainStatus() =
        object : CommonApiCall() {
            override suspend fun exec() =
                apiServiceGetter
                    .getMember(ctx)
                    .getMaintainStatus(
                        reqParams.data, // 從 call api 的共用參數而來
                        reqHeaders
                    )
        }

    private fun newApiCallback_GetMaintainStatus(
        apiCallBehavior: ApiCallBehavior,
    ) = object : CommonApiCallback<
        BaseRequest,
        ResGetMaintainStatus,
        >(apiCallBehavior) {
        override suspend fun prepareReqData() =
            BaseRequest()

        override fun getResDataClass() = ResGetMaintainStatus::class.java

        // Stores the raw maintenance JSON as it is, with no parsing here.
        override suspend fun onResponseDataSuccess(resJson: String) {
            PrefsDataSource.systemMaintainSwitch = resJson
        }
    }

    private fun newApiCall_GetMemberPreferences() =
        object : CommonApiCall() {
            override suspend fun exec() =
                apiServiceGetter
                    .getMember(ctx)
                    .getMemberPreferences(
                        reqParams.data, // 從 call api 的共用參數而來
                        reqHeaders
                    )
        }

    private fun newApiCallback_GetMemberPreferences(
        apiCallBehavior: ApiCallBehavior,
    ) = object : CommonApiCallback<
        BaseRequest,
        ResGetMemberPreferences,
        >(apiCallBehavior) {
        override suspend fun prepareReqData() =
            BaseRequest()

        override fun getResDataClass() = ResGetMemberPreferences::class.java

        // Saves the raw preferences JSON through prefs, and this is the last step of the login and
        // register chain.
        override suspend fun onResponseDataSuccess(resJson: String) {
            prefs.setMemberPreferences(resJson)
        }
    }

    /**
     * Runs in its own IO scope, not tied to the page, so the device-info request can outlive the
     * screen. It sends the member id from the refreshed user info.
     */
    private fun updateTrackingUser(mid: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            Tracker.deviceInfoRequest(
                mid,
                "1.52.0",
                mActivity.applicationContext
            )
        }
    }
    /**
     * Wraps PPCountDownTime to write the countdown into the shared model, showing the remaining
     * seconds on the resend button and enabling the button when time runs out.
     */
    class SMSOTPCountDownTime(
        var mActivity: BaseActivity,
        var mModel: SMSVerifyPageModel,
        mMillisInFuture: Long,
        mCountDownInterval: Long
    ) : PPCountDownTime(mMillisInFuture, mCountDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 59999 ms shows as 59 and 999 ms as 0.
            val countDownSec = millisUntilFinished / 1000
            LogUtil.log("onTick $countDownSec")
            mModel.restartButtonText.set(
                BelveRenCoreInjects.getString(
                    R.string.pp_sdk_resend_code
                ) + " $countDownSec" + "s"
            )
            // A tick at exactly zero runs the finish logic from here.
            if (millisUntilFinished == 0L) {
                this.onFinish()
            }
        }

        /**
         * Restores the plain resend text, enables the button and tags E39.
         */
        override fun onFinish() {
            LogUtil.log("onFinish ")

            mModel.restartButtonText.set(BelveRenCoreInjects.getString(R.string.pp_sdk_resend_code))
            mModel.restartButtonEnabled.set(true)
            tag(Beagle.EventTag.E39)
        }
    }
}
