/*
 * Checks the identity number a member types in, then asks the member service to send an SMS auth
 * code. On creation the presenter reads the current UserState: an electronic-payment identity sets
 * isEMember and waits for input, and any other member gets an SMS request straight away. Each edit
 * reruns checkAllFields, which sets the hint and enables or disables the confirm button. onConfirm
 * runs a CheckIDNO call and then the SendAuthSMS call in one coroutine, and a successful SMS
 * response goes to View.onVerifyIdNoOk. A return-code error sends an iMember back, while an
 * eMember stays on the page.
 */
package tw.com.belveren.core.verify.presenter

import android.app.Activity
import android.content.Context
import android.text.Editable
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqCheckIDNO
import tw.com.belveren.core.api.req.model.ReqSendAuthSMS
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResSendAuthSMS
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.member.MemberRepository
import tw.com.belveren.core.model.UserState
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.presenter.AuthIdentityBasePresenter
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.SMSType
import tw.com.belveren.core.verify.model.VerifyIdNoModel
import v1.Beagle

/**
 * Holds no state of its own beyond its constructor arguments; field and flag values live in
 * VerifyIdNoModel.
 */
class VerifyIdNoPresenter(
    private val ctx: Context,
    internal val model: VerifyIdNoModel,
    internal val view: View,
    private val prefs: PrefsDataSource,
    override val apiProcess: NetworkApiProcess,
    private val regExpFactory: RegExpFactory
) : AuthIdentityBasePresenter(ctx, model, apiProcess) {

    /**
     * Callbacks the presenter drives: a successful SMS result, leaving the page, and the confirm
     * button state.
     */
    interface View {
        fun onVerifyIdNoOk(
            cellphone: String,
            smsAuthType: SMSType,
            idNo: String,
            resDecObj: ResSendAuthSMS
        )

        fun callBackPressed()

        fun setConfirmEnabled(isEnable: Boolean)
    }

    /**
     * Resolved on first use, which is either init (only when ctx is an Activity) or getCellphone.
     */
    private val memberRepository: MemberRepository by lazy {
        BelveRenCoreInjects.dependencies.memberRepository
    }

    /**
     * The `as UserState` cast throws ClassCastException if the flow holds another type.
     * checkFieldUtil is assigned before observe(), and checkAllFields relies on it.
     */
    init {
        if (ctx is Activity) {
            if ((memberRepository.userStateFlow.value as UserState).isElectronicPaymentIdentity()) {
                // 跳過SMS流程
                model.isEMember.set(true)
            } else {
                // Non-e-member path: the SMS is sent with an empty idNo, type TYPE_ZERO and
                // behavior OnlyOne, with no CheckIDNO call.
                onSendAuthSMS(cellphone = getCellphone(), isElectronicPaymentIdentity = false)
            }
        }
        checkFieldUtil = FieldCheckUtil(regExpFactory)
        observe()
    }

    /**
     * Ignores both arguments, because the page has a single field to check.
     */
    override fun checkAllField(authIdentityField: Any?, editable: Editable?) {
        checkAllFields()
    }

    /**
     * Tries the national ID format first and then the resident ID format. For example, an input
     * that fails IdentityNumber but passes ResidentIdentityNumber clears the hint and returns
     * true. Failing both sets the format-mismatch hint, tags E60 and disables confirm.
     */
    fun checkAllFields(): Boolean {
        // 判斷是否兩個都錯, 若錯直接show錯誤訊息
        val idNoCheckRes = checkFieldUtil.checkWithRtnErr(
            FieldType.IdentityNumber,
            model.identityNumber.get()
        )

        val identityNumberOK: Boolean
        if (idNoCheckRes.isOk) {
            identityNumberOK = idNoCheckRes.isOk
            model.identityNumberHint.set("")
        } else {
            // 居留證號碼
            identityNumberOK =
                checkFieldUtil
                    .checkWithRtnErr(
                        FieldType.ResidentIdentityNumber,
                        model.identityNumber.get()
                    )
                    .let {
                        if (it.isOk) { // show hint空字串
                            model.identityNumberHint.set("")
                            it.isOk
                        } else { // show hint 格式有誤
                            model.identityNumberHint.set(BelveRenCoreInjects.getString(R.string.pp_sdk_input_format_mismatch))
                            it.isOk
                        }
                    }
        }
        // E59 is tagged on every successful check and E60 on every failed one, so each keystroke
        // produces one tag.
        if (identityNumberOK) {
            tag(Beagle.EventTag.E59)
        } else {
            tag(Beagle.EventTag.E60)
        }

        view.setConfirmEnabled(identityNumberOK)

        return identityNumberOK
    }

    fun getCellphone(): String {
        return (memberRepository.userStateFlow.value as UserState).cellPhone
    }

    /**
     * Validation goes through the base class's checkAllFieldsBeforeDetermine. The `!!` assumes a
     * passing check means identityNumber is non-null.
     */
    fun onConfirm() {
        if (checkAllFieldsBeforeDetermine()) {
            val idNo = model.identityNumber.get()!!
            onSendAuthSMS(
                cellphone = getCellphone(),
                idNo = idNo,
                isElectronicPaymentIdentity = true
            )
            tag(Beagle.ActionTag.A94)
        }
    }

    /**
     * Every call opens a new MainScope with a progress indicator and shares one NetworkApi
     * instance between the calls. Any exception is swallowed, so a failure shows only what the
     * callbacks themselves report.
     */
    private fun onSendAuthSMS(
        cellphone: String,
        idNo: String = "",
        isElectronicPaymentIdentity: Boolean
    ) {
        MainScope().launchProgress(apiProcess.uiComponent) {
            val api: NetworkApi = apiProcess.init()
            var callBehavior = ApiCallBehavior.OnlyOne
            var callSmsType = SMSType.TYPE_ZERO
            try {
                // In the e-member path CheckIDNO is sent first and marked First. The SMS call is
                // then marked Last and uses type ForgetSecurityNumPwd.
                if (isElectronicPaymentIdentity) {
                    // 先驗證身分證字號, 再發送簡訊
                    callBehavior = ApiCallBehavior.Last
                    callSmsType = SMSType.ForgetSecurityNumPwd
                    apiProcess.callApi(
                        api,
                        newApiCall_CheckIDNO(),
                        newApiCallback_CheckIDNO(ApiCallBehavior.First)
                    )
                }

                // Runs on both paths. callBehavior and callSmsType keep their OnlyOne and
                // TYPE_ZERO defaults unless the branch above changed them.
                apiProcess.callApi(
                    api,
                    newApiCall_SendAuthSMS(),
                    newApiCallback_SendAuthSMS(
                        cellphone = cellphone,
                        smsAuthType = callSmsType,
                        appToken = PrefsDataSource.userInfoToken,
                        idNo = idNo,
                        isResend = false,
                        apiCallBehavior = callBehavior
                    )
                )
            } catch (e: Exception) {
                // 例外直接忽略
            }
        }
    }

    /**
     * Only gaining focus is tagged, with E58. Losing focus does nothing.
     */
    fun onFocusChange(view: android.view.View, isFocus: Boolean) {
        if (isFocus) {
            tag(Beagle.EventTag.E58)
        }
    }

    /**
     * Sends the request data and headers held by CommonApiCall to the member service's sendAuthSMS
     * endpoint.
     */
    private fun newApiCall_SendAuthSMS(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).sendAuthSMS(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * The callback captures its arguments, so the success handler reports the same cellphone, type
     * and idNo that were sent.
     */
    private fun newApiCallback_SendAuthSMS(
        cellphone: String,
        smsAuthType: SMSType,
        appToken: String,
        idNo: String,
        isResend: Boolean,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqSendAuthSMS, ResSendAuthSMS> {
        return object : CommonApiCallback<ReqSendAuthSMS, ResSendAuthSMS>(apiCallBehavior) {
            override suspend fun prepareReqData(): ReqSendAuthSMS {
                return ReqSendAuthSMS(
                    cellPhone = cellphone,
                    sMSAuthType = smsAuthType.type,
                    appToken = appToken,
                    isResend = isResend
                ).apply {
                    // idno is set after construction. It is an empty string on the non-e-member
                    // path.
                    this.idno = idNo
                }
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResSendAuthSMS) {
                view.onVerifyIdNoOk(
                    cellphone = cellphone,
                    smsAuthType = smsAuthType,
                    idNo = idNo,
                    resDecObj = resDecObj
                )
            }

            /**
             * Only ResRtnCodeException is consumed here, and every other error goes to the base
             * handler. The `!!` on isEMember assumes the model gave it a value.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                if (e is ResRtnCodeException) {
                    if (!model.isEMember.get()!!) { // iMember
                        // 跳alert -> backEvent
                        apiErrorPresenter.handleError(e) { _, _ ->
                            backEvent()
                        }
                    } else { // eMember
                        // 跳alert
                        apiErrorPresenter.handleError(e) { _, _ ->
                            // 按鈕按下 stay in same page
                        }
                    }
                    // Returning true marks the error as handled, so the base handling does not run
                    // for it.
                    return true
                }
                return super.onErrorConsume(e)
            }

            override fun getResDataClass(): Class<ResSendAuthSMS> {
                return ResSendAuthSMS::class.java
            }
        }
    }

    private fun newApiCall_CheckIDNO(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).checkIDNO(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * Reads identityNumber when the request is prepared, not when onConfirm ran.
     */
    private fun newApiCallback_CheckIDNO(apiCallBehavior: ApiCallBehavior): CommonApiCallback<ReqCheckIDNO, BaseResponse> {
        return object : CommonApiCallback<ReqCheckIDNO, BaseResponse>(apiCallBehavior) {
            override suspend fun prepareReqData(): ReqCheckIDNO {
                return ReqCheckIDNO(model.identityNumber.get()!!)
            }

            /**
             * Left empty: a successful check gives nothing to show, and the SMS result is what
             * reaches the view.
             */
            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }

    /**
     * When the security-password failure flag is set, a dialog asks whether to exit. Cancel does
     * nothing and OK closes the SDK activity. Without the flag, the view handles back navigation.
     */
    fun backEvent() {
        // 安全密碼錯誤次數過多時, 詢問是否關閉SDK
        if (prefs.securityFailTooManyTimes) {
            AlertUtil.show(
                ctx,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(R.string.pp_sdk_asking_confirm_exit),
                { _, _ -> /* do nothing */ },
                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                null,
                { _, _ ->
                    ActivityUtil.closeSdkActivity()
                },
                BelveRenCoreInjects.getString(R.string.pp_sdk_ok),
                null,
            )
        } else {
            view.callBackPressed()
        }
    }
}
