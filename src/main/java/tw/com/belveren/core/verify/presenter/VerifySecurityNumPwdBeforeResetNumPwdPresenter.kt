/*
 * Verifies a numeric security password together with an identity number before the password can be
 * reset. checkAllFields checks the password length and the identity number locally, sets hints on
 * the model and sends tracking tags. onConfirm sends the password and identity number to the
 * security-password-check API in a coroutine. On success it saves a verification timestamp in
 * prefs and tells the view. Errors are split by return code: an inline hint, an error dialog that
 * leads to the forget-password flow, or a plain error dialog.
 */
package tw.com.belveren.core.verify.presenter

import android.content.Context

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.ReqSecurityPwdCheck
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResSecurityPwdCheck
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.verify.VerifyUtil
import tw.com.belveren.core.verify.model.VerifySecurityNumPwdBeforeResetNumPwdModel

import v1.Beagle

class VerifySecurityNumPwdBeforeResetNumPwdPresenter(
    private val ctx: Context,
    val model: VerifySecurityNumPwdBeforeResetNumPwdModel,
    val view: VerifySecurityNumPwdBeforeResetNumPwdPresenter.ViewI,
    val prefs: PrefsDataSource,
    private val apiProcess: NetworkApiProcess,
    private val regExpFactory: RegExpFactory,
) {
    /**
     * The view supplies the entered password and carries out the navigation and clearing that the
     * presenter asks for.
     */
    interface ViewI {
        val numPassword: String
        fun toForgetSecurityNumPwd()
        fun onVerifySecurityNumPwdOk()
        fun clearPassword()
    }

    /**
     * Built from the injected regExpFactory and used for both identity-number formats below.
     */
    private val checkFieldUtil: FieldCheckUtil = FieldCheckUtil(regExpFactory)

    fun toForgetSecurityNumPwd() {
        view.toForgetSecurityNumPwd()
        Beagle.ActionTag.A42.tag()
    }

    fun checkAllFields(): Boolean {

        var checkOk = true

        // The password passes only when its length equals
        // VerifySecurityNumPwdPresenter.MAX_PWD_LEN; a wrong length leaves numPwdHint as it was,
        // so an earlier server message stays visible.
        val numPwdCheck = view.numPassword.length == VerifySecurityNumPwdPresenter.MAX_PWD_LEN
        if (numPwdCheck) {
            model.numPwdHint.set("")
        }

        // 要開始檢查, 為了顯示所有其他欄位的 錯誤狀態, 不能 checkOk = check ... (這只會檢查當下欄位的狀態)
        val auth = model.identityNumber.get() as String
        // The standard IdentityNumber format is tried first, and ResidentIdentityNumber is tried
        // only when that fails; passing either format clears the hint.
        var idCheckRlt = checkFieldUtil.checkWithRtnErr(FieldType.IdentityNumber, auth)
        var idnumberOk: Boolean
        if (idCheckRlt.isOk) {
            // The password result is folded in here, so a valid ID with a short password still
            // gives false.
            idnumberOk = numPwdCheck && idCheckRlt.isOk
            model.identityNumberHint.set("")
        } else {
            idCheckRlt = checkFieldUtil.checkWithRtnErr(FieldType.ResidentIdentityNumber, auth)
            idnumberOk = numPwdCheck && idCheckRlt.isOk
            if (idCheckRlt.isOk) {
                model.identityNumberHint.set("")
            } else {
                model.identityNumberHint.set(BelveRenCoreInjects.getString(R.string.pp_sdk_input_format_mismatch))
                Beagle.EventTag.E23.tag()
            }
        }

        checkOk = idnumberOk
        (if (checkOk) Beagle.EventTag.E25 else Beagle.EventTag.E24).tag() // 無法區分是 密碼為空 還是 身分證沒通過格式
        return checkOk
    }


    fun onConfirm() {
        // Both values are read before the coroutine starts, so the request uses what was entered
        // at the moment of the tap; identityNumber must be non-null here.
        val pwd = view.numPassword
        val idNo = model.identityNumber.get()!!
        MainScope().launchProgress(apiProcess.uiComponent) {
            val api = apiProcess.init()
            apiProcess.callApi(
                api,
                newApiCall_SecurityPwdCheck(),
                newApiCallback_SecurityPwdCheck(pwd, idNo)
            )
        }
        // Tagged as soon as the call is launched, without waiting for the API result.
        Beagle.ActionTag.A43.tag()
    }

    /**
     * The request body and headers come from the reqParams and reqHeaders that CommonApiCall
     * provides.
     */
    private fun newApiCall_SecurityPwdCheck(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).securityPwdCheck(
                reqParams.data,
                reqHeaders
            )
        }
    }

    private fun newApiCallback_SecurityPwdCheck(pwd: String, idNo: String):
            CommonApiCallback<ReqSecurityPwdCheck, ResSecurityPwdCheck> =
        object : CommonApiCallback<ReqSecurityPwdCheck, ResSecurityPwdCheck>() {
            override fun getResDataClass() = ResSecurityPwdCheck::class.java

            override suspend fun prepareReqData(): ReqSecurityPwdCheck {
                // Uses the pwd and idNo captured in onConfirm.
                return ReqSecurityPwdCheck(pwd, idNo)
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResSecurityPwdCheck) {
                // The timestamp is saved before the view is told the check passed.
                VerifyUtil.setVerifySecurityTimestamp(prefs)
                view.onVerifySecurityNumPwdOk()
            }

            // Every ResRtnCodeException is handled here and returns true; other throwables go to
            // the base handling.
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                if (e is ResRtnCodeException) {
                    when (e.responseData.rtnCode) {
                        // after the error dialog, send the user to the forget-password flow
                        ResSecurityPwdCheck.RtnCodePwdFailTooManyTimes -> {
                            // Clearing the password and going to the forget flow happen only
                            // inside the callback passed to handleError.
                            apiErrorPresenter.handleError(e) { d, w ->
                                view.clearPassword()
                                view.toForgetSecurityNumPwd()
                            }
                        }
                        // show the server message as an inline hint instead of a dialog
                        ResSecurityPwdCheck.RtnCodePwdFail -> {
                            // The server's rtnMsg is shown directly as the hint.
                            model.numPwdHint.set(e.responseData.rtnMsg)
                            view.clearPassword()
                            Beagle.EventTag.E22.tag()
                        }

                        else -> {
                            // Any other return code shows the shared error handling and then only
                            // clears the password.
                            apiErrorPresenter.handleError(e) { d, w ->
                                view.clearPassword()
                            }
                        }
                    }
                    return true
                }

                return super.onErrorConsume(e)
            }
        }

    /**
     * Click tags for the password and ID fields; they have no other effect.
     */
    fun onClickPsw() = Beagle.EventTag.E20.tag()
    fun onClickId() = Beagle.EventTag.E21.tag()

}
