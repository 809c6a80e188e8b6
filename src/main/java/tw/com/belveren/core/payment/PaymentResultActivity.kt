/*
 * Shows the outcome of a payment (online, forward-scan, merchant-scan or reverse-scan, success or
 * failure) and reports a result code back to the screen that launched it. Each companion launcher
 * puts one payload under its own extra key and starts this screen for a result. onCreate binds a
 * PaymentResultModel and PaymentResultPresenter to the layout, then hands the presenter the
 * extras; the overridden ViewI methods and the public setters here are how the screen's content
 * changes. An ad carousel auto-advances through a main-looper Handler whose start and stop
 * switches arrive as queued messages. System back is ignored: the screen closes only through the
 * toolbar close action, the optional extra button, or when a child activity returns.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.databinding.DataBindingUtil
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BaseResponse
import tw.com.belveren.core.api.res.model.ResForwardScanQRCode
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.api.res.model.ResMerchantScanQRCode
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentResultBinding
import tw.com.belveren.core.main.AdItem
import tw.com.belveren.core.main.AdItemDotIndicatorPager2Adapter
import tw.com.belveren.core.payment.model.PaymentQRResultModel
import tw.com.belveren.core.payment.model.PaymentResultModel
import tw.com.belveren.core.payment.presenter.PaymentResultPresenter
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.notification.model.SNtfPaymentFail
import tw.com.belveren.core.socket.notification.model.SNtfPaymentSuccess
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.field.factory.RegExpGod
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class PaymentResultActivity : BaseActivity(), PaymentResultPresenter.ViewI {
    internal lateinit var binding: BelverenSdkActivityPaymentResultBinding
    private var mContext: Context? = null
    private lateinit var appBarUpdater: BaseAppBarUpdater
    /**
     * Holds the observable fields the layout binds to; failMsg being null or empty is what picks
     * result 111 over 113 in setOnlinePaymentBtn.
     */
    private lateinit var mModel: PaymentResultModel
    private lateinit var mPresenter: PaymentResultPresenter

    companion object {
        /**
         * Extra keys: each launcher stores its payload under exactly one of these, and onDestroy
         * checks which one is present to pick its closing tag.
         */
        const val ONLINE_PAYMENT_SUCCESS = "ONLINE_PAYMENT_SUCCESS"
        const val ONLINE_PAYMENT_FAIL = "ONLINE_PAYMENT_FAIL"
        const val FORWARD_SCAN_QRCODE = "FORWARD_SCAN_QRCODE"
        const val MERCHANT_SCAN_QRCODE = "MERCHANT_SCAN_QRCODE"
        const val REVERSE_SCAN_INFO_FAIL = "REVERSE_SCAN_INFO_FAIL"
        const val REVERSE_SCAN_INFO_API_FAIL = "REVERSE_SCAN_INFO_API_FAIL"
        const val REVERSE_SCAN_INFO_SOCKET = "REVERSE_SCAN_INFO_SOCKET"
        const val REVERSE_SCAN_INFO_SOCKET_FAIL = "REVERSE_SCAN_INFO_SOCKET_FAIL"
        const val FORWARD_SCAN_QRCODE_FAIL = "FORWARD_SCAN_QRCODE_FAIL"


        const val PAYMENT_QR_RESULT = "PAYMENT_QR_RESULT"


        /**
         * Routes a QR result to one launcher: a socket notification takes priority over
         * resGetReverseScanInfo. Action IDs or codes not listed below start nothing.
         */
        fun onStartActivity(mActivity: Activity, paymentQRResultModel: PaymentQRResultModel) {
            if (paymentQRResultModel.baseNotification != null) {
                tag(Beagle.EventTag.E2007)
                // The casts below require dataObj to match the action: SNtfPaymentSuccess for
                // PaymentSuccess, SNtfPaymentFail for the five fail or refund actions; any other
                // type makes the cast throw ClassCastException.
                val notification = paymentQRResultModel.baseNotification!!
                when (notification.actionID) {
                    SocketNotification.PaymentSuccess.actionID -> {
                        val data = notification.dataObj as SNtfPaymentSuccess
                        LogUtil.log("付款成功", "data = $data")
                        onStartActivityFrom202_Socket(mActivity, data)
                    }
                    SocketNotification.PaymentFail.actionID,
                    SocketNotification.CancelPaymentSuccess.actionID,
                    SocketNotification.CancelPaymentFail.actionID,
                    SocketNotification.RefundSuccess.actionID,
                    SocketNotification.RefundFail.actionID -> {
                        val data = notification.dataObj as SNtfPaymentFail
                        LogUtil.log("付款失敗", "data = $data")
                        onStartActivityFail(mActivity, data)
                    }
                }
            } else {
                if (paymentQRResultModel.resGetReverseScanInfo != null) {
                    // Only "202" (opened with the literal key "ResGetReverseScanInfo") and "203"
                    // (opened with REVERSE_SCAN_INFO_API_FAIL) open the screen.
                    when (paymentQRResultModel.resGetReverseScanInfo.getActionID()) {
                        "202" -> onStartActivityFrom202(
                            mActivity,
                            paymentQRResultModel.resGetReverseScanInfo
                        )
                        "203" -> onStartActivityFailFromAPI203(
                            mActivity,
                            paymentQRResultModel.resGetReverseScanInfo
                        )
                    }
                }
            }
        }

        fun onStartActivity(mActivity: Activity, resDecObj: ResMerchantScanQRCode) {
            val it = Intent(mActivity, PaymentResultActivity::class.java)
            it.putExtra(MERCHANT_SCAN_QRCODE, resDecObj)
            // Request code 111 is shared by every launcher except the two online-payment ones,
            // which take the caller's requestCode.
            mActivity.startActivityForResult(it, 111)
        }

        fun onStartActivityFrom202_Socket(mActivity: Activity, resDecObj: SNtfPaymentSuccess) {
            val it = Intent(mActivity, PaymentResultActivity::class.java)
            it.putExtra(REVERSE_SCAN_INFO_SOCKET, resDecObj)
            mActivity.startActivityForResult(it, 111)
        }

        fun onStartActivityFrom202(mActivity: Activity, resDecObj: ResGetReverseScanInfo) {
            val it = Intent(mActivity, PaymentResultActivity::class.java)
            it.putExtra("ResGetReverseScanInfo", resDecObj)
            mActivity.startActivityForResult(it, 111)
        }

        /**
         * Online success launcher: also passes the two button titles under
         * "FIELD_ADDITIONAL_BUTTON_TITLE" and "FIELD_OK_BUTTON_TITLE", and the result comes back
         * under the caller's own requestCode.
         */
        fun startActivityForResult(
            mActivity: Activity,
            requestCode: Int,
            resDecObj: BaseResponse,
            additionalButtonTitle: String,
            okButtonTitle: String
        ) {
            val it = Intent(mActivity, PaymentResultActivity::class.java)
            it.putExtra(ONLINE_PAYMENT_SUCCESS, resDecObj)
            it.putExtra("FIELD_ADDITIONAL_BUTTON_TITLE", additionalButtonTitle)
            it.putExtra("FIELD_OK_BUTTON_TITLE", okButtonTitle)
            mActivity.startActivityForResult(it, requestCode)
        }

        fun onStartActivityFromForwardScan(mActivity: Activity, resDecObj: ResForwardScanQRCode) {
            val it = Intent(mActivity, PaymentResultActivity::class.java)
            it.putExtra(FORWARD_SCAN_QRCODE, resDecObj)
            mActivity.startActivityForResult(it, 111)
        }

        fun onStartActivityFromForwardScanFail(
            mActivity: Activity,
            resDecObj: ResForwardScanQRCode
        ) {
            val it = Intent(mActivity, PaymentResultActivity::class.java)
            it.putExtra(FORWARD_SCAN_QRCODE_FAIL, resDecObj)
            mActivity.startActivityForResult(it, 111)
        }

        /**
         * Merchant-scan failure is stored under REVERSE_SCAN_INFO_FAIL, not MERCHANT_SCAN_QRCODE,
         * so onDestroy does not see it as a merchant-scan start.
         */
        fun onStartActivityFail(mActivity: Activity, resDecObj: ResMerchantScanQRCode) {
            val it = Intent(mActivity, PaymentResultActivity::class.java)
            LogUtil.log("付款", "確認頁失敗 = " + resDecObj.merchantName)
            it.putExtra(REVERSE_SCAN_INFO_FAIL, resDecObj)
            mActivity.startActivityForResult(it, 111)
        }

        fun onStartActivityFail(mActivity: Activity, resDecObj: SNtfPaymentFail) {
            val it = Intent(mActivity, PaymentResultActivity::class.java)
            it.putExtra(REVERSE_SCAN_INFO_SOCKET_FAIL, resDecObj)
            mActivity.startActivityForResult(it, 111)
        }

        fun onStartActivityFailFromAPI203(mActivity: Activity, resDecObj: ResGetReverseScanInfo) {
            val it = Intent(mActivity, PaymentResultActivity::class.java)
            it.putExtra(REVERSE_SCAN_INFO_API_FAIL, resDecObj)
            mActivity.startActivityForResult(it, 111)
        }

        fun onStartActivityOnlinePaymentFail(
            mActivity: Activity,
            requestCode: Int,
            resDecObj: BaseResponse,
            additionalButtonTitle: String,
            okButtonTitle: String
        ) {
            val it = Intent(mActivity, PaymentResultActivity::class.java)
            it.putExtra(ONLINE_PAYMENT_FAIL, resDecObj)
            it.putExtra("FIELD_ADDITIONAL_BUTTON_TITLE", additionalButtonTitle)
            it.putExtra("FIELD_OK_BUTTON_TITLE", okButtonTitle)
            mActivity.startActivityForResult(it, requestCode)
        }
    }

    /**
     * Applies the change through a new MainScope, so it runs on the main dispatcher even when
     * called from another thread.
     */
    fun setEscrowUI(isEscrow: Boolean) {
        MainScope().launch {
            if (isEscrow) {
                binding.EscrowUI.visibility = View.VISIBLE
            } else {
                binding.EscrowUI.visibility = View.GONE
            }
        }
    }

    /**
     * A bonus of 0 hides the line, the block and the hint view. Any other value shows the line and
     * block and formats the amount into feedBackBonus, e.g. 50 becomes the resource string filled
     * with "50"; the else branch leaves viewHintBonus1 as it was. Unlike setEscrowUI this touches
     * views directly, so it has to be called on the main thread.
     */
    fun setFeedBackBonusUI(feedBackBonusAmount: Int) {
        when (feedBackBonusAmount) {
            0 -> {
                binding.FeedBackBonusLine.visibility = View.GONE
                binding.FeedBackBonusUI.visibility = View.GONE
                binding.viewHintBonus1.visibility = View.GONE

            }
            else -> {
                binding.FeedBackBonusLine.visibility = View.VISIBLE
                binding.FeedBackBonusUI.visibility = View.VISIBLE
                mModel.feedBackBonus.set(
                    String.format(
                        resources.getString(R.string.belveren_sdk_payment_confirm_feedback_bonus_amount),
                        feedBackBonusAmount.toString()
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the model and presenter are attached, because every later
        // step reads binding.
        binding =
            DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_result)
        mContext = this
        mModel = PaymentResultModel()
        mPresenter = PaymentResultPresenter(this, mModel, this, networkApiProcess)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // initUIComponents runs before the presenter gets the extras and is initialised, so view
        // callbacks such as setADList or setOnlinePaymentBtn find adAdapter and appBarUpdater
        // already set; reading a lateinit field earlier throws.
        initUIComponents()
        mPresenter.initOnlinePaymentCountDownTime()
        mPresenter.setBundle(intent.extras)
        mPresenter.init()
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        // Default close action: BackEvent returns RESULT_OK and finishes, then the A2036 action
        // tag is sent. setForwardScanPaymentBtn and setOnlinePaymentBtn pass a different action
        // for this button.
        appBarUpdater.toolbarLayout.updateBtnBackImage(R.drawable.belveren_sdk_arrow_down_close) {
            BackEvent()
            tag(Beagle.ActionTag.A2036)
        }
        // The adapter starts with an empty list; setADList later fills it.
        adAdapter = AdItemDotIndicatorPager2Adapter(
            this, RegExpGod(this), networkApiProcess, emptyList()
        )
        binding.adViewpage.adapter = adAdapter
        binding.adDotsIndicator.setViewPager2(binding.adViewpage)
    }

    private lateinit var adAdapter: AdItemDotIndicatorPager2Adapter
    /**
     * Carousel step of 4000 ms. The two values below are Message.what codes: 1 means advance a
     * page, 0 carries the on/off switch in arg1.
     */
    private val AD_CAROUSEL_INTERVAL: Long = 4 * 1000
    private val AD_CAROUSEL_MSG_TYPE_NEXT = 1
    private var AD_CAROUSEL_MSG_TYPE_IS_STARTED = 0

    private val adCarouselHandler = object : Handler(Looper.getMainLooper()) {
        // Lives only inside the handler and is changed only by IS_STARTED messages, so every
        // switch is applied in queue order on the main thread.
        private var isStarted = false

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == AD_CAROUSEL_MSG_TYPE_IS_STARTED) {
                isStarted = msg.arg1 == 1
                if (isStarted) {
                    // Only one pending advance is allowed, so repeated "on" messages never start
                    // parallel chains that would speed the carousel up.
                    if (!hasMessages(AD_CAROUSEL_MSG_TYPE_NEXT)) {
                        sendEmptyMessageDelayed(AD_CAROUSEL_MSG_TYPE_NEXT, AD_CAROUSEL_INTERVAL)
                    }
                } else removeMessages(AD_CAROUSEL_MSG_TYPE_NEXT)
            } else if (msg.what == AD_CAROUSEL_MSG_TYPE_NEXT) {
                if (!isStarted) return
                // The next tick is queued before the page check, so the chain keeps ticking even
                // while the adapter is empty and picks up items once they arrive. A stop message
                // ends it by removing this pending tick.
                sendEmptyMessageDelayed(msg.what, AD_CAROUSEL_INTERVAL)
                val count = adAdapter.itemCount
                if (count < 1) return
                // Wraps to the start: with count 3, current 2 equals lastPosition 2, so the target
                // is 0; from current 0 the target is 1. Because count < 1 has already returned,
                // the else value 0 is never used.
                val lastPosition = if (0 < count) count - 1 else 0
                val current = binding.adViewpage.currentItem
                val target = if (current == lastPosition) 0 else current + 1
                binding.adViewpage.currentItem = target
            }
        }
    }

    /**
     * true switches the carousel off and drops the pending page move, false switches it on.
     */
    private fun updateADCarousel(isUpdateStarted: Boolean) {
        // The switch is posted rather than applied at once, so it takes effect only when the main
        // looper handles it, after messages already queued.
        adCarouselHandler.sendMessage(
            adCarouselHandler.obtainMessage(AD_CAROUSEL_MSG_TYPE_IS_STARTED, if (isUpdateStarted) 0 else 1, 0)
        )
    }


    /**
     * Shared exit: used by the default close action, setForwardScanPaymentBtn and
     * onActivityResult, and always reports RESULT_OK.
     */
    fun BackEvent() {
        LogUtil.log("付款-PaymentResultActivity", "BackEvent")
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun setForwardScanPaymentBtn(StoreConfirmUrl: String?) {
        LogUtil.log("付款-setForwardScanPaymentBtn", "StoreConfirmUrl = $StoreConfirmUrl")
        // A null or empty URL leaves the close button as it was. Otherwise the close action opens
        // the URL in another app.
        if (StoreConfirmUrl != "" && StoreConfirmUrl != null) {
            appBarUpdater.toolbarLayout.updateBtnBackImage(R.drawable.belveren_sdk_arrow_down_close) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(StoreConfirmUrl)
                    )
                    startActivity(intent)
                } catch (e: Exception) {

                } finally {
                    BackEvent()
                }
            }
        }
    }

    fun setDiscountAmtUI(discountAmt: Int) {
        LogUtil.log("付款", "DiscountAmt = " + discountAmt)
        // Runs on the main dispatcher like setEscrowUI. 0 hides the discount row and its divider,
        // and any other amount, negative included, shows them.
        MainScope().launch {
            when (discountAmt) {
                0 -> {
                    binding.DiscountAmtUI.visibility = View.GONE
                    binding.DiscountAmtLine.visibility = View.GONE
                }
                else -> {
                    binding.DiscountAmtUI.visibility = View.VISIBLE
                    binding.DiscountAmtLine.visibility = View.VISIBLE


                }
            }
        }
    }

    fun setOnlinePaymentBtn(StoreConfirmUrl: String?) {
        // One Intent is reused by both buttons. putExtra overwrites ONLINE_PAYMENT_BTN, so it
        // holds "1" for the extra button and "0" for the close action.
        val returnIntent = Intent()

        LogUtil.log(
            "付款-setOnlinePaymentBtn",
            "StoreConfirmUrl = $StoreConfirmUrl , \ngetAdditionalButtonTitle = ${mPresenter.getAdditionalButtonTitle()}"
        )
        // The extra button appears only when its title is non-blank after trimming. A title of "
        // " hides lyOk.
        if (mPresenter.getAdditionalButtonTitle().trim().isNotEmpty()) {
            binding.tvOk.text = mPresenter.getAdditionalButtonTitle()
            binding.lyOk.setOnClickListener {
                // Failure is read from failMsg at click time: failMsg "timeout" gives 113, while
                // null or "" gives 111.
                setResult(
                    if (mModel.failMsg.get().isNullOrEmpty()) 111 else 113,
                    returnIntent.putExtra("ONLINE_PAYMENT_BTN", "1")
                )

                finish()
            }
            binding.lyOk.visibility = View.VISIBLE
        } else {
            binding.lyOk.visibility = View.GONE
        }
        appBarUpdater.toolbarLayout.updateBtnBackImage(R.drawable.belveren_sdk_arrow_down_close) {
            // With a URL the result is always 111, whatever failMsg holds. If startActivity
            // throws, setResult is skipped and the result stays as previously set (RESULT_CANCELED
            // if none), but finish still runs.
            if (StoreConfirmUrl != null && StoreConfirmUrl.isNotEmpty()) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(StoreConfirmUrl)
                    )
                    startActivity(intent)
                    setResult(111, returnIntent.putExtra("ONLINE_PAYMENT_BTN", "0"))
                } catch (e: Exception) {

                }
            } else {

                setResult(
                    if (mModel.failMsg.get().isNullOrEmpty()) 111 else 113,
                    returnIntent.putExtra("ONLINE_PAYMENT_BTN", "0")
                )


            }
            finish()
        }
        tag(Beagle.ActionTag.A2019)
    }

    /**
     * Not calling super keeps the screen open on system back.
     */
    override fun onBackPressed() {
        LogUtil.log("付款", "系統返回不做事")
    }

    override fun onDestroy() {
        val bundle = intent.extras
        // The closing screen tag depends on which extra started this screen
        if (bundle != null) {
            // The first key found wins and later checks are skipped. Several branches are empty,
            // so those starts send no closing tag.
            if (bundle.getSerializable(MERCHANT_SCAN_QRCODE) != null) {
            } else if (bundle.getSerializable("ResGetReverseScanInfo") != null) {
            } else if (bundle.getSerializable(REVERSE_SCAN_INFO_SOCKET) != null) {
            } else if (bundle.getString(FORWARD_SCAN_QRCODE_FAIL) != null) {
                tag(Beagle.ScreenTag.S2021E)
            } else if (bundle.getSerializable(FORWARD_SCAN_QRCODE) != null) {
                tag(Beagle.ScreenTag.S2019E)
            } else if (bundle.getSerializable(ONLINE_PAYMENT_SUCCESS) != null) {
                tag(Beagle.ScreenTag.S2029E)
            } else if (bundle.getSerializable(REVERSE_SCAN_INFO_SOCKET_FAIL) != null) {
            }
        }
        // Drops the queued carousel tick so no page move touches binding after the activity is
        // gone.
        adCarouselHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        // Stops the presenter's payment-confirm countdown each time the screen leaves the
        // foreground.
        mPresenter.cancelPaymentConfirmCountDownTime()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log("付款-PaymentResultActivity", "PaymentResultActivity-onActivityResult")
        LogUtil.log("付款-PaymentResultActivity", "requestCode = $requestCode ,resultCode = $resultCode")
        // Any child activity returning, whatever its request or result code, closes this screen
        // with RESULT_OK.
        BackEvent()
    }

    override fun setADList(list: List<AdItem>) {
        // Stop, swap data, then start: the queued stop removes any pending tick and the start
        // queues a fresh one, so the first auto-advance after a new list comes a full 4000 ms
        // later.
        updateADCarousel(true)
        // Dots are shown only when there is something to page through: one item hides them, two or
        // more show them.
        binding.adDotsIndicator.visibility = if (list.count() > 1) View.VISIBLE else View.GONE
        adAdapter.setAdItem(list)
        adAdapter.notifyDataSetChanged()
        updateADCarousel(false)
    }

    override fun isADVisible(isVisible: Boolean) {
        binding.adLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Switches the success block for the reverse-fail block and swaps the status image to the
     * failure drawable.
     */
    fun setReverseFailUI() {
        binding.llSuccess.visibility = View.GONE
        binding.reverseFailUI.visibility = View.VISIBLE
        binding.imgStatus.setImageResource(R.drawable.belveren_sdk_bear_fail)
    }
}
