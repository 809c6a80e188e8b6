package tw.com.belveren.core.api.component

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import tw.com.belveren.core.api.ApiServiceGetter
import tw.com.belveren.core.api.req.field.BaseReqDefaultParam
import tw.com.belveren.core.api.req.field.BaseReqParam
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseDefaultResponse
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.util.http.HttpResponseUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

/**
 * 主要處理網路層 api 流程，
 * 加密、Http request 與 response 串接。
 * 僅能使用 suspend fun function 做為呼叫，
 * 處理完流程後將結果呼叫 callback 回傳回來
 *
 * @param ctx use for api call and default ui component
 * @param uiComponent use for loading and tip dialog show and dissmiss
 * @param apiErrorPresenter use for error dialog tip
 * @param apiServiceGetter api service factory
 */
class NetworkApiProcess(
    val ctx: Context,
    val uiComponent: UiComponent = UiComponent(ctx),
    val apiErrorPresenter: ApiErrorPresenter = ApiErrorPresenter(ctx, uiComponent),
    val apiServiceGetter: ApiServiceGetter = ApiServiceGetter
) {

    private val logger: Logger = Logger(LogUtil.genTag(this), false)

    /**
     * 實作 call api 的流程，分別有四個流程，
     * 呼叫流程開始、準備參數與 headers、呼叫 api 遠端取得結果、呼叫流程結束。
     * 發生錯誤時會結束流程並呼叫 callback 的 onError。
     *
     * @param api api that will called
     * @param apiCall the given api the can be call by Retrofit service
     * @param apiCallback the enter point for user-self network call
     * @return the given api
     */
    suspend fun <
            Req : BaseReqParam<ReqData>,
            ReqData : BaseRequest,
            Res : BaseEncResponse,
            ResData : BaseResponse
            > callApi(
        api: NetworkApi,
        apiCall: ApiCall<in Req, Res>,
        apiCallback: ApiCallback<Req, ReqData, Res, ResData>
    ): NetworkApi {
        withContext(Dispatchers.IO) {
            // This is set before the try, so onError can always use the presenter.
            apiCallback.apiErrorPresenter = apiErrorPresenter
            try {
                coroutineScope {
                withContext(Dispatchers.Main) {
                    apiCallback.onFlowStart()
                }
                logger.log("REQ prepare params")
                // 非同步取得 RequestBody
                val requestBody = async {
                    apiCallback.prepareReqParam()
                }
                // The callback keeps the guard this request was encrypted with, and one keyInfo
                // from it is reused for the headers.
                val apiGuard = api.initKey.newOrGetApiGuard()
                apiCallback.apiGuard = apiGuard
                val keyInfo = apiGuard.generateKeyInfo()
                logger.log("REQ prepare headers")
                // 建置 request headers
                val requestHeaders = async {
                    // Header building and encryption run concurrently on IO; both must finish
                    // before the call is set up.
                    apiGuard.genReqHttpHeaders(keyInfo)
                }
                // 請求 body 加密
                val reqEncData = async {
                    apiGuard.reqToEnc(requestBody.await())
                }
                // Encryption reads the plain body first, because reqEncData awaits requestBody;
                // only after it finishes is the same body's data replaced with the encrypted
                // result.
                requestBody.await().data = reqEncData.await()
                logger.log("request API")
                apiCall.set(ctx, apiServiceGetter, requestBody.await(), requestHeaders.await())
                val response = apiCall.exec()
                logger.log("RES handle")
                apiCallback.urlPath = HttpResponseUtil.getUrlPath(response)
                // onResponse runs on the IO dispatcher, not Main.
                apiCallback.onResponse(response)
                withContext(Dispatchers.Main) {
                    apiCallback.onFlowFinish()
                }
                }
            } catch (e: Exception) {
                // Any Exception ends the flow, including one from onResponse or onFlowFinish, so
                // onFlowFinish can run a second time here. On Main, onFlowFinish always comes
                // before onError.
                logger.exceptionLog(e)
                withContext(Dispatchers.Main) {
                    apiCallback.onFlowFinish()
                    apiCallback.onError(e)
                }
            }
        }
        // The same api is returned only after the whole flow has finished. Errors go to onError
        // and are never rethrown.
        return api
    }

    /**
     * implement call default api flow, include prepare request param, call api,
     * handle response and call onError when failure
     */
    suspend fun <
            Req : BaseReqDefaultParam,
            Res : BaseDefaultResponse
            > callDefaultApi(
        api: NetworkApi,
        apiCall: ApiDefaultCall<Req, Res>,
        apiCallback: ApiDefaultCallback<Req, Res>
    ): NetworkApi {
        // The default flow has no encryption, headers or flow start/finish hooks.
        withContext(Dispatchers.IO) {
            apiCallback.apiErrorPresenter = apiErrorPresenter
            try {
                logger.log("REQ prepare params")
                val param = apiCallback.prepareReqParam()
                logger.log("request API")
                apiCall.set(ctx, apiServiceGetter, param)
                val response = apiCall.exec()
                logger.log("RES handle")
                apiCallback.urlPath = HttpResponseUtil.getUrlPath(response)
                apiCallback.onResponse(response)
            } catch (e: Exception) {
                logger.exceptionLog(e)
                withContext(Dispatchers.Main) {
                    apiCallback.onError(e)
                }
            }
        }
        return api
    }

    fun init(): NetworkApi = NetworkApi()

    fun init(initKey: NetworkApiGuardInitTask): NetworkApi = NetworkApi().also { it.initKey = initKey }
}
