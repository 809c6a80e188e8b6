/*
 * Base Activity for the SDK's screens. It rebuilds the base context with the saved SDK language
 * and makes every setContentView draw edge to edge, padding the first content child from window
 * insets. It ties screenshot protection to onStart, onPause and onStop. It swallows touches while
 * the window is obscured. It applies a subclass brightness only while the window is focused. A
 * shared count of live instances, raised in onCreate and lowered in onDestroy, sends the SDK exit
 * event when the last instance goes away outside a configuration change. It also provides a
 * main-thread coroutine scope that is cancelled in onDestroy, a security-verification round trip
 * through an activity result launcher, and one replaceable back-press interceptor.
 */
package tw.com.belveren.core.base

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import androidx.core.content.res.ResourcesCompat
import java.io.Serializable
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import com.belveren.trackingsdk.tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.accessible.AccessibleActivity
import tw.com.belveren.core.api.component.NetworkApiProcess
import tw.com.belveren.core.internal.EventType
import tw.com.belveren.core.internal.BelveRenEventBroadcaster
import tw.com.belveren.core.manager.EntranceType
import tw.com.belveren.core.manager.BelveRenLanguage
import tw.com.belveren.core.manager.BelveRenManager
import tw.com.belveren.core.member.LoginStateListener
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.ActivityUtil
import tw.com.belveren.core.ui.AndroidConfigurationUtil
import tw.com.belveren.core.ui.CustomToast
import tw.com.belveren.core.ui.activity.CloseAllSdkActivitiesObserver
import tw.com.belveren.core.ui.activity.CloseAllSdkActivitiesSubject
import tw.com.belveren.core.ui.appbar.ToolbarLayout
import tw.com.belveren.core.user.UserInfoUtil
import tw.com.belveren.core.util.DeviceDisplayUtil
import tw.com.belveren.core.util.LaunchUtil
import tw.com.belveren.core.util.SoftwareKeyboard
import tw.com.belveren.core.util.log.Logger
import tw.com.belveren.core.util.permission.AndroidPermissionUtil
import tw.com.belveren.core.util.screenshot.ScreenshotData
import tw.com.belveren.core.util.screenshot.ScreenshotHelper
import tw.com.belveren.core.util.transition.TransitionProvider
import tw.com.belveren.core.verify.VerifySecurityActivity
import tw.com.belveren.core.verify.VerifySecurityType
import v1.Beagle
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/**
 * On API 33 and later the typed overload checks the stored value against clazz. Below that, clazz
 * is not used and the value is cast without a check.
 */
fun <T : Serializable> Intent.getSerializableObject(name: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(name, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this.getSerializableExtra(name) as T?
    }
}

/**
 * Uses the same API 33 split as the Intent version, applied to Bundle entries.
 */
fun <T : Serializable> Bundle.getSerializableObject(name: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializable(name, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this.getSerializable(name) as T?
    }
}

/**
 * The JvmName is needed because on the JVM the Bundle extension above is already a static
 * getSerializableObject(Bundle, String, Class) method, which is the signature this function would
 * otherwise get.
 */
@JvmName("getSerializableObjectOf")
fun <T : Serializable> getSerializableObject(bundle: Bundle, name: String, clazz: Class<T>): T? =
    bundle.getSerializableObject(name, clazz)


/**
 * Delegates to ResourcesCompat.getColor, which resolves theme attributes from theme on API 23 and
 * later. A null theme means no theme is applied.
 */
fun Resources.getCompatColor(
    colorId: Int,
    theme: Resources.Theme? = null
): Int {
    return ResourcesCompat.getColor(this, colorId, theme)
}

/**
 * The same, for callers that pass the Resources as the first argument.
 */
@JvmName("getCompatColorOf")
fun getCompatColor(resources: Resources, colorId: Int, theme: Resources.Theme? = null): Int =
    resources.getCompatColor(colorId, theme)

open class BaseActivity : AppCompatActivity(), LoginStateListener, ScreenshotHelper.Listener,
    CoroutineScope {

    companion object {
        /**
         * Shared by every instance of every subclass. It is incremented in onCreate and
         * decremented in onDestroy, so it counts SDK activities that have been created and not yet
         * destroyed.
         */
        val sdkActivityCount: AtomicInteger = AtomicInteger(0)
    }

    // Tagged each time backEvent runs, if it has been set.
    private var mBackTag: Beagle.ActionTag? = null
    // Tagged only in onCreate, so it must be set through setScreenTag before BaseActivity.onCreate
    // runs. A later call does not tag the start for this instance.
    internal var mScreenTagStart: Beagle.ScreenTag? = null
    // Tagged in onDestroy, so it can still be set or replaced at any point before then.
    private var mScreenTagEnd: Beagle.ScreenTag? = null

    private var parentActivityInfo: String? = null

    private var afterSecurityCheckToDo: (() -> Unit)? = null
    private var afterFailedSecurityCheckToDo: (() -> Unit)? = null
    private var currentOnBackPressedCallback: OnBackPressedCallback? = null
    open lateinit var toolbarLayout: ToolbarLayout

    // Registered as a field initializer, so registration happens during construction, before the
    // activity is STARTED, as registerForActivityResult requires. Any result code other than
    // RESULT_OK counts as failure, including a cancel from the back key.
    private val securityCheckActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                afterFailedSecurityCheckToDo?.invoke()
            } else {
                afterSecurityCheckToDo?.invoke()
            }
        }

    // Subclasses return the brightness to apply while the window is focused. onWindowFocusChanged
    // passes this value to DeviceDisplayUtil.setBrightness.
    open fun onGetScreenBrightness(): Int {
        // 預設 -1，不覆寫螢幕亮度
        return -1
    }

    fun startVerifySecurityCheckAndToGo(
        mActivity: BaseActivity,
        verifyType: VerifySecurityType,
        afterFailSecurityCheckAction: (() -> Unit)? = null,
        afterSuccessSecurityCheckToDo: () -> Unit,
    ) {

        // The success action is replaced on every call, but the failure action only when a new one
        // is given. For example, a first call with failure action A followed by a second call with
        // none still runs A if the second check fails.
        afterSecurityCheckToDo = afterSuccessSecurityCheckToDo
        afterFailSecurityCheckAction?.let {
            afterFailedSecurityCheckToDo = it
        }

        // The result comes back through securityCheckActivityResultLauncher, which belongs to this
        // activity whatever mActivity is passed.
        VerifySecurityActivity.launchActivityForResult(
            activityResultLauncher = securityCheckActivityResultLauncher,
            verifyType = verifyType,
            activity = mActivity
        )
    }

    // Only one interceptor is active at a time because the previous callback is removed first. If
    // action returns false, the back press is swallowed. If it returns true, the press continues.
    fun setCustomOnBackPressed(action: () -> Boolean) {
        // 移除先前的回调
        currentOnBackPressedCallback?.remove()

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (action()) {
                    // The callback disables itself before re-dispatching, otherwise the dispatcher
                    // would pick this same enabled callback again and recurse. While it is
                    // disabled, the press reaches the next callback or the default handling. It is
                    // re-enabled afterwards for the next press.
                    this.isEnabled = false
                    this@BaseActivity.onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                } else {
                    // 不做任何事，不觸發返回
                }
            }
        }
        // 對整個 Activity 添加返回事件攔截器
        onBackPressedDispatcher.addCallback(this, callback)
        // The callback is registered with this activity as lifecycle owner, so the dispatcher also
        // drops it when the activity is destroyed.
        currentOnBackPressedCallback = callback
    }

    protected fun clearCustomOnBackPressed() {
        currentOnBackPressedCallback?.remove()
        currentOnBackPressedCallback = null
    }

    protected val networkApiProcess: NetworkApiProcess by lazy { NetworkApiProcess(this) }

    protected val logger = Logger(this)

    // Open and internal so that BaseBottomSheetDialogFragment can reuse the host activity's helper
    // for its dialog window.
    internal open val screenshotHelper: ScreenshotHelper by lazy { ScreenshotHelper(this, this) }

    /**
     * 是否將鍵盤 (IME) 高度加入底部 padding
     */
    protected var adjustImePadding = true

    /**
     * 改變 WindowInset.top (statusBar) 顯示的文字顏色
     * statusBar 暗色，會用白色字體 isAppearanceLightStatusBars = false
     * statusBar 為亮色，會用黑色字體 isAppearanceLightStatusBars = true
     */
    private var isStatusBarTextColorDark = true

    // The value is read only when a setContentView overload runs. A change made afterwards takes
    // effect only on the next setContentView or on a direct call to setSystemBar.
    fun setStatusBarTextColorDark(isDark: Boolean) {
        isStatusBarTextColorDark = isDark
    }

    /**
     * 需要針對背景顏色調整時使用
     * TextColor 預設設置為 isAppearanceLightNavigationBars = true , 黑色字體
     */
    private var isNavigationBarTextDark = true

    // Nothing in this class changes the backing field, so this always returns true.
    fun isNavigationBarTextDark() = isNavigationBarTextDark


    /**
     * [AccessibleActivity]決定是使用語系 Configuration 的方式
     */
    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed straight to super with no language applied.
        if (newBase == null) {
            super.attachBaseContext(newBase)
        } else {
            // The language is read from PrefsDataSource.sdkLanguage each time an instance
            // attaches, so every new activity picks up the current setting.
            val context = newConfigurationContext(
                newBase,
                language = PrefsDataSource.sdkLanguage
            )
            super.attachBaseContext(context)
        }
    }

    private fun newConfigurationContext(newBase: Context, language: BelveRenLanguage): Context? {
        // AccessibleActivity subclasses take the onConfigurationContextLocal path. Every other
        // subclass goes through onAttachBaseContext.
        return if (this is AccessibleActivity) {
            AndroidConfigurationUtil.onConfigurationContextLocal(newBase, language)
        } else {
            AndroidConfigurationUtil.onAttachBaseContext(newBase, language)
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    // 建立時的螢幕亮度
    private var mBrightness: Int = 0

    // Transitions are set before super.onCreate so the window carries them before any content is
    // set.
    override fun onCreate(savedInstanceState: Bundle?) {
        setTransitionAnim()
        super.onCreate(savedInstanceState)
        // With this flag the framework drops touches while another visible window covers this one.
        // dispatchTouchEvent adds its own check and a warning on top of that.
        window.decorView.filterTouchesWhenObscured = true
        logger.log("onCreate")
        sdkActivityCount.incrementAndGet()
        // Registers this activity for SDK-wide closing. onDestroy calls observeLogout(false) once
        // the last SDK activity is gone.
        CloseAllSdkActivitiesSubject.observeLogout()
        CloseAllSdkActivitiesObserver(this, this)
        mScreenTagStart?.let { tag(it) }
        // 初始化亮度
        mBrightness = DeviceDisplayUtil.getScreenBrightness(this)
    }

    override fun setContentView(view: View?) {
        // enableEdgeToEdge sets the bar appearance by itself, so setSystemBar must run after it to
        // apply this class's text colours. setInsetsPadding must follow super.setContentView
        // because it attaches to the first child of android.R.id.content.
        enableEdgeToEdge()
        window.isNavigationBarContrastEnforced = false
        super.setContentView(view)
        setSystemBar(isStatusBarTextColorDark, isNavigationBarTextDark)
        setInsetsPadding()
    }


    // Uses the same order, for the same reasons, as the View overload.
    override fun setContentView(layoutResID: Int) {
        enableEdgeToEdge()
        window.isNavigationBarContrastEnforced = false
        super.setContentView(layoutResID)
        setSystemBar(isStatusBarTextColorDark, isNavigationBarTextDark)
        setInsetsPadding()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        enableEdgeToEdge()
        window.isNavigationBarContrastEnforced = false
        super.setContentView(view, params)
        setSystemBar(isStatusBarTextColorDark, isNavigationBarTextDark)
        setInsetsPadding()
    }


    private fun setTransitionAnim() {
        window.exitTransition = TransitionProvider.getActivityExitTransition()
        window.reenterTransition = TransitionProvider.getActivityReenterTransition()
    }

    // Subclasses call this to add enter and return transitions. Unlike the exit and reenter
    // transitions set in onCreate, these are not applied by default.
    protected fun applyYAxisEnterReturnTransition() {
        window.enterTransition = TransitionProvider.getActivityEnterTransition()
        window.allowEnterTransitionOverlap = true
        window.returnTransition = TransitionProvider.getActivityReturnTransition()
    }

    // register here is undone by unregister in onStop, so protection follows visibility. onPause
    // additionally locks screenshots.
    override fun onStart() {
        super.onStart()
        // 設置截屏防護 start
        screenshotHelper.register(this)
        // 設置截屏防護 end
    }

    override fun onResume() {
        super.onResume()
        logger.log("onResume")
    }

    override fun onPause() {
        super.onPause()
        logger.log("onPause")
        // 鎖定截圖
        screenshotHelper.lockScreenshot(this)
    }

    override fun onStop() {
        super.onStop()
        logger.log("onStop")
        // 設置截屏防護 start
        screenshotHelper.unregister(this)
        // 設置截屏防護 end
    }

    override fun onDestroy() {
        super.onDestroy()
        logger.log("onDestroy")
        clearCustomOnBackPressed()
        // Cancelling coroutineJob cancels every coroutine launched through this activity's scope.
        coroutineJob.cancel()
        // The isChangingConfigurations check keeps a rotation from looking like an exit. With one
        // SDK activity, recreating it drops the count from 1 to 0 here but sends nothing, and the
        // new instance's onCreate raises it back to 1.
        if (sdkActivityCount.decrementAndGet() == 0 && !isChangingConfigurations) {
            CloseAllSdkActivitiesSubject.observeLogout(false)
            BelveRenEventBroadcaster.sendEvent(this, EventType.onExitSDK)
        }
        mScreenTagEnd?.let { tag(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.log("onActivityResult requestCode= $requestCode, resultCode= $resultCode, data= $data")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // When AndroidPermissionUtil reports that it handled the result, super is skipped.
        if (AndroidPermissionUtil.onRequestPermissionsResult(
                this,
                requestCode,
                permissions,
                grantResults
            )
        ) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Call this after setContentView with a layout that contains R.id.toolbarLayout. The toolbar's
    // back button runs backEvent, and the action bar title is hidden.
    open fun initAppBar() {
        toolbarLayout = this.findViewById(R.id.toolbarLayout)
        toolbarLayout.setBtnBackOnClick {
            backEvent()
        }
        setSupportActionBar(toolbarLayout.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    // This Toolbar variant keeps the action bar title shown.
    fun initAppBar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
    }

    fun backEvent() {
        mBackTag?.let { tag(it) }
        // Going through the dispatcher means a callback from setCustomOnBackPressed still receives
        // the press.
        onBackPressedDispatcher.onBackPressed()
    }

    // This is a plain Job, not a supervisor. A child coroutine that fails cancels this Job, and
    // with it every other coroutine in the scope.
    private val coroutineJob = Job()

    // The context is rebuilt on each read around the same Job. Coroutines launched through this
    // scope run on the main thread.
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    fun setBackTag(backTag: Beagle.ActionTag) {
        mBackTag = backTag
    }

    fun setScreenTag(screenTagStart: Beagle.ScreenTag, screenTagEnd: Beagle.ScreenTag) {
        mScreenTagStart = screenTagStart
        mScreenTagEnd = screenTagEnd
    }

    fun setScreenTagEnd(screenTagEnd: Beagle.ScreenTag) {
        mScreenTagEnd = screenTagEnd
    }

    fun getParentActivityInfo(): String? {
        return parentActivityInfo
    }

    // The value is only stored and returned here; nothing in this class reads it.
    fun setParentActivityInfo(parentActivityInfo: String?) {
        this.parentActivityInfo = parentActivityInfo
    }

    override fun onLogout() {
        val activity: Activity = this@BaseActivity
        val context: Context = this
        logger.log("onLogout")
        // Runs in a new MainScope rather than this activity's scope, so cancelling coroutineJob in
        // onDestroy does not stop it.
        MainScope().launch {
            val hasWindowFocus = ActivityUtil.hasWindowFocus(activity)
            logger.log("onLogout hasWindowFocus= $hasWindowFocus")
            // Only when the window has focus does this instance close, notify its
            // LoginStateListener fragments, clear user data, relaunch the SDK with
            // EntranceType.Default and finish. Otherwise onLogout does nothing beyond logging.
            if (hasWindowFocus) {
                ActivityUtil.closeSdkActivity(listOf(activity))
                // 通知有實作 LoginStateListener 的 Fragment 登出
                supportFragmentManager.fragments.filterIsInstance<LoginStateListener>()
                    .forEach { it.onLogout() }
                UserInfoUtil.logoutClear(context)
                BelveRenManager.launchSdk(
                    activity,
                    LaunchUtil.creadtLaunchData(
                        EntranceType.Default
                    )
                )
                activity.finish()
            }
        }
    }

    override fun onScreenshotTaken(data: ScreenshotData) {
        CustomToast.show(this, R.string.pp_sdk_screenshot_alert, Toast.LENGTH_SHORT)
    }

    // 取得焦點時套用自訂亮度，失去焦點時不覆寫亮度
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        try {
            // Losing focus passes -1, which per onGetScreenBrightness means no override. Any
            // exception from the display call is logged and swallowed.
            DeviceDisplayUtil.setBrightness(
                this,
                if (!hasFocus) -1 else onGetScreenBrightness()
            )
        } catch (e: Exception) {
            logger.e(e.stackTraceToString())
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event counts as unsafe, so it is swallowed as well.
        val isSafeTouch =
            ev?.let { (it.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) == 0 } ?: false
        if (isSafeTouch) {
            return super.dispatchTouchEvent(ev)
        } else {
            // Both the down and the up event of an obscured tap are swallowed, but only ACTION_UP
            // shows the toast, so each gesture gives one toast.
            if (ev?.action == MotionEvent.ACTION_UP) {
                // 視窗被遮蔽時攔截觸控並提示
                CustomToast.show(
                    this,
                    R.string.belveren_sdk_screen_overlay_attack_toast,
                    Toast.LENGTH_SHORT
                )
            }
            // Returning true marks the event as handled, so no view receives it.
            return true
        }
    }

    /**
     * 設定狀態列與導覽列的文字顏色
     *
     * @param isStatusBarTextColorDark 當為 true 時，狀態列使用黑字
     * @param isNavigationBarTextColorDark 當為 true 時，導覽列使用黑字
     */
    fun setSystemBar(
        isStatusBarTextColorDark: Boolean,
        isNavigationBarTextColorDark: Boolean,
    ) {
        // Lets content draw behind the system bars. setInsetsPadding supplies the padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.apply {
            // 狀態列 true 代表黑字 false 代表白字
            isAppearanceLightStatusBars = isStatusBarTextColorDark
            // 導覽列 true 代表黑字 false 代表白字
            isAppearanceLightNavigationBars = isNavigationBarTextColorDark
        }
    }

    private fun setInsetsPadding() {
        // Attaches to the first child of android.R.id.content, so setContentView must already have
        // run.
        val contentLayout: ViewGroup = findViewById(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout.getChildAt(0)) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // In portrait with the flag off, the bottom padding is 0 and content sits behind the
            // navigation bar. Otherwise the system bars' bottom inset is used.
            var bottomPadding = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !isPortraitNeedSetNavigationBarPadding) {
                0
            } else {
                systemBarsInsets.bottom
            }
            if (adjustImePadding) {
                // For example, in landscape with a 48 px bar inset and an 800 px keyboard inset,
                // the bottom padding is 848 px. With adjustImePadding false it stays 48 px.
                bottomPadding+= insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            }
            v.updatePadding(
                left = systemBarsInsets.left,
                right = systemBarsInsets.right,
                bottom = bottomPadding
            )

            // Children receive zero left and right insets because this view has already padded for
            // them. Top and bottom insets pass through unchanged.
            WindowInsetsCompat.Builder(insets).setInsets(
                WindowInsetsCompat.Type.systemBars(),
                Insets.of(0, systemBarsInsets.top, 0, systemBarsInsets.bottom)
            ).build()
        }
    }

    // Read inside the insets listener, so a change applies on the next inset dispatch.
    private var isPortraitNeedSetNavigationBarPadding = true

    fun setPortraitNeedSetNavigationBarPadding(isNeed: Boolean) {
        isPortraitNeedSetNavigationBarPadding = isNeed
    }

    /**
     * 點擊輸入框以外區域時收起鍵盤
     */
    fun closeKeyboard(ev: MotionEvent?) {
        // Does nothing when there is no focused view or the event is null. The callback passed on
        // is empty.
        val view = currentFocus ?: return
        ev?.let { SoftwareKeyboard.dispatchTouchEvent(it, view, this) {} }
    }
}
