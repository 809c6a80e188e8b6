/*
 * A Cordova plugin that reports screenshots to JavaScript and can block capture with FLAG_SECURE.
 * The execute method routes four actions. start and stop manage detection, which uses
 * Activity.ScreenCaptureCallback on API 34+ and a MediaStore ContentObserver below that. disable
 * and enable toggle userRequestedSecure. applyFlagSecureToAllActivities brings every window's
 * FLAG_SECURE in line with shouldSecure on the UI thread, and it installs or removes the lifecycle
 * callbacks, the Window.Callback wrapper and the privacy overlay to match. Detected screenshots
 * pass a 2-second debounce before a kept-alive result and a toast are sent.
 */
package com.tellabex.screenshotdetector

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.RequiresApi

import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaPlugin
import org.apache.cordova.PluginResult
import org.json.JSONArray
import org.json.JSONObject

@SuppressLint("NewApi")
class ScreenshotDetector : CordovaPlugin() {

    companion object {
        private const val TAG = "ScreenshotDetector"

        /**
         * Each entry is matched as a substring of the lowercased path, name and relative path of
         * the newest image, and any single hit counts as a screenshot. For example, a file named
         * "Capture_01.jpg" matches "capture".
         */
        private val SCREENSHOT_KEYWORDS = listOf(
            "screenshot",
            "截圖",
            "screen_shot",
            "capture"
        )

        /**
         * This is the minimum gap between reported screenshots. For example, events at 0, 1500 and
         * 2100 ms report only the first and the third, because the skipped event does not move
         * lastScreenshotTime.
         */
        private const val DEBOUNCE_INTERVAL_MS = 2000L
    }

    /**
     * Holds the Activity.ScreenCaptureCallback on API 34+. It is typed Any and cast back in
     * stopListening before it is unregistered.
     */
    private var screenshotCallback: Any? = null
    private var contentObserver: ContentObserver? = null
    /**
     * This is the callback from the latest start call. Results sent to it are kept alive, so each
     * screenshot reaches the same JavaScript listener. While it is null, events are dropped.
     */
    private var screenshotCallbackContext: CallbackContext? = null

    /**
     * Epoch millis of the last reported screenshot, 0 until the first one. It is written only
     * inside the synchronized sendScreenshotEvent, which can run on the main thread or a Cordova
     * pool thread.
     */
    @Volatile
    private var lastScreenshotTime = 0L

    /**
     * This main-looper handler drives the delayed overlay and flag work and the ContentObserver.
     * It also acts as the executor for the screen capture callback.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // ─── 防截圖狀態 ───────────────────────────────────────────────────────
    /** 使用者透過 disable() 明確開啟防截圖 */
    private var userRequestedSecure = false

    /** 插件要求的防截圖 */
    private var pluginRequestedSecure = false

    // ─── 安裝包裝前的原始 Window.Callback ────────────────────────────────
    private var originalWindowCallback: Window.Callback? = null

    // ─── 假畫面覆蓋 ───────────────────────────────────────────────────────
    private var privacyOverlayView: View? = null
    /**
     * Decoded once in preparePrivacyOverlay and recycled in releasePrivacyOverlay.
     */
    private var privacyOverlayBitmap: Bitmap? = null
    /**
     * True from the main activity's pause until its resume or an overlay release. While it is set,
     * the main window has FLAG_SECURE cleared instead of set, and applyFlagSecureToAllWindows
     * skips that window.
     */
    private var isOverlayActive = false

    /**
     * 是否應該防截圖。
     */
    private val shouldSecure: Boolean
        get() = userRequestedSecure || pluginRequestedSecure

    /**
     * Returns true for the four known actions, each of which answers through callbackContext.
     * Returning false for any other action makes Cordova report it as invalid.
     */
    override fun execute(action: String, args: JSONArray, callbackContext: CallbackContext): Boolean {
        return when (action) {
            "start" -> {
                start(callbackContext)
                true
            }
            "stop" -> {
                stop(callbackContext)
                true
            }
            "disable" -> {
                setUserSecure(true, callbackContext)
                true
            }
            "enable" -> {
                setUserSecure(false, callbackContext)
                true
            }
            else -> false
        }
    }

    /**
     * disable() = 開啟防截圖，enable() = 關閉防截圖。
     */
    private fun setUserSecure(secure: Boolean, callbackContext: CallbackContext) {
        userRequestedSecure = secure
        // The flag work is posted to the UI thread, so the OK result below can reach JavaScript
        // before the flags are applied.
        applyFlagSecureToAllActivities()

        val result = PluginResult(PluginResult.Status.OK, "")
        result.keepCallback = true
        callbackContext.sendPluginResult(result)
    }

    /**
     * 套用或清除 FLAG_SECURE 到指定 activity。
     *
     * 行為：
     * - 隱私覆蓋層顯示中且為主 activity：清除 FLAG_SECURE。
     * - shouldSecure：設定 FLAG_SECURE。
     * - 其他情況：清除 FLAG_SECURE。
     */
    private fun applyFlagSecureToWindow(activity: Activity) {
        try {
            // This check comes first, so an active overlay outranks shouldSecure for the main
            // activity. Other activities still follow shouldSecure.
            if (isOverlayActive && activity == cordova.activity) {
                // 隱私覆蓋層正在顯示：主 activity 不設定 FLAG_SECURE
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else if (shouldSecure) {
                // Passing FLAG_SECURE as both value and mask sets only that bit and leaves the
                // other window flags untouched.
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } catch (e: Exception) {
            Log.w(TAG, "FLAG_SECURE 操作失敗: ${e.message}")
        }
    }

    /**
     * 對所有現存 activities（含 dialog）套用 FLAG_SECURE。
     */
    private fun applyFlagSecureToAllActivities() {
        // Everything below touches windows and views, so it runs on the UI thread. Callers such as
        // stopListening return before it has run.
        cordova.activity.runOnUiThread {
            applyFlagSecureToWindow(cordova.activity)
            // Reaches windows outside the main activity, such as dialogs, that the single-activity
            // call above does not cover.
            applyFlagSecureToAllWindows()

            if (shouldSecure) {
                registerLifecycleCallbacks()
                installWindowCallbackWrapper()
                // The overlay is prepared only for user-requested protection. Plugin-requested
                // protection gets the flags but no overlay.
                if (userRequestedSecure) {
                    preparePrivacyOverlay()
                }
            } else {
                // Turning protection off undoes everything, including recycling the overlay
                // bitmap, so the next disable decodes the image again.
                unregisterLifecycleCallbacks()
                uninstallWindowCallbackWrapper()
                releasePrivacyOverlay()
            }
        }
    }

    // ─── Activity Lifecycle：自動追蹤新 window 並套用 FLAG_SECURE ─────────

    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    private fun registerLifecycleCallbacks() {
        // This guard keeps the registration to one at a time, so repeated secure passes add
        // nothing.
        if (lifecycleCallbacks != null) return

        lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            // A new activity gets its flag immediately. While protection is on, every other window
            // is refreshed as well.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                applyFlagSecureToWindow(activity)
                if (shouldSecure) {
                    applyFlagSecureToAllWindows()
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity == cordova.activity) {
                    // Clearing the overlay state before the flags are applied lets the resumed
                    // main window get FLAG_SECURE back whenever shouldSecure is true.
                    isOverlayActive = false
                }
                applyFlagSecureToWindow(activity)
                if (shouldSecure) {
                    applyFlagSecureToAllWindows()
                }
                // 回到前景：延遲 150ms 再隱藏 overlay。
                if (activity == cordova.activity && userRequestedSecure) {
                    // FLAG_SECURE has already been reapplied above, so the window is protected
                    // again by the time the overlay is removed.
                    mainHandler.postDelayed({ hidePrivacyOverlay() }, 150)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                // 離開前景：先顯示 overlay，再移除 FLAG_SECURE。
                if (activity == cordova.activity && userRequestedSecure) {
                    // From here until onActivityResumed, both flag paths leave the main window
                    // unflagged, so a later flag pass cannot undo the clearFlags below.
                    isOverlayActive = true
                    showPrivacyOverlay()          // ① 先顯示覆蓋層
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)  // ② 再移除 FLAG
                }
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

        // Registered on the Application, so these callbacks fire for every activity in the app,
        // not only the Cordova one.
        cordova.activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks!!)
    }

    private fun unregisterLifecycleCallbacks() {
        lifecycleCallbacks?.let {
            cordova.activity.application.unregisterActivityLifecycleCallbacks(it)
        }
        // Resetting to null allows registerLifecycleCallbacks to register again later.
        lifecycleCallbacks = null
    }

    // ─── Window.Callback 攔截：focus 變更時重新套用 FLAG_SECURE ──────────

    /**
     * 攔截主 activity 的 Window.Callback。
     *
     * 用途：
     * 攔截 onWindowFocusChanged：shouldSecure 時延遲 50ms 對所有 window 重新套用 FLAG_SECURE。
     *
     * 此攔截器不阻擋任何 touch/key event，其他回呼皆轉交原始 callback。
     */
    private fun installWindowCallbackWrapper() {
        val window = cordova.activity.window
        val current = window.callback
        // If the callback is already wrapped, the method returns early, so originalWindowCallback
        // is never overwritten with the wrapper itself.
        if (current is SecureWindowCallback) return

        originalWindowCallback = current
        window.callback = SecureWindowCallback(current)
    }

    private fun uninstallWindowCallbackWrapper() {
        val original = originalWindowCallback
        if (original != null) {
            try {
                val current = cordova.activity.window.callback
                // The original is restored only if this wrapper is still installed. A callback
                // that something else set in the meantime is left in place.
                if (current is SecureWindowCallback) {
                    cordova.activity.window.callback = original
                }
            } catch (e: Exception) {
                Log.w(TAG, "uninstallWindowCallbackWrapper 失敗: ${e.message}")
            }
        }
        originalWindowCallback = null
    }

    /**
     * 自定義 Window.Callback，攔截 onWindowFocusChanged。
     *
     * 設計原則：
     * - 不阻擋任何原始事件，只在 focus 變更時額外重新套用 FLAG_SECURE。
     */
    private inner class SecureWindowCallback(
        private val wrapped: Window.Callback
    ) : Window.Callback by wrapped {

        /**
         * The focus change is forwarded first, so the wrapped callback sees every change
         * unaltered. All other Window.Callback methods are delegated through by wrapped.
         */
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            wrapped.onWindowFocusChanged(hasFocus)
            // focus 變更時，重新對所有 window 套用 FLAG_SECURE
            if (shouldSecure) {
                mainHandler.postDelayed({ applyFlagSecureToAllWindows() }, 50)
            }
        }
    }

    // ─── 假畫面覆蓋（切換 / 預覽 / 多工時顯示）─────────────────────────

    private fun preparePrivacyOverlay() {
        // Only one overlay is ever attached, so a second call does nothing.
        if (privacyOverlayView != null) return

        // 預載入圖片（只解碼一次）
        if (privacyOverlayBitmap == null) {
            try {
                val inputStream = cordova.activity.assets.open(
                    "www/privacy/MAS_background2000x2000.png"
                )
                // decodeStream returns null for undecodable data. In that case the ImageView gets
                // no bitmap and the overlay is plain white.
                privacyOverlayBitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
            } catch (e: Exception) {
                Log.w(TAG, "隱私遮罩圖片預載失敗: ${e.message}")
            }
        }

        // Without a ViewGroup decor view there is nowhere to attach the overlay. None is created,
        // and show and hide then do nothing.
        val decorView = cordova.activity.window.decorView as? ViewGroup ?: return

        val container = FrameLayout(cordova.activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 最高層級
            elevation = 999f
            // The high elevation and translationZ draw the container above the other decor-view
            // children. Being clickable and focusable keeps touches from reaching the page while
            // it is visible.
            translationZ = 999f
            isClickable = true
            isFocusable = true
            // 以純白背景做不透明覆蓋
            setBackgroundColor(Color.WHITE)
            // The overlay starts hidden, and only onActivityPaused makes it visible.
            visibility = View.GONE
        }

        val imageView = ImageView(cordova.activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // CENTER_INSIDE shrinks the image to fit without cropping and never enlarges it. For
            // example, a 2000x2000 bitmap in a 1080x2400 view is drawn at 1080x1080, centred on
            // white.
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            privacyOverlayBitmap?.let { setImageBitmap(it) }
        }

        container.addView(imageView)
        // Added as the last child of the decor view, so it sits on top of the web content.
        decorView.addView(container)
        privacyOverlayView = container
    }

    private fun showPrivacyOverlay() {
        privacyOverlayView?.apply { visibility = View.VISIBLE }
    }

    private fun hidePrivacyOverlay() {
        privacyOverlayView?.visibility = View.GONE
    }

    private fun releasePrivacyOverlay() {
        // 重置覆蓋狀態，讓後續 FLAG_SECURE 能正常套用
        isOverlayActive = false
        privacyOverlayView?.let { view ->
            val decorView = cordova.activity.window.decorView as? ViewGroup
            // Removed from the main activity's decor view, which is where preparePrivacyOverlay
            // attached it.
            decorView?.removeView(view)
        }
        privacyOverlayView = null
        // The bitmap is recycled only after the view holding it has been detached.
        privacyOverlayBitmap?.recycle()
        privacyOverlayBitmap = null
    }

    // ─── 套用 FLAG_SECURE 到所有 WindowManager views ────────────────────

    private fun applyFlagSecureToAllWindows() {
        try {
            // Reads the process-wide list of root views held by WindowManagerGlobal through
            // reflection. If the class, method or field cannot be reached, the failure is logged
            // and no window is changed.
            val wmgClass = Class.forName("android.view.WindowManagerGlobal")
            val wmgInstance = wmgClass.getMethod("getInstance").invoke(null)
            val views = wmgClass.getDeclaredField("mViews").apply {
                isAccessible = true
            }.get(wmgInstance) as? ArrayList<*> ?: return

            // 覆蓋層顯示中時跳過主 activity 的 window
            val skipWindow = if (isOverlayActive) cordova.activity.window else null

            // The loop iterates over a copy, so windows added or removed meanwhile do not disturb
            // it. A failure on one view skips only that view.
            views.toList().forEach { view ->
                try {
                    val activityView = view as View
                    val window = getWindowFromDecorView(activityView)
                    // Non-decor views yield null and are skipped, as is the main window while the
                    // overlay is up.
                    if (window != null && window != skipWindow) {
                        // 依 shouldSecure 套用或清除 FLAG_SECURE
                        if (shouldSecure) {
                            // addFlags, like setFlags in applyFlagSecureToWindow, changes only the
                            // FLAG_SECURE bit.
                            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        } else {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        }
                    }
                } catch (_: Exception) {
                    // 單一 window 失敗，略過
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "applyFlagSecureToAllWindows 失敗: ${e.message}")
        }
    }

    private fun getWindowFromDecorView(decorView: View): Window? {
        return try {
            // The class and the mWindow field are looked up by reflection on every call. Any
            // failure, or a view of another class, returns null so the caller skips that view.
            val decorViewClass = Class.forName("com.android.internal.policy.DecorView")
            if (decorViewClass.isInstance(decorView)) {
                decorViewClass.getDeclaredField("mWindow").apply {
                    isAccessible = true
                }.get(decorView) as? Window
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }
    }

    // ─── 截圖偵測 ────────────────────────────────────────────────────────

    private fun start(callbackContext: CallbackContext) {
        // Any earlier listener is stopped first. Repeated start calls therefore never leave two
        // registrations, and the previous callbackContext stops receiving events.
        stopListening()
        screenshotCallbackContext = callbackContext

        // API 34+ uses the system callback and needs no media permission. Older versions infer
        // screenshots from newly added images and need read access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startWithScreenshotCallback()
        } else {
            val mediaPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                android.Manifest.permission.READ_MEDIA_IMAGES
            } else {
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            }

            // Permission is only checked here, never requested.
            if (cordova.hasPermission(mediaPermission)) {
                startWithContentObserver()
            } else {
                // 無媒體讀取權限：插件靜默跳過截圖偵測，不設定 FLAG_SECURE、
                // 不顯示 Toast、不阻擋截圖。
                Log.i(TAG, "無媒體讀取權限，開放截圖（不偵測、不封鎖）")
            }
        }
    }

    /** Android 14+ 專用：ScreenCaptureCallback */
    @RequiresApi(34)
    private fun startWithScreenshotCallback() {
        val callback = Activity.ScreenCaptureCallback {
            sendScreenshotEvent()
        }
        screenshotCallback = callback
        // The executor posts to the main handler, so sendScreenshotEvent runs on the main thread
        // in this path.
        cordova.activity.registerScreenCaptureCallback({ runnable -> mainHandler.post(runnable) }, callback)
    }

    /** Android 14 以下：用 ContentObserver 監聽媒體 URI */
    private fun startWithContentObserver() {
        contentObserver = object : ContentObserver(mainHandler) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                // The query runs on a pool thread, off the main thread. Repeated notifications for
                // the same image are absorbed by the debounce in sendScreenshotEvent.
                cordova.threadPool.execute { handleMediaChange() }
            }
        }
        // With notifyForDescendants set to true, changes to individual image URIs under the
        // collection also notify.
        cordova.activity.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            contentObserver!!
        )
    }

    private fun handleMediaChange() {
        try {
            // DATE_ADDED is in seconds, so only images from the last 5 seconds match. For example,
            // at 1,700,000,010,500 ms the threshold is 1,700,000,005.
            val thresholdSecs = (System.currentTimeMillis() / 1000) - 5
            // RELATIVE_PATH is projected only from API 29. Below that its column index is -1, and
            // an empty string is used instead.
            val projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.RELATIVE_PATH
            ) else arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME
            )
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
            val selection = "${MediaStore.Images.Media.DATE_ADDED} >= ?"
            val selectionArgs = arrayOf(thresholdSecs.toString())

            cordova.activity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, sortOrder
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Only the newest row is examined, and null columns become empty strings.
                    val dataPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)) ?: ""
                    val displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)) ?: ""
                    val relativePathIndex = cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH)
                    val relativePath = if (relativePathIndex >= 0) cursor.getString(relativePathIndex) ?: "" else ""
                    // Lowercasing makes the match case-insensitive. For example,
                    // "Pictures/Screenshots/" matches "screenshot".
                    val combined = "$dataPath $displayName $relativePath".lowercase()
                    if (SCREENSHOT_KEYWORDS.any { combined.contains(it) }) {
                        sendScreenshotEvent()
                    }
                }
            }
        } catch (e: Exception) {
            // Any query failure, such as a revoked permission, is logged and that change is
            // ignored.
            Log.w(TAG, "查詢截圖失敗: ${e.message}")
        }
    }

    /**
     * Synchronized so the check-and-set of lastScreenshotTime is atomic when the main thread and a
     * pool thread report at the same time.
     */
    @Synchronized
    private fun sendScreenshotEvent() {
        val now = System.currentTimeMillis()
        // The debounce is updated before the context check, so a screenshot with no listener still
        // starts a new 2-second window.
        if (now - lastScreenshotTime < DEBOUNCE_INTERVAL_MS) return
        lastScreenshotTime = now

        val ctx = screenshotCallbackContext ?: return
        val result = PluginResult(PluginResult.Status.OK, JSONObject().apply {
            put("type", "screenshot")
            put("timestamp", now)
            put("platform", "android")
        })
        // Kept so the same JavaScript success callback fires for every later screenshot too.
        result.keepCallback = true
        ctx.sendPluginResult(result)

        showScreenshotToast()
    }

    private fun showScreenshotToast() {
        // The toast is posted to the UI thread because this can be called from a pool thread.
        cordova.activity.runOnUiThread {
            Toast.makeText(
                cordova.activity,
                "【提醒】截圖可能包含個人隱私資訊，請妥善保管確保安全",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun stopListening() {
        // Stopping detection clears only plugin-requested protection before re-running the flag
        // pass. Protection turned on by disable stays in effect.
        pluginRequestedSecure = false
        applyFlagSecureToAllActivities()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            (screenshotCallback as? Activity.ScreenCaptureCallback)?.let {
                try {
                    cordova.activity.unregisterScreenCaptureCallback(it)
                } catch (_: Exception) {}
            }
            screenshotCallback = null
        }
        contentObserver?.let {
            try {
                cordova.activity.contentResolver.unregisterContentObserver(it)
            } catch (_: Exception) {}
            contentObserver = null
        }
        // After this, any event still in flight finds no context and is discarded.
        screenshotCallbackContext = null
    }

    private fun stop(callbackContext: CallbackContext) {
        stopListening()
        callbackContext.success()
    }

    override fun onDestroy() {
        // Unlike stop, this also removes the lifecycle callbacks, window wrapper and overlay that
        // stay installed while disable is in effect.
        stopListening()
        unregisterLifecycleCallbacks()
        uninstallWindowCallbackWrapper()
        releasePrivacyOverlay()
        super.onDestroy()
    }
}
