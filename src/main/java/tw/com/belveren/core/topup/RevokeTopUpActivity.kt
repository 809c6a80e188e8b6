/*
 * Shows a top-up transaction's QR code, amount, channel and date so the top-up can be revoked,
 * then waits for the outcome. A fragment opens it through startActivityForResult, which stores the
 * transaction as a serializable extra that onCreate reads back. The screen binds that data, then
 * collects socket-only payment events in lifecycleScope. A revoke success or failure event with a
 * result opens TopUpResultActivity and finishes with RESULT_OK, while the back button finishes
 * with RESULT_CANCELED. The screen is kept on between onResume and onPause.
 */
package tw.com.belveren.core.topup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.Serializable
import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_TopUp
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.BelverenSdkCancelStoredQrCodeBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.model.PaymentEventResult
import tw.com.belveren.core.model.PaymentEventType
import tw.com.belveren.core.topup.result.TopUpResultActivity
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.formatter.MoneyFormatter
import tw.com.belveren.core.util.log.LogUtil
import v1.Beagle

class RevokeTopUpActivity : BaseActivity() {
    companion object {
        const val FIELD_DATA = "FIELD_DATA"
        fun startActivityForResult(fragment: Fragment, reqCode: Int, data: ResGetTransactionDetail_TopUp) {
            val intent = Intent(fragment.context, RevokeTopUpActivity::class.java)
            // The cast selects the Serializable overload of putExtra, so the value can be read
            // back with getSerializableObject in onCreate.
            intent.putExtra(FIELD_DATA, data as Serializable)
            fragment.startActivityForResult(intent, reqCode)
        }
    }

    private lateinit var appBarUpdater: AppBarUpdaterI
    private lateinit var binding: BelverenSdkCancelStoredQrCodeBinding

    private lateinit var bundle: Bundle

    lateinit var data: ResGetTransactionDetail_TopUp

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2073S, Beagle.ScreenTag.S2073E)
        setBackTag(Beagle.ActionTag.A2156)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.belveren_sdk_cancel_stored_qr_code)
        // If the extra is missing, onCreate returns here, so the app bar, the views and the event
        // collection below are never set up.
        data = intent.getSerializableObject(FIELD_DATA, ResGetTransactionDetail_TopUp::class.java) ?: return
        initAppBar()
        initUIComponents()
        bundle = intent.extras!!
        toRevokeTopUp(data)
        // Close this screen and show the result once the revoke outcome arrives over the socket
        lifecycleScope.launch {
            // This collection runs until lifecycleScope is cancelled when the activity is
            // destroyed, so events arriving after that are not handled.
            BelveRenCoreInjects.dependencies.paymentRepository.paymentEvent(PaymentEventType.SocketOnly).collect {
                when (it) {
                    is PaymentEventResult.RevokeTopUpFail -> {
                        // When the event has no result, return@collect skips only this event, and
                        // the screen stays open for later events.
                        TopUpResultActivity.startActivity(this@RevokeTopUpActivity, it.result ?: return@collect)
                        finishMe(true)
                    }
                    is PaymentEventResult.RevokeTopUpSuccess -> {
                        TopUpResultActivity.startActivity(this@RevokeTopUpActivity, it.result ?: return@collect)
                        finishMe(true)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the call in onPause, this keeps the screen on only while the activity is in
        // the foreground.
        DeviceDisplayUtil.setKeepOnScreen(this, true)
    }

    override fun onPause() {
        super.onPause()
        DeviceDisplayUtil.setKeepOnScreen(this, false)
    }

    private fun initUIComponents() {
        appBarUpdater = BaseAppBarUpdater(binding.toolbarLayout)
        appBarUpdater.setPageTitle(BelveRenCoreInjects.getString(R.string.pp_sdk_revoke_top_up), true)
        appBarUpdater.setBtnBackOnClick(View.OnClickListener {
            finishMe()
        })
    }

    /**
     * Only the revoke-outcome handlers pass true, and the back button uses the default, so the
     * calling fragment can tell the two cases apart by the result code.
     */
    internal fun finishMe(finishAfterBack: Boolean = false) {
        setResult(if (finishAfterBack) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    private fun toRevokeTopUp(data: ResGetTransactionDetail_TopUp) {
        binding.qrcode.setImageBitmap(QRCodeUtil.QRcodeFormatCode(this, data.topUpQRcode.toString(), false))
        LogUtil.log("儲值放棄", "TopUpQRcode = ${data.topUpQRcode}")
        LogUtil.log("儲值放棄", "PlusTradeNo = ${data.plusTradeNo}")
        LogUtil.log("儲值放棄", "TopUpAmount = ${data.topUpAmount}")
        binding.apply {
            txtAmount.text = MoneyFormatter.formatNTDollar(this@RevokeTopUpActivity, data.topUpAmount)
            TopUpChannel.text = data.topUpChannel.toString()
            TransactionDate.text = data.transactionDate

        }
    }

    /**
     * This fixed brightness value is reported to BaseActivity for as long as the QR code screen is
     * shown.
     */
    override fun onGetScreenBrightness(): Int = 255
}
