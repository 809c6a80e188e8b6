/*
 * Runs the ID-number check screen that comes before resetting a numeric password, and offers two
 * paths through it. checkAllFields checks the entered number against the identity and resident
 * formats and writes an error hint into the model. onConfirm sends the number to the server and
 * hands it to the View once the server accepts it. onClickUseOldPwd instead calls the
 * setSecPwdIgnoreDate endpoint, stores a fresh verification status in prefs and then notifies the
 * View. Each network call pairs a CommonApiCall, which picks the endpoint, with a
 * CommonApiCallback, which builds the payload and handles the response, and both run through the
 * shared NetworkApiProcess.
 */
package tw.com.belveren.core.verify.presenter

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.process.CheckVerifyStatusApi
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqCheckIDNO
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResCheckVerifyStatus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.field.FieldCheckResult
import tw.com.belveren.core.util.field.FieldCheckUtil
import tw.com.belveren.core.util.field.FieldType
import tw.com.belveren.core.util.field.factory.RegExpFactory
import tw.com.belveren.core.verify.VerifyUtil
import tw.com.belveren.core.verify.model.VerifyIdNoModel

class VerifyIdNoBeforeResetMatureNumPwdPresenter(
    private val ctx: Context,
    private val model: VerifyIdNoModel,
    val view: View,
    val prefs: PrefsDataSource,
    val apiProcess: NetworkApiProcess,
    private val regExpFactory: RegExpFactory
) {
    /**
     * Both callbacks are invoked from coroutines on Dispatchers.Main, so implementations may
     * update UI directly.
     */
    interface View {
        fun onVerifyIdNoOk(idNo: String)
        fun onUseOldPwdOk()
    }

    private lateinit var checkFieldUtil: FieldCheckUtil

    /**
     * @return true if all ok
     */
    fun checkAllFields(): Boolean {
        val idNo = model.identityNumber.get()
        val ck: FieldCheckResult
        // The national identity format is tried first and the resident format second, so the
        // number passes if either format matches. A value that fails the first check but passes
        // the second clears the hint and returns true.
        ck = checkFieldUtil.checkWithRtnErr(FieldType.IdentityNumber, idNo)
        if (ck.isOk) {
            model.identityNumberHint.set("")
            return ck.isOk
        }
        val ck2 = checkFieldUtil.checkWithRtnErr(FieldType.ResidentIdentityNumber, idNo)
        if (ck2.isOk) {
            model.identityNumberHint.set("")
            return ck2.isOk
        }
        // This is reached only when both checks failed, so the value returned just below is false.
        model.identityNumberHint.set(BelveRenCoreInjects.getString(R.string.pp_sdk_input_format_mismatch))
        return ck2.isOk
    }

    /**
     * Runs at construction, so checkFieldUtil is set before any call to checkAllFields; reading
     * the lateinit field earlier would throw UninitializedPropertyAccessException.
     */
    init {
        checkFieldUtil = FieldCheckUtil(regExpFactory)
    }

    fun onClickUseOldPwd() {
        // GlobalScope ties this coroutine to no screen lifecycle, so the calls keep running after
        // the View goes away.
        GlobalScope.launch(Dispatchers.Main) {
            var ok = false
            try {
                val req = apiProcess.init()
                // The ignore-date call runs first, marked First, and the status check runs second,
                // marked Last; the status refresh depends on that order.
                apiProcess.callApi(
                        req,
                        newApiCall_SetSecPwdIgnoreDate(),
                        newApiCallback_SetSecPwdIgnoreDate(ApiCallBehavior.First)
                )
                val apiChk = CheckVerifyStatusApi(apiProcess, newApiCallback_CheckVerifyStatus(ApiCallBehavior.Last))
                apiChk.exec()
                // ok becomes true only if both calls return without throwing. Any exception is
                // swallowed, so on failure the View gets no callback at all.
                ok = true
            } catch (ex: Exception) {
                // ignore
            }
            if (ok) {
                view.onUseOldPwdOk()
            }
        }
    }

    fun onConfirm() {
        // The !! throws NullPointerException here, before any coroutine starts, if the identity
        // number field is null.
        val idNo = model.identityNumber.get()!!
        GlobalScope.launch(Dispatchers.Main) {
            val req = apiProcess.init()
            apiProcess.callApi(
                    req,
                    newApiCall_CheckIDNO(),
                    newApiCallback_CheckIDNO(idNo)
            )
        }
    }

    @Suppress("SpellCheckingInspection")
    internal fun newApiCall_CheckIDNO(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // reqParams.data and reqHeaders are inherited from CommonApiCall and are read when
                // the call executes.
                return apiServiceGetter.getMember(ctx).checkIDNO(reqParams.data, reqHeaders)
            }
        }
    }

    internal fun newApiCall_SetSecPwdIgnoreDate(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getMember(ctx).setSecPwdIgnoreDate(reqParams.data, reqHeaders)
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    internal fun newApiCallback_CheckIDNO(idNo: String): CommonApiCallback<ReqCheckIDNO, BaseResponse> {
        return object : CommonApiCallback<ReqCheckIDNO, BaseResponse>() {
            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                view.onVerifyIdNoOk(idNo)
            }

            override suspend fun prepareReqData(): ReqCheckIDNO {
                return ReqCheckIDNO(idNo)
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }

    internal fun newApiCallback_CheckVerifyStatus(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, ResCheckVerifyStatus> {
        return object : CommonApiCallback<BaseRequest, ResCheckVerifyStatus>(apiCallBehavior) {
            /**
             * This override receives the raw response JSON and stores it unchanged in prefs, then
             * stamps the verification time, so later readers of prefs see both together.
             */
            override suspend fun onResponseDataSuccess(resJson: String) {
                prefs.userCheckVerifyStatus = resJson
                VerifyUtil.setVerifySecurityTimestamp(prefs)
            }

            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override fun getResDataClass(): Class<ResCheckVerifyStatus> {
                return ResCheckVerifyStatus::class.java
            }
        }
    }

    internal fun newApiCallback_SetSecPwdIgnoreDate(apiCallBehavior: ApiCallBehavior): CommonApiCallback<BaseRequest, BaseResponse> {
        // No success handler is overridden, so a successful response only lets the chained status
        // check go ahead.
        return object : CommonApiCallback<BaseRequest, BaseResponse>(apiCallBehavior) {
            override suspend fun prepareReqData(): BaseRequest {
                return BaseRequest()
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }

}
