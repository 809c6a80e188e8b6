/*
 * Shows a coupon web page in a WebView and drives the screen from one state flow, uiState, of
 * FamiCouponJpViewModel. onCreate binds the layout, sets up views, observers and listeners, and
 * calls viewModel.init() last. While the screen is STARTED, three coroutines collect uiState. One
 * toggles the progress dialog, one loads the coupon URL once, and one turns one-shot flags into
 * toasts, dialogs or navigation and clears each flag after handling it. A successful
 * payment-reverse result is passed on as RESULT_OK and closes this page.
 */
package tw.com.belveren.core.wallet.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.databinding.BelverenSdkActivityFamiCouponJpBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.reversescan.view.activity.PaymentReverseActivity
import tw.com.belveren.core.payment.reversescan.view.viewmodel.BasePaymentReverseViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.ui.CustomToast
import tw.com.belveren.core.ui.appbar.AppBarUpdaterI
import tw.com.belveren.core.ui.appbar.BaseAppBarUpdater
import tw.com.belveren.core.ui.event.noDoubleClick
import tw.com.belveren.core.util.WebViewUtil
import tw.com.belveren.core.util.screenshot.ScreenshotData
import tw.com.belveren.core.util.screenshot.ScreenshotHelper
import tw.com.belveren.core.web.WebViewInterface

class FamiCouponJpActivity : BaseActivity() {

    internal lateinit var binding: BelverenSdkActivityFamiCouponJpBinding
    val viewModel: FamiCouponJpViewModel by viewModels()
    /**
     * Lazy because binding is only assigned in onCreate; reading toolbarLayout earlier would hit
     * the uninitialised lateinit property.
     */
    private val appBarUpdater: BaseAppBarUpdater by lazy {
        BaseAppBarUpdater(binding.toolbarLayout)
    }

    companion object{

        /**
         * Starts the page with no extras; all content comes from the view model.
         */
        fun onStartActivity(context: Context){
            val intent = Intent(context, FamiCouponJpActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BelverenSdkActivityFamiCouponJpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initObservers()
        setListener()
        viewModel.init()
    }

    /**
     * Only a RESULT_OK from the payment-reverse screen acts here; a cancel or any other request
     * code leaves this page open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode){
            PaymentReverseActivity.RC_PAYMENT_REVERSE -> {
                if (resultCode == RESULT_OK){
                    setResult(RESULT_OK)
                    this.finish()
                }
            }
        }
    }

    private fun initObservers(){
        lifecycleScope.launch {
            // The three collectors are cancelled on stop and restarted on start. Each collect
            // keeps running while the flow is active, so each needs its own launch or it would
            // block the others.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                launch { updateUiState() }
                launch { loadCouponUrl() }
                launch { updateUiEvent() }
            }
        }
    }

    suspend fun updateUiState(){
        viewModel.uiState.collect { state ->
            if (state.isLoading){
                this.networkApiProcess.uiComponent.showProgressDialog()
            }else{
                this.networkApiProcess.uiComponent.hideProgressDialog()
            }
        }
    }

    suspend fun loadCouponUrl(){
        // distinctUntilChanged and filterNotNull skip repeats and nulls. The url check adds a
        // further rule: once the WebView has a page, later URLs are ignored. Example: after stop
        // and start the collector sees the current couponUrl again, but webview.url is already
        // set, so nothing reloads.
        viewModel.uiState.map { it.couponUrl }.distinctUntilChanged().filterNotNull().collect { couponUrl->
            if (binding.webview.url != null){
                return@collect
            }
            val webviewUrl = WebViewUtil.webViewTransferUrl(couponUrl)
            binding.webview.loadUrl(webviewUrl)
        }
    }

    suspend fun updateUiEvent(){
        // Each flag is cleared right after its UI action so the same toast, dialog or navigation
        // is not repeated on the next emission or after a restart. The error handler's callback
        // closes the page.
        viewModel.uiState.collect { state ->
            state.error?.let {
                networkApiProcess.apiErrorPresenter.handleError(it) { _, _ ->
                    finish()
                }
                viewModel.clearError()
            }

            if (state.showSwitchRegionTips){
                CustomToast.setTopPosition(
                    CustomToast.newInstance(
                        this,
                        BelveRenCoreInjects.getString(R.string.belveren_sdk_change_to_jp_automatic),
                        Toast.LENGTH_LONG
                    )
                ).show()
                viewModel.clearShowSwitchRegionTips()
            }

            if (state.goToPaymentCode){
                BelverenFunctionEntry.goToPaymentQrcode(this, BasePaymentReverseViewModel.PaymentStyle.Default)
                viewModel.clearGoToPaymentCode()
            }

            if (state.notifyScreenshot) {
                AlertUtil.Builder()
                    .setTitle(R.string.pp_sdk_not_allow_screen_shot_title)
                    .setMessage(R.string.pp_sdk_not_allow_screen_shot_content)
                    .setPositiveButton(BelveRenCoreInjects.getString(R.string.pp_sdk_confirm))
                    .show(this)
                viewModel.clearNotifyScreenshot()
            }
        }
    }

    private fun setListener(){
        binding.toolbarLayout.setBtnBackOnClick {
            this@FamiCouponJpActivity.finish()
        }

        // noDoubleClick stops a quick second tap from asking the view model to open the payment
        // code twice.
        binding.btnOpenPaymentCode.noDoubleClick {
            viewModel.openPaymentCode()
        }
    }

    private fun initViews(){
        binding.toolbarLayout.updateRightText(BelveRenCoreInjects.getString(R.string.pp_sdk_notes)) {
            FamiCouponJpNoteBottomSheetDialog().show(this.supportFragmentManager, null)
        }

        WebViewUtil.webViewInit(this, binding.webview, object : WebViewInterface {
            override fun getAppBarUpdater(): AppBarUpdaterI = appBarUpdater
            override fun aquireNetworkApiProcess(): NetworkApiProcess = this@FamiCouponJpActivity.networkApiProcess
            override fun onPageWebView(title: String, url: String, html: String) {}
        }, null, null)
    }

    /**
     * Screen capture is reported as not allowed. A detected screenshot goes back through the view
     * model as notifyScreenshot, and updateUiEvent then shows the warning dialog.
     */
    override val screenshotHelper: ScreenshotHelper by lazy {
        ScreenshotHelper(this, object : ScreenshotHelper.Listener {
            override fun onScreenshotTaken(data: ScreenshotData) {
                viewModel.notifyScreenshot()
            }

            override fun isScreenCaptureAllowed(): Boolean = false
        })
    }

    // Keeps the screen at full brightness while this page is shown.
    override fun onGetScreenBrightness(): Int {
        return 255
    }
}
