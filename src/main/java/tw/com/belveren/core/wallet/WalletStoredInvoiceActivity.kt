/*
 * Shows a top-up QR code and keeps it fresh. onCreate fetches account limit info, writes the cash
 * and available top-up amounts, then chains a barcode request whose result is rendered as the QR
 * image. A countdown started in onResume and cancelled in onPause requests a new code when it runs
 * out. While the activity is resumed it also observes socket notifications: success or failure
 * opens StoredResultActivity, and cancel requests a new code. The progress dialog shown in
 * onCreate stays up until the barcode response or an error hides it.
 */
package tw.com.belveren.core.wallet

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqGetTopUpBarCode
import tw.com.belveren.core.api.res.model.ResGetAccountLimitInfo
import tw.com.belveren.core.api.res.model.ResGetTopUpBarCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredInvoiceBinding
import tw.com.belveren.core.main.view.MainTabbarActivity
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.SocketNotificationDispatcher
import tw.com.belveren.core.socket.notification.field.BaseNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase
import tw.com.belveren.core.socket.notification.model.SNtfTopUpCancel
import tw.com.belveren.core.socket.notification.model.SNtfTopUpFail
import tw.com.belveren.core.socket.notification.model.SNtfTopUpSuccess
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.observable.SimpleObserver
import tw.com.belveren.core.wallet.model.WalletStoredInvoiceModel
import tw.com.belveren.core.wallet.presenter.WalletStoredInvoicePresenter
import v1.Beagle

/**
 * 轉換PP幣 - 儲值PP幣 - 發票條碼
 * */
class WalletStoredInvoiceActivity : BaseActivity() {

    /**
     * Written by the API callbacks as well as by setup, so it must be set before any request is
     * started.
     */
    internal lateinit var binding: BelverenSdkActivityStoredInvoiceBinding
    private lateinit var appBarUpdater: BaseAppBarUpdater

    private lateinit var mModel: WalletStoredInvoiceModel
    private lateinit var mPresenter: WalletStoredInvoicePresenter
    internal lateinit var mApiProcess: NetworkApiProcess

    /**
     * 60000 ms, so a new code is requested one minute after the countdown starts.
     */
    private val CREATE_QRCODE_TIME = 60000L //QRCode等待更新時間
    /**
     * Assigned in onCreate before onResume first calls start on it.
     */
    lateinit var mCreateQRcodeCountDownTime: CreateQRcodeCountDownTime

    /**
     * Holds the activity so it can ask it for a new barcode when the time runs out.
     */
    class CreateQRcodeCountDownTime(var mActivity: WalletStoredInvoiceActivity, mMillisInFuture: Long, mCountDownInterval: Long) : PPCountDownTime(mMillisInFuture, mCountDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            LogUtil.log("儲值", "onTick " + millisUntilFinished / 1000)
            // A tick that reports zero remaining triggers the refresh directly.
            if (millisUntilFinished == 0L) {
                onFinish()
            }
        }

        override fun onFinish() {
            LogUtil.log("儲值", "onFinish ")
            // Goes through doGetTopUpBarCode, which shows its own progress while the request runs.
            mActivity.doGetTopUpBarCode()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2102S, Beagle.ScreenTag.S2102E)
        setBackTag(Beagle.ActionTag.A2207)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.belveren_sdk_activity_stored_invoice
        )
        mModel = WalletStoredInvoiceModel()
        mPresenter = WalletStoredInvoicePresenter(this, mModel)
        initUIComponents()

        // Must exist before the countdown can finish, because every barcode refresh goes through
        // it.
        mApiProcess = NetworkApiProcess(this)
        // Hidden only by the error handlers or by the barcode response at the end of the chain.
        mApiProcess.uiComponent.showProgressDialog()
        // The coroutine runs on the main dispatcher in a new scope, so the callbacks can write to
        // the views directly.
        MainScope().launch {
            val funName = mApiProcess.init()
            val apiCall = newApiCall_GetAccountLimitInfo()
            val apiCallback = newApiCallback_GetAccountLimitInfo()
            mApiProcess.callApi(funName, apiCall, apiCallback)
        }

        //實例化QRcode倒數
        initCreateQRcodeCountDownTime()
    }

    /**
     * Called when the countdown finishes and when a cancel notification arrives. It sends the same
     * request type "2" with amount 0 that the first load sends.
     */
    fun doGetTopUpBarCode(){
        MainScope().launchProgress(mApiProcess.uiComponent) {
            val funName = mApiProcess.init()
            val apiCall = newApiCall_GetTopUpBarCode()
            val apiCallback = newApiCallback_GetTopUpBarCode("2", 0)
            mApiProcess.callApi(funName, apiCall, apiCallback)
        }
    }

    override fun onBackPressed() {
        BackEvent()
    }

    /**
     * When the activity was started with action ACTION_GO_BACK_MAINTABACTIVITY, it opens the main
     * tab screen first. Every path returns RESULT_CANCELED with the starting intent and finishes.
     */
    fun BackEvent(){
        if(intent.action == "ACTION_GO_BACK_MAINTABACTIVITY"){
            MainTabbarActivity.onStartActivity(this)
        }

        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(
            this.getString(
                R.string.belveren_sdk_wallet_stored_invoice_title
            ), false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        // The toolbar arrow and the system back key both end in BackEvent, so they behave the
        // same.
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            BackEvent()
        }
    }

    /**
     * Sends the prepared request data and headers to the payment service's account-limit endpoint.
     */
    private fun newApiCall_GetAccountLimitInfo() = object : CommonApiCall() {
        override suspend fun exec() = apiServiceGetter.getPayment(ctx)
            .getAccountLimitInfo(reqParams.data, reqHeaders)
    }

    private fun newApiCallback_GetAccountLimitInfo() =
        object : CommonApiCallback<BaseRequest, ResGetAccountLimitInfo>() {
            // This endpoint takes an empty base request.
            override suspend fun prepareReqData() = BaseRequest()
            override suspend fun onResponseDataSuccess(resDecObj: ResGetAccountLimitInfo){
                // Both amounts get the default currency prefix and comma grouping.
                val defNt = getString(R.string.belveren_sdk_default_amount_nt)
                binding.belveRenCash.text = defNt + AmountUtil.addComma(resDecObj.belveRenCash)
                binding.AvailableTopUp.text = defNt + AmountUtil.addComma(resDecObj.availableTopUp)
                // Asks for the barcode only after the limits have arrived. Each call gets its own
                // function name from init.
                val funName = mApiProcess.init()
                val apiCall = newApiCall_GetTopUpBarCode()
                val apiCallback = newApiCallback_GetTopUpBarCode("2", 0)
                mApiProcess.callApi(funName, apiCall, apiCallback)
            }

            override suspend fun onError(e: Throwable) {
                super.onError(e)
                // The chain stops here, so the dialog opened in onCreate has to be closed here.
                mApiProcess.uiComponent.hideProgressDialog()
            }

            override fun getResDataClass(): Class<ResGetAccountLimitInfo> {
                return ResGetAccountLimitInfo::class.java
            }
        }

    internal fun newApiCall_GetTopUpBarCode() = object : CommonApiCall() {
        override suspend fun exec() = apiServiceGetter.getPayment(ctx)
            .getTopUpBarCode(reqParams.data, reqHeaders)
    }

    /**
     * Every caller in this file passes topUpType "2" and amount 0.
     */
    internal fun newApiCallback_GetTopUpBarCode(
        topUpType: String,
        amount: Int,
    ) =
        object : CommonApiCallback<ReqGetTopUpBarCode, ResGetTopUpBarCode>() {
            override suspend fun prepareReqData() = ReqGetTopUpBarCode(
                topUpType,
                amount
            )

            override suspend fun onResponseDataSuccess(resDecObj: ResGetTopUpBarCode){
                // The dialog is closed before the QR bitmap is built from the returned qRcode
                // string.
                mApiProcess.uiComponent.hideProgressDialog()
                binding.qrcode.setImageBitmap(
                    QRCodeUtil.QRcodeFormatCode(this@WalletStoredInvoiceActivity, resDecObj.qRcode)
                )
            }


            override suspend fun onError(e: Throwable) {
                super.onError(e)
                mApiProcess.uiComponent.hideProgressDialog()
            }

            override fun getResDataClass(): Class<ResGetTopUpBarCode> {
                return ResGetTopUpBarCode::class.java
            }

        }

    override fun onResume() {
        super.onResume()
        // Notifications are handled only while the activity is in the foreground. Adding and
        // removing the same onNotifyMsg instance lets the removal match.
        subscribeSocketNotification(true)
        // Keeps the screen awake while the code is shown, and each resume starts the countdown
        // again.
        DeviceDisplayUtil.setKeepOnScreen(this, true)
        startCreateQRcodeCountDownTime()
    }

    override fun onPause() {
        super.onPause()
        subscribeSocketNotification(false)
        DeviceDisplayUtil.setKeepOnScreen(this, false)
        // Stops the countdown, so a paused screen requests no new codes.
        cancelCreateQRcodeCountDownTime()
    }

    fun subscribeSocketNotification(isSubscribe: Boolean) {
        if (isSubscribe) {
            SocketNotificationDispatcher.getSubject().add(onNotifyMsg)
        } else {
            SocketNotificationDispatcher.getSubject().remove(onNotifyMsg)
        }
    }

    /**
     * Each branch casts dataObj to the type that matches the action ID, and a payload of any other
     * type throws a ClassCastException. Action IDs outside these three are only logged.
     */
    private val onNotifyMsg = object : SimpleObserver<BaseNotification<SNtfBase>> {
        override fun onNotify(value: BaseNotification<SNtfBase>) {
            val action = value.actionID
            LogUtil.log("儲值", "action = " + action)
            //儲值成功
            if (action == SocketNotification.TopUpSuccess.actionID) {
                val data = value.dataObj as SNtfTopUpSuccess
                LogUtil.log("儲值成功", "data = " + data)
                // The result screen gets the action ID and the payload, and this activity is not
                // finished here.
                StoredResultActivity.onStartActivity(this@WalletStoredInvoiceActivity, action, data)
            }
            //儲值失敗
            else if (action == SocketNotification.TopUpFail.actionID) {
                val data = value.dataObj as SNtfTopUpFail
                LogUtil.log("儲值失敗", "data = " + data)
                StoredResultActivity.onStartActivity(this@WalletStoredInvoiceActivity, action, data)
            }
            //儲值取消
            else if (action == SocketNotification.CancelTopUp.actionID) {
                val data = value.dataObj as SNtfTopUpCancel
                LogUtil.log("儲值取消", "data = " + data)
                // A cancelled top-up only replaces the code shown.
                doGetTopUpBarCode()
            }

        }

    }


    //QRcode等待更新計時器
    fun initCreateQRcodeCountDownTime(){
        // Total time of 60000 ms with a tick every 5000 ms, so about twelve ticks come before
        // onFinish.
        mCreateQRcodeCountDownTime = CreateQRcodeCountDownTime(this, CREATE_QRCODE_TIME, 5*1000)
        mCreateQRcodeCountDownTime.init()
        mCreateQRcodeCountDownTime.initStartTime()
    }
    fun startCreateQRcodeCountDownTime(){
        mCreateQRcodeCountDownTime.start()
    }
    fun cancelCreateQRcodeCountDownTime(){
        mCreateQRcodeCountDownTime.cancel()
    }

    /**
     * 255 is the top of the 0–255 brightness scale, so the base class sets this screen to full
     * brightness.
     */
    override fun onGetScreenBrightness(): Int {
        return 255
    }

}
