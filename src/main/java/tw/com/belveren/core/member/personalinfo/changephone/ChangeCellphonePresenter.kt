/*
 * Validates a cellphone-change form and, once confirmed, requests an SMS authorization code for
 * the new number. checkAllFields reads the cellphone and identity number from the model, writes
 * format hints back into it, fires tracking tags and returns whether both fields pass. confirm
 * runs the send-SMS request through NetworkApiProcess. The callback builds the request from the
 * same model fields and, on success, hands them with the returned authCode to the View.
 */
package tw.com.belveren.core.member.personalinfo.changephone

import android.content.Context

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqSendAuthSMS
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResSendAuthSMS
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.verify.SMSType

import v1.Beagle

/**
 * Keeps no form state of its own: all input and hints live in model. checkFieldUtil defaults to
 * one built from the given regExpFactory.
 */
class ChangeCellphonePresenter(
    private val ctx: Context,
    private val model: ChangeCellphoneModel,
    private val view: View,
    private val apiProcess: NetworkApiProcess,
    private val regExpFactory: RegExpFactory,
    private val checkFieldUtil: FieldCheckUtil = FieldCheckUtil(regExpFactory)
) {

    interface View{
        /**
         * Called only from the send-SMS success callback; authCode is passed as the decoded
         * response gives it and may be null.
         */
        fun toVerifySms(cellphone:String,identityNumber:String,authCode:String?)
    }

//region checker
    fun checkAllFields(): Boolean {
        val cellphone = model.cellphone.get()
        val cellphoneResult = checkFieldUtil.checkWithRtnErr(FieldType.Cellphone, cellphone)
        // A field passes only if the format check succeeds and the value is non-empty, so a null
        // cellphone fails here even when its format result is ok.
        val isCellphoneOk = cellphoneResult.isOk && !cellphone.isNullOrEmpty()

        // the hint only reflects the format check, not emptiness
        if (cellphoneResult.isOk) {
            model.cellphoneHint.set("")
        } else {
            model.cellphoneHint.set(BelveRenCoreInjects.getString(R.string.pp_sdk_input_format_mismatch))
            tag(Beagle.EventTag.E15)
        }

        val identityNumber = model.identityNumber.get()
        // 先判断是不是身份证
        val identityResult = checkFieldUtil.checkWithRtnErr(FieldType.IdentityNumber, identityNumber)
        // The national identity format is tried first, and E16 is tagged only when that first
        // check matches.
        var isIdentityNumberOk = identityResult.isOk && !identityNumber.isNullOrEmpty()
        if (identityResult.isOk) {
            model.identityNumberHint.set("")
            tag(Beagle.EventTag.E16)
        } else {
            // 不是身份证再判断是不是居留证
            val residentResult = checkFieldUtil.checkWithRtnErr(FieldType.ResidentIdentityNumber, identityNumber)
            // The result is replaced by the resident-permit check, so a value matching either
            // format passes. If neither matches, the mismatch hint is set.
            isIdentityNumberOk = residentResult.isOk && !identityNumber.isNullOrEmpty()
            if (residentResult.isOk) {
                model.identityNumberHint.set("")
            } else {
                model.identityNumberHint.set(BelveRenCoreInjects.getString(R.string.pp_sdk_input_format_mismatch))
            }
        }

        val isAllOk = isCellphoneOk && isIdentityNumberOk
        // E14 is tagged when both fields pass, otherwise E13. The same boolean is returned so the
        // caller can decide whether to call confirm.
        if (isAllOk) tag(Beagle.EventTag.E14) else tag(Beagle.EventTag.E13)
        return isAllOk
    }
//endregion

//region BL
    fun confirm() {
        // Each call starts a new MainScope, passing the process's uiComponent to launchProgress.
        MainScope().launchProgress(apiProcess.uiComponent) {
            val req = apiProcess.init()

            val callback = newApiCallback_SendAuthSMS()

            val apiCall = newApiCall_SendAuthSMS()

            // The request from init, the call and the callback go together into callApi.
            apiProcess.callApi(req, apiCall, callback)
        }
        // A32 is tagged on every confirm, regardless of how the request ends.
        tag(Beagle.ActionTag.A32)
    }
//endregion

//region component
    private fun newApiCall_SendAuthSMS(): CommonApiCall = object : CommonApiCall() {
        override suspend fun exec(): Response<BaseEncResponse> {
            // Sends the inherited reqParams.data and reqHeaders through the member service
            // obtained for ctx.
            return apiServiceGetter.getMember(ctx).sendAuthSMS(reqParams.data, reqHeaders)
        }
    }

    private fun newApiCallback_SendAuthSMS(): CommonApiCallback<ReqSendAuthSMS, ResSendAuthSMS> =
        object : CommonApiCallback<ReqSendAuthSMS, ResSendAuthSMS>() {

            override fun getResDataClass(): Class<ResSendAuthSMS> {
                // Gives the callback the class that the decoded response is turned into before
                // onResponseDataSuccess receives it.
                return ResSendAuthSMS::class.java
            }

            // The new number and the ID number go out with the change-cellphone SMS type. The
            // identity number must be set, so this runs only after checkAllFields returned true.
            override suspend fun prepareReqData() = ReqSendAuthSMS(
                model.cellphone.get()!!,
                SMSType.ChangeCellphone.type,
                PrefsDataSource.userInfoToken,
                false,
                model.identityNumber.get()!!
            )

            // Re-reads cellphone and identity number from the model rather than from the sent
            // request.
            override suspend fun onResponseDataSuccess(resDecObj: ResSendAuthSMS) {
                view.toVerifySms(
                    model.cellphone.get()!!,
                    model.identityNumber.get()!!,
                    resDecObj.authCode
                )
            }
        }
//endregion

//region FLControl
    fun onClickNewCellPhone() {
        // Both click handlers only record a tracking tag: E11 for the new-number field, E12 for
        // the identity field.
        tag(Beagle.EventTag.E11)
    }

    fun onClickId() {
        tag(Beagle.EventTag.E12)
    }
//endregion
}
