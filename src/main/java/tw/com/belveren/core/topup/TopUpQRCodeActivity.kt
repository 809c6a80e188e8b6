/*
 * Shows a stored-value top-up QR code and its amount, then follows the view model's flows until
 * the top-up ends. A caller opens it through startActivity, which puts the amount and a first code
 * string in intent extras. onCreate draws them at once. initListener then gives the amount to the
 * view model, starts its countdown and collects its flows while the screen is resumed. New
 * barcodes redraw the image, a refresh signal fetches a new code, and a failure or cash success
 * opens the result screen and finishes. Screenshots taken here raise an alert through the view
 * model.
 */
package tw.com.belveren.core.topup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.databinding.BelverenSdkStoredQrCodeBinding
import tw.com.belveren.core.topup.result.TopUpResult
import tw.com.belveren.core.topup.result.TopUpResultActivity
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.QRCodeUtil
import tw.com.belveren.core.util.formatter.MoneyFormatter
import tw.com.belveren.core.util.screenshot.ScreenshotData
import tw.com.belveren.core.util.screenshot.ScreenshotHelper
import v1.Beagle

class TopUpQRCodeActivity : BaseMVVMActivity<TopUpQRCodeViewModel>() {

    private lateinit var binding: BelverenSdkStoredQrCodeBinding

    /**
     * Read lazily from the amount extra; a missing extra or a missing extras bundle both give 0.
     */
    val topUpAmount: Int by lazy {
        intent.extras?.getInt(amountFiled, 0) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenTag(Beagle.ScreenTag.S2103S, Beagle.ScreenTag.S2103E)
        setBackTag(Beagle.ActionTag.A2208)
        super.onCreate(savedInstanceState)
        binding = BelverenSdkStoredQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing code extra becomes an empty string, which is still passed to setUI to render.
        val qrCode = intent.extras?.getString(qrCodeFiled, "") ?: ""
        setUI(topUpAmount, qrCode)
        initUIComponents()
        initListener()
    }

    private fun initUIComponents() {
        binding.toolbarLayout.setBtnBackOnClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // Reset leaves the screen through the back dispatcher, just like the toolbar button, so
        // both share the same back handling.
        binding.reset.noDoubleClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initListener() {
        // If mViewModel is null, no countdown starts and no flow is collected.
        mViewModel?.apply {

            // Set before the countdown and any refresh so later view model calls see the amount
            // from the intent.
            requestAmount = topUpAmount

            startCountDownTimer()

            viewModelScope.launch {
                // repeatOnLifecycle cancels the collectors below when the activity leaves RESUMED
                // and restarts them on resume. Each one is a separate child, so one waiting flow
                // never blocks the others.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                    launch {
                        // collectLatest drops an unfinished redraw when a newer barcode arrives.
                        // The amount shown stays the one from the intent.
                        topUpBarCode.filterNotNull().collectLatest { topUpBarcode ->
                            val curtTopAmount = topUpAmount
                            setUI(curtTopAmount, topUpBarcode.qRcode)
                        }
                    }

                    launch {
                        notifyGetTopUpBarCode.filter { it }
                            .collectLatest {
                                getTopUpQRCode()
                            }
                    }

                    launch {
                        // Only a failure or a cash success leaves this screen; revoke and ACL
                        // successes keep the code shown. Only cash success sets RESULT_OK, so
                        // after a failure the caller gets the default canceled result.
                        notifyTopUpResult.filterNotNull().collectLatest { result ->
                            when (result) {
                                is TopUpResult.TopUpFail -> {
                                    TopUpResultActivity.startActivity(this@TopUpQRCodeActivity, result)
                                    finish()
                                }

                                is TopUpResult.TopUpSuccess.RevokeTopUpSuccess -> {
                                    // Do Nothing
                                }

                                is TopUpResult.TopUpSuccess.TopUpAclSuccess -> {
                                    // Do Nothing
                                }
                                is TopUpResult.TopUpSuccess.TopUpCashSuccess -> {
                                    TopUpResultActivity.startActivity(this@TopUpQRCodeActivity, result)
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }

                        }
                    }

                    launch {
                        // Only true shows the alert, and dismissing it sets the flag back to
                        // false.
                        showScreenShotAlert.filter { it == true }.collectLatest {
                            AlertUtil.show(
                                this@TopUpQRCodeActivity,
                                this@apply.getString(R.string.pp_sdk_screenshot_alert)
                            ) { _, _ ->
                                setShowScreenShotAlert(false)
                            }
                        }
                    }

                }

            }

        }
    }

    /**
     * Called once from onCreate and again for each new barcode; the bitmap is rebuilt every time.
     */
    fun setUI(topAmount: Int, qrCode: String) {
        binding.qrcode.setImageBitmap(QRCodeUtil.QRcodeFormatCode_StoredCash(this, qrCode))
        binding.txtAmount.text = MoneyFormatter.formatNTDollar(this, topAmount)
    }

    override fun onGetScreenBrightness(): Int {
        return 255
    }

    override fun onResume() {
        super.onResume()
        // The screen stays on only while resumed, the same window in which the flows are
        // collected.
        DeviceDisplayUtil.setKeepOnScreen(this, true)
    }

    override fun onPause() {
        super.onPause()
        DeviceDisplayUtil.setKeepOnScreen(this, false)
    }

    /**
     * Every screenshot is passed on to the view model, which drives the alert collected above.
     */
    override val screenshotHelper: ScreenshotHelper = ScreenshotHelper(this, object : ScreenshotHelper.Listener {

        override fun isScreenCaptureAllowed(): Boolean {
            return super.isScreenCaptureAllowed()
        }

        override fun onScreenshotTaken(data: ScreenshotData) {
            mViewModel?.setShowScreenShotAlert(true)
        }

    })

    companion object {

        private const val amountFiled = "Amount"
        private const val qrCodeFiled = "QRcode"

        // Launching through the caller's launcher lets it receive RESULT_OK after a cash top-up.
        // The caller's intent action is copied onto the new intent.
        fun startActivity(
            activity: BaseActivity,
            amount: Int,
            qrCode: String,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(activity, TopUpQRCodeActivity::class.java)
            intent.putExtra(amountFiled, amount)
            intent.putExtra(qrCodeFiled, qrCode)
            intent.action = activity.intent.action
            launcher.launch(intent)
        }

    }

}
