/*
 * Shows a top-up barcode as a QR image and requests a new one while the page stays open. On
 * creation it loads the account's available top-up amount, and only if that succeeds does it
 * request the barcode. If the load fails, the error goes to the API error presenter and the
 * progress dialog is closed. A countdown started in onResume and cancelled in onPause calls
 * doGetTopUpBarCode when it finishes. A socket payment-event stream, collected while the activity
 * is STARTED, also requests a new barcode on a cancel event, or opens the result screen and
 * finishes on success or failure.
 */
package tw.com.belveren.core.topup

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Response
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.CommonApiCall
import tw.com.belveren.core.api.component.CommonApiCallback
import tw.com.belveren.core.api.component.NetworkApi
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.api.req.model.ReqGetTopUpBarCode
import tw.com.belveren.core.api.res.BaseEncResponse
import tw.com.belveren.core.api.res.model.ResGetTopUpBarCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityStoredInvoiceBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.di.repository.payment.PaymentRepository
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.model.PaymentEventType
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.topup.model.TopUpInvoiceModel
import tw.com.belveren.core.topup.result.TopUpResult
import tw.com.belveren.core.topup.result.TopUpResultActivity
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.PPCountDownTime
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.formatter.MoneyFormatter
import tw.com.belveren.core.util.launchProgress
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class TopUpInvoiceActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initUIComponents, which reads binding.toolbarLayout, so that
     * order must hold.
     */
    lateinit var binding: BelverenSdkActivityStoredInvoiceBinding

    /**
     * Created in onCreate before the timer and the event collector exist; both reach it through
     * doGetTopUpBarCode.
     */
    lateinit var mApiProcess: NetworkApiProcess

    /**
     * Built in onCreate, which runs before the first onResume starts it.
     */
    lateinit var mCreateQRcodeCountDownTime: CreateQRcodeCountDownTime

    // 二维码1分钟更新
    private val CREATE_QRCODE_TIME: Long = 60000

    private var mModel: TopUpInvoiceModel? = null

    /**
     * Resolved on first use, inside the coroutine launched in onCreate.
     */
    private val paymentRepository: PaymentRepository by lazy { BelveRenCoreInjects.dependencies.paymentRepository }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2102S, Beagle.ScreenTag.S2102E)
        setBackTag(Beagle.ActionTag.A2207)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_stored_invoice)
        mModel = TopUpInvoiceModel()

        initUIComponents()

        mApiProcess = NetworkApiProcess(this)
        mApiProcess.uiComponent.showProgressDialog()
        // Runs on the main dispatcher, so the binding writes below happen on the UI thread.
        MainScope().launch {
            val result = paymentRepository.getAccountLimitInfo()
            if (result.isSuccess) {
                val accountLimitInfo = result.getOrThrow()
                binding.AvailableTopUp.text =
                    MoneyFormatter.formatNTDollar(
                        this@TopUpInvoiceActivity,
                        accountLimitInfo.availableTopUp.toInt()
                    )

                val ctx: NetworkApi = mApiProcess.init()
                // Uses the same call and request arguments as doGetTopUpBarCode.
                val apiCall: CommonApiCall = newApiCall_GetTopUpBarCode()
                val apiCallback: CommonApiCallback<ReqGetTopUpBarCode, ResGetTopUpBarCode> =
                    newApiCallback_GetTopUpBarCode("2", 0)
                mApiProcess.callApi(ctx, apiCall, apiCallback)
            }
            // On success exceptionOrNull is null, so this is skipped and the dialog stays open
            // until the barcode callback hides it.
            result.exceptionOrNull()?.also {
                mApiProcess.apiErrorPresenter.handleError(it, null)
                mApiProcess.uiComponent.hideProgressDialog()
            }
        }

        initCreateQRcodeCountDownTime()

        lifecycleScope.launch {
            // Collection stops when the activity falls below STARTED and begins again with a new
            // collector when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    BelveRenCoreInjects.dependencies.paymentRepository.paymentEvent(PaymentEventType.SocketOnly).collect { event ->
                        when (event) {
                            is PaymentEventResult.CancelTopUp -> {
                                doGetTopUpBarCode()
                            }

                            is PaymentEventResult.TopUpFail -> {
                                // An event without a result is ignored; return@collect skips only
                                // this event and collection continues.
                                event.result ?: return@collect
                                TopUpResultActivity.startActivity(
                                    this@TopUpInvoiceActivity,
                                    event.result as TopUpResult,
                                    SocketNotification.TopUpFail.actionID
                                )
                                finish()
                            }

                            is PaymentEventResult.TopUpSuccess -> {
                                event.result ?: return@collect
                                // Set before finish so the caller receives RESULT_OK; the failure
                                // branch sets no result.
                                setResult(RESULT_OK)
                                TopUpResultActivity.startActivity(
                                    this@TopUpInvoiceActivity,
                                    event.result as TopUpResult,
                                    SocketNotification.TopUpSuccess.actionID
                                )
                                finish()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests a new barcode; called on a CancelTopUp socket event and when the countdown
     * finishes.
     */
    fun doGetTopUpBarCode() {
        MainScope().launchProgress(mApiProcess.uiComponent) {
            val ctx: NetworkApi = mApiProcess.init()
            val apiCall: CommonApiCall = newApiCall_GetTopUpBarCode()
            val apiCallback: CommonApiCallback<ReqGetTopUpBarCode, ResGetTopUpBarCode> =
                newApiCallback_GetTopUpBarCode("2", 0)
            mApiProcess.callApi(ctx, apiCall, apiCallback)
        }
    }

    private lateinit var appBarUpdater: BaseAppBarUpdater

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_top_up_by_invoice), false)
        appBarUpdater.toolbarLayout.setBtnBackVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            onBackPressedDispatcher.onBackPressed()
        }
        // Back navigation through the toolbar button or the system reports RESULT_CANCELED to the
        // caller.
        setCustomOnBackPressed {
            setResult(RESULT_CANCELED)
            true
        }
    }

    /**
     * exec sends the request through the payment service, using ctx, reqParams.data and reqHeaders
     * from the CommonApiCall base.
     */
    private fun newApiCall_GetTopUpBarCode(): CommonApiCall {
        return object : CommonApiCall() {
            override suspend fun exec(): Response<BaseEncResponse> {
                return apiServiceGetter.getPayment(ctx).getTopUpBarCode(reqParams.data, reqHeaders)
            }
        }
    }

    /**
     * The anonymous callback captures topUpType and amount and builds the request from them in
     * prepareReqData.
     */
    private fun newApiCallback_GetTopUpBarCode(
        topUpType: String,
        amount: Int,
    ): CommonApiCallback<ReqGetTopUpBarCode, ResGetTopUpBarCode> {
        return object : CommonApiCallback<ReqGetTopUpBarCode, ResGetTopUpBarCode>() {
            override suspend fun prepareReqData(): ReqGetTopUpBarCode {
                return ReqGetTopUpBarCode(topUpType, amount)
            }

            /**
             * Hides the dialog first, then renders the returned qRcode string into the bitmap
             * shown in binding.qrcode.
             */
            override suspend fun onResponseDataSuccess(resDecObj: ResGetTopUpBarCode) {
                mApiProcess.uiComponent.hideProgressDialog()
                binding.qrcode.setImageBitmap(
                    QRCodeUtil.QRcodeFormatCode(this@TopUpInvoiceActivity, resDecObj.qRcode)
                )
            }

            /**
             * Lets the base callback handle the error first, then closes the dialog so it does not
             * stay on screen.
             */
            override suspend fun onError(e: Throwable) {
                super.onError(e)
                mApiProcess.uiComponent.hideProgressDialog()
            }

            /**
             * Tells the base callback which class to decode the response data into.
             */
            override fun getResDataClass(): Class<ResGetTopUpBarCode> {
                return ResGetTopUpBarCode::class.java
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen stays on only while the activity is resumed; onPause turns this off and
        // cancels the countdown.
        DeviceDisplayUtil.setKeepOnScreen(this, true)
        startCreateQRcodeCountDownTime()
    }

    override fun onPause() {
        super.onPause()
        DeviceDisplayUtil.setKeepOnScreen(this, false)
        cancelCreateQRcodeCountDownTime()
    }

    fun initCreateQRcodeCountDownTime() {
        // A 60000 ms run with a 5000 ms interval gives a tick about every 5 seconds, roughly 12
        // ticks before onFinish.
        mCreateQRcodeCountDownTime = CreateQRcodeCountDownTime(this, CREATE_QRCODE_TIME, 5000)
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
    /**
     * Returns 255, the top of the 0–255 brightness scale.
     */
    override fun onGetScreenBrightness(): Int {
        return 255
    }

    /**
     * Holds a reference to the activity so that onFinish can call doGetTopUpBarCode.
     */
    class CreateQRcodeCountDownTime(
        var mActivity: TopUpInvoiceActivity, mMillisInFuture: Long, mCountDownInterval: Long,
    ) : PPCountDownTime(mMillisInFuture, mCountDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59999 ms logs as 59.
            val timeInSeconds = millisUntilFinished / 1000
            LogUtil.log("儲值", "onTick " + timeInSeconds)

            // A tick that reports exactly 0 ms calls onFinish directly, which requests a new
            // barcode.
            if (millisUntilFinished == 0L) {
                onFinish()
            }
        }

        override fun onFinish() {
            LogUtil.log("儲值", "onFinish ")
            mActivity.doGetTopUpBarCode()
        }
    }
}
