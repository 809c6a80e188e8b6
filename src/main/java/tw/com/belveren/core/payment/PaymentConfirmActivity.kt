/*
 * Shows a payment confirmation screen that a caller starts for a result, from either a reverse
 * scan info response or a socket payment-confirm notification. Each source is passed as an intent
 * extra under its own key. onCreate builds a PaymentConfirmModel and a PaymentConfirmPresenter,
 * binds both to the layout, and hands the intent extras to the presenter before wiring the toolbar
 * and buttons. The presenter's countdown runs only while the screen is resumed and checkInit is
 * true. OK asks the presenter to handle the merchant scan, while cancel, the toolbar arrow and the
 * back key all go through BackEvent.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetReverseScanInfo
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentConfirmBinding
import tw.com.belveren.core.payment.model.PaymentConfirmModel
import tw.com.belveren.core.payment.model.PaymentQRResultModel
import tw.com.belveren.core.payment.presenter.PaymentConfirmPresenter
import tw.com.belveren.core.socket.notification.model.SNtfPaymentConfirm
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick

import v1.Beagle

/**
 * PaymentConfirmActivity
 *
 * @constructor Create empty constructor
 */
class PaymentConfirmActivity: BaseActivity() {
    companion object {
        const val REVERSE_SCAN_INFO = "ResGetReverseScanInfo"
        const val SNTF_PAYMENT_CONFIRM = "SNtfPaymentConfirm"
        /**
         * Request code used to start this activity for a result
         */
        const val FINISHME_PAYMENTCONFIRMACTIVITY = 0x6f

        /**
         * The caller gets this screen's result under request code FINISHME_PAYMENTCONFIRMACTIVITY,
         * the same for both sources.
         */
        fun onStartActivity(mActivity: Activity, resDecObj: ResGetReverseScanInfo) {
            val intent = Intent(mActivity, PaymentConfirmActivity::class.java)
            intent.putExtra(REVERSE_SCAN_INFO, resDecObj)
            mActivity.startActivityForResult(intent, FINISHME_PAYMENTCONFIRMACTIVITY)
        }
        fun onStartActivity(mActivity: Activity, resDecObj: SNtfPaymentConfirm) {
            val intent = Intent(mActivity, PaymentConfirmActivity::class.java)
            intent.putExtra(SNTF_PAYMENT_CONFIRM, resDecObj)
            mActivity.startActivityForResult(intent, FINISHME_PAYMENTCONFIRMACTIVITY)
        }

        /**
         * Starts the activity from whichever source the result model carries
         *
         * @param mActivity
         * @param paymentQRResultModel
         */
        fun onStartActivity(mActivity: Activity, paymentQRResultModel: PaymentQRResultModel) {
            // The notification wins when both sources are set, and nothing is started when neither
            // is. The cast throws if dataObj is not an SNtfPaymentConfirm.
            if (paymentQRResultModel.baseNotification != null){
                // From a socket notification
                val resDecObj = paymentQRResultModel.baseNotification?.dataObj as SNtfPaymentConfirm
                onStartActivity(mActivity = mActivity, resDecObj = resDecObj)
            }else if (paymentQRResultModel.resGetReverseScanInfo != null){
                // From a reverse scan info response
                onStartActivity(mActivity = mActivity, resDecObj = paymentQRResultModel.resGetReverseScanInfo!!)
            }
        }
    }

    private lateinit var appBarUpdater: BaseAppBarUpdater

    lateinit var binding: BelverenSdkActivityPaymentConfirmBinding

    private var mContext: Context? = null

    private lateinit var mModel: PaymentConfirmModel

    private lateinit var mPresenter: PaymentConfirmPresenter

    override fun onResume() {
        super.onResume()
        // checkInit holds a nullable Boolean, so null and false both skip the countdown. It
        // restarts only once something has set the flag to true.
        if (mModel.checkInit.get() != null && mModel.checkInit.get()!!){
            mPresenter.startPaymentConfirmCountDownTime()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping the countdown here keeps it from running while the screen is hidden, and
        // onResume starts it again under the checkInit rule.
        mPresenter.cancelPaymentConfirmCountDownTime()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.cancelPaymentConfirmCountDownTime()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If a screen started with this same request code finishes with RESULT_OK, this one closes
        // too and passes RESULT_OK on to its own caller.
        if (requestCode == FINISHME_PAYMENTCONFIRMACTIVITY && resultCode == RESULT_OK){
            finishMe()
        }
    }

    /**
     * With the defaults, finishMe() reports RESULT_OK with no data.
     */
    fun finishMe(resultCode: Int = Activity.RESULT_OK, data: Intent? = null){
        setResult(resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2004S, Beagle.ScreenTag.S2004E)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.belveren_sdk_activity_payment_confirm
            )
        mContext = this
        mModel = PaymentConfirmModel()
        // The model must exist before the presenter and the binding, since both receive this same
        // instance.
        mPresenter = PaymentConfirmPresenter(this@PaymentConfirmActivity, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter
        // The extras hold the scan info or notification under the companion keys.
        mPresenter.onGetSystemTimeStamp(intent.extras)
        initUIComponents()
    }

    /**
     * Shows or hides the escrow section on the main thread
     */
    fun setEscrowUI(isEscrow: Boolean){
        // MainScope runs the block on the main thread, so callers on other threads can use this.
        // The visibility changes after the method returns, not during the call.
        MainScope().launch {
            if (isEscrow) {
                binding.EscrowUI.visibility = View.VISIBLE
            } else {
                binding.EscrowUI.visibility = View.GONE
            }
        }
    }

    private fun initUIComponents(){
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_payment_confirm_title), false)
        appBarUpdater.toolbarLayout.setLeftArrowVisibility(true)
        appBarUpdater.toolbarLayout.setBtnBackOnClick {
            BackEvent()
        }
        binding.btnOk.noDoubleClick {
            // sentCancelAPI is reset to false before either button's action runs.
            mModel.sentCancelAPI.set(false)
            mPresenter.onMerchantScanQRCode()
        }
        binding.btnCancel.noDoubleClick {
            mModel.sentCancelAPI.set(false)
            BackEvent()
        }
    }

    /**
     * Replaces both button handlers with no-ops
     */
    fun noClick(){
        // Empty handlers make both buttons ignore taps. The toolbar arrow and the back key still
        // reach BackEvent.
        binding.btnOk.noDoubleClick {  }
        binding.btnCancel.noDoubleClick { }
    }

    fun BackEvent(){
        mPresenter.onReverseScanCancel()
        // The action tag is sent after the cancel request is made.
        Beagle.ActionTag.A2014.tag()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the back key does not close the screen by itself.
        // It only requests the reverse scan cancel.
        BackEvent()
    }


}
