/*
 * Runs the phone-number login page: it checks the typed cellphone, locks or unlocks the submit
 * button, and on submit asks the server for the account status. The reply then leads to SMS login,
 * the registration terms page, or an override confirmation. Each request pairs a CommonApiCall,
 * whose exec picks the member endpoint, with a CommonApiCallback, which builds the request and
 * handles the result, and runs through mApiProcess in a fresh MainScope. The progress dialog shown
 * in onDetermine is hidden by whichever branch ends the flow. init must run first, because it sets
 * the lateinit validator and api process.
 */
package tw.com.belveren.core.register.presenter

import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqCheckAccountStatus
import tw.com.belveren.core.api.req.model.ReqSendAuthSMS
import tw.com.belveren.core.api.req.model.ReqUpdateAccountStatus
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResCheckAccountStatus
import tw.com.belveren.core.api.res.model.ResSendAuthSMS
import tw.com.belveren.core.api.res.model.ResUpdateAccountStatus
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.register.LoginRegisterInterface
import tw.com.belveren.core.register.fragment.LoginPageFragment
import tw.com.belveren.core.register.model.LoginPageModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.AppUtil
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.SMSType
import v1.Beagle

/**
 * mInterface supplies the app bar, the network process and navigation to the terms and SMS-verify
 * pages, while mModel holds the phone number and warning text that the fragment displays.
 */
class LoginPagePresenter(
    var mActivity: BaseActivity, var mModel: LoginPageModel, var mFragment: LoginPageFragment, var mInterface: LoginRegisterInterface
) {

    /**
     * Lazy, so the repository is only resolved when first used, which here is the logout done on a
     * login-status failure.
     */
    private val memberRepository by lazy { BelveRenCoreInjects.dependencies.memberRepository }

    /**
     * Assigned in init and used by every request and by every progress-dialog show and hide;
     * touching it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mApiProcess: NetworkApiProcess

    private lateinit var regExpGod: RegExpGod

    private lateinit var checkFieldUtil: FieldCheckUtil

    /**
     * Shows the app bar with its logo and locks the button so an empty number cannot be submitted,
     * then builds the validator and takes the network process from mInterface.
     */
    fun init() {
        mInterface.getAppBarUpdater().setVisible(true)
        mInterface.getAppBarUpdater().setLogoTitle(true, true)

        mFragment.lockButton()

        regExpGod = RegExpGod(mActivity)
        checkFieldUtil = FieldCheckUtil(regExpGod)

        mApiProcess = mInterface.aquireNetworkApiProcess()
    }

    /**
     * Prefills only when AppUtil.isInside(mActivity) is true and a saved cellphone exists; it then
     * runs the same check as typing, so the warning and button state match the prefilled number.
     */
    fun initUserInfo() {
        if (AppUtil.isInside(mActivity)) {
            val cellPhone = PrefsDataSource.userInfoCellPhone
            if (!TextUtils.isEmpty(cellPhone)) {
                mModel.phoneNumber.set(cellPhone)
                val editableCellPhone = Editable.Factory.getInstance().newEditable(cellPhone)
                afterPhoneNumberChanged(editableCellPhone)
            }
        }
    }

    fun afterPhoneNumberChanged(editable: Editable) {
        checkAllField(editable)
    }

    /**
     * The warning is cleared first so an old error does not stay after the number becomes valid. A
     * valid number unlocks the button and tags E34; an invalid one sets the format warning, locks
     * the button and tags E35 and E36.
     */
    private fun checkAllField(phoneNumberS: Editable) {
        mModel.phoneNumberWarning.set("")
        if (checkFieldUtil.checkWithRtnErr(FieldType.Cellphone, phoneNumberS.toString()).isOk) {
            mFragment.unlockButton(); trackLockButton(false)
        } else {
            mModel.phoneNumberWarning.set(BelveRenCoreInjects.getString(R.string.pp_sdk_cellphone_format_error))
            mFragment.lockButton(); trackLockButton(true)
            trackPhoneNumberWarning()
        }
    }

    /**
     * Also called again after a JWT refresh succeeds, so the status check is retried with the
     * token then held in PrefsDataSource. phoneNumber.get()!! throws if the model value is null.
     */
    fun onDetermine() {
        mApiProcess.uiComponent.showProgressDialog()
        // Each call makes its own MainScope, so the coroutine and its callbacks run on the main
        // thread.
        val snyGlobalScope = MainScope()
        snyGlobalScope.launch {
            mApiProcess.run {
                val networkApi = init()
                callApi(
                    networkApi, newApiCall_CheckAccountStatus(), newApiCallback_CheckAccountStatus(mModel.phoneNumber.get()!!, PrefsDataSource.userInfoToken)
                )
            }
            // Runs inside the coroutine, so A58 is tagged only after callApi returns.
            tag(Beagle.ActionTag.A58)
        }
    }

    /**
     * Tags E37 only when the field gains focus, not when it loses focus.
     */
    fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            tag(Beagle.EventTag.E37)
        }
    }

    private fun trackLockButton(isLock: Boolean) {
        if (isLock) {
            tag(Beagle.EventTag.E35)
        } else {
            tag(Beagle.EventTag.E34)
        }
    }

    private fun trackPhoneNumberWarning() {
        tag(Beagle.EventTag.E36)
    }

    /**
     * Leaving with a typed number asks for confirmation: one button does nothing and the other
     * finishes the activity and tags A59. With an empty field it finishes at once.
     */
    fun onBack() {
        if (checkKeyinField()) {
            AlertUtil.show(mActivity,
                BelveRenCoreInjects.getString(R.string.pp_sdk_remind),
                BelveRenCoreInjects.getString(R.string.pp_sdk_data_not_save_after_leave),
                DialogInterface.OnClickListener { dialog, which -> },
                BelveRenCoreInjects.getString(R.string.pp_sdk_cancel),
                null,
                DialogInterface.OnClickListener { dialog, which ->
                    mActivity.finish()
                    tag(Beagle.ActionTag.A59)
                },
                BelveRenCoreInjects.getString(R.string.pp_sdk_confirm_back),
                null)
        } else {
            mActivity.finish()
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so this is true only for a non-empty number.
     */
    private fun checkKeyinField(): Boolean {
        if (!TextUtils.isEmpty(mModel.phoneNumber.get())) {
            return true
        }
        return false
    }

    /**
     * Sends the check-account-status request, using the body and headers that CommonApiCall holds.
     */
    private fun newApiCall_CheckAccountStatus(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).checkAccountStatus(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * cellPhone and appToken are captured when the callback is created, so later edits to the
     * field do not change this request.
     */
    private fun newApiCallback_CheckAccountStatus(
        cellPhone: String, appToken: String
    ): CommonApiCallback<ReqCheckAccountStatus, ResCheckAccountStatus> {
        return object : CommonApiCallback<ReqCheckAccountStatus, ResCheckAccountStatus>() {
            override suspend fun prepareReqData(): ReqCheckAccountStatus {
                return ReqCheckAccountStatus(cellPhone, appToken)
            }

            override suspend fun onResponseDataSuccess(data: ResCheckAccountStatus) {
                // Status 1 goes on to send a login SMS, 2 opens the terms list, and 3 asks about
                // overriding; any other value leads to no action here.
                when (data.status) {
                    ResCheckAccountStatus.LOGIN -> { // 1: 直接登入
                        checkAccountStatusLogin()
                    }
                    ResCheckAccountStatus.REGISTER -> { // 2: 註冊
                        checkAccountStatusRegister()
                    }
                    ResCheckAccountStatus.OVERRIDE -> { // 3. 覆寫
                        checkAccountStatusOverride()
                    }
                }
            }

            /**
             * Errors that are not ResRtnCodeException hide the dialog and are left to the base
             * handling. Server return codes are all consumed (true): a login-status failure shows
             * the error and logs the SDK out, a JWT timeout refreshes the token and retries, and
             * any other code just shows the error. The dialog is hidden in every branch.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                if (e !is ResRtnCodeException) {
                    mApiProcess.uiComponent.hideProgressDialog()
                    return super.onErrorConsume(e)
                }
                val errData = e.responseData
                if (errData.rtnCode == ResCheckAccountStatus.RtnCodeLoginStatusFail) {
                    apiErrorPresenter.handleError(e) { _, _ -> memberRepository.logoutSdk() }
                } else if (errData.rtnCode == ResCheckAccountStatus.RtnCodeJWTTimeOut) {
                    getNewJWTToken(appToken)
                } else {
                    apiErrorPresenter.handleError(e) { _, _ -> }
                }
                mApiProcess.uiComponent.hideProgressDialog()
                return true
            }

            override fun getResDataClass(): Class<ResCheckAccountStatus> {
                return ResCheckAccountStatus::class.java
            }
        }
    }

    /**
     * Sends the old app token to the update-account-status endpoint; launchProgress is given
     * uiComponent for the progress display.
     */
    private fun getNewJWTToken(appToken: String) {
        val snyGlobalScope = MainScope()
        snyGlobalScope.launchProgress(mApiProcess.uiComponent) {
            mApiProcess.run {
                val networkApi = init()
                callApi(
                    networkApi, newApiCall_UpdateAccountStatus(), newApiCallback_UpdateAccountStatus(appToken)
                )
            }
        }
    }

    private fun newApiCall_UpdateAccountStatus(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).updateAccountStatus(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_UpdateAccountStatus(
        appToken: String
    ): CommonApiCallback<ReqUpdateAccountStatus, ResUpdateAccountStatus> {
        return object : CommonApiCallback<ReqUpdateAccountStatus, ResUpdateAccountStatus>() {
            override suspend fun prepareReqData(): ReqUpdateAccountStatus {
                return ReqUpdateAccountStatus(appToken)
            }

            /**
             * Saves the returned app token before calling onDetermine, because onDetermine reads
             * the token from PrefsDataSource when it builds the retried request.
             */
            override suspend fun onResponseDataSuccess(data: ResUpdateAccountStatus) {
                PrefsDataSource.setSdkUserInfoAppToken(data.appToken)
                onDetermine()
            }

            override fun getResDataClass(): Class<ResUpdateAccountStatus> {
                return ResUpdateAccountStatus::class.java
            }
        }
    }

    /**
     * The progress dialog is left open while the login SMS is requested; the SMS callback hides it
     * on success or on error. isResend is false because this is the first send.
     */
    private fun checkAccountStatusLogin() {
        val snyGlobalScope = MainScope()
        snyGlobalScope.launch {
            mApiProcess.run {
                val networkApi = init()
                callApi(
                    networkApi, newApiCall_SendAuthSMS(), newApiCallback_SendAuthSMS(
                        mModel.phoneNumber.get()!!, SMSType.LOGIN, PrefsDataSource.userInfoToken, false
                    )
                )
            }
        }
    }

    /**
     * Registration needs no further request, so the dialog is hidden and the number is passed on
     * to the terms list page.
     */
    private fun checkAccountStatusRegister() {
        mApiProcess.uiComponent.hideProgressDialog()
        mInterface.onPageTermsList(mModel.phoneNumber.get()!!)
    }

    /**
     * Hides the dialog and tags S22S before asking. One button tags A68 and S22E. The other sends
     * an SMS of type LOGIN_OVERRIDE and tags A69 and S22E once that call returns.
     */
    private fun checkAccountStatusOverride() {
        mApiProcess.uiComponent.hideProgressDialog()
        tag(Beagle.ScreenTag.S22S)
        AlertUtil.show(mActivity,
            BelveRenCoreInjects.getString(R.string.pp_sdk_check_account_status_override),
            DialogInterface.OnClickListener { dialog, which ->
                tag(Beagle.ActionTag.A68)
                tag(Beagle.ScreenTag.S22E)
            },
            DialogInterface.OnClickListener { dialog, which ->
                val snyGlobalScope = MainScope()
                snyGlobalScope.launchProgress(mApiProcess.uiComponent) {
                    mApiProcess.run {
                        val networkApi = init()
                        callApi(
                            networkApi, newApiCall_SendAuthSMS(), newApiCallback_SendAuthSMS(mModel.phoneNumber.get()!!, SMSType.LOGIN_OVERRIDE, PrefsDataSource.userInfoToken, false)
                        )
                    }
                    tag(Beagle.ActionTag.A69)
                    tag(Beagle.ScreenTag.S22E)
                }
            })
    }

    private fun newApiCall_SendAuthSMS(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).sendAuthSMS(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * smsAuthType is sent as its type value and is also passed on to the verify page, so LOGIN and
     * LOGIN_OVERRIDE lead to the matching verification flow.
     */
    private fun newApiCallback_SendAuthSMS(
        cellPhone: String, smsAuthType: SMSType, appToken: String, isResend: Boolean
    ): CommonApiCallback<ReqSendAuthSMS, ResSendAuthSMS> {
        return object : CommonApiCallback<ReqSendAuthSMS, ResSendAuthSMS>() {
            override suspend fun prepareReqData(): ReqSendAuthSMS {
                return ReqSendAuthSMS(cellPhone, smsAuthType.type, appToken, isResend)
            }

            /**
             * Passes the server's authCode and the current field value to the SMS-verify page.
             */
            override suspend fun onResponseDataSuccess(data: ResSendAuthSMS) {
                mApiProcess.uiComponent.hideProgressDialog()
                mInterface.onPageSMSVerify(smsAuthType, mModel.phoneNumber.get()!!, data.authCode, null)
            }

            /**
             * The base error handling runs first; the dialog is hidden afterwards so it never
             * stays open after a failed send.
             */
            override suspend fun onError(e: Throwable) {
                super.onError(e)
                mApiProcess.uiComponent.hideProgressDialog()
            }

            override fun getResDataClass(): Class<ResSendAuthSMS> {
                return ResSendAuthSMS::class.java
            }
        }
    }
}
