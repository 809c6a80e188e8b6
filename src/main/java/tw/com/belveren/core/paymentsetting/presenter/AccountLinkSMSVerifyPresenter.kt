/*
 * Runs an SMS one-time-password screen for linking a bank account: it copies link details from a
 * Bundle into the model, fills and checks the OTP field, and sends CheckBankAccountOTP once the
 * entered text passes the field rule for the model's bank code. A countdown of SMS_STOP_TIME keeps
 * the restart button disabled and shows the seconds left, then enables it. Restarting calls
 * CheckBankAccount, whose success resets the countdown and stores the returned AccountID and
 * webAuthCode. Both API calls follow one pattern: a NetworkApiProcess runs a CommonApiCall that
 * sends the request, together with a CommonApiCallback that builds the request data and handles
 * the decoded response. init must run before registerReceiver, unregisterReceiver,
 * startSMSOTPCountDownTime and cancelSMSOTPCountDownTime, because it creates the lateinit receiver
 * and countdown.
 */
package tw.com.belveren.core.paymentsetting.presenter

import android.os.Bundle
import android.content.IntentFilter
import android.text.Editable
import android.text.TextUtils

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.req.model.ReqCheckBankAccount
import tw.com.belveren.core.api.req.model.ReqCheckBankAccountOTP
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckBankAccount
import tw.com.belveren.core.api.res.model.ResCheckBankAccountOTP
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.paymentsetting.AclAndCreditCardResultActivity
import tw.com.belveren.core.paymentsetting.AclSMSVerifyActivity
import tw.com.belveren.core.paymentsetting.model.AccountLinkSMSVerifyModel
import tw.com.belveren.core.paymentsetting.model.BankCode
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.verify.SMSBroadcastReceiver
import tw.com.belveren.core.verify.VerifyUtil

import v1.Beagle.ActionTag
import v1.Beagle.EventTag

/**
 * mActivity provides resources and is the context for receivers and API processes, and it is cast
 * to BaseActivity for the countdown.
 */
class AccountLinkSMSVerifyPresenter(internal val mActivity : AclSMSVerifyActivity,
                                    private val mModel: AccountLinkSMSVerifyModel,
                                    private val regExpFactory: RegExpFactory
) {

    /**
     * Built in init around the model's smsOTP field; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSMSBroadcastReceiver: SMSBroadcastReceiver
    /**
     * Replaced by a new instance on every initSMSOTPCountDownTime call, so it always points at the
     * newest countdown.
     */
    private lateinit var mSMSOTPCountDownTime: SMSOTPCountDownTime
    private val checkFieldUtil = FieldCheckUtil(regExpFactory)

    /**
     * Countdown length in milliseconds (30000 ms, so 30 s), ticking every 1000 ms as set in
     * initSMSOTPCountDownTime.
     */
    private val SMS_STOP_TIME = 30000L

    // 自動輸入authCode
    fun init() {
        // Creates the receiver, builds and starts the countdown, fills the OTP from the stored
        // authCode, and then sets smsOTP to an empty string.
        mSMSBroadcastReceiver = SMSBroadcastReceiver(this.mModel.smsOTP)
        initSMSOTPCountDownTime()
        startSMSOTPCountDownTime()
        autoInputAuthCode(mModel.authCode.get())
        mModel.smsOTP.set("")
    }

    /**
     * 去掉authCode最後一碼後填入OTP欄位
     */
    fun autoInputAuthCode(authCode:String?) {
        // A null or empty authCode leaves smsOTP unchanged; otherwise the last character is
        // dropped, e.g. "1234567" becomes "123456" and a one-character code becomes "".
        if (!TextUtils.isEmpty(authCode)) {
            var authCodeSub:String = authCode!!.substring(0, authCode.length-1)
            mModel.smsOTP.set(authCodeSub)
        }
    }

    /**
     * Missing string keys fall back to "" and a missing AccountID falls back to 0.
     */
    fun setBundle(bundle: Bundle) {
        this.mModel.Idno.set(bundle.getString("Idno", ""))
        this.mModel.linkType.set(bundle.getString("LinkType", ""))
        this.mModel.BelveRenAccount.set(bundle.getString("BelveRenAccount", ""))
        this.mModel.birthDay.set(bundle.getString("BirthDay", ""))
        this.mModel.BankCode.set(bundle.getString("BANKCODE", ""))
        this.mModel.BankAccount.set(bundle.getString("BankAccount", ""))
        this.mModel.AccountID.set(bundle.getLong("AccountID", 0))

        // A non-blank value is stored with a trailing dash, e.g. "AB12" becomes "AB12-"; a blank
        // value leaves webAuthCode unchanged.
        var webAuthCode= bundle.getString("WebAuthCode", "");
        if(!webAuthCode.isBlank()){
            this.mModel.webAuthCode.set("$webAuthCode-")
        }
    }



    /**
     * 確認輸入的OTP是否符合規範並打API驗證
     */
    fun afterSmsOTPChanged(editable: Editable) {
        checkAllField(editable)
    }

    private fun checkAllField(editable: Editable) {
        // The warning is cleared first so that a message from an earlier edit does not stay after
        // valid input.
        mModel.smsOTPWarning.set("")

        // The rule is chosen by BankCode; any code not listed, including null, falls to the else
        // branch and BIND_ACL_OTP_FUBON_012.
        var rtnInfo = when (mModel.BankCode.get()) {
            // code的欄位規則改後的bankCodeID
            BankCode.ACL_009_CHB.bankCode -> {
                checkFieldUtil.checkWithRtnErr(FieldType.BIND_ACL_OTP_CHB_009, editable.toString())
            }
            BankCode.ACL_822.bankCode -> {
                checkFieldUtil.checkWithRtnErr(FieldType.AuthCode, editable.toString())
            }
            BankCode.ACL_050_TBB.bankCode -> {
                checkFieldUtil.checkWithRtnErr(FieldType.BIND_ACL_OTP_TBB_050, editable.toString())
            }
            else->{
                // 預設為富邦
                checkFieldUtil.checkWithRtnErr(FieldType.BIND_ACL_OTP_FUBON_012, editable.toString())
            }
        }

        LogUtil.log("中信", "editable.toString() = ${editable.toString()}")
        // Every edit whose text passes the rule sends a new OTP request with the stored bank code
        // and AccountID; failing text only sets the warning string.
        if (rtnInfo.isOk) {
            LogUtil.log("中信", "七位數送出API")
            funCheckBankAccountOTP(mModel.BankCode.get(),mModel.AccountID.get(),editable.toString())
        } else {
            mModel.smsOTPWarning.set(mActivity.resources.getString(R.string.belveren_sdk_payment_setting_bankaccount_code_keyin_info))
        }
    }

    fun registerReceiver() {
        // The SMS retriever is started before the receiver is registered for the SMS_RETRIEVED
        // action.
        VerifyUtil.startSmsRetriever(mActivity)

        mActivity.registerReceiver(
            mSMSBroadcastReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        )
    }

    /**
     * Must be paired with an earlier registerReceiver; Android throws IllegalArgumentException
     * when unregistering a receiver that is not registered.
     */
    fun unregisterReceiver() {
        mActivity.unregisterReceiver(mSMSBroadcastReceiver)

    }

    fun initSMSOTPCountDownTime() {
        // Disables the restart button and resets its label before the new countdown is created.
        mModel.restartButtonEnabled.set(false)
        mModel.restartButtonText.set(
            mActivity?.getString(
                R.string.belveren_sdk_sms_verify_page_button_determine_restart
            )
        )
        mModel.checkInit.set(true)
        mSMSOTPCountDownTime = SMSOTPCountDownTime(
            mActivity as BaseActivity,
            mModel,
            SMS_STOP_TIME,
            1000L
        )
        mSMSOTPCountDownTime.init()
        mSMSOTPCountDownTime.initStartTime()
    }

    /**
     * E2088 is tagged on every start, including the restarts after a successful CheckBankAccount.
     */
    fun startSMSOTPCountDownTime() {
        tag(EventTag.E2088)
        mSMSOTPCountDownTime.start()
    }

    fun cancelSMSOTPCountDownTime() {
        mSMSOTPCountDownTime.cancel()
    }

    /**
     * Only sends CheckBankAccount; the countdown is reset later, and only when that call succeeds.
     */
    fun onSMSRestart() {
        tag(ActionTag.A2193)
        LogUtil.log("中信","重送API-SMSRestart")
        funCheckBankAccount()
    }

    /********************************
     *
     * 查詢銀行帳戶 CheckBankAccountOTP 綁定或解綁帳號
     *
     ********************************/
    fun funCheckBankAccountOTP(bankCode:String?,accountId:Long?,authCode:String) {
        // Each call creates a new process and a new MainScope; the result of process.init() is
        // passed with the call and callback to callApi while the progress UI is shown.
        val process: NetworkApiProcess = NetworkApiProcess(mActivity)
        MainScope().launchProgress(
            process.uiComponent) {
            process.init().let {
                val call: CommonApiCall = newApiCall_CheckBankAccountOTP()
                val callback: CommonApiCallback<ReqCheckBankAccountOTP, ResCheckBankAccountOTP> =
                    newApiCallback_CheckBankAccountOTP(bankCode,accountId,authCode)
                process.callApi(it, call, callback)
            }
        }
    }

    private fun newApiCall_CheckBankAccountOTP(): CommonApiCall {
        return object : CommonApiCall() {
            /**
             * Sends reqParams.data and reqHeaders to the member service's checkBankAccountOTP
             * endpoint.
             */
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx)
                    .checkBankAccountOTP(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_CheckBankAccountOTP(
        bankCode:String?,
        accountId:Long?,
        authCode:String): CommonApiCallback<ReqCheckBankAccountOTP, ResCheckBankAccountOTP> {
        return object :
            CommonApiCallback<ReqCheckBankAccountOTP, ResCheckBankAccountOTP>() {

            override suspend fun prepareReqData(): ReqCheckBankAccountOTP {
                // The request carries the bankCode, accountId and authCode captured when
                // funCheckBankAccountOTP was called.
                return ReqCheckBankAccountOTP (bankCode,accountId,authCode)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResCheckBankAccountOTP) {
                // SUCCESS opens the result screen; any other rtnCode opens its failure variant,
                // both with 0 as the last argument.
                if(resDecObj.rtnCode == ApiRtnCode.SUCCESS) {
                    AclAndCreditCardResultActivity.onStartActivity(mActivity,resDecObj,0)
                }else{
                    AclAndCreditCardResultActivity.onStartActivityFail(mActivity,resDecObj,0)
                }
            }

            override fun isResponseDataSuccess(resDecObj: BaseResponse, resJson: String): Boolean {
                // Returns true when the base check passes or when apiErrorPresenter does not class
                // the rtnCode as a common exception; only common-exception codes that fail the
                // base check give false.
                return super.isResponseDataSuccess(resDecObj, resJson) || !apiErrorPresenter.isCommonResRtnCodeException(resDecObj)
            }

            /**
             * Class used to decode the response body for this callback.
             */
            override fun getResDataClass(): Class<ResCheckBankAccountOTP> {
                return ResCheckBankAccountOTP::class.java
            }
        }
    }

    /********************************
     *
     * 查詢銀行帳戶 CheckBankAccount
     *
     ********************************/
    fun funCheckBankAccount() {
        val process: NetworkApiProcess = NetworkApiProcess(mActivity)
        MainScope().launchProgress(
            process.uiComponent) {
            process.init().let {
                val call: CommonApiCall = newApiCall_CheckBankAccount()
                val callback: CommonApiCallback<ReqCheckBankAccount, ResCheckBankAccount> =
                    newApiCallback_CheckBankAccount()
                process.callApi(it, call, callback)
            }
        }
    }

    private fun newApiCall_CheckBankAccount(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // Sends reqParams.data and reqHeaders to the member service's checkBankAccount
                // endpoint.
                return apiServiceGetter.getMember(ctx)
                    .checkBankAccount(reqParams.data, reqHeaders)
            }
        }
    }

    private fun newApiCallback_CheckBankAccount(): CommonApiCallback<ReqCheckBankAccount, ResCheckBankAccount> {
        return object :
            CommonApiCallback<ReqCheckBankAccount, ResCheckBankAccount>() {

            override suspend fun prepareReqData(): ReqCheckBankAccount {
                // Reads the fields that setBundle filled at the moment the request is prepared.
                return ReqCheckBankAccount (mModel.Idno.get(),mModel.linkType.get(),mModel.BelveRenAccount.get(),mModel.birthDay.get(),mModel.BankCode.get(),mModel.BankAccount.get())
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResCheckBankAccount) {
                // The old countdown is cancelled before initSMSOTPCountDownTime replaces the
                // reference; otherwise the replaced timer would keep ticking and keep writing the
                // shared button label.
                cancelSMSOTPCountDownTime()
                initSMSOTPCountDownTime()
                startSMSOTPCountDownTime()
                // The new accountID is stored so later OTP checks send it.
                mModel.AccountID.set(resDecObj.accountID)

                // A null or blank webAuthCode keeps the previous value.
                if(!resDecObj.webAuthCode.isNullOrBlank()){
                    mModel.webAuthCode.set("${resDecObj.webAuthCode}-")
                }
            }

            override fun getResDataClass(): Class<ResCheckBankAccount> {
                return ResCheckBankAccount::class.java
            }
        }
    }

    /**
     * Writes the restart label and the enabled flag straight into the shared model as the timer
     * ticks.
     */
    class SMSOTPCountDownTime(var mActivity: BaseActivity, var mModel: AccountLinkSMSVerifyModel, mMillisInFuture: Long, mCountDownInterval: Long) : PPCountDownTime(mMillisInFuture, mCountDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, e.g. 29500 ms gives 29 and the label becomes the
            // restart text plus " 29s".
            val sec = millisUntilFinished / 1000
            LogUtil.log("onTick $sec")
            this.mModel.restartButtonText.set(mActivity?.getString(
                R.string.belveren_sdk_sms_verify_page_button_determine_restart
            ) + " " + sec + "s")

            // A tick that reports exactly 0 ms also ends the countdown through onFinish.
            if (millisUntilFinished == 0L) {
                onFinish()
            }
        }

        override fun onFinish() {
            LogUtil.log("onFinish ")
            // Tags E2089, restores the label without seconds and enables restart.
            tag(EventTag.E2089)
            this.mModel.restartButtonText.set(mActivity?.getString(
                R.string.belveren_sdk_sms_verify_page_button_determine_restart
            ))
            this.mModel.restartButtonEnabled.set(true)
        }
    }

    /**
     * Forwards any given event tag to the tracking call.
     */
    fun setEventTag(eventTag: EventTag){
        tag(eventTag)
    }

    fun setErrorMessageTag(){
        // Always tags E2087.
        tag(EventTag.E2087)
    }
}
