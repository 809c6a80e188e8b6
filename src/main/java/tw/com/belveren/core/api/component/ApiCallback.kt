/*
 * Runs one API call from request building to result handling. prepareReqParam builds the request
 * from one of three sources. onResponse checks the encrypted envelope's transaction code and
 * decrypts its KeyInfo header and body through apiGuard. onResponseData then checks the business
 * return code and passes the JSON and the typed object to success hooks on the main dispatcher.
 * Failures arrive at onError, which shows them via apiErrorPresenter and rethrows them depending
 * on consumption and apiCallBehavior.
 */
package tw.com.belveren.core.api.component

import android.content.DialogInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.constant.ApiTransCode
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.exception.ResTransCodeException
import tw.com.belveren.core.api.req.field.BaseReqParam
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.security.api.NetworkApiGuard
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

/**
 * 負責一次API流程的完整呼叫，參數準備和取得、設定、呼叫、回傳資料處理和錯誤處理
 */
abstract class ApiCallback<Req : BaseReqParam<ReqData>, ReqData : BaseRequest, Res : BaseEncResponse, ResData : BaseResponse>(
    val apiCallBehavior: ApiCallBehavior,
) {
    /**
     * urlPath, apiGuard and apiErrorPresenter are lateinit, so they must be assigned before a
     * response or error is handled, or access throws UninitializedPropertyAccessException.
     */
    lateinit var urlPath: String

    lateinit var apiGuard: NetworkApiGuard
    lateinit var apiErrorPresenter: ApiErrorPresenter

    abstract fun getResDataClass(): Class<ResData>

    /**
     * 使用該property來準備API呼叫的參數
     */
    protected lateinit var prepareReqParamFun: suspend (() -> Req)

    /**
     * 使用該property來準備API呼叫的參數，不需要輸出外層model。
     * prepareReqParamFun會是基礎設定，而prepareReqDataFun不需要設定完整外層model
     */
    protected lateinit var prepareReqDataFun: suspend (() -> ReqData)

    /**
     * 設定prepareReqDataFun
     */
    fun prepareReqData(block: suspend () -> ReqData) {
        this.prepareReqDataFun = block
    }

    /**
     * 設定prepareReqParamFun
     */
    fun prepareReqParam(block: suspend () -> Req) {
        this.prepareReqParamFun = block
    }

    /**
     * 依序使用prepareReqDataFun、prepareReqData()、prepareReqParamFun來產生request參數
     */
    open suspend fun prepareReqParam(): Req {
        // Priority is prepareReqDataFun if set, else a non-null prepareReqData() override, else
        // prepareReqParamFun; the first two are wrapped in a new BaseReqParam with only dataObj
        // set.
        return if (this::prepareReqDataFun.isInitialized) {
            BaseReqParam<ReqData>().also { reqParam ->
                reqParam.dataObj = prepareReqDataFun.invoke()
            } as Req
        } else prepareReqData()?.let {
            BaseReqParam<ReqData>().also { reqParam ->
                reqParam.dataObj = it
            } as Req
        } ?: run {
            // Reached when neither data source produced a value, so prepareReqParamFun must have
            // been assigned here.
            prepareReqParamFun.invoke()
        }
    }

    /**
     * 讓使用者覆寫，回傳null時改用prepareReqParamFun
     */
    open suspend fun prepareReqData(): ReqData? {
        return null
    }

    open suspend fun <T : Response<Res>> onResponse(response: T) {
        // A null body fails with NullPointerException before any code check.
        val encResponse = response.body()!!

        apiFlow.log("RES check TransCode")
        if (!ApiTransCode.ApiSuccess.equal(encResponse.transCode))
        {
            apiFlow.log("RES fail TransCode= ${encResponse.transCode}")
            throw ResTransCodeException(urlPath, encResponse)
        }

        // A missing KeyInfo header throws NullPointerException; the header is decrypted into
        // apiGuard before the body is decrypted.
        val keyInfo = response.headers()["KeyInfo"]!!
        apiGuard.decryptAndSetKeyInfo(keyInfo)
        val resJson = apiGuard.decryptResponseBody(encResponse.data!!)
        onResponseData(resJson)
    }

    protected val apiFlow = Logger(LogUtil.genTag(this), true)
    protected val logger = Logger(LogUtil.genTag(this))

    open fun onFlowStart() {
        apiFlow.log("onFlowStart")
    }

    /**
     * 判斷業務資料內容是否沒有RtnCode Error
     */
    open fun isResponseDataSuccess(resDecObj: BaseResponse, resJson: String): Boolean {
        return resDecObj.rtnCode == ApiRtnCode.SUCCESS
    }

    /**
     * 使用者需要實作網路呼叫完成，拿到業務資料後，應該要做什麼，不需要考慮error/exception handling相關事
     */
    open suspend fun onResponseDataSuccess(resDecObj: ResData) = Unit

    /**
     * 使用者需要實作網路呼叫完成，拿到原始資料後，應該要做什麼，不需要考慮error/exception handling相關事
     */
    open suspend fun onResponseDataSuccess(resJson: String) = Unit

    open suspend fun onResponseData(resJson: String) {
        // Parsed as plain BaseResponse first so rtnCode can be checked whatever ResData is; the
        // typed parse happens only after success.
        val response = JsonUtil.fromJson(resJson, BaseResponse::class.java)!!

        apiFlow.log("RES check RtnCode")
        if (!isResponseDataSuccess(response,resJson))
        {
            apiFlow.log("RES fail RtnCode= ${response.rtnCode}")
            throw ResRtnCodeException(urlPath, response)
        }

        apiFlow.log("RES success")
        // The raw-JSON hook runs before the typed hook, both on Dispatchers.Main, while the typed
        // parse between them runs on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            onResponseDataSuccess(resJson)
        }

        val businessResponse = JsonUtil.fromJson(resJson, getResDataClass())!!
        withContext(Dispatchers.Main) {
            onResponseDataSuccess(businessResponse)
        }
    }

    open fun onFlowFinish() {
        apiFlow.log("onFlowFinish")
    }

    /**
     * 給使用者覆寫在throw下游處理之前的最後處理，例如顯示面對使用者的錯誤訊息
     */
    open suspend fun onError(e: Throwable) {
        apiFlow.log("onError e= ${e.stackTraceToString()}")
        val consume = onErrorConsume(e)
        // Example: consumed (true) with isThrowException() false swallows the error; a false
        // consume or a true isThrowException() rethrows it.
        if (!consume || apiCallBehavior.isThrowException()) {
            throw e
        }
    }

    /**
     * 回傳false或apiCallBehavior要求時，onError會再丟出錯誤
     */
    open suspend fun onErrorConsume(e: Throwable): Boolean {
        // A no-op listener means the error dialog's positive button only dismisses it.
        return onErrorConsume(e, DialogInterface.OnClickListener { _, _ -> })
    }

    /**
     * 主要用於當使用者想要客制化錯誤顯示給使用者時，或是其他錯誤猜測主因時使用
     */
    suspend fun onErrorConsume(
        e: Throwable,
        dialogPositiveBtnListener: DialogInterface.OnClickListener,
    ): Boolean {
        // Always reports the error as consumed, so the default onError rethrows only when
        // apiCallBehavior asks for it.
        apiErrorPresenter.handleError(e, dialogPositiveBtnListener)
        return true
    }
}
