/*
 * Shows a QR code and details for revoking a top-up, then waits for the revoke result over the
 * socket. A caller starts it through startActivityForResult with the top-up detail as a
 * Serializable extra, and onCreate reads it back and passes it to toRevokeTopUp to render. While
 * the screen is resumed, onNotifyMsg is registered with SocketNotificationDispatcher's subject. A
 * success or fail notification opens StoredResultActivity, and every notification closes this
 * screen with RESULT_OK, while the back button closes it with RESULT_CANCELED.
 */
package tw.com.belveren.core.wallet

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_TopUp
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkCancelStoredQrCodeBinding
import tw.com.belveren.core.socket.SocketNotification
import tw.com.belveren.core.socket.SocketNotificationDispatcher
import tw.com.belveren.core.socket.notification.field.BaseNotification
import tw.com.belveren.core.socket.notification.model.SNtfBase
import tw.com.belveren.core.socket.notification.model.SNtfRevokeTopUpFail
import tw.com.belveren.core.socket.notification.model.SNtfRevokeTopUpSuccess
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.observable.SimpleObserver
import v1.Beagle

class RevokeTopUpActivity : BaseActivity() {

    private lateinit var binding: BelverenSdkCancelStoredQrCodeBinding
    private lateinit var appBarUpdater: AppBarUpdaterI
    lateinit var data: ResGetTransactionDetail_TopUp
    private lateinit var bundle: Bundle

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tags are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs.
        setScreenTag(Beagle.ScreenTag.S2073S, Beagle.ScreenTag.S2073E)
        setBackTag(Beagle.ActionTag.A2156)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_cancel_stored_qr_code)
        // A missing extra, or one of another type, makes this cast throw, and the screen fails to
        // open.
        data =
            intent.getSerializableExtra(FIELD_DATA) as ResGetTransactionDetail_TopUp

        initAppBar()
        initUIComponents()

        bundle = intent.extras!!
        toRevokeTopUp(data)

    }

    override fun onResume() {
        super.onResume()
        // Subscribing only between onResume and onPause keeps notifications from reaching a paused
        // screen; onPause undoes both steps as a pair.
        subscribeSocketNotification(true)
        DeviceDisplayUtil.setKeepOnScreen(this, true)
    }

    override fun onPause() {
        super.onPause()
        subscribeSocketNotification(false)
        DeviceDisplayUtil.setKeepOnScreen(this, false)
    }

    /**
     * Returns a constant 255 regardless of any setting, which is the brightness this screen
     * reports while the QR code is shown.
     */
    override fun onGetScreenBrightness(): Int {
        return 255
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(getString(R.string.belveren_sdk_transaction_status_top_up_revoke), true)
        appBarUpdater.setBtnBackOnClick { finishMe(false);}
    }

    private fun finishMe(finishAfterBack: Boolean = false) {
        // true gives RESULT_OK and false gives RESULT_CANCELED; the back button passes false and a
        // socket notification passes true.
        setResult(if (finishAfterBack) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    fun subscribeSocketNotification(isSubscribe: Boolean) {
        if (isSubscribe) {
            // The same onNotifyMsg instance is added here and removed in onPause, so the removal
            // matches the earlier add.
            SocketNotificationDispatcher.getSubject().add(onNotifyMsg)
        } else {
            SocketNotificationDispatcher.getSubject().remove(onNotifyMsg)
        }
    }

    /**
     * Created once during construction, before onResume first subscribes it.
     */
    private val onNotifyMsg = object : SimpleObserver<BaseNotification<SNtfBase>> {

        override fun onNotify(value: BaseNotification<SNtfBase>) {
            val action = value.actionID
            LogUtil.log("儲值放棄", "action = $action")
            when (action) {
                SocketNotification.RevokeTopUpSuccess.actionID -> {
                    // dataObj is cast to the type that matches the action, so a payload of another
                    // type would throw here.
                    val data = value.dataObj as SNtfRevokeTopUpSuccess
                    LogUtil.log("儲值放棄成功", "data = $data")
                    StoredResultActivity.startActivity(
                        this@RevokeTopUpActivity,
                        action,
                        data
                    )

                }
                SocketNotification.RevokeTopUpFail.actionID -> {
                    val data = value.dataObj as SNtfRevokeTopUpFail
                    LogUtil.log("儲值放棄失敗", "data = $data")
                    StoredResultActivity.startActivity(
                        this@RevokeTopUpActivity,
                        action,
                        data
                    )
                }
            }
            // Runs after every notification, including actions that neither branch matches, so any
            // socket message ends this screen with RESULT_OK.
            finishMe(true)
        }

    }

    // about activity result
    companion object {
        const val FIELD_DATA = "FIELD_DATA"


        fun startActivityForResult(
            fragment: Fragment,
            reqCode: Int,
            data : ResGetTransactionDetail_TopUp
        ) {
            val intent = Intent(fragment.context, RevokeTopUpActivity::class.java).apply {
                putExtra(FIELD_DATA, data as Serializable)
            }
            // The result comes back to the fragment's onActivityResult under reqCode.
            fragment.startActivityForResult(intent, reqCode)
        }

    }

    private fun toRevokeTopUp(data: ResGetTransactionDetail_TopUp) {
        // The QR image is drawn from the string form of topUpQRcode; the remaining fields only
        // fill text views.
        binding.qrcode.setImageBitmap(QRCodeUtil.QRcodeFormatCode(this, data.topUpQRcode.toString()))
        LogUtil.log("儲值放棄", "TopUpQRcode = " + data.topUpQRcode)
        LogUtil.log("儲值放棄", "PlusTradeNo = " + data.plusTradeNo)
        LogUtil.log("儲值放棄", "TopUpAmount = " + data.topUpAmount)
        // The amount text is the belveren_sdk_default_amount_nt string followed by topUpAmount as
        // AmountUtil.addComma formats it.
        binding.txtAmount.text = getString(R.string.belveren_sdk_default_amount_nt) + AmountUtil.addComma(data.topUpAmount)
        binding.TopUpChannel.text = data.topUpChannel.toString()
        binding.TransactionDate.text = data.transactionDate
    }
}
