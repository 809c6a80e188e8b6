/*
 * Hosts the reverse-scan payment screen, launched with a payment style that is handed to
 * ReverseScanPageViewModel and used to pick the first security check. While the activity is
 * started, several coroutines collect view-model flows side by side. A failed security state
 * starts a verification, and the first passed check starts a timer whose ticks can set a timeout
 * that closes the screen. UI state either closes the screen or swaps the navigation graph by
 * region, socket events drive navigation, the result code and closing, and screenshot flags raise
 * an alert. setupNavigation must run before these collectors start, because they use
 * navController.
 */
package tw.com.belveren.core.payment.reversescan.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.account.data.AppRegionType
import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.getSerializableObject
import tw.com.belveren.core.databinding.ActivityPaymentReverseBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.reversescan.view.model.PayPayReverseSocketEvent
import tw.com.belveren.core.payment.reversescan.view.model.PaymentReverseSocketEvent
import tw.com.belveren.core.payment.reversescan.view.model.ReverseSocketEvent
import tw.com.belveren.core.payment.reversescan.view.viewmodel.BasePaymentReverseViewModel
import tw.com.belveren.core.payment.reversescan.view.viewmodel.ReverseScanPageViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.screenshot.ScreenshotData
import tw.com.belveren.core.util.screenshot.ScreenshotHelper
import tw.com.belveren.core.verify.VerifySecurityType
import com.belveren.trackingsdk.tag

class PaymentReverseActivity : BaseActivity() {
    companion object {
        private const val LAUNCH_TYPE_NAME = "LAUNCH_TYPE"
        const val RC_PAYMENT_REVERSE = 1000
        /**
         * Starts this screen for a result under RC_PAYMENT_REVERSE. finalAction runs only after
         * the launch call, and only then is the caller finished when isNeedCloseActivity is true.
         */
        fun startActivity(
            activity: BaseActivity,
            launchPaymentStyle: BasePaymentReverseViewModel.PaymentStyle,
            isNeedCloseActivity: Boolean = false,
            finalAction: (() -> Unit)? = null,
        ) {
            Intent(activity, PaymentReverseActivity::class.java).apply {
                putExtra(LAUNCH_TYPE_NAME, launchPaymentStyle)
            }.run {
                activity.startActivityForResult(this, RC_PAYMENT_REVERSE)
            }.also {
                finalAction?.invoke()
                if (isNeedCloseActivity) {
                    activity.finish()
                }
            }
        }
    }

    init {
        // Runs at construction, so the setting is already in place before any lifecycle callback.
        setPortraitNeedSetNavigationBarPadding(false)
    }

    private lateinit var binding: ActivityPaymentReverseBinding
    /**
     * mViewModel is declared below but is only read inside these callbacks. A screenshot sets the
     * notify flag only when capture is not allowed, and observerScreenShot turns that flag into an
     * alert.
     */
    override val screenshotHelper: ScreenshotHelper = ScreenshotHelper(
        this,
        object : ScreenshotHelper.Listener {
            override fun onScreenshotTaken(data: ScreenshotData) {
                if (isScreenCaptureAllowed()) return
                mViewModel.updateNotifyScreenShot(true)
            }

            override fun isScreenCaptureAllowed(): Boolean = mViewModel.isPaymentRevertScreenShot()
        })

    internal val mViewModel: ReverseScanPageViewModel by viewModels()
    internal lateinit var navController: NavController

    /**
     * Falls back to BarcodePayment when the launch intent carries no payment style.
     */
    private val launchPaymentStyle: BasePaymentReverseViewModel.PaymentStyle by lazy {
        intent.getSerializableObject(LAUNCH_TYPE_NAME, BasePaymentReverseViewModel.PaymentStyle::class.java)
            ?: BasePaymentReverseViewModel.PaymentStyle.BarcodePayment
    }
    /**
     * Starts as null, so the first UI state always sets a graph.
     */
    private var currentRegion: AppRegionType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter animation here pairs with the slide_down exit set in onPause.
        overridePendingTransition(R.anim.slide_up, 0)
        binding = ActivityPaymentReverseBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        initData()
        initListener()
    }

    private fun initData() {
        mViewModel.paymentStyleLiveData.postValue(launchPaymentStyle)
    }

    private fun initListener() {
        setupNavigation()
        lifecycleScope.launch {
            // Every collector below is cancelled when the activity stops and relaunched from
            // scratch when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observerSecurityCheckState() }
                launch { observerToStartTimerToCloseView() }
                launch { observerUiState() }
                launch { observerScreenShot() }
                launch {
                    // For each socket event, the activity navigates, sends the tracking tag if one
                    // is set, and reports RESULT_OK only for a PayPay PaymentSuccess. It then
                    // closes the screen unless the event is a confirm event, so a confirm keeps
                    // the screen open for the next step.
                    mViewModel.uiState.collectLatest {
                        it.socketEvent?.let { socketEvent ->
                            socketEvent.navigation(this@PaymentReverseActivity, navController)
                            // track
                            mViewModel.changePaymentToolEventTag?.run {
                                tag(this)
                            }
                            // send result
                            if (socketEvent is PayPayReverseSocketEvent.PaymentSuccess) {
                                setResult(RESULT_OK)
                            }
                            // close view
                            if (isConfirmEvent(socketEvent).not()) finish()
                            // Clears the event so that a later emission of the same state does not
                            // navigate or finish again.
                            mViewModel.clearSocketEvent()
                        }
                    }
                }
            }
        }

    }

    internal fun isConfirmEvent(event: ReverseSocketEvent) =
        event is PaymentReverseSocketEvent.ConfirmPayment || event is PayPayReverseSocketEvent.ConfirmPayment

    /**
     * UI 狀態收集
     * 1. 處理 UI 狀態更新
     * 2. 切換區域頁面
     */
    internal suspend fun observerUiState() {
        mViewModel.uiState.collectLatest { state ->
            if (state.timeOutToCloseView) {
                finish()
            } else {
                // switchRegion returns early when the region is unchanged, so repeated states do
                // not reset the graph.
                switchRegion(state.appRegionType)
            }
        }
    }

    /**
     * 安全檢查後開始計時器
     * 當安全檢查通過後，開始計時
     */
    internal suspend fun observerToStartTimerToCloseView() {
        // Waits for the first passed security check, and take(1) then stops listening to that
        // flow. The timer therefore starts once per collection. A true tick marks the timeout,
        // which observerUiState turns into finish(). Because of the filter, the emptyFlow branch
        // is never taken.
        mViewModel.isSecurityCheckedFlow.filter { it }.take(1).flatMapLatest {
            if (it) mViewModel.createTimeFlow() else emptyFlow()
        }.collectLatest { tick -> if (tick) mViewModel.updateIsTimeOutToCloseView() }
    }

    /**
     * Security Check
     */
    internal suspend fun observerSecurityCheckState() {
        // Every emitted security state goes to securityVerify; only a false state can start a
        // check.
        mViewModel.isSecurityCheckedFlow.collect(::securityVerify)
    }

    /**
     * 螢幕截圖時需要做的事
     */
    internal suspend fun observerScreenShot() {
        // distinctUntilChanged drops repeated true values, so one pending alert is shown per flag
        // change. The alert's button resets the flag to false, which lets the next screenshot
        // raise it again.
        mViewModel.notifyScreenShot.distinctUntilChanged().debounce(100).collectLatest {
            if (it) showScreenShotNotifyAlert()
        }
    }

    private fun showScreenShotNotifyAlert() {
        AlertUtil.show(this,
            BelveRenCoreInjects.getString(R.string.pp_sdk_not_allow_screen_shot_title),
            BelveRenCoreInjects.getString(R.string.pp_sdk_not_allow_screen_shot_content),
            { _, _ -> mViewModel.updateNotifyScreenShot(false) },
            BelveRenCoreInjects.getString(R.string.pp_sdk_confirm))
    }

    private fun securityVerify(isCheck: Boolean) {
        // The isCheckingNow flag keeps a second verification from starting while one is still
        // pending. The first check uses the launch style's own security type, and every later
        // check uses Common. A failure clears the flag and goes back, while a success sets the
        // checked state.
        if (isCheck.not() && mViewModel.isCheckingNowFlow.value.not()) {
            mViewModel.setIsCheckingNow(true)
            val type = when (mViewModel.isFirstTimeCheckFlow.value) {
                true -> launchPaymentStyle.verifySecurityType
                else -> VerifySecurityType.Common
            }

            startVerifySecurityCheckAndToGo(this,
                type,
                afterFailSecurityCheckAction = {
                    mViewModel.setIsCheckingNow(false)
                    backEvent()
                },
                afterSuccessSecurityCheckToDo = {
                    mViewModel.setIsCheckingNow(false)
                    mViewModel.setIsSecurityCheck(true)
                })
        }
    }

    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_payment) as NavHostFragment
        navController = navHostFragment.navController
    }

    private fun switchRegion(newRegion: AppRegionType) {
        if (newRegion == currentRegion) return
        currentRegion = newRegion
        // For example, JP loads nav_payment_reverse_paypay. setGraph replaces the whole back stack
        // and shows that graph's start destination.
        val navPaymentReverse = when (newRegion) {
            AppRegionType.TW -> R.navigation.nav_payment_reverse
            AppRegionType.JP -> R.navigation.nav_payment_reverse_paypay
        }
        navController.setGraph(navPaymentReverse)
    }

    override fun onResume() {
        super.onResume()
        // The screen stays awake only while the activity is resumed, and onPause turns this off
        // again.
        DeviceDisplayUtil.setKeepOnScreen(this, true)
    }

    override fun onPause() {
        super.onPause()
        DeviceDisplayUtil.setKeepOnScreen(this, false)
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    override fun onGetScreenBrightness(): Int = 255
}
