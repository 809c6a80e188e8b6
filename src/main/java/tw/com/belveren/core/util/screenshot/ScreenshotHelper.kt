/*
 * Sets whether a window may be captured and reports screenshots to a Listener. On API 34 and up,
 * register sets the window's FLAG_SECURE state and adds the activity's screen-capture callback.
 * Older levels set the flag and start a ShotWatcher on the media store. Both routes do nothing
 * when WindowSecureUtil.isSecure returns false. unregister undoes whichever route the SDK level
 * selects.
 */
package tw.com.belveren.core.util.screenshot

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.WindowSecureUtil
import tw.com.belveren.core.util.log.LogUtil
import tw.com.belveren.core.util.log.Logger

class ScreenshotHelper(
    private val ctx: Context,
    private val listener: Listener
) {
    private val logger = Logger(LogUtil.genTag(this))

    /**
     * Shared by register34 and unregister, so repeated calls neither add the callback twice nor
     * remove one never added.
     */
    private var isRegisterScreenCaptureCallback = false
    private val shotWatcher = ShotWatcher(ctx, listener)

    // --screenshot detection method that works for Android versions 34 and above--
    private val screenCaptureCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        Activity.ScreenCaptureCallback {
            // This route carries no file details, so the listener gets a default ScreenshotData.
            listener.onScreenshotTaken(ScreenshotData())
        }
    } else {
        null
    }

    // --Final conditions for screenshot protection--
    private fun screenshotConditions(window: Window) {
        // The window stays capturable only when both checks allow it. With the default listener
        // both checks read the same preference, so a false switch always sets FLAG_SECURE.
        if (listener.isScreenCaptureAllowed() && featureSwitchOn) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    internal fun registerDialogWindow(dialogWindow: Window?) {
        // A null window is ignored, and this path skips the WindowSecureUtil.isSecure check.
        dialogWindow?.let {
            screenshotConditions(it)
        }
    }

    fun register(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            register34(activity)
        } else {
            register(activity.window)
        }
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private fun register34(activity: Activity) {
        logger.log("screenshotHelper", "isRegisterScreenCaptureCallback: $isRegisterScreenCaptureCallback")
        if (!WindowSecureUtil.isSecure(ctx)) {
            return
        }
        screenshotConditions(activity.window)
        // The flag is per helper, so a second activity registered through the same helper while it
        // is true gets the window flag but no callback.
        if (!isRegisterScreenCaptureCallback) {
            screenCaptureCallback?.let {
                activity.registerScreenCaptureCallback(activity.mainExecutor, it)
            }
            isRegisterScreenCaptureCallback = true
        }
    }

    private fun register(window: Window) {
        if (!WindowSecureUtil.isSecure(ctx)) {
            return
        }
        screenshotConditions(window)
        shotWatcherRegister(window)
    }

    private fun shotWatcherRegister(window: Window) {
        // On API 33 only the flag is applied and no watcher starts.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            return
        }
        shotWatcher.register()
    }

    fun unregister(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (!isRegisterScreenCaptureCallback) return
            screenCaptureCallback?.let {
                activity.unregisterScreenCaptureCallback(it)
                isRegisterScreenCaptureCallback = false
            }
            return
        }
        shotWatcher.unregister()
    }

    fun lockScreenshot(activity: Activity) {
        // Unlike screenshotConditions, this only ever adds FLAG_SECURE and never clears it.
        if (featureSwitchOn && listener.isScreenCaptureAllowed()) {
            return
        }
        if (!WindowSecureUtil.isSecure(ctx)) {
            return
        }
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    interface Listener : ShotWatcher.Listener {
        fun isScreenCaptureAllowed(): Boolean = featureSwitchOn
    }

    companion object {
        /**
         * Read from preferences on every access, so a change applies on the next register or lock
         * call.
         */
        val featureSwitchOn: Boolean get() = PrefsDataSource.screenShotStatus
    }
}
