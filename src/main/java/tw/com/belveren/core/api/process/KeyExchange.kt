/*
 * Performs a public-key exchange with the server. Under a process-wide mutex, it shows a progress
 * dialog if the call behaviour asks for one, creates an RSA key pair in the system key store and
 * sends its public key to the server. On success it stores the server's key ID, public key and
 * exchange info in prefs. exec is the entry point: callApi_ExchangePucCert builds the network API,
 * the call and the callback, and callApi drives them on the IO dispatcher, switching to Main for
 * each callback hook. An attempt that throws is retried once after its API guard, RSA key and user
 * file are discarded, and the last exception goes to the callback's error path.
 */
package tw.com.belveren.core.api.process

import android.content.Context
import android.content.DialogInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.Response
import tw.com.belveren.core.BuildConfig
import tw.com.belveren.core.api.component.ApiCall
import tw.com.belveren.core.api.component.ApiCallBehavior
import tw.com.belveren.core.api.component.ApiCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiGuardInitTask
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.component.SpecialApiCall
import tw.com.belveren.core.api.component.SpecialApiCallback
import tw.com.belveren.core.api.header.HttpHeaderHelper
import tw.com.belveren.core.api.header.ReqHttpHeaders
import tw.com.belveren.core.api.req.field.ReqParamExchangePucCert
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResExchangePucCert
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.security.SystemKeyStore
import tw.com.belveren.core.security.model.KeyExchangeInfo
import tw.com.belveren.core.ui.event.AlertListener
import tw.com.belveren.core.util.http.HttpResponseUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

/**
 * prefs comes after the defaulted apiProcess and has no default, so callers relying on the default
 * apiProcess must pass prefs by name.
 */
class KeyExchange(
    private val ctx: Context,
    private val apiProcess: NetworkApiProcess = NetworkApiProcess(ctx),
    private val prefs: PrefsDataSource
) {

    companion object {
        /**
         * The retry loop runs 0..MAX_RETRY_KEY_EXCHANGE inclusive, so the value 1 gives two
         * attempts in total: the first try and one retry.
         */
        const val MAX_RETRY_KEY_EXCHANGE = 1L
        /**
         * Held in the companion, so one lock is shared by every KeyExchange instance and exec
         * calls on any instances run one at a time.
         */
        val mutex = Mutex()
    }

    /**
     * Optional; when null, onErrorConsume passes a do-nothing click listener instead.
     */
    private var alertListener: AlertListener? = null
    private val logger = Logger(LogUtil.genTag(this@KeyExchange), false)
    /**
     * Captured once at construction and used both when setting up the API call and inside the
     * call's exec.
     */
    private val apiServiceGetter = apiProcess.apiServiceGetter

    /**
     * Returns this KeyExchange via apply, so it can be chained before exec.
     */
    fun setAlertListener(listener: AlertListener) = apply {
        this.alertListener = listener
    }

    /**
     * Holds the mutex for the whole exchange, including the dialog show and hide on Main.
     * Exceptions thrown by the request attempts are caught in callApi and routed to the callback,
     * so they do not bypass the hide step.
     */
    suspend fun exec(apiCallBehavior: ApiCallBehavior = ApiCallBehavior.OnlyOne) {
        mutex.withLock {
            withContext(Dispatchers.Main) {
                if (apiCallBehavior.shouldShowProgressDialog()) {
                    apiProcess.uiComponent.showProgressDialog()
                }
            }

            // The key named "BelveRenApiKey" is deleted before the exchange starts, whatever the
            // exchange's outcome.
            SystemKeyStore.getInstance().deleteKey("BelveRenApiKey")

            callApi_ExchangePucCert(apiCallBehavior)


            withContext(Dispatchers.Main) {
                if (apiCallBehavior.shouldHideProgressDialog()) {
                    apiProcess.uiComponent.hideProgressDialog()
                }
            }
        }
    }


    private suspend fun callApi_ExchangePucCert(apiCallBehavior: ApiCallBehavior) {
        // The guard init task is built with the value 2, the same number prepareReqParam sends as
        // the request mode.
        val api = apiProcess.init(
            NetworkApiGuardInitTask.new(
                2
            )
        )
        val call = newApiCall_ExchangePucCert()
        val callback = newApiCallback_ExchangePucCert(apiCallBehavior)
        callApi(api, call, callback)
    }

    private suspend fun callApi(
        api: NetworkApi,
        apiCall: ApiCall<ReqParamExchangePucCert, BaseEncResponse>,
        apiCallback: ApiCallback<ReqParamExchangePucCert, BaseRequest, BaseEncResponse, ResExchangePucCert>
    ) {
        // 1. launch 手動切到 Background
        withContext(Dispatchers.IO) {

            // Set before the try so the callback has the presenter before any hook runs, error
            // hooks included.
            apiCallback.apiErrorPresenter = apiProcess.apiErrorPresenter

            try {
                // 1a. Flow Start
                withContext(Dispatchers.Main) {
                    apiCallback.onFlowStart()
                }

                // 1b. 執行請求
                var res: Response<BaseEncResponse>? = null
                var excp: Exception? = null
                // Each pass first resets res, so a response can only come from the pass that
                // breaks out.
                for (index in 0..MAX_RETRY_KEY_EXCHANGE) {
                    res = null
                    if (index > 0) logger.log("API retry $index start ===========================")
                    try {
                        //產生Rsa公私鑰key
                        val keyStore = SystemKeyStore.getInstance()
                        // A fresh pair is generated on every attempt; prepareReqParam reads this
                        // alias's public key, so this must run before it.
                        keyStore.generateKeyPair("BelveRenRSAApiKey")
                        // 1b-1. Init API guard
                        val apiGuard = api.initKey.newOrGetApiGuard()
                        apiCallback.apiGuard = apiGuard
                        // 1b-1. Prepare API request parameters
                        logger.log("REQ prepare params")
                        val reqParams = apiCallback.prepareReqParam()
                        // 1b-2. Prepare API request HTTP header headers
                        logger.log("REQ prepare headers")
                        val reqHeaders = ReqHttpHeaders()
                        // 1b-3. Exec API call
                        logger.log("request API")
                        apiCall.set(ctx, apiServiceGetter, reqParams, reqHeaders)
                        // Only a thrown exception counts as failure here; a Retrofit Response with
                        // an HTTP error status returns normally and ends the loop.
                        res = apiCall.exec()
                        excp = null
                        break
                    } catch (e: Exception) {
                        excp = e
                    }
                    // Reached only when the attempt threw: the guard, RSA key and user file are
                    // discarded so the next pass starts from a new key pair. This also runs after
                    // the last failed pass.
                    api.initKey.destroyApiGuard()
                    cleanKeyExchangeData()
                }
                // 1b-4. cal onResponse or onError
                when (val response = res ?: throw excp!!) {
                    else -> {
                        // 客戶端回應處理
                        logger.log("RES handle")

                        // 1b-5. set url path
                        apiCallback.urlPath = HttpResponseUtil.getUrlPath(response)

                        // 1c. Flow Finish, Flow Cancellation
                        withContext(Dispatchers.Main) {
                            // onResponse runs before onFlowFinish here, while the error path below
                            // calls onFlowFinish first.
                            apiCallback.onResponse(response)
                            apiCallback.onFlowFinish()
                        }
                    }
                }
            } catch (e: Exception) {
                // Also catches exceptions from getUrlPath and onResponse, in which case
                // onFlowFinish runs here instead of in the success branch.
                logger.exceptionLog(e)
                withContext(Dispatchers.Main) {
                    // on error cancel flow
                    apiCallback.onFlowFinish()
                    apiCallback.onError(e)
                }
            }

        }
    }

    /**
     * Deletes the RSA pair made in callApi and clears the user file in prefs; callApi calls it
     * after every failed attempt.
     */
    internal fun cleanKeyExchangeData() {
        SystemKeyStore.getInstance().deleteKey("BelveRenRSAApiKey")
        prefs.clearUserFile()
    }

    private fun newApiCall_ExchangePucCert(): SpecialApiCall<ReqParamExchangePucCert> {
        return object : SpecialApiCall<ReqParamExchangePucCert>() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // The member service is fetched at exec time; reqParams holds the value given to
                // set in callApi, and the uuid is built from prefs.
                val curCall = apiServiceGetter.getMember(ctx)
                return curCall.exchangePucCert(
                    reqParams.clientPublicKey,
                    reqParams.mode,
                    uuid = HttpHeaderHelper.createUuid(prefs),
                    appName = HttpHeaderHelper.createAppName()
                )
            }
        }
    }

    private fun newApiCallback_ExchangePucCert(apiCallBehavior: ApiCallBehavior = ApiCallBehavior.OnlyOne): SpecialApiCallback<ReqParamExchangePucCert, BaseRequest, ResExchangePucCert> {
        return object :
            SpecialApiCallback<ReqParamExchangePucCert, BaseRequest, ResExchangePucCert>(apiCallBehavior) {
            /**
             * Names the class that onResponseDataSuccess receives its response data as.
             */
            override fun getResDataClass() = ResExchangePucCert::class.java

            override suspend fun prepareReqParam(): ReqParamExchangePucCert {
                val keyStore = SystemKeyStore.getInstance()
                return ReqParamExchangePucCert(
                    keyStore.getPublicKeyString("BelveRenRSAApiKey"),
                    2
                )
            }

            /**
             * Stores the server key ID and public key, then records the uuid and the build's env
             * type as KeyExchangeInfo.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResExchangePucCert) {
                prefs.setExchangeServerPublicKey(
                    resDecObj.keyID,
                    resDecObj.serverPublicKey
                )
                prefs.keyExchangeInfo = KeyExchangeInfo(
                    uuid = HttpHeaderHelper.createUuid(prefs),
                    env = BuildConfig.envType
                )
            }

            override suspend fun onErrorConsume(e: Throwable): Boolean {
                // The base handler runs with the alert listener, or a no-op one if none was set;
                // its result is discarded and false is returned.
                super.onErrorConsume(e, alertListener ?: DialogInterface.OnClickListener { _, _ -> })
                return false
            }

        }
    }
}
