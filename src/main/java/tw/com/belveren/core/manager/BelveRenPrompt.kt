/*
 * Shows a one-time antivirus advisory, then checks for root and a missing screen lock, and either
 * shows a warning or runs the caller's tasks. checkPromptAlert is the entry point and hands off to
 * checkRootAndDeviceSecure, either at once or from the advisory's button. The two share only the
 * PrefsDataSource flag that marks the advisory as read.
 */
package tw.com.belveren.core.manager

import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.belveren.core.R
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.RootUtil

class BelveRenPrompt {

    companion object {
        fun checkPromptAlert(context: Context, nextTask: Runnable, callBackTask: Runnable?) {
            // Once the flag is set, the advisory is skipped and the checks start directly.
            if (PrefsDataSource.isReadPromptInstallAntivirus) {
                checkRootAndDeviceSecure(context, nextTask, callBackTask)
                return
            }
            // The flag is set before the dialog is answered, so later calls skip the advisory even
            // if this one is never confirmed.
            CoroutineScope(Dispatchers.IO).launch {
                PrefsDataSource.isReadPromptInstallAntivirus = true
            }
            AlertUtil.show(context, BelveRenCoreInjects.getString(R.string.pp_sdk_install_antivirus_software)
            ) { _: DialogInterface, _: Int ->
                checkRootAndDeviceSecure(context, nextTask, callBackTask)
            }
        }

        internal fun checkRootAndDeviceSecure(context: Context, nextTask: Runnable, callBackTask: Runnable?) {
            val scope = CoroutineScope(EmptyCoroutineContext)
            scope.launch(Dispatchers.IO) {
                // Both checks run on the IO dispatcher, and only their results pass to the
                // main-thread block.
                val isRoot = RootUtil.isDeviceRooted()
                val isDeviceNotSecure = !(context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
                // Alerts and callbacks must run on the main thread
                scope.launch(Dispatchers.Main) {
                    // Root takes precedence, so on a rooted device only the root alert appears and
                    // neither task runs here.
                    if (isRoot) {
                        AlertUtil.showRootAlert(context)
                    } else if (isDeviceNotSecure) {
                        AlertUtil.show(
                            context,
                            R.string.pp_sdk_set_screen_lock,
                            R.string.pp_sdk_set_screen_lock_message
                        ) { _: DialogInterface, _: Int ->
                            callBackTask?.run()
                            // When callBackTask is non-null, it always runs before nextTask, both
                            // here and in the branch below.
                            nextTask.run()
                        }
                    } else {
                        callBackTask?.run()
                        nextTask.run()
                    }
                }
            }
        }
    }

}
