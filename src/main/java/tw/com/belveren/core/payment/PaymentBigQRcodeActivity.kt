/*
 * Shows a payment code full screen, either as a rotated CODE_128 barcode or in a QR layout chosen
 * by the PAGETYPE extra, and reads its payment parameters from the intent built by
 * onStartActivity. After onCreate builds a countdown that ticks every 5 seconds, each tick polls
 * reverse-scan info while the socket is disconnected. When the countdown ends, it asks the server
 * for a new barcode, redraws the image and restarts the countdown. Between onResume and onPause it
 * also listens for socket notifications that lead to the payment result. Back and close return the
 * remaining seconds and the barcode text with RESULT_FIRST_USER.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.zxing.BarcodeFormat
import com.belveren.trackingsdk.tag
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.exception.ResRtnCodeException
import tw.com.belveren.core.api.req.model.BaseRequest
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentBigQrcodeBinding
import tw.com.belveren.core.payment.model.PaymentQRcodeModel
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.socket.SocketJobService
import tw.com.belveren.core.socket.SocketNotificationDispatcher
import tw.com.belveren.core.socket.notification.field.BaseNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.AppUtil
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.observable.SimpleObserver
import v1.Beagle

class PaymentBigQRcodeActivity : BaseActivity() {
    /**
     * 設定螢幕亮度
     */
    override fun onGetScreenBrightness() : Int{
        // Fixed at 255, the top of the usual 0–255 brightness scale, for both page types.
        return 255
    }

    private val prefs = PrefsDataSource

    private lateinit var mModel: PaymentQRcodeModel
    private lateinit var binding: BelverenSdkActivityPaymentBigQrcodeBinding
    private lateinit var appBarUpdater: BaseAppBarUpdater
    private lateinit var mContext: Context
    /**
     * Assigned only in initCreateQRcodeCountDownTime; start and cancel check mModel.checkInit
     * first, so they never touch this field before it is assigned.
     */
    private lateinit var mCreateQRcodeCountDownTime: CreateQRcodeCountDownTime

    /**
     * Comes from the CARRIER extra and is sent only by the AppUtil.isInside branch of the barcode
     * request.
     */
    private var mCarrier: String? = null
    /**
     * Replaced in onCreate by the PAGETYPE extra; it picks the visible layout and the exit
     * animations.
     */
    private var mPageType = REQUEST_CODE_BIGBARCODE

    override fun onCreate(savedInstanceState: Bundle?) {
        // Beagle Screen Start
        setScreenTag(Beagle.ScreenTag.S2015S, Beagle.ScreenTag.S2015E)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_big_qrcode)
        mContext = this
        mModel = PaymentQRcodeModel()
        binding.mModel = mModel

        //旋轉條碼
        binding.barcodeLayout.rotation = 90f

        //付款參數
        mModel.paymentType.set(intent.getIntExtra(PAYMENTTYPE, 0))
        mModel.payID.set(intent.getStringExtra(PAYID))
        mModel.bonusID.set(intent.getLongExtra(BoONUSID, 0))
        // Only the value 1 turns the switch on; a missing extra or any other number gives false.
        mModel.bonusSwitch.set(if (intent.getIntExtra(BONUSSWITCH, 0) == 1) true else false)

        val dm = DisplayMetrics()
        // Only widthPixels is used, as the bitmap width below.
        windowManager.defaultDisplay.getMetrics(dm)
        val bigBarcode: String? = intent.getStringExtra(BIGQRCODE)
        // Holds whole seconds; 0 makes initCreateQRcodeCountDownTime use the full
        // CREATE_QRCODE_TIME.
        mModel.countDownTime.set(intent.getIntExtra(COUNTDOWNTIME, 0))

        // Create Barcode
        val imageView = binding.barcode
        // The bitmap is as wide as the screen and 120 dp tall; at density 3.0 that is 360 px.
        imageView.setImageBitmap(QRCodeUtil.BigBarcodeFormatCode(bigBarcode, BarcodeFormat.CODE_128, dm.widthPixels, dip2px(mContext, 120)))
        binding.txtBarcode.setText(bigBarcode)

        // onStartActivity stores its requestCode under PAGETYPE, so the request code also chooses
        // the layout.
        mPageType = intent.getIntExtra(PAGETYPE, REQUEST_CODE_BIGBARCODE)

        // Any value other than REQUEST_CODE_BIGBARCODE shows the QR layout and hides the barcode
        // layout.
        binding.barcodeLayout.visibility = if (mPageType == REQUEST_CODE_BIGBARCODE) View.VISIBLE else View.GONE
        binding.qrcodeLayout.visibility = if (mPageType == REQUEST_CODE_BIGBARCODE) View.GONE else View.VISIBLE
        if (mPageType == REQUEST_CODE_BIGQRCODE) {
            mModel.barCode.set(bigBarcode)
        }
        mCarrier = intent.getStringExtra(CARRIER)

        // Builds the timer and sets checkInit but does not start it; onResume starts it.
        initCreateQRcodeCountDownTime()
        initUIComponents()
    }

    fun dip2px(context: Context, dpValue: Int): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        // Adding 0.5 before truncating rounds to the nearest pixel: 120 dp at density 2.75 gives
        // 330.5, which becomes 330.
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun onBackPressed() {
        BackEvent()
    }

    fun BackEvent() {
        val resultIntent = Intent()
        // Puts the remaining seconds, or the CREATE_QRCODE_TIME constant when the countdown reads
        // 0; the caller gets this value and the barcode shown last.
        resultIntent.putExtra(COUNTDOWNTIME, if (mModel.countDownTime.get() != 0) mModel.countDownTime.get()!! as Serializable else CREATE_QRCODE_TIME as Serializable)
        resultIntent.putExtra(BIGQRCODE, binding.txtBarcode.text)
        // RESULT_FIRST_USER tells this exit apart from finishMe, which uses RESULT_OK by default.
        setResult(RESULT_FIRST_USER, resultIntent)

        finish()
        // These animations play the ones set in onStartActivity the other way round: the barcode
        // page slides sideways, and the QR page slides down.
        overridePendingTransition(if (mPageType == REQUEST_CODE_BIGBARCODE) R.anim.slide_in_from_right_to_left else R.anim.no_change, if (mPageType == REQUEST_CODE_BIGBARCODE) R.anim.slide_out_from_right_to_left else R.anim.slide_down)
    }

    private fun initUIComponents() {
        // 初始化AppBar並設定Title
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle("", false)
        // The title is empty and the arrow is hidden, so only the close button and back leave the
        // page.
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(false)

        binding.btnClose.noDoubleClick {
            BackEvent()

            //tag A2026
            tag(Beagle.ActionTag.A2026)
        }
    }

    override fun onResume() {
        super.onResume()

        // 繼續付碼器倒數計時
        if (mModel.checkInit.get() != null && mModel.checkInit.get()!!)
            // checkInit is set in onCreate, so the timer restarts each time the page comes back to
            // the front.
            startCreateQRcodeCountDownTime()

        // Paired with the removal in onPause, so notifications reach only the page in the
        // foreground.
        subscribeSocketNotification(true)
        DeviceDisplayUtil.setKeepOnScreen(this, true)
    }

    override fun onPause() {
        super.onPause()

        // Stops the ticks, and so the polling, while the page is in the background.
        cancelCreateQRcodeCountDownTime()

        subscribeSocketNotification(false)
        DeviceDisplayUtil.setKeepOnScreen(this, false)
    }

    private val onNotifyMsg = object : SimpleObserver<BaseNotification<SNtfBase>> {
        override fun onNotify(value: BaseNotification<SNtfBase>) {
            val actionID = value.actionID
            LogUtil.log("付款", "action = $actionID")
            // Every notification is passed on whatever its actionID; actionID is only logged.
            PaymentUtility.goToPaymentResult_Socket(this@PaymentBigQRcodeActivity, value)
        }
    }

    fun subscribeSocketNotification(isSubscribe: Boolean){
        if (isSubscribe) {
            // The same observer instance is added and removed, so remove finds what add put in.
            SocketNotificationDispatcher.getSubject().add(onNotifyMsg)
        } else {
            SocketNotificationDispatcher.getSubject().remove(onNotifyMsg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log("付款-PaymentQRCode", "onActivityResult requestCode= $requestCode ,resultCode = $resultCode")

        // Only a RESULT_OK from the FINISHME_QRCODEACTIVITY request closes this page, and it
        // passes RESULT_OK back.
        if (requestCode == FINISHME_QRCODEACTIVITY && resultCode == Activity.RESULT_OK) {
            finishMe()
        }
    }

    private fun finishMe(resultCode:Int = Activity.RESULT_OK, data: Intent? = null){
        setResult(resultCode,data)
        finish()
        overridePendingTransition(if (mPageType == REQUEST_CODE_BIGBARCODE) R.anim.slide_in_from_right_to_left else R.anim.no_change, if (mPageType == REQUEST_CODE_BIGBARCODE) R.anim.slide_out_from_right_to_left else R.anim.slide_down)
    }

    // 重新產生一組用於付款的條碼
    fun onCreateBarcode() {
        val process = NetworkApiProcess(this)

        // launchProgress gets the process's UI component, and the call runs in a new MainScope
        // each time.
        MainScope().launchProgress(process.uiComponent) {
            val api = process.init()

            process.callApi(
                api,
                apiCall = newApiCall_CreateBarcode(),
                apiCallback = newApiCallback_CreateBarcode()
            )
        }
    }

    internal fun newApiCall_CreateBarcode() = object : CommonApiCall() {
        // Sends the request data that prepareReqData builds below.
        override suspend fun exec() = apiServiceGetter.getPayment(ctx)
            .createBarcode(reqParams.data, reqHeaders)
    }

    internal fun newApiCallback_CreateBarcode() = object : CommonApiCallback<ReqCreateBarcode, ResCreateBarcode>() {

        override suspend fun prepareReqData(): ReqCreateBarcode {
            val consume: ReqCreateBarcode
            // The two branches differ only in where the carrier comes from: the intent extra, or
            // the stored user info.
            if (AppUtil.isInside(this@PaymentBigQRcodeActivity)) {
                consume = ReqCreateBarcode(
                    paymentType = mModel.paymentType.get()!!,
                    payID = mModel.payID.get()!!.toString(),
                    bonusID = mModel.bonusID.get(),
                    bonusSwitch = if (mModel.bonusSwitch.get() == true) 1 else 0,
                    carrierNum = mCarrier,
                    discountAmt = 0)
            }
            else {
                // The !! throws when no user info is stored, which ends the request before it is
                // sent.
                val userInfo = UserInfoUtil.getUserInfo(this@PaymentBigQRcodeActivity)!!
                consume = ReqCreateBarcode(
                        paymentType = mModel.paymentType.get()!!,
                        payID = mModel.payID.get()!!.toString(),
                        bonusID = mModel.bonusID.get(),
                        bonusSwitch = if (mModel.bonusSwitch.get() == true) 1 else 0,
                        carrierNum = if (userInfo.carrierNum != "") userInfo.carrierNum!! else null,
                        discountAmt = 0
                )
            }
            return consume
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResCreateBarcode) {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            LogUtil.log("付款", "widthPixels = ${dm.widthPixels}");
            LogUtil.log("付款", "heightPixels = ${dm.heightPixels}");

            val bigBarcode = resDecObj.barcode
            // The new barcode replaces the image and the text in the same way as onCreate.
            binding.barcode.setImageBitmap(QRCodeUtil.BigBarcodeFormatCode(bigBarcode, BarcodeFormat.CODE_128, dm.widthPixels , dip2px(mContext, 120)))
            binding.txtBarcode.text = bigBarcode

            // 停止並重新開始QRcode倒數計時
            cancelCreateQRcodeCountDownTime()
            initCreateQRcodeCountDownTime()
            startCreateQRcodeCountDownTime()
        }

        override suspend fun onErrorConsume(e: Throwable): Boolean {
            cancelCreateQRcodeCountDownTime()
            // The old barcode is hidden so that a barcode that failed to renew cannot be scanned.
            binding.barcode.visibility = View.INVISIBLE
            binding.txtBarcode.visibility = View.INVISIBLE
            // The dialog's button runs BackEvent, which closes the page.
            apiErrorPresenter.handleError(e) { _: DialogInterface, _: Int ->
                this@PaymentBigQRcodeActivity.BackEvent()
            }
            // Returning true marks the error as handled here.
            return true
        }

        override fun getResDataClass(): Class<ResCreateBarcode> {
            return ResCreateBarcode::class.java
        }
    }

    companion object {
        /**
         * Request code checked in onActivityResult.
         */
        const val FINISHME_QRCODEACTIVITY = 111
        /**
         * These two request codes are also the PAGETYPE values.
         */
        const val REQUEST_CODE_BIGBARCODE = 101
        const val REQUEST_CODE_BIGQRCODE = 102

        /**
         * 付款相關參數(PAYMENTTYPE,PAYID,BONUSID,BONUSSWITCH)也要帶過來，進行重新產生條碼時需要
         */
        const val PAYMENTTYPE = "PaymentType"
        const val PAYID = "PayID"
        const val BoONUSID = "BonusID"
        const val BONUSSWITCH = "BonusSwitch"
        const val BIGQRCODE = "BIGQRCODE"
        const val COUNTDOWNTIME = "COUNTDOWNTIME"
        const val PAGETYPE = "PAGETYPE"
        const val CARRIER = "CARRIER"

        fun onStartActivity(mActivity: Activity, paymentType: Int, payID: String, bonusID: Long?, bonusSwitch: Int, requestCode: Int, bigqrcode: String, countdowntime: Int, carrier: String?) {
            val intent = Intent(mActivity, PaymentBigQRcodeActivity::class.java)
            intent.putExtra(PAYMENTTYPE, paymentType)
            intent.putExtra(PAYID, payID)
            // bonusID is passed as Serializable so that a null can be stored.
            intent.putExtra(BoONUSID, bonusID as Serializable?)
            intent.putExtra(BONUSSWITCH, bonusSwitch)
            intent.putExtra(BIGQRCODE, bigqrcode)
            intent.putExtra(COUNTDOWNTIME, countdowntime)
            intent.putExtra(PAGETYPE, requestCode)
            intent.putExtra(CARRIER, carrier)

            mActivity.startActivityForResult(intent, requestCode)
            // The QR page slides up over a still caller, and the barcode page slides in sideways.
            mActivity.overridePendingTransition(if (requestCode == REQUEST_CODE_BIGBARCODE) R.anim.slide_in_from_left_to_right else R.anim.slide_up, if (requestCode == REQUEST_CODE_BIGBARCODE) R.anim.slide_out_from_left_to_right else R.anim.no_change)
        }

    }

    //region "產生QRCode倒數"
    class CreateQRcodeCountDownTime(var mActivity: PaymentBigQRcodeActivity, var mModel: PaymentQRcodeModel, mMillisInFuture: Long, mCountDownInterval: Long)
        : PPCountDownTime(mMillisInFuture, mCountDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            //每5秒call API查詢付款狀態
            val timeFinish: Long = millisUntilFinished / 1000
            mModel.countDownTime.set(timeFinish.toInt())
            LogUtil.log("付款-PaymentBigQRcodeActivity", "CountDownTime " + mModel.countDownTime.get())
            // Each 5-second tick polls the reverse-scan API; onGetReverseScanInfo skips the call
            // while the socket is connected.
            mActivity.onGetReverseScanInfo()
            if (millisUntilFinished == 0L)
                // A tick that reports exactly 0 ms runs the same end step directly.
                onFinish()
        }

        override fun onFinish() {
            // The barcode request is only started here, so countDownTime is already 0 when its
            // response arrives.
            mActivity.onCreateBarcode()
            mModel.countDownTime.set(0)
            //tag E2006
            tag(Beagle.EventTag.E2006)
        }
    }

    // 產生QRCode計倒數計時
    private val CREATE_QRCODE_TIME: Long = (120 * 1000).toLong() //預設最後2分鐘進入P0005流程

    fun initCreateQRcodeCountDownTime() {
        // Set before the timer is built, so the checks in start and cancel pass from here on.
        mModel.checkInit.set(true)

        val time: Long
        if (mModel.countDownTime.get() == 0)
            time = CREATE_QRCODE_TIME
        else {
            // Resumes from the seconds left, for example 45 s gives 45000 ms, which is about nine
            // 5-second ticks.
            time = mModel.countDownTime.get()!!.toLong() * 1000
        }
        mCreateQRcodeCountDownTime = CreateQRcodeCountDownTime(this, mModel, time, 5 * 1000)
        // init and then initStartTime are called on each new timer, before start.
        mCreateQRcodeCountDownTime.init()
        mCreateQRcodeCountDownTime.initStartTime()
    }

    fun startCreateQRcodeCountDownTime() {
        if (mModel.checkInit.get() == true)
            // Does nothing until the timer has been built.
            mCreateQRcodeCountDownTime.start()
    }

    fun cancelCreateQRcodeCountDownTime() {
        if (mModel.checkInit.get() == true)
            mCreateQRcodeCountDownTime.cancel()
    }
//endregion

//region "取得反掃資訊"
    // 反掃輪詢動作查詢付款狀態
    fun onGetReverseScanInfo() {
        // The HTTP poll runs only while the socket is disconnected; while it is connected,
        // onNotifyMsg brings the result.
        if (!SocketJobService.connectStateFlow.value) {
            val process = NetworkApiProcess(this)
            MainScope().launch {
                val api = process.init()

                process.callApi(
                    api,
                    apiCall = newApiCall_GetReverseScanInfo(),
                    apiCallback = newApiCallback_GetReverseScanInfo()
                )
            }
        }
    }

    internal fun newApiCall_GetReverseScanInfo() = object: CommonApiCall() {
        override suspend fun exec() = apiServiceGetter.getPayment(ctx)
                .getReverseScanInfo(reqParams.data, reqHeaders)
    }

    internal fun newApiCallback_GetReverseScanInfo() = object : CommonApiCallback<BaseRequest, ResGetReverseScanInfo>() {
        override suspend fun prepareReqData(): BaseRequest {
            // The body is an empty BaseRequest.
            return BaseRequest()
        }

        override suspend fun onResponseDataSuccess(resDecObj: ResGetReverseScanInfo) {
            LogUtil.log("付款", "P0005 成功 = " + resDecObj)

            val now = Date()
            // Seconds from now until appCheckOutTimestamp, which is read as epoch seconds; the
            // value is only logged.
            val nowAdd2MinusNow = (resDecObj.appCheckOutTimestamp - now.time / 1000).toInt()
            LogUtil.log("付款", "API接收相減 = $nowAdd2MinusNow")
            // 停止產生QRCode倒數計時
            cancelCreateQRcodeCountDownTime()

            PaymentUtility.goToPaymentResult_API(this@PaymentBigQRcodeActivity, resDecObj)
        }

        override suspend fun onErrorConsume(e: Throwable): Boolean {
            // Swallow Exception
            if (e is ResRtnCodeException) return true
            return super.onErrorConsume(e)
        }

        override fun getResDataClass(): Class<ResGetReverseScanInfo> {
            return ResGetReverseScanInfo::class.java
        }

        // Both flow hooks are empty, replacing the base class's start and finish behaviour for
        // each poll.
        override fun onFlowFinish() { }

        override fun onFlowStart() { }

    }
//endregion
}
