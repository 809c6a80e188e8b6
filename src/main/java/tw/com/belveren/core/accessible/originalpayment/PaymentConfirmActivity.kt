/*
 * Shows a payment confirmation screen that is started for a result with a BasePaymentConfirm
 * extra. It hands the work to PaymentConfirmPresenter, which shares a PaymentConfirmModel that is
 * also bound into the layout. onCreate builds the model and presenter, passes them the launch
 * data, and wires the toolbar, back handling and buttons. The presenter's countdown runs only
 * while the activity is resumed and the model's checkInit flag is true, and it is cancelled on
 * pause and on destroy. The screen closes through finishMe, which reports a result code to its
 * launcher.
 */
package tw.com.belveren.core.accessible.originalpayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.belveren.trackingsdk.tag

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.originalpayment.model.PaymentConfirmModel
import tw.com.belveren.core.accessible.originalpayment.presenter.PaymentConfirmPresenter
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkActivityPaymentConfirmBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.socket.notification.BasePaymentConfirm
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.log.LogUtil

import v1.Beagle

class PaymentConfirmActivity : BaseActivity() {

    /**
     * Both are created in onCreate and dereferenced by onResume, onPause and onDestroy, which the
     * lifecycle always calls after onCreate.
     */
    private lateinit var mPresenter: PaymentConfirmPresenter
    private lateinit var mModel: PaymentConfirmModel

    private var mContext: Context? = null

    lateinit var binding: BelverenSdkActivityPaymentConfirmBinding
    private lateinit var appBarUpdater: BaseAppBarUpdater

    // 用來啟動此 Activity 的方法
    companion object {

        /**
         * Request code used by onStartActivity and checked again in onActivityResult.
         */
        const val FINISHME_PAYMENTCONFIRMACTIVITY = 111
        private const val CONFIRM_RESULT = "CONFIRM_RESULT"

        /**
         * The confirm data travels as a Serializable extra under CONFIRM_RESULT and is read back
         * in onCreate.
         */
        fun onStartActivity(context: Activity, result: BasePaymentConfirm) {
            val intent = Intent(context, PaymentConfirmActivity::class.java)
            intent.putExtra(CONFIRM_RESULT, result)
            context.startActivityForResult(intent, FINISHME_PAYMENTCONFIRMACTIVITY)
        }
    }

    override fun onResume() {
        super.onResume()
        // checkInit is nullable: null and false both skip the countdown, and only true starts it.
        if (mModel.checkInit.get() != null && mModel.checkInit.get()!!) {
            mPresenter.startPaymentConfirmCountDownTime()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while the screen is not in front; onResume restarts it if checkInit
        // is still true.
        mPresenter.cancelPaymentConfirmCountDownTime()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeated here so the countdown is cancelled however the activity ends.
        mPresenter.cancelPaymentConfirmCountDownTime()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log("付款確認", "付款確認： onActivityResult：requestCode: $requestCode, resultCode: $resultCode")
        // If a screen launched with the same request code 111 returns RESULT_OK, this screen
        // closes too and passes RESULT_OK with no data to its own caller. Any other result leaves
        // it open.
        if (requestCode == FINISHME_PAYMENTCONFIRMACTIVITY && resultCode == Activity.RESULT_OK) {
            finishMe(resultCode = Activity.RESULT_OK,
                data = null)
        }
    }

    fun finishMe(resultCode: Int = Activity.RESULT_OK,
                 data: Intent? = null) {
        // The result is set before finish so that the launcher's onActivityResult receives it.
        setResult(resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2004S, Beagle.ScreenTag.S2004E)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_activity_payment_confirm)
        mContext = this
        mModel = PaymentConfirmModel()
        mPresenter = PaymentConfirmPresenter(this, mModel)
        binding.mModel = mModel
        binding.mPresenter = mPresenter

        // 內部產生本 Activity 的參數
        val result = intent.extras?.getSerializableObject(CONFIRM_RESULT, BasePaymentConfirm::class.java)

        mPresenter.onGetSystemTimeStamp(basePaymentConfirm = result)
        initUIComponents()
    }

    // 設置 EscrowUI 的狀態
    fun setEscrowUI(isEscrow: Boolean) {
        // Runs on the main dispatcher, so a caller off the main thread can still change the view's
        // visibility.
        MainScope().launch {
            binding.EscrowUI.isVisible = isEscrow
        }
    }

    private fun initUIComponents() {
        val toolbarLayout = binding.toolbarLayout
        appBarUpdater = BaseAppBarUpdater(toolbarLayout)

        // appBarUpdater - initToolbar
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_payment_confirm), false)
        appBarUpdater.toolbarLayout.setBtnBackVisibility(true)
        // Goes through the dispatcher, so the toolbar back button runs the same custom back
        // handler as the system key.
        appBarUpdater.toolbarLayout.setBtnBackOnClick { onBackPressedDispatcher.onBackPressed() }

        // android 返回鍵
        setCustomOnBackPressed {
            // Every back path, including the cancel button, asks the presenter to cancel before
            // the A2014 tag is sent.
            mPresenter.onReverseScanCancel()
            tag(Beagle.ActionTag.A2014)
            false // 是否使用系統的後退行為
        }

        binding.btnOk.noDoubleClick {
            // Both buttons reset sentCancelAPI to false before acting; confirm then calls
            // onMerchantScanQRCode on the presenter.
            mModel.sentCancelAPI.set(false)
            mPresenter.onMerchantScanQRCode()
        }

        binding.btnCancel.noDoubleClick {
            mModel.sentCancelAPI.set(false)
            // 與 android 返回鍵一樣會到 setCustomOnBackPressed 的事件
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     *  加個防呆，避免連點
     */
    fun noClick() {
        // Gives both buttons empty actions through noDoubleClick, the same call that attached
        // their handlers in initUIComponents.
        binding.btnOk.noDoubleClick { }
        binding.btnCancel.noDoubleClick { }
    }
}
