/*
 * Shows a payment code full screen, either as a rotated Code 128 barcode or in a QR layout, chosen
 * by the request code the caller passes. A countdown timer refreshes the code through the
 * create-barcode API whenever it runs out. A coroutine loop closes the screen once a deadline
 * passes, and socket events from the view model open the payment result screen. The activity, the
 * timer and the data-bound PaymentQRcodeModel share the model's countDownTime, checkInit and
 * barCode fields. initCreateQRcodeCountDownTime must run before the timer is started or cancelled;
 * checkInit records that it has run.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.zxing.BarcodeFormat
import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Response

import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.model.PaymentQRcodeModel
import tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentBigQRcodeViewModel
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqCreateBarcode
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResCreateBarcode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentBigQrcodeBinding
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

class PaymentBigQRcodeActivity: BaseActivity() {
    companion object {
        /**
         * Extra key under which the serializable ReqCreateBarcode travels; the same object is
         * later sent to the API to refresh the code.
         */
        private const val REQ = "REQUEST_CODE_CODE"
        private const val PAGETYPE = "PAGETYPE"
        private const val BIGQRCODE = "BIGQRCODE"
        private const val COUNTDOWNTIME = "COUNTDOWNTIME"
        private const val CLOSE_TIMESTAMP = "CLOSE_TIMESTAMP"
        /**
         * The two request codes also serve as the page type: 101 selects the barcode layout and
         * horizontal slides, and any other value is treated as the QR layout.
         */
        const val REQUEST_CODE_BIGBARCODE = 101
        const val REQUEST_CODE_BIGQRCODE = 102

        /**
         * Starts the screen for a result, storing requestCode as the page type. The barcode page
         * slides in from the left while the caller slides out; the QR page slides up over an
         * unmoving caller.
         */
        fun onStartActivity(mActivity: Activity, requestCode: Int, bigQrcode: String,
                            countdownTime: Int, reqCreateBarcode: ReqCreateBarcode,
                            closeViewTimestamp: Long) {
            mActivity.startActivityForResult(
                Intent(mActivity, PaymentBigQRcodeActivity::class.java).setIntent(
                    requestCode, bigQrcode, countdownTime, reqCreateBarcode, closeViewTimestamp
                ),
                requestCode
            )
            mActivity.overridePendingTransition(
                if (requestCode == REQUEST_CODE_BIGBARCODE)
                    R.anim.slide_in_from_left_to_right
                else
                    R.anim.slide_up
                ,
                if (requestCode == REQUEST_CODE_BIGBARCODE)
                    R.anim.slide_out_from_left_to_right
                else
                    R.anim.no_change
            )
        }

        /**
         * Same as the Activity variant, but the result goes back to the fragment while the
         * transition is applied to its host activity.
         */
        fun onStartActivity(mFragment: Fragment, requestCode: Int, bigQrcode: String,
                            countdownTime: Int, reqCreateBarcode: ReqCreateBarcode,
                            closeViewTimestamp: Long) {
            mFragment.startActivityForResult(
                Intent(mFragment.requireActivity(), PaymentBigQRcodeActivity::class.java)
                    .setIntent(
                        requestCode, bigQrcode, countdownTime, reqCreateBarcode, closeViewTimestamp
                    ),
                requestCode
            )
            mFragment.requireActivity().overridePendingTransition(
                if (requestCode == REQUEST_CODE_BIGBARCODE)
                    R.anim.slide_in_from_left_to_right
                else
                    R.anim.slide_up
                ,
                if (requestCode == REQUEST_CODE_BIGBARCODE)
                    R.anim.slide_out_from_left_to_right
                else
                    R.anim.no_change
            )
        }

        /**
         * Packs all five launch values into extras and returns the same Intent, so it can be
         * chained inside startActivityForResult.
         */
        private fun Intent.setIntent(
            pageType: Int,
            bigQrcode: String,
            countdownTime: Int,
            barcode: ReqCreateBarcode,
            closeViewTimestamp: Long
        ): Intent {
            putExtra(PAGETYPE, pageType)
            putExtra(BIGQRCODE, bigQrcode)
            putExtra(COUNTDOWNTIME, countdownTime)
            putExtra(REQ, barcode)
            putExtra(CLOSE_TIMESTAMP, closeViewTimestamp)
            return this
        }
    }

    /**
     * Is null when the extra is missing, and then onCreateBarcode returns without calling the API.
     */
    private val reqCreateBarcode: ReqCreateBarcode? by lazy {
        intent.getSerializableObject(REQ, ReqCreateBarcode::class.java)
    }
    private val initBarcode: String by lazy {
        intent.getStringExtra(BIGQRCODE) ?: ""
    }
    /**
     * Falls back to the barcode page when no page type was passed.
     */
    private val mPageType: Int by lazy {
        intent.getIntExtra(PAGETYPE, REQUEST_CODE_BIGBARCODE)
    }
    private lateinit var binding: BelverenSdkActivityPaymentBigQrcodeBinding
    private lateinit var mContext: Context
    private lateinit var mCreateQRcodeCountDownTime: CreateQRcodeCountDownTime
    private lateinit var mModel: PaymentQRcodeModel
    private lateinit var appBarUpdater: BaseAppBarUpdater
    /**
     * Absolute deadline in epoch milliseconds. Because it is lazy, the fallback of verify interval
     * plus the current time is computed on first read, which happens in the resumed-state loop and
     * not at launch.
     */
    private val closeViewTime: Long by lazy {
        intent.getLongExtra(
            CLOSE_TIMESTAMP,
            SystemConfig.getVerifySecurityInterval() + System.currentTimeMillis()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2015S, Beagle.ScreenTag.S2015E)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<BelverenSdkActivityPaymentBigQrcodeBinding>(
            this, R.layout.belveren_sdk_activity_payment_big_qrcode)
        mContext = this
        mModel = PaymentQRcodeModel()
        binding.mModel = mModel
        // The barcode layout is turned a quarter turn, so the bitmap, built with the screen width
        // and a 120 dp height, shows across the long side of the screen.
        binding.barcodeLayout.rotation = 90F
        //透過DisplayMetrics來取得螢幕的 widthPixels , heightPixels
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // Remaining seconds handed over by the caller, 0 if absent; a 0 later makes the timer run
        // 60 s.
        mModel.countDownTime.set(intent.getIntExtra(COUNTDOWNTIME, 0))
        //設定barcode (value, 條碼類型, widthPixels, heightPixels)
        binding.barcode.setImageBitmap(
            QRCodeUtil.BigBarcodeFormatCode(initBarcode,
                BarcodeFormat.CODE_128, dm.widthPixels, dip2px(mContext, 120))
        )
        binding.txtBarcode.text = initBarcode
        binding.barcodeLayout.visibility =
            if (mPageType == REQUEST_CODE_BIGBARCODE) View.VISIBLE else View.GONE
        binding.qrcodeLayout.visibility =
            if (mPageType == REQUEST_CODE_BIGBARCODE) View.GONE else View.VISIBLE
        // Only the QR page stores the code in the model; the barcode page uses the bitmap and text
        // set above.
        if(mPageType == REQUEST_CODE_BIGQRCODE){
            mModel.barCode.set(initBarcode)
        }
        // Runs before the first onResume, so checkInit is already true there and the timer starts.
        initCreateQRcodeCountDownTime()
        initUIComponents()
        lifecycleScope.launch {
            // Both loops are cancelled when the activity drops below RESUMED and relaunched each
            // time it resumes again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // close this view once closeViewTime has passed
                launch { startTimerToCloseView() }
                launch { observerSocketEvent() }
            }
        }
    }

    private val viewModel: PaymentBigQRcodeViewModel by viewModels()
    /**
     * Each non-null event carries a success or a failure. Success sets RESULT_OK before opening
     * the result screen; failure opens it without setting a result. The event is then cleared in
     * the view model.
     */
    private suspend fun observerSocketEvent() {
        viewModel.socketEvent.collect {
            it?.run {
                onSuccess {
                    setResult(Activity.RESULT_OK)
                    PaymentResultActivity.onStartActivity(this@PaymentBigQRcodeActivity, it)
                }.onFailure {
                    PaymentResultActivity.onStartActivity(this@PaymentBigQRcodeActivity, it)
                }
                viewModel.clearSocketEvent()
            }
        }
    }

    /**
     * Rounds to the nearest pixel; e.g. 120 dp at density 3.0 gives 120*3+0.5 = 360.5, which
     * truncates to 360.
     */
    fun dip2px(context: Context, dpValue: Int): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * The close path reports RESULT_FIRST_USER with an empty intent, so the caller can tell a user
     * close apart from RESULT_OK. The exit animations mirror the ones used at launch.
     */
    private val BackEvent: () -> Unit = {
        val intent = Intent().apply {  }
        setResult(Activity.RESULT_FIRST_USER, intent)
        finish()
        overridePendingTransition(
            if (mPageType == REQUEST_CODE_BIGBARCODE)
                R.anim.slide_in_from_right_to_left
            else
                R.anim.no_change
            ,
            if (mPageType == REQUEST_CODE_BIGBARCODE)
                R.anim.slide_out_from_right_to_left
            else
                R.anim.slide_down
        )
    }

    /**
     * Leaves the toolbar with an empty title and no back button. The close button, guarded against
     * double taps, and the system back key both go through BackEvent.
     */
    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout).apply {
            setPageTitle("", false)
            toolbarLayout.setBtnBackVisibility(false)
        }
        binding.btnClose.noDoubleClick {
            BackEvent()
            tag(Beagle.ActionTag.A2026)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BackEvent()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // checkInit stays null until initCreateQRcodeCountDownTime runs; only after that is the
        // timer restarted on each resume.
        if (mModel.checkInit.get() != null) {
            if (mModel.checkInit.get()!!) {
                startCreateQRcodeCountDownTime()
            }
        }

        // keep on when paying
        DeviceDisplayUtil.setKeepOnScreen(this, true)
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while the screen is not in front; onResume starts it again.
        cancelCreateQRcodeCountDownTime()

        // CANCEL keep on
        DeviceDisplayUtil.setKeepOnScreen(this, false)
    }

    // <-- activity result section

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log(
            "付款-PaymentQRCode",
            "onActivityResult requestCode= $requestCode ,resultCode = $resultCode")

        // Only RESULT_OK from request 111 closes this screen, passing RESULT_OK on; other codes
        // and results are ignored.
        when (requestCode) {
            111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    //  下一頁返回
                    finishMe(Activity.RESULT_OK, null)
                }
            }
        }
    }

    // --> end of activity result section


    // <-- override section

    override fun onGetScreenBrightness(): Int {
        // Asks for 255, the top of the 0–255 screen brightness scale.
        return 255
    }

    // --> end of override section


    // <-- UI section

    private fun finishMe(resultCode: Int = Activity.RESULT_OK, data: Intent? = null) {
        // Shares the exit animations with BackEvent but sets the given result code instead of
        // RESULT_FIRST_USER.
        setResult(resultCode, data)
        finish()
        overridePendingTransition(
            if (mPageType == REQUEST_CODE_BIGBARCODE)
                R.anim.slide_in_from_right_to_left
            else
                R.anim.no_change
            ,
            if (mPageType == REQUEST_CODE_BIGBARCODE)
                R.anim.slide_out_from_right_to_left
            else
                R.anim.slide_down
        )
    }

    // --> end of UI section


    // <-- api section
    fun onCreateBarcode() {
        if (reqCreateBarcode == null) return
        val apiProcess = NetworkApiProcess(this)
        // The network api is initialised first, and the call with its callback runs inside the
        // progress-wrapped coroutine.
        lifecycleScope.launchProgress(apiProcess.uiComponent, false) {
            apiProcess.init().also { api ->
                apiProcess.callApi(api, newApiCall_CreateBarcode(), newApiCallback_CreateBarcode())
            }
        }
    }

    private fun newApiCall_CreateBarcode(): CommonApiCall {
        val apiCall = object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                // Sends the prepared request data and headers to the payment service's
                // createBarcode endpoint.
                return apiServiceGetter.getPayment(ctx).createBarcode(reqParams.data, reqHeaders)
            }
        }
        return apiCall
    }

    private fun newApiCallback_CreateBarcode():
            CommonApiCallback<ReqCreateBarcode, ResCreateBarcode> {

        val apiCallback = object : CommonApiCallback<ReqCreateBarcode, ResCreateBarcode>() {

            override suspend fun prepareReqData(): ReqCreateBarcode {
                // Cannot be null here, because onCreateBarcode returns before the call when it is.
                return reqCreateBarcode!!
            }

            override fun getResDataClass(): Class<ResCreateBarcode> {
                return ResCreateBarcode::class.java
            }

            // Redraws the bitmap and text with the new code, updating the model on the QR page. It
            // then cancels, rebuilds and starts the timer. onFinish has already set countDownTime
            // to 0, so the rebuilt timer runs 60 000 ms.
            override suspend fun onResponseDataSuccess(resDecObj: ResCreateBarcode) {
                //透過DisplayMetrics來取得螢幕的 widthPixels , heightPixels
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                LogUtil.log("付款", "widthPixels = ${dm.widthPixels}")
                LogUtil.log("付款", "heightPixels = ${dm.heightPixels}")
                val barcode = resDecObj.barcode
                binding.barcode.setImageBitmap(
                    QRCodeUtil.BigBarcodeFormatCode(barcode,
                        BarcodeFormat.CODE_128, dm.widthPixels, dip2px(mContext, 120))
                )
                binding.txtBarcode.text = barcode
                if(mPageType == REQUEST_CODE_BIGQRCODE){
                    mModel.barCode.set(barcode)
                }
                cancelCreateQRcodeCountDownTime()
                initCreateQRcodeCountDownTime()
                startCreateQRcodeCountDownTime()
            }

            // Stops the timer and hides both the bitmap and the text, so the old code is no longer
            // shown. Closing the error presenter's dialog runs BackEvent.
            override suspend fun onErrorConsume(e: Throwable): Boolean {
                cancelCreateQRcodeCountDownTime()
                binding.barcode.visibility = View.INVISIBLE
                binding.txtBarcode.visibility = View.INVISIBLE
                apiErrorPresenter.handleError(e) { _, _ ->
                    BackEvent()
                }
                return true
            }
        }
        return apiCallback
    }

    // --> end of api section


    class CreateQRcodeCountDownTime(
        var mActivity: PaymentBigQRcodeActivity, var mModel: PaymentQRcodeModel,
        mMillisInFuture: Long, mCountDownInterval: Long) :
        PPCountDownTime(mMillisInFuture, mCountDownInterval) {


        /**
         * Converts milliseconds to whole seconds, e.g. 59 999 becomes 59. With a 5000 ms interval
         * the shown count changes every five seconds. A tick of exactly 0 calls onFinish directly.
         */
        override fun onTick(millisUntilFinished: Long) {
            //每隔countDownInterval时间就回调一次onTick，
            //参数millisUntilFinished是距离结束的时间，以ms为单位；
            val countTime = millisUntilFinished / 1000
            mModel.countDownTime.set(countTime.toInt())
            LogUtil.log("付款-PaymentBigQRcodeActivity", "CountDownTime ${mModel.countDownTime.get()}")
            // timeout
            if (millisUntilFinished == 0L) {
                onFinish()
            }
        }

        /**
         * Requests a fresh code and zeroes the count. The zero is what makes the next
         * initCreateQRcodeCountDownTime choose the 60 s default.
         */
        override fun onFinish() {
            //Countdown end call refresh barcode.
            mActivity.onCreateBarcode()
            mModel.countDownTime.set(0)
            tag(Beagle.EventTag.E2006)

        }
    }

    /**
     * Marks the timer as built and sets its length from countDownTime. For example, 30 gives 30
     * 000 ms, while 0 or a freshly refreshed code gives 60 000 ms.
     */
    fun initCreateQRcodeCountDownTime() {
        mModel.checkInit.set(true)
        val countDownTime = mModel.countDownTime.get()
        val millisInFuture =
            if (countDownTime == 0) {
                60 * 1000L
            } else {
                mModel.countDownTime.get()!! * 1000L
            }
        // Ticks every 5000 ms.
        val countDownInterval = (1 * 5000).toLong()
        mCreateQRcodeCountDownTime =
            CreateQRcodeCountDownTime(this@PaymentBigQRcodeActivity, mModel, millisInFuture,
                countDownInterval)
        //初始化countDownTime
        mCreateQRcodeCountDownTime.init()
        mCreateQRcodeCountDownTime.initStartTime()
    }

    fun startCreateQRcodeCountDownTime() {
        // Without this check, starting before the timer is built would touch an unset lateinit
        // field and throw.
        if (mModel.checkInit.get() == true)
            mCreateQRcodeCountDownTime.start()
    }

    fun cancelCreateQRcodeCountDownTime() {
        // Same guard as the start method, so onPause before any init does nothing.
        if (mModel.checkInit.get() == true)
            mCreateQRcodeCountDownTime.cancel()
    }

    /**
     * Checks the deadline once a second and calls finish once it has passed, leaving the result as
     * previously set, which is RESULT_CANCELED if nothing set one. The loop has no exit of its
     * own; it ends when repeatOnLifecycle cancels it as the activity leaves the resumed state.
     */
    private suspend fun startTimerToCloseView() {
        while (true) {
            val currentTime = System.currentTimeMillis()
            if (closeViewTime - currentTime <= 0) {
                finish()
            }
            delay(1000L)
        }
    }
}
