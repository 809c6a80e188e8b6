/*
 * Shows a top-up QR code built from the "QRcode" extra, with the "Amount" extra formatted below
 * it. It fetches a replacement code from the top-up barcode API whenever a 60-second countdown
 * finishes or a socket notification reports that the top-up was cancelled. While the activity is
 * resumed, the screen is kept on, the socket observer is registered and the countdown runs;
 * onPause undoes all three. Success and failure notifications pass the action ID and payload to
 * StoredResultActivity. A successful API response redraws the code, rebuilds the countdown and
 * starts it only if the activity is resumed.
 */
package tw.com.belveren.core.wallet

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqGetTopUpBarCode
import tw.com.belveren.core.api.res.model.ResGetTopUpBarCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkStoredQrCodeBinding
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.SocketNotificationDispatcher
import tw.com.belveren.core.socket.notification.field.BaseNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase
import tw.com.belveren.core.socket.notification.model.SNtfTopUpCancel
import tw.com.belveren.core.socket.notification.model.SNtfTopUpFail
import tw.com.belveren.core.socket.notification.model.SNtfTopUpSuccess
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.observable.SimpleObserver
import v1.Beagle

class WalletStoredQRCodeActivity : BaseActivity() {

    /**
     * Lifetime of one code in milliseconds, 60 * 1000 = 60000, used as the countdown length.
     */
    private val CREATE_QRCODE_TIME = 60 * 1000L
    private lateinit var binding: BelverenSdkStoredQrCodeBinding
    private lateinit var bundle: Bundle
    private lateinit var appBarUpdater: BaseAppBarUpdater
    /**
     * onCreate assigns this before onResume starts it, and each successful refresh replaces it
     * with a new instance.
     */
    lateinit var mCreateQRcodeCountDownTime : CreateQRcodeCountDownTime
    /**
     * Runs the barcode API calls on the main thread; onDestroy cancels it so a refresh still in
     * flight stops with the activity.
     */
    private val apiScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2103S, Beagle.ScreenTag.S2103E)
        setBackTag(Beagle.ActionTag.A2208)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_stored_qr_code)

        // 讀取傳過來的參數
        bundle = intent.extras!!

        // A missing "QRcode" extra falls back to an empty string before it is rendered.
        binding.qrcode.setImageBitmap(QRCodeUtil.QRcodeFormatCode_StoredCash(this, bundle.getString("QRcode", "")))
        LogUtil.log("儲值", "bundle.getString(\"QRcode\", \"\") = " + bundle.getString("QRcode", ""))
        // "Amount" must be a decimal number string. A missing extra falls back to "", and toLong
        // throws a NumberFormatException on it.
        binding.txtAmount.text = getString(R.string.belveren_sdk_default_amount_nt) + AmountUtil.addComma(bundle.getString("Amount", "").toLong())

        // The timer is only built here. onResume starts it, so no time counts down before the
        // screen is visible.
        initCreateQRcodeCountDownTime()

        // 初始化 appbar
        initUIComponents()
    }

    private fun initUIComponents() {
        // appbar 設定
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_wallet_stored_cash_title), false)

        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick { BackEvent() }

        // 重新儲值
        binding.reset.noDoubleClick {
            BackEvent()
        }
    }

    override fun onBackPressed() {
        BackEvent()
    }

    /**
     * Back, the toolbar arrow and the reset button all end up here. Stopping the timer and the
     * observer is left to onPause.
     */
    fun BackEvent() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Each step here is reversed in onPause, so refreshes and notifications happen only while
        // the code is on screen.
        subscribeSocketNotification(true)

        DeviceDisplayUtil.setKeepOnScreen(this, true)
        startCreateQRcodeCountDownTime()
    }

    override fun onPause() {
        super.onPause()
        subscribeSocketNotification(false)

        DeviceDisplayUtil.setKeepOnScreen(this, false)
        cancelCreateQRcodeCountDownTime()
    }

    override fun onDestroy() {
        apiScope.cancel()
        super.onDestroy()
    }

    /**
     * Dispatches on actionID and casts dataObj to the payload type for that action, so a payload
     * of another type throws ClassCastException. Action IDs not listed here are ignored.
     */
    private val onNotifyMsg = object : SimpleObserver<BaseNotification<SNtfBase>> {
        override fun onNotify(value: BaseNotification<SNtfBase>) {
            value.let {
                val action: String = it.actionID.orEmpty()
                LogUtil.log("儲值", "action = $action")

                when (it.actionID) {

                    SocketNotification.TopUpSuccess.actionID -> {
                        val data = it.dataObj as SNtfTopUpSuccess
                        LogUtil.log("儲值成功", "data = $data")

                        // Passes the raw action string together with the typed payload.
                        StoredResultActivity.onStartActivity(this@WalletStoredQRCodeActivity, action, data)
                    }

                    SocketNotification.TopUpFail.actionID -> {
                        val data = it.dataObj as SNtfTopUpFail
                        LogUtil.log("儲值失敗", "data = $data")

                        StoredResultActivity.onStartActivity(this@WalletStoredQRCodeActivity, action, data)
                    }

                    SocketNotification.CancelTopUp.actionID -> {
                        val data = it.dataObj as SNtfTopUpCancel
                        LogUtil.log("儲值取消", "data = $data")
                        // A cancelled top-up requests a new code right away instead of waiting for
                        // the countdown.
                        doGetTopUpBarCode()
                    }
                }
            }
        }
    }

    /**
     * Adds to or removes from the dispatcher's shared subject. Calls are paired across onResume
     * and onPause, so each resume adds the observer once.
     */
    fun subscribeSocketNotification(isSubscribe: Boolean) {
        if (isSubscribe) {
            SocketNotificationDispatcher.getSubject().add(onNotifyMsg)
        } else {
            SocketNotificationDispatcher.getSubject().remove(onNotifyMsg)
        }
    }

    // #region CreateQRcodeCountDownTime
    class CreateQRcodeCountDownTime constructor(var mActivity: WalletStoredQRCodeActivity, mMillisInFuture: Long, mCountDownInterval: Long) : PPCountDownTime(mMillisInFuture, mCountDownInterval) {

        /**
         * With 60000 ms and a 5000 ms interval, ticks report about 60, 55, … seconds remaining.
         * The whole-second value is only logged.
         */
        override fun onTick(millisUntilFinished: Long) {
            // 剩餘秒數
            val sec: Long = millisUntilFinished / 1000

            LogUtil.log("儲值", "onTick " + sec)
            // Calls onFinish directly only when a tick reports exactly zero milliseconds left.
            if (millisUntilFinished == 0L) {
                onFinish()
            }
        }

        override fun onFinish() {
            LogUtil.log("儲值", "onFinish ")
            // Goes through the activity so a successful response rebuilds this timer.
            mActivity.doGetTopUpBarCode()
        }
    }

    fun initCreateQRcodeCountDownTime() {
        // 每5秒打印一次倒數計時
        mCreateQRcodeCountDownTime = CreateQRcodeCountDownTime(this, CREATE_QRCODE_TIME, 5 * 1000)
        mCreateQRcodeCountDownTime.init()
        mCreateQRcodeCountDownTime.initStartTime()
    }

    fun startCreateQRcodeCountDownTime() {
        if (mCreateQRcodeCountDownTime != null) {
            mCreateQRcodeCountDownTime.start()
        }
    }

    fun cancelCreateQRcodeCountDownTime() {
        if (mCreateQRcodeCountDownTime != null) {
            mCreateQRcodeCountDownTime.cancel()
        }
    }
    // 取得新的儲值條碼 api
    fun doGetTopUpBarCode(){
        // launchProgress runs the call inside apiScope and is given the process's UI component for
        // its progress display.
        val process = NetworkApiProcess(this)
        apiScope.launchProgress(process.uiComponent) {
            val apiInfo = process.init()
            val apiCall = newApiCall_GetTopUpBarCode()
            // topUpType is always "1". The amount is parsed here with toInt rather than toLong, so
            // an amount outside Int range throws at this point even though the display path
            // accepted it.
            val apiCallback = newApiCallback_GetTopUpBarCode(
                topUpType = "1",
                amount = bundle.getString("Amount", "").toInt()
            )

            process.callApi(apiInfo, apiCall, apiCallback)
        }
    }

    /**
     * Sends the request data and headers held by CommonApiCall to the payment service's
     * getTopUpBarCode endpoint.
     */
    private fun newApiCall_GetTopUpBarCode() =
        object : CommonApiCall() {
            override suspend fun exec() =
                apiServiceGetter.getPayment(ctx).getTopUpBarCode(reqParams.data, reqHeaders)
        }

    private fun newApiCallback_GetTopUpBarCode(topUpType: String, amount: Int) =
        object : CommonApiCallback<ReqGetTopUpBarCode, ResGetTopUpBarCode>() {
            // Builds the request body from the topUpType and amount captured when this callback
            // was created.
            override suspend fun prepareReqData() =
                ReqGetTopUpBarCode(
                    topUpType = topUpType,
                    amount = amount
                )

            // The response is decoded into this class before onResponseDataSuccess receives it.
            override fun getResDataClass() =
                ResGetTopUpBarCode::class.java

            override suspend fun onResponseDataSuccess(resDecObj: ResGetTopUpBarCode) {
                binding.qrcode.setImageBitmap(QRCodeUtil.QRcodeFormatCode_StoredCash(this@WalletStoredQRCodeActivity, resDecObj.qRcode))
                LogUtil.log("儲值", "resDecObj.QRcode = " + resDecObj.qRcode)
                // The amount is redrawn from the original extra, not from the response.
                binding.txtAmount.text = getString(R.string.belveren_sdk_default_amount_nt) + AmountUtil.addComma(bundle.getString("Amount", "").toLong())

                // Cancel first so the old timer cannot fire another refresh, then build a fresh
                // timer so the new code gets a full 60-second window; it starts now only while
                // resumed, otherwise onResume starts it.
                cancelCreateQRcodeCountDownTime()
                initCreateQRcodeCountDownTime()
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    startCreateQRcodeCountDownTime()
                }
            }
        }

    // #endregion

    override fun onGetScreenBrightness(): Int = 255

}
