/*
 * Drives the screen for setting a numeric security password. The first field is checked on every
 * change and the second field is compared against it; a matching pair is submitted automatically.
 * onConfirm runs the change request in one coroutine under launchProgress. For First and Mature it
 * then runs a status check whose JSON goes into prefs. Only if nothing in that sequence throws
 * does it stamp the verify time and tell the view. Hints are written into model fields, field
 * values and keyboard or focus control come through ViewI, and tracking tags mark errors, confirm
 * and field focus.
 */
package tw.com.belveren.core.verify.presenter

import android.content.Context
import android.view.View

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqChangeSecurityPwd
import tw.com.belveren.core.api.res.model.ResChangeSecurityPwd
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.verify.SetSecurityNumPwdType
import tw.com.belveren.core.verify.VerifyUtil
import tw.com.belveren.core.verify.model.SetSecurityNumPwdModel

import v1.Beagle

/**
 * 設定數字安全密碼
 */
class SetSecurityNumPwdPresenter(
    private val model: SetSecurityNumPwdModel,
    private val view: ViewI,
    val setType: SetSecurityNumPwdType,
    private val regExpGod: RegExpGod,
    private val apiProcess: NetworkApiProcess,
    val prefs: PrefsDataSource,
    private val ctx: Context
) {
    // 欄位格式檢查
    private lateinit var checkFieldUtil: FieldCheckUtil

    init {
        // Built once here from the injected regExpGod, so the lateinit field is set before any
        // handler can run.
        checkFieldUtil = FieldCheckUtil(regExpGod)
    }

    /**
     * 欄位文字異動
     */
    fun onFieldNumPwdTextChanged(pwd: String) {
        // The result carries isOk and a numeric errorType, and errorType is only read when isOk is
        // false.
        val checkRes = checkFieldUtil.checkWithRtnErr(FieldType.SecurityPassword, pwd)

        if (checkRes.isOk) {
            // 沒錯誤
            model.numPwdHint.set("")
            // The second field is unlocked and focused only after the first value passes, so the
            // repeat entry cannot start from an invalid first value.
            view.enableFieldNumPwdAgain(true)
            view.focusOnFieldNumPwdAgain()

            // Returning here means E47 is only tagged for a failing value.
            return
        }

        // 有錯
        when (checkRes.errorType) {
            // formatError
            1 -> { model.numPwdHint.set(BelveRenCoreInjects.getString(R.string.pp_sdk_dwp_format_error)) }
            // 序號
            2 -> { model.numPwdHint.set(BelveRenCoreInjects.getString(R.string.pp_sdk_dwp_deny_sequential_number)) }
            // 重複
            3 -> { model.numPwdHint.set(BelveRenCoreInjects.getString(R.string.pp_sdk_dwp_deny_repeated_number)) }
            else -> {
                // An error type other than 1, 2 or 3 clears the hint, yet E47 is still tagged
                // below.
                model.numPwdHint.set("")
            }
        }
        // Tagged once per failing change event, whichever error type was reported.
        tag(Beagle.EventTag.E47)
    }

    /**
     * 二密碼欄位異動
     */
    fun onFieldNumPwdAgainTextChanged(pwdAgain: String) {
        // The keyboard reports the repeat entry once it is complete; a matching pair is sent at
        // once, as the page has no confirm button.
        if (check2PwdSame(view.getFieldNumPwdValue(), pwdAgain)) {
            // onConfirm reads both values from the view again rather than using pwdAgain.
            view.hideSoftKeyboard()
            onConfirm()
        }
    }

    /**
     * 檢查2密碼是否一致
     */
    private fun check2PwdSame(pwd: String, pwdAgain: String): Boolean {
        // A match clears any earlier mismatch hint before the caller submits.
        if (FieldCheckUtil.comparedField(pwd, pwdAgain)) {
            model.numPwdAgainHint.set("")
            return true
        } else {
            // A mismatch leaves the hint shown, tags E48 and returns false, so nothing is
            // submitted.
            model.numPwdAgainHint.set(BelveRenCoreInjects.getString(R.string.pp_sdk_dwp_mismatch))
            tag(Beagle.EventTag.E48)
            return false
        }
    }

    /**
     * 送出數字安全密碼設定,全部成功才通知設定完成
     */
    fun onConfirm() {
        // Both values are read on the calling thread before the coroutine starts, so later edits
        // do not change what is sent.
        val pwd = view.getFieldNumPwdValue()
        val pwdAgain = view.getFieldNumPwdAgainValue()

        MainScope().launchProgress(apiProcess.uiComponent) {
            // Stays true unless an exception escapes one of the steps in the try block, and that
            // alone decides whether completion runs.
            var isOk = true
            try {
                // The network API object from init is the one handed to callApi below.
                val networkApi = apiProcess.init()
                val apiCall = newApiCall_ChangeSecurityDwp()
                // An exhaustive when expression, so adding a SetSecurityNumPwdType value will not
                // compile until it is mapped to a request code here and in the behavior mapping
                // below.
                val setPwdType = when (setType) {
                    // 首次快速註冊
                    SetSecurityNumPwdType.First -> ReqChangeSecurityPwd.SetPwdType_Register
                    // 重設定
                    SetSecurityNumPwdType.Reset -> ReqChangeSecurityPwd.SetPwdType_Reset
                    // 忘記密碼
                    SetSecurityNumPwdType.Forget -> ReqChangeSecurityPwd.SetPwdType_Forget
                    // 升等
                    SetSecurityNumPwdType.Mature -> ReqChangeSecurityPwd.SetPwdType_Mature
                }
                // The stored user token goes into the request body as appToken.
                val appToken = prefs.userInfoToken
                // Types that later run the status check (First, Mature) mark this call First, and
                // that check is marked Last. Single-call types (Reset, Forget) mark it OnlyOne.
                val callback = newApiCallback_ChangeSecurityDwp(
                    pwd,
                    pwdAgain,
                    setPwdType,
                    appToken,
                    when (setType) {
                        // 1. 首次快速註冊
                        SetSecurityNumPwdType.First -> ApiCallBehavior.First
                        // 2. 重設定
                        SetSecurityNumPwdType.Reset -> ApiCallBehavior.OnlyOne
                        // 3. 忘記密碼
                        SetSecurityNumPwdType.Forget -> ApiCallBehavior.OnlyOne
                        // 4. 升等
                        SetSecurityNumPwdType.Mature -> ApiCallBehavior.First
                    }
                )

                // Steps run in order inside the coroutine, so the status check starts only after
                // this call has returned without throwing.
                apiProcess.callApi(networkApi, apiCall, callback)
                // Only First and Mature refresh the verify status; Reset and Forget finish after
                // the change call.
                when (setType) {
                    SetSecurityNumPwdType.First, SetSecurityNumPwdType.Mature -> {
                        val api = CheckVerifyStatusApi(
                            apiProcess,
                            newApiCallback_CheckVerifyStatus(ApiCallBehavior.Last)
                        )
                        // On success its callback writes the response JSON into
                        // prefs.userCheckVerifyStatus.
                        api.exec()
                    }
                    // 2. 重設定
                    SetSecurityNumPwdType.Reset -> {
                    }
                    // 3. 忘記密碼
                    SetSecurityNumPwdType.Forget -> {
                    }
                }
            } catch (e: Exception) {
                // Catches any Exception from init, the change call or the status check. Coroutine
                // cancellation is also an Exception, so a cancelled run skips completion too.
                isOk = false
            }
            if (isOk) {
                // Reached for every type only when all of its calls completed without an
                // exception.
                onSetSecurityNumPwdOk()
            }
        }

        // Sent from the calling thread once launchProgress returns, outside the coroutine body.
        tag(Beagle.ActionTag.A80)
    }

    /**
     * 設定完成
     */
    private fun onSetSecurityNumPwdOk() {
        // The new password counts as a passed check, so the verified interval starts now.
        VerifyUtil.setVerifySecurityTimestamp(prefs)
        // The timestamp is saved before the view is told, so anything the view does next already
        // sees the new verify time.
        view.onSetSecurityNumPwdOk()
    }

    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////// API Components /////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////

    private fun newApiCall_ChangeSecurityDwp(): CommonApiCall {
        // A fresh call object is created for each confirm.
        return ChangeSecurityPwdApiCall()
    }

    private fun newApiCallback_ChangeSecurityDwp(
        pwd: String,
        pwdAgain: String,
        setPwdType: Int,
        appToken: String,
        apiCallBehavior: ApiCallBehavior
    ): CommonApiCallback<ReqChangeSecurityPwd, ResChangeSecurityPwd> {
        // The behavior comes first in the callback's constructor, unlike in this method's
        // parameters.
        return ChangeSecurityPwdCallback(apiCallBehavior, pwd, pwdAgain, setPwdType, appToken, this)
    }

    private fun newApiCallback_CheckVerifyStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> {
        // The callback reaches prefs through this presenter to store the status JSON.
        return CheckVerifyStatusCallback(apiCallBehavior, this)
    }

    // ///////////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////// interface //////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////
    // ///////////////////////////////////////////////////////////////////////////////////////

    interface ViewI {

        /**
         * 取得設定欄位的輸入值
         */
        fun getFieldNumPwdValue(): String

        /**
         * 取得二密設定欄位的輸入值
         */
        fun getFieldNumPwdAgainValue(): String

        /**
         * 關閉軟鍵盤
         */
        fun hideSoftKeyboard()

        /**
         * 設定數字安全密碼完成
         */
        fun onSetSecurityNumPwdOk()

        /**
         * 控制二密碼欄位是否可輸入
         */
        infix fun enableFieldNumPwdAgain(isEnable: Boolean)

        /**
         * Focus 到二密碼欄位
         */
        fun focusOnFieldNumPwdAgain()
    }



    ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// //////////////
    ///// ///// ///// dd <Tag for Edit Code> ///// ///// ///// ///// ///// ///// //////////////////////
    ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// ///// //////////////
    fun onFocusChange(view: View, isFocus: Boolean) {
        // Only gaining focus is tagged; losing focus does nothing.
        if (isFocus) {
            // Views with other ids are ignored.
            when (view.id) {
            // 密碼
                R.id.nkpl_security_pwd -> {
                // E45 marks focus on the first password field.
                tag(Beagle.EventTag.E45)
                }
            // 確認密碼
                R.id.nkpl_security_pwd_again -> {
                // E46 marks focus on the repeat password field.
                tag(Beagle.EventTag.E46)
                }
            }
        }
    }
    ///// ///// ///// dd <Tag for Edit Code> ///// ///// ///// ///// ///// ///// //////////////////////

}
