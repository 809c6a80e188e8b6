/*
 * Drives a payment confirmation screen: it fills the model from a BasePaymentConfirm payload, runs
 * a countdown, and then either confirms the payment or sends a reverse-scan cancel.
 * onGetSystemTimeStamp fetches the server time and stores the device-to-server offset in
 * serverSeconds. It then calls setArguments on every outcome, which fills the model, works out the
 * countdown length and creates and starts the timer on the main scope. The timer lives in a
 * companion lateinit shared by all presenter instances, so initPaymentConfirmCountDownTime must
 * run before start. Confirming cancels that timer, and its expiry triggers onReverseScanCancel.
 */
package tw.com.belveren.core.accessible.originalpayment.presenter

import com.belveren.trackingsdk.tag

import java.io.IOException
import java.util.Date

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.PaymentConfirmActivity
import tw.com.belveren.core.accessible.originalpayment.PaymentResultActivity
import tw.com.belveren.core.accessible.originalpayment.model.PaymentConfirmModel
import tw.com.belveren.core.api.ApiServiceType
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqMerchantScanQRCode
import tw.com.belveren.core.api.req.model.ReqReverseScanCancel
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResMerchantScanQRCode
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.socket.notification.BasePaymentConfirm
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

class PaymentConfirmPresenter(
    var mActivity: PaymentConfirmActivity,
    var mModel: PaymentConfirmModel
) {

    private var basePaymentConfirm: BasePaymentConfirm? = null
    /**
     * Countdown length in milliseconds; the 8 seconds is replaced in setArguments before
     * initPaymentConfirmCountDownTime reads it to build the timer.
     */
    private var PAYMENT_CONFIRM_TIME = 8 * 1000L

    fun setArguments(basePaymentConfirm: BasePaymentConfirm?) {
        this.basePaymentConfirm = basePaymentConfirm
        val currency = BelveRenCoreInjects.getString(R.string.pp_sdk_currency_twd)
        basePaymentConfirm?.let { param ->

            LogUtil.log("付款", "從API到確認頁-REVERSE_SCAN_INFO")
            // Setting Data
            mModel.run {
                barCode.set(param.barCode)
                belveRenAccount.set(param.belveRenAccount)
                plusTradeNo.set(param.plusTradeNo)
                merchantName.set(param.merchantName)
                merchantBelveRen.set(param.merchantBelveRen)
                payTypeInfo.set(param.payTypeInfo)
                cName.set(ConfidentialDataFormatter.formatPersonName(param.cName))
                transferTime.set(param.transferTime)
                // Amounts are stored as display strings with a currency prefix and thousands
                // commas; newApiCallback_MerchantScanQRCode strips them back to an integer, so
                // both formats must stay in step.
                tradeAmount.set(currency + AmountUtil.addComma(param.tradeAmount))
                this.currency.set(param.currency)
                discountAmt.set(currency + AmountUtil.addComma(param.discountAmt!!))
                appCheckOutTimestamp.set(param.appCheckOutTimestamp)

                // Count Down
                LogUtil.log("付款-確認頁","CheckOutTimestamp - Now = ${appCheckOutTimestamp.get()!! - (Date().time / 1000)}")

                // Remaining seconds are checkout time minus local now plus the device-ahead
                // offset, which equals checkout minus server now; e.g. checkout 1090, local now
                // 1100 and serverSeconds 60 give -10 + 60 = 50 seconds.
                val countdownSeconds = (appCheckOutTimestamp.get()!! - (Date().time / 1000))
                    .toInt() + serverSeconds.get()!!
                LogUtil.log("付款-確認頁","CountdownSeconds = ${countdownSeconds}")
                // A zero or negative result gives a timer whose length is already used up.
                PAYMENT_CONFIRM_TIME = countdownSeconds * 1000L

                // Escrow
                mActivity.setEscrowUI(param.isEscrow!!)
            }

            // Count Down start
            MainScope().launch {
                initPaymentConfirmCountDownTime()
                startPaymentConfirmCountDownTime()

            }
        }
    }

    fun onGetSystemTimeStamp(basePaymentConfirm: BasePaymentConfirm?) {
        MainScope().launch {
            // A fresh client is built on each call, logging request and response lines at BASIC
            // level.
            var okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build()

            // The base address comes from the member service for the environment saved in
            // PrefsDataSource.launchEnv.
            var url = "${ApiServiceType.Member.getUrl(PrefsDataSource.launchEnv)}/BaseSystem/GetSystemTimeStamp"
            LogUtil.log("付款-確認", "url = $url")
            val request: Request = Request.Builder().url(url).build()
            // The request is asynchronous; the failure path, the success path and the JSON error
            // path all call setArguments, so the screen is filled and the countdown starts even
            // without server time, using whatever serverSeconds already holds.
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.log("付款-確認", "onGetSystemTimeStamp onFailure")
                    setArguments(basePaymentConfirm)
                }

                override fun onResponse(call: Call, response: Response) {
                    LogUtil.log("付款-確認", "onGetSystemTimeStamp onResponse")
                    try {
                        val body = response.body!!.string()
                        val jsonObject = JSONObject(body)
                        val timeStamp = jsonObject.getString("TimeStamp")
                        // The offset is local seconds minus server seconds, positive when the
                        // device clock is ahead; e.g. local 1000 and server 940 store 60.
                        mModel.serverSeconds.set(((Date().time / 1000) - timeStamp.toInt()).toInt())
                        LogUtil.log("付款-確認","mModel.ServerSeconds = ${mModel.serverSeconds.get()}")
                        setArguments(basePaymentConfirm)
                    } catch (ex: JSONException) {
                        LogUtil.log("付款-確認","JSONException = $ex")
                        setArguments(basePaymentConfirm)
                    }
                }
            })
        }
    }

    /**
     * 交易反掃取消
     */
    fun onReverseScanCancel() {
        // launchProgress runs the call under the process's progress UI; init prepares the
        // parameters, and callApi pairs them with the request and its callback.
        val process = NetworkApiProcess(mActivity)
        MainScope().launchProgress(process.uiComponent) {
            val apiParamCall = process.init()
            val apiCall = newApiCall_ReverseScanCancel()
            val apiCallback = newApiCallback_ReverseScanCancel()
            process.callApi(apiParamCall, apiCall, apiCallback)
        }
    }

    internal fun newApiCall_ReverseScanCancel() =
        object : CommonApiCall() {
            override suspend fun exec(): retrofit2.Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx)
                    .reverseScanCancel(reqParams.data, reqHeaders)
            }
        }

    internal fun newApiCallback_ReverseScanCancel() =
        object : CommonApiCallback<ReqReverseScanCancel, BaseResponse>() {
            override fun getResDataClass(): Class<BaseResponse> = BaseResponse::class.java
            override suspend fun prepareReqData(): ReqReverseScanCancel {
                // The cancel identifies the trade by the bar code and trade number set in
                // setArguments, so both must be filled before this runs.
                return ReqReverseScanCancel(
                    barCode = mModel.barCode.get()!!,
                    plusTradeNo = mModel.plusTradeNo.get()!!
                )
            }

            // On success the timer is stopped before the screen closes so it cannot fire again.
            override suspend fun onResponseDataSuccess(resDecObj: BaseResponse) {
                LogUtil.log("付款-確認", "失敗返回首頁")
                cancelPaymentConfirmCountDownTime()
                mActivity.finishMe()
            }

            // The timer is stopped first so its expiry cannot send another cancel while the error
            // is handled; the screen closes from inside the handler's callback.
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                cancelPaymentConfirmCountDownTime()
                apiErrorPresenter.handleError(e) { _, _ ->
                    mActivity.finishMe()
                }
                return true
            }
        }

    /**
     * 商家條碼掃碼
     */
    fun onMerchantScanQRCode() {
        // The countdown is stopped before submitting so that expiry cannot start a reverse-scan
        // cancel while the payment request is in flight.
        cancelPaymentConfirmCountDownTime()
        val process = NetworkApiProcess(mActivity)
        MainScope().launchProgress(process.uiComponent) {
            val apiParamCall = process.init()
            val apiCall = newApiCall_MerchantScanQRCode()
            val apiCallback = newApiCallback_MerchantScanQRCode()
            process.callApi(apiParamCall, apiCall, apiCallback)
        }

        // The action tag is sent right after the request is launched, not after it completes.
        tag(Beagle.ActionTag.A2013)
    }

    internal fun newApiCall_MerchantScanQRCode() =
        object : CommonApiCall() {
            override suspend fun exec(): retrofit2.Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx)
                    .merchantScanQRCode(reqParams.data, reqHeaders)
            }
        }

    internal fun newApiCallback_MerchantScanQRCode() =
        object : CommonApiCallback<ReqMerchantScanQRCode, ResMerchantScanQRCode>() {
            override fun getResDataClass(): Class<ResMerchantScanQRCode> = ResMerchantScanQRCode::class.java
            override suspend fun prepareReqData(): ReqMerchantScanQRCode {
                // Reverses the display format, e.g. a currency prefix followed by "1,200" becomes
                // "1200", then 1200; trim removes spaces left around the number.
                val currency = BelveRenCoreInjects.getString(R.string.pp_sdk_currency_twd_no_space)
                return ReqMerchantScanQRCode(
                    plusTradeNo = mModel.plusTradeNo.get()!!,
                    barCode = mModel.barCode.get()!!,
                    discountAmt = mModel.discountAmt.get()!!
                        .replace(currency, "")
                        .replace(",", "")
                        .trim()
                        .toInt(),
                )
            }

            override suspend fun onResponseDataSuccess(resDecObj: ResMerchantScanQRCode) {
                // The decoded response is turned into a payment result and handed to
                // PaymentResultActivity.
                PaymentResultActivity.onStartActivity(mActivity, resDecObj.getPaymentResult())
            }

            // A response counts as success when the base check passes or when its return code is
            // not one of the common exception codes, so such non-common error codes still reach
            // the result screen.
            override fun isResponseDataSuccess(resDecObj: BaseResponse, resJson: String): Boolean {
                return super.isResponseDataSuccess(resDecObj, resJson) ||
                        !apiErrorPresenter.isCommonResRtnCodeException(resDecObj)
            }
        }


    companion object {
        /**
         * A single timer shared by every presenter; each initPaymentConfirmCountDownTime call
         * overwrites the reference.
         */
        lateinit var mPaymentConfirmCountDownTime: PaymentConfirmCountDownTime

        /**
         * Lets cancellation check whether the lateinit has been assigned, since reading it before
         * then throws.
         */
        private fun isPaymentConfirmCountDownTimeInitialized() =
            ::mPaymentConfirmCountDownTime.isInitialized
    }

    /**
     * 倒數時間
     */
    fun initPaymentConfirmCountDownTime() {
        // Marks on the model that the countdown has been set up.
        mModel.checkInit.set(true)
        mPaymentConfirmCountDownTime = PaymentConfirmCountDownTime(
            mActivity, mModel, this,
            PAYMENT_CONFIRM_TIME, 1000
        )
        mPaymentConfirmCountDownTime.run {
            init()
            // Both init steps must run before start is called.
            initStartTime() // Start Count Down Timer 的第一步
        }
    }

    /**
     * Start Count Down Timer 的第二步
     */
    fun startPaymentConfirmCountDownTime() {
        if (mPaymentConfirmCountDownTime != null) {
            mPaymentConfirmCountDownTime.start()
        }
    }

    /**
     * 額外步驟，取消 Count Down Timer
     */
    fun cancelPaymentConfirmCountDownTime() {
        // Cancelling before any timer has been created does nothing.
        if (isPaymentConfirmCountDownTimeInitialized()) {
            mPaymentConfirmCountDownTime.cancel()
        }
    }

    /**
     * Timer that rewrites the countdown text on each tick and sends a reverse-scan cancel through
     * the presenter when it finishes.
     */
    class PaymentConfirmCountDownTime(
        var mActivity: PaymentConfirmActivity,
        var mModel: PaymentConfirmModel,
        var mPresenter: PaymentConfirmPresenter,
        /** 總計要執行幾秒，毫秒為單位  */
        mMillisInFuture: Long,
        /** 更新執行的時間隔，毫秒為單位  */
        mCountDownInterval: Long
    ) : PPCountDownTime(mMillisInFuture, mCountDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Remaining time is shown in whole seconds by integer division, e.g. 7,999 ms shows as
            // 7.
            LogUtil.log("付款確認","onTick ${millisUntilFinished / 1000}")
            val textStr =
                BelveRenCoreInjects.getString(R.string.pp_sdk_payment_confirm_count_down)
            textStr.run {
                // The remaining seconds are filled into the format string resource, and the result
                // is parsed as HTML for display.
                mModel.reStartText.set(
                    HtmlUtil.fromHtml(
                        textStr.format(
                            (millisUntilFinished / 1000).toString()
                        )
                    )
                )
            }

            // 倒數至 0 且 sentCancelAPI 為 true 時，呼叫取消API

            if (millisUntilFinished == (0).toLong() && mModel.sentCancelAPI.get()!!) {
                // When a tick reports exactly zero and sentCancelAPI is true, clicks are disabled
                // first and then onFinish is called directly.
                mActivity.noClick()
                onFinish()
            }
        }

        override fun onFinish() {
            LogUtil.log("付款-確認","onFinish ")
            // On expiry the reverse-scan cancel request is sent and the E2011 event is tagged.
            mPresenter.onReverseScanCancel()
            tag(Beagle.EventTag.E2011)
        }
    }
}
