/*
 * Gates a transfer on device state: a rooted device or enabled ADB debugging shows an alert and
 * yields false, unless an environment permission skips the checks.
 */
package tw.com.belveren.core.intertransfer.helper

import android.content.Context
import tw.com.belveren.core.env.EnvPermissions
import tw.com.belveren.core.ui.AlertUtil
import tw.com.belveren.core.util.RootUtil
import tw.com.belveren.core.util.SystemSettingsUtil

class TransferHelper {
    companion object {
        fun checkIsAbleToTransfer(context: Context, errorAction: (() -> Unit)? = null): Boolean {
            val isRooted = RootUtil.isDeviceRooted()
            val debug = SystemSettingsUtil.adbDebuggingEnabled(context)

            // The skip is evaluated only after both probes have already run.
            if (EnvPermissions(context).init().isNotCheckRootOrUSBDebugging()) {
                return true
            }

            return when {
                // Root is checked first, and only the debugging alert receives errorAction.
                isRooted -> {
                    AlertUtil.showRootAlert(context)
                    false
                }
                debug -> {
                    AlertUtil.showUSBDebuggingAlert(context, errorAction)
                    false
                }
                else -> true
            }
        }
    }
}
