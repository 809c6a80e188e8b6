/*
 * Presenter for a change-cellphone screen. It validates the new cellphone and identity number held
 * in the model, writes hint text back into the model, and records tracking tags. confirm requests
 * an SMS auth code under a progress indicator, building the request from the model and the stored
 * user token. On a decoded success, the callback hands the cellphone, identity number and returned
 * auth code to View.toVerifySms. confirm reads both model values with !!, so they must be set
 * before it runs.
 */
package tw.com.belveren.core.member.presenter

import android.content.Context

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqSendAuthSMS
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResSendAuthSMS
import tw.com.belveren.core.member.model.ChangeCellphoneModel
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.SMSType

import v1.Beagle

/**
 * If no checkFieldUtil is passed, it defaults to a FieldCheckUtil built from the same
 * regExpFactory.
 */
class ChangeCellphonePresenter(
        val ctx: Context,
        val model: ChangeCellphoneModel,
        val view: View,
        private val apiProcess: NetworkApiProcess,
        private val regExpFactory: RegExpFactory,
        private val checkFieldUtil: FieldCheckUtil = FieldCheckUtil(regExpFactory)) {

    interface View {
        /**
         * authCode is nullable because it is copied straight from the response.
         */
        fun toVerifySms(cellphone:String, identityNumber:String, authCode:String?)
    }

    fun confirm(){
        MainScope().launchProgress(apiProcess.uiComponent) {
            val api: NetworkApi = apiProcess.init()
            val callback = newApiCallback_SendAuthSMS()

            // The request carries the new cellphone, the change-cellphone SMS type, the saved user
            // token and false. The identity number is set afterwards through idno because it is
            // not a constructor argument.
            callback.prepareReqData{ ReqSendAuthSMS(model.cellphone.get()!!, SMSType.ChangeCellphone.type, PrefsUtil.getUserInfoToken(ctx), false).apply { idno = model.identityNumber.get()!! }}
            apiProcess.callApi(api, newApiCall_SendAuthSMS(), callback)
        }
        // This tag runs on each confirm call, after launchProgress returns, whatever the request's
        // outcome.
        tag(Beagle.ActionTag.A32)
    }

    fun onClickNewCellPhone(){
        tag(Beagle.EventTag.E11)
    }
    fun onClickId(){
        tag(Beagle.EventTag.E12)
    }

    fun checkAllFields(): Boolean {

        var tokenOk:Boolean = false
        model.cellphone.get().let {
            val fieldCheckRes = checkFieldUtil.checkWithRtnErr(FieldType.Cellphone, it)
            // A field passes only if the checker accepts it and it is non-empty. So a null or
            // empty value fails even when the checker lets it through.
            tokenOk = fieldCheckRes.isOk && !it.isNullOrEmpty()
            if (fieldCheckRes.isOk){
                model.cellphoneHint.set("")
            }else{
                model.cellphoneHint.set(ctx.getString(R.string.belveren_sdk_field_hint_invalid_format))
                tag(Beagle.EventTag.E15)
            }
        }

        var pwdOk:Boolean = false

        model.identityNumber.get().let {
            var fieldCheckRes = checkFieldUtil.checkWithRtnErr(FieldType.IdentityNumber, it)
            pwdOk = fieldCheckRes.isOk && !it.isNullOrEmpty()

            // E16 is tagged only when the value passes as a regular identity number, not on the
            // resident fallback.
            if (fieldCheckRes.isOk){
                model.identityNumberHint.set("")
                tag(Beagle.EventTag.E16)
            }else{
                // not a valid identity number, accept a resident identity number instead
                var fieldCheckRes = checkFieldUtil.checkWithRtnErr(FieldType.ResidentIdentityNumber, it)
                // pwdOk is overwritten here, so it reflects the fallback check alone.
                pwdOk = fieldCheckRes.isOk && !it.isNullOrEmpty()
                if (fieldCheckRes.isOk){
                    model.identityNumberHint.set("")
                }else{
                    model.identityNumberHint.set(ctx.getString(R.string.belveren_sdk_field_hint_invalid_format))
                }
            }
        }

        // For example, a valid cellphone plus a valid resident identity number gives true and tags
        // E14 but not E16.
        val checkAllFillRes = tokenOk && pwdOk
        if (checkAllFillRes){
            tag(Beagle.EventTag.E14)
        }else{
            tag(Beagle.EventTag.E13)
        }
        return checkAllFillRes
    }

    /**
     * As a nested, non-inner class it cannot reach the presenter, so ctx here resolves to
     * CommonApiCall's own member.
     */
    private class SendAuthSmsApiCall : CommonApiCall() {

        override suspend fun exec(): Response<BaseEncResponse> {
            return apiServiceGetter.getMember(ctx).sendAuthSMS(reqParams.data, reqHeaders)
        }
    }
    private fun newApiCall_SendAuthSMS(): CommonApiCall = SendAuthSmsApiCall()

    private fun newApiCallback_SendAuthSMS(): CommonApiCallback<ReqSendAuthSMS, ResSendAuthSMS> = SendAuthSmsApiCallback()
    /**
     * This class is inner so it can reach the presenter's view and model.
     */
    private inner class SendAuthSmsApiCallback : CommonApiCallback<ReqSendAuthSMS, ResSendAuthSMS>() {

        // This tells the callback which class to decode the response data into.
        override fun getResDataClass(): Class<ResSendAuthSMS> {
            return ResSendAuthSMS::class.java
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResSendAuthSMS) {
            // The model is reread here, so the view gets the values present when the response
            // arrives.
            view.toVerifySms(model.cellphone.get()!!, model.identityNumber.get()!!, resDecObj.authCode)
        }
    }
}
