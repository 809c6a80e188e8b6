/*
 * Runs the payment confirmation screen. It fills a PaymentConfirmModel from one serialized bundle
 * entry, which is either reverse-scan info from an API call or a payment-confirm socket
 * notification. From the checkout timestamp and a server clock offset it works out a countdown
 * length. It then runs a timer shared across instances. The intended order is
 * onGetSystemTimeStamp, which sets serverSeconds, then setBundle, which fills the model and then
 * creates and starts the timer. Confirming cancels the timer and sends the merchant-scan request,
 * while the timer's finish sends a reverse-scan cancel.
 */
package tw.com.belveren.core.payment.presenter

import android.app.Activity
import android.os.Bundle
import com.belveren.trackingsdk.tag
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.ApiServiceType
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.req.model.ReqMerchantScanQRCode
import tw.com.belveren.core.api.req.model.ReqReverseScanCancel
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.api.res.model.ResMerchantScanQRCode
import tw.com.belveren.core.payment.PaymentConfirmActivity
import tw.com.belveren.core.payment.PaymentResultActivity
import tw.com.belveren.core.payment.model.PaymentConfirmModel
import tw.com.belveren.core.prefs.PrefsUtil
import tw.com.belveren.core.socket.notification.model.SNtfPaymentConfirm
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class PaymentConfirmPresenter(
    var mActivity: PaymentConfirmActivity,
    var mModel: PaymentConfirmModel) {

    /**
     * Countdown length in milliseconds. The 8000 default is used only when neither setBundle
     * branch overwrites it before the timer is built.
     */
    private var PAYMENT_CONFIRM_TIME = 8000L
    companion object{
        /**
         * Kept in the companion, so every presenter instance shares one timer, and each
         * initPaymentConfirmCountDownTime call replaces the reference.
         */
        lateinit var mPaymentConfirmCountDownTime: PaymentConfirmCountDownTime

        /**
         * Lets cancel skip the timer when it was never assigned, since reading an unassigned
         * lateinit throws UninitializedPropertyAccessException.
         */
        private fun isCountDownTimeInitialized(): Boolean =
                ::mPaymentConfirmCountDownTime.isInitialized
    }

    /**
     * With a null bundle nothing runs and no timer starts. If "ResGetReverseScanInfo" is present
     * it wins over "SNtfPaymentConfirm". If neither key is found, the model stays unfilled but the
     * timer still starts with the current PAYMENT_CONFIRM_TIME.
     */
    fun setBundle(bundle: Bundle?) {
        // Prefix put before each amount. prepareReqData later strips "NT$" and commas before
        // toInt, so the discount text must reduce to plain digits.
        val amount = mActivity.getString(R.string.belveren_sdk_default_amount_nt)
        if (bundle != null) {
            when {
                bundle.getSerializable("ResGetReverseScanInfo") != null -> {

                    LogUtil.log("付款","從API到確認頁-REVERSE_SCAN_INFO")

                    val info = bundle.getSerializable("ResGetReverseScanInfo")
                            as ResGetReverseScanInfo

                    mModel.barCode.set(info.barCode)
                    mModel.belveRenAccount.set(info.belveRenAccount)
                    mModel.plusTradeNo.set(info.plusTradeNo)
                    mModel.merchantName.set(info.merchantName)
                    mModel.merchantBelveRen.set(info.merchantBelveRen)
                    mModel.payTypeInfo.set(info.payTypeInfo)
                    mModel.cName.set(ConfidentialDataFormatter.formatPersonName(info.cName))

                    mModel.transferTime.set(info.transferTime)
                    mModel.tradeAmount.set(amount + AmountUtil.addComma(info.tradeAmount))
                    mModel.currency.set(info.currency)
                    // A missing discount is shown as 0 rather than failing.
                    mModel.discountAmt.set(amount + AmountUtil.addComma(info.discountAmt ?: 0))
                    mModel.appCheckOutTimestamp.set(info.appCheckOutTimestamp)

                    LogUtil.log("付款-確認頁",
                            "CheckOutTimestamp - Now = "
                                    + (mModel.appCheckOutTimestamp.get()!! - Date().time / 1000) )

                    // Remaining seconds by the server clock: checkout minus device time, plus the
                    // device-minus-server offset. Example: checkout 1000, device now 980, offset 3
                    // gives 20 + 3 = 23. serverSeconds must be non-null for the !! here.
                    val countdownSeconds =
                            ((mModel.appCheckOutTimestamp.get()!! - Date().time/1000).toInt()
                                    + mModel.serverSeconds.get()!!.toInt())

                    LogUtil.log("付款-確認頁",
                            "CountdownSeconds = $countdownSeconds")

                    // Converts to milliseconds for the timer, e.g. 23 becomes 23000.
                    PAYMENT_CONFIRM_TIME = countdownSeconds * 1000L

                    // isEscrow must be non-null, or the !! throws before the timer is started.
                    mActivity.setEscrowUI(info.isEscrow!!)
                }

                bundle.getSerializable("SNtfPaymentConfirm") != null -> {

                    LogUtil.log("付款-確認頁","從socket到確認頁-SNTF_PAYMENT_CONFIRM")

                    val confirm = bundle.getSerializable("SNtfPaymentConfirm")
                            as SNtfPaymentConfirm

                    mModel.barCode.set(confirm.barCode)
                    mModel.belveRenAccount.set(confirm.belveRenAccount)
                    mModel.plusTradeNo.set(confirm.plusTradeNo)
                    mModel.merchantName.set(confirm.merchantName)
                    mModel.merchantBelveRen.set(confirm.merchantBelveRen)
                    mModel.payTypeInfo.set(confirm.payTypeInfo)
                    mModel.cName.set(ConfidentialDataFormatter.formatPersonName(confirm.cName))

                    mModel.transferTime.set(confirm.transferTime)
                    mModel.tradeAmount.set(amount + AmountUtil.addComma(confirm.tradeAmount))
                    mModel.currency.set(confirm.currency)
                    mModel.discountAmt.set(amount + AmountUtil.addComma(confirm.discountAmt ?: 0))
                    mModel.appCheckOutTimestamp.set(confirm.appCheckOutTimestamp)

                    LogUtil.log("付款-確認頁",
                            "CheckOutTimestamp - Now = "
                                    + (mModel.appCheckOutTimestamp.get()!! - Date().time / 1000) )

                    // Same derivation as the API branch, using the notification's checkout
                    // timestamp.
                    val countdownSeconds =
                            ((mModel.appCheckOutTimestamp.get()!! - Date().time / 1000).toInt()
                                    + mModel.serverSeconds.get()!!.toInt())

                    LogUtil.log("付款-確認頁",
                            "CountdownSeconds = $countdownSeconds")

                    PAYMENT_CONFIRM_TIME = countdownSeconds * 1000L

                    mActivity.setEscrowUI(confirm.isEscrow!!)

                }
            }
            // The timer must be created before it is started, because start uses the instance that
            // init assigns.
            MainScope().launch {
                initPaymentConfirmCountDownTime()
                startPaymentConfirmCountDownTime()
            }
        }
    }

    /**
     * 從BaseSystem取得伺服器時間
     */
    fun onGetSystemTimeStamp(bundle: Bundle?) {
        // A new client is built on each call. On network failure setBundle still runs with
        // whatever serverSeconds already holds. On a JSONException setBundle is never called, so
        // no timer starts.
        MainScope().launch {
            val client = OkHttpClient().newBuilder()
                    .addInterceptor(HttpLoggingInterceptor()
                            .setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .build()


            val env = PrefsUtil.getLaunchEnv(mActivity)
            val url = "${ApiServiceType.Member.getUrl(env)}/BaseSystem/GetSystemTimeStamp"

            LogUtil.log("付款-確認", "url = $url")

            val request = Request.Builder()
                    .url(url)
                    .build()

            client.newCall(request).enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    LogUtil.log("付款-確認", "onGetSystemTimeStamp onFailure")
                    // OkHttp calls back on a background thread, so setBundle is moved onto the
                    // main thread.
                    MainScope().launch { setBundle(bundle) }
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {

                    LogUtil.log("付款-確認", "onGetSystemTimeStamp onResponse")

                    try {
                        val body = response.body
                        val myResponse = body!!.string()
                        val jsonObject = JSONObject(myResponse)
                        // The value is read as a string and parsed as whole seconds below.
                        val serverTime = jsonObject.getString("TimeStamp")

                        // Offset is device seconds minus server seconds, e.g. device 505 and
                        // server 502 give 3, meaning the device is 3 s ahead.
                        mModel.serverSeconds.set((Date().time / 1000 - serverTime.toInt()).toInt())

                        LogUtil.log("付款-確認", "mModel.ServerSeconds = " + mModel.serverSeconds.get())
                        MainScope().launch { setBundle(bundle) }

                    } catch (e: JSONException) {
                        LogUtil.log("付款-確認", "JSONException = $e")
                    }
                }
            })
        }
    }

    /**
     * Cancels the pending reverse-scan trade behind the progress UI. The timer's onFinish calls
     * this when the countdown expires.
     */
    fun onReverseScanCancel() {
        val process = NetworkApiProcess(mActivity)
        MainScope().launchProgress(process.uiComponent) {
            val p = process.init()
            val apiCall = newApiCall_ReverseScanCancel()
            val apiCallback = newApiCallback_ReverseScanCancel()
            process.callApi(p, apiCall, apiCallback)
        }
    }

    /**
     * Sends the prepared request data and headers to the payment service's reverseScanCancel
     * endpoint.
     */
    fun newApiCall_ReverseScanCancel(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter
                    .getPayment(ctx)
                    .reverseScanCancel(reqParams.data, reqHeaders)
            }
        }
    }

    fun newApiCallback_ReverseScanCancel()
            : CommonApiCallback<ReqReverseScanCancel, BaseResponse> {
        return object : CommonApiCallback<ReqReverseScanCancel, BaseResponse>() {
            override suspend fun prepareReqData(): ReqReverseScanCancel {
                // barCode and plusTradeNo come from setBundle, and the String casts throw if
                // either is still null.
                val barCode = mModel.barCode.get() as String
                val plusTradeNo = mModel.plusTradeNo.get() as String

                return ReqReverseScanCancel(
                    barCode,
                    plusTradeNo
                )
            }

            override suspend fun onResponseDataSuccess(
                resDecObj: BaseResponse
            ) {
                // Both success and error paths cancel the timer and finish the activity with
                // RESULT_OK.
                LogUtil.log("付款-確認", "失敗返回首頁")
                cancelPaymentConfirmCountDownTime()

                mActivity.finishMe(Activity.RESULT_OK, null)
            }

            /**
             * Returning true marks the error as consumed. The activity finishes only once the
             * error handler invokes its callback.
             */
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                cancelPaymentConfirmCountDownTime()

                apiErrorPresenter.handleError(e) { _, _ ->
                    mActivity.finishMe(Activity.RESULT_OK, null)
                }

                return true
            }

            override fun getResDataClass(): Class<BaseResponse> {
                return BaseResponse::class.java
            }
        }
    }

    /**
     * 確認付款
     */
    fun onMerchantScanQRCode() {
        // The timer is stopped first so its onFinish cannot send a cancel while the payment
        // request is in flight.
        cancelPaymentConfirmCountDownTime()

        val process = NetworkApiProcess(mActivity)
        MainScope().launchProgress(process.uiComponent) {
            val p = process.init()
            val apiCall = newApiCall_MerchantScanQRCode()
            val apiCallback = newApiCallback_MerchantScanQRCode()
            process.callApi(p, apiCall, apiCallback)
        }

        // Tags the action right after launching; it does not wait for the request to finish.
        tag(Beagle.ActionTag.A2013)
    }

    fun newApiCall_MerchantScanQRCode(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter
                    .getPayment(ctx)
                    .merchantScanQRCode(reqParams.data, reqHeaders)
            }
        }
    }

    fun newApiCallback_MerchantScanQRCode()
            : CommonApiCallback<ReqMerchantScanQRCode, ResMerchantScanQRCode> {
        return object : CommonApiCallback<ReqMerchantScanQRCode, ResMerchantScanQRCode>() {
            override suspend fun prepareReqData(): ReqMerchantScanQRCode {
                val plusTradeNo = mModel.plusTradeNo.get() as String
                val barCode = mModel.barCode.get() as String
                // Turns display text back into a number, e.g. "NT$1,200" becomes "1200" and then
                // 1200.
                val discountAmt = (mModel.discountAmt.get() as String).replace("NT$","")
                    .replace(",","").trim().toInt()

                return ReqMerchantScanQRCode(
                    plusTradeNo,
                    barCode,
                    discountAmt,
                    null
                )
            }

            override fun isResponseDataSuccess(resDecObj: BaseResponse, resJson: String)
                    : Boolean {
                // Counts the response as data success when the base check passes or the return
                // code is not a common exception. Business failures therefore reach
                // onResponseDataSuccess and open the failure result screen instead of the generic
                // error path.
                return super.isResponseDataSuccess(resDecObj, resJson) ||
                        !apiErrorPresenter.isCommonResRtnCodeException(resDecObj)
            }

            override suspend fun onResponseDataSuccess(
                resDecObj: ResMerchantScanQRCode
            ) {
                // RtnCode = 1 代表成功
                if (resDecObj.rtnCode == ApiRtnCode.SUCCESS) {
                    // The success screen opens only for ApiRtnCode.SUCCESS; every other code that
                    // got this far goes to the failure screen.
                    PaymentResultActivity.onStartActivity(mActivity, resDecObj)
                } else {
                    PaymentResultActivity.onStartActivityFail(mActivity, resDecObj)
                }
            }

            override fun getResDataClass(): Class<ResMerchantScanQRCode> {
                return ResMerchantScanQRCode::class.java
            }
        }
    }

    /**
     * Sets checkInit, then replaces the shared timer with one lasting PAYMENT_CONFIRM_TIME that
     * ticks every 1000 ms. Its init and initStartTime run before any start call.
     */
    fun initPaymentConfirmCountDownTime() {
        mModel.checkInit.set(true)

        mPaymentConfirmCountDownTime = PaymentConfirmCountDownTime(
                mActivity, mModel, this, PAYMENT_CONFIRM_TIME, 1000)
        mPaymentConfirmCountDownTime.init()
        mPaymentConfirmCountDownTime.initStartTime()
    }

    fun startPaymentConfirmCountDownTime() {
        // Must follow initPaymentConfirmCountDownTime, which assigns the timer this starts.
        if (mPaymentConfirmCountDownTime != null) {
            mPaymentConfirmCountDownTime.start()
        }
    }

    fun cancelPaymentConfirmCountDownTime() {
        // Cancelling before any timer exists does nothing.
        if (isCountDownTimeInitialized()) {
            mPaymentConfirmCountDownTime.cancel()
        }
    }

    /**
     * Countdown that holds the activity, model and presenter so its ticks can update the text and
     * its finish can trigger the cancel API.
     */
    class PaymentConfirmCountDownTime(
        var mActivity: PaymentConfirmActivity,
        var mModel: PaymentConfirmModel,
        var mPresenter: PaymentConfirmPresenter,
        mMillisInFuture: Long,
        mCountDownInterval: Long) :
            PPCountDownTime(mMillisInFuture, mCountDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds, rounded down, e.g. 5400 ms shows 5.
            val seconds = millisUntilFinished / 1000
            LogUtil.log("付款確認", "onTick $seconds")

            mModel.reStartText.set(
                HtmlUtil.fromHtml(
                    String.format(
                        mActivity.resources
                            .getString(R.string.belveren_sdk_payment_confirm_countdown_time)
                        , seconds.toString())
                )
            )

            // Only a tick of exactly 0 ms with sentCancelAPI true blocks clicks and runs onFinish
            // here. The !! requires sentCancelAPI to be non-null on that tick.
            if (millisUntilFinished == 0L &&
                    mModel.sentCancelAPI.get()!!) {
                mActivity.noClick()
                onFinish()
            }
        }

        override fun onFinish() {
            LogUtil.log("付款-確認", "onFinish ")

            // On expiry the pending trade is cancelled through the reverse-scan cancel API, and
            // the event tag is sent after that call starts.
            mPresenter.onReverseScanCancel()

            tag(Beagle.EventTag.E2011)
        }
    }
}
