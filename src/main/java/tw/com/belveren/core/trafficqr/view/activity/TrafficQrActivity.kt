/*
 * Shows the traffic QR screens and keeps the device display in the right state while they are
 * visible. A navigation graph starts on the QR fragment and can move to a detail route that
 * carries a data argument. Each destination change tells the view model which screen brightness
 * and screenshot lock to use. Coroutines that run only while the activity is started collect those
 * view-model flows: they apply brightness, swap screenshot helpers, run the security check and
 * show an alert after a blocked screenshot. After the first successful check, a timer flow can ask
 * for verification again.
 */
package tw.com.belveren.core.trafficqr.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.base.BaseMVVMActivity
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.databinding.ActivityTrafficQrBinding
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.main.home.model.HomeItemType
import tw.com.belveren.core.trafficqr.view.fragment.TrafficQrDetailFragment
import tw.com.belveren.core.trafficqr.view.fragment.TrafficQrFragment
import tw.com.belveren.core.trafficqr.view.viewmodel.TrafficQrActivityViewModel
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.screenshot.ScreenshotData
import tw.com.belveren.core.util.screenshot.ScreenshotHelper
import tw.com.belveren.core.verify.VerifySecurityType

class TrafficQrActivity : BaseMVVMActivity<TrafficQrActivityViewModel>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TrafficQrActivity::class.java))
        }
    }

    private lateinit var binding: ActivityTrafficQrBinding
    /**
     * Built at construction with this activity, in place of the base helper.
     */
    override val screenshotHelper = ScreenshotHelper(this, object : ScreenshotHelper.Listener {
        override fun onScreenshotTaken(data: ScreenshotData) {
            if (isScreenCaptureAllowed().not()) {
                mViewModel?.updateNotifyScreenShot(true)
            }
        }

        override fun isScreenCaptureAllowed(): Boolean {
            return isPaymentRevertScreenShot()
        }

        private fun isPaymentRevertScreenShot(): Boolean {
            return if (SystemConfig.isTestVersion()) {
                SystemConfig.isTestEnvScreenShort
            } else false
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrafficQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigation()
        initObservers()
        initListener()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel?.screenBrightness?.collect {
                    DeviceDisplayUtil.setBrightness(
                        this@TrafficQrActivity,
                        it
                    )
                }
            }
        }
    }

    /**
     * Falls back to full brightness, 255, when no view model is attached.
     */
    override fun onGetScreenBrightness(): Int {
        return mViewModel?.screenBrightness?.value ?: 255
    }

    private fun initNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHostFragment.navController
        // Fragments are registered by string route, and the detail route needs a data argument
        // filled in when navigating.
        navController.graph = navController.createGraph(startDestination = "TrafficQrFragment") {
            fragment<TrafficQrFragment>("TrafficQrFragment")
            fragment<TrafficQrDetailFragment>("TrafficQrDetailFragment/{data}")
        }
        setNaviRouteListener(navController)
    }

    private fun setNaviRouteListener(navController: NavController) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val isTrafficQrRoute = destination.route?.contains("TrafficQrFragment") == true
            val brightness = if (isTrafficQrRoute) 255 else -1
            mViewModel?.setScreenBrightness(brightness)
            mViewModel?.lockScreenshot(isTrafficQrRoute)
        }
    }

    private fun initListener() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The four collectors run side by side in child coroutines. They are cancelled
                // when the activity stops and started again when it returns to STARTED.
                launch { observeNeedToVerifySecurity() }
                launch { observerCloseView() }
                launch { observerNotifyScreenShot() }
                launch { observerIsLockScreenshot() }
            }
        }
    }

    private suspend fun observerCloseView() {
        mViewModel?.apply {
            // Waits for the first true success value, then switches to the timer flow. Each true
            // value from the timer marks that verification is due again. take(1) stops later
            // success values from restarting the timer within one started period.
            securityCheckSuccess
                .filter { it }
                .take(1)
                .flatMapLatest {
                    if (it) {
                        createTimeFlow()
                    } else emptyFlow()
                }.collectLatest {
                    if (it) {
                        updateIsTimeToReSecurityVerify()
                    }
                }
        }
    }

    private suspend fun observeNeedToVerifySecurity() {
        mViewModel?.securityCheckSuccess?.collectLatest {
            securityVerify(it)
        }
    }

    private suspend fun observerNotifyScreenShot() {
        // distinctUntilChanged means a second true is ignored until the alert's OK button sets the
        // value back to false. debounce(100) waits 100 ms after the last change before showing the
        // alert.
        mViewModel?.notifyScreenShot
            ?.distinctUntilChanged()
            ?.debounce(100)
            ?.collectLatest {
                if (it) {
                    showScreenShotNotifyAlert()
                }
            }
    }

    private suspend fun observerIsLockScreenshot() {
        // Only one helper stays registered at a time. When locked, this activity's listener-based
        // helper watches for screenshots; when unlocked, the base class helper takes over again.
        mViewModel?.isLockScreenshot?.collectLatest {
            if (it) {
                screenshotHelper.register(this)
                super.screenshotHelper.unregister(this)
            } else {
                screenshotHelper.unregister(this)
                super.screenshotHelper.register(this)
            }
        }
    }

    private fun securityVerify(isChecked: Boolean) {
        // The verification flow starts only when the check has not yet succeeded and no check is
        // already running.
        if (isChecked) return
        // 檢查正在進行驗證流程，避免重複啟用 pp sdk security verify
        if (mViewModel?.isCheckingNowFlow?.value == true) return
        // The in-progress flag is cleared in both callbacks. On failure the activity also runs its
        // back event.
        mViewModel?.setIsCheckingNow(true)
        startVerifySecurityCheckAndToGo(this, VerifySecurityType.Common, {
            // onFail
            mViewModel?.setIsCheckingNow(false)
            backEvent()
        }, {
            // success
            mViewModel?.setSecurityCheckSuccess()
            mViewModel?.setIsCheckingNow(false)
        })
    }

    private fun showScreenShotNotifyAlert() {
        val title = BelveRenCoreInjects.getString(R.string.pp_sdk_not_allow_screen_shot_title)
        // The message formats the traffic QR feature title into the string.
        val message = BelveRenCoreInjects.getString(R.string.pp_sdk_not_allow_screen_shot_title)
            .format(BelveRenCoreInjects.getString(HomeItemType.TRAFFIC_QRCODE.titleRes))

        AlertUtil.show(
            context = this,
            title = title,
            message = message,
            listenerPositiveButton = { _, _ ->
                mViewModel?.updateNotifyScreenShot(false)
            },
            positiveButtonName = BelveRenCoreInjects.getString(R.string.pp_sdk_ok)
        )
    }

    override fun onResume() {
        super.onResume()
        // The screen is kept on only while the activity is resumed. onPause turns this off again.
        DeviceDisplayUtil.setKeepOnScreen(this, true)
    }

    override fun onPause() {
        super.onPause()
        DeviceDisplayUtil.setKeepOnScreen(this, false)
    }

}
