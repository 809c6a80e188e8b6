/*
 * Handles the forward-scan payment route when the scanner was opened from the accessible entry.
 * BelverenFunctionEntry checks the user's member class and the PAYMENT system switch, and receives
 * errorAction. Only when that check returns true does PaymentScanQRcodeActivity open with the
 * barcode, through the caller's launcher.
 */
package tw.com.belveren.core.scanner.model

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import kotlin.Unit

import tw.com.belveren.core.accessible.originalpayment.PaymentScanQRcodeActivity
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.manager.BelverenFunctionEntry

internal class AccessibleFunctionNavigation(
    override val barcode: String
) : ForwardScanFiscFunctionNavigation {
    override fun navigation(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        reScanAction: (() -> Unit)?,
        errorAction: (() -> Unit)?
    ) {
        val isFunctionValidate =  BelverenFunctionEntry.checkUserMemberClassAndFunctionState(
            context,
            systemSwitchId = listOf(SystemSwitchId.PAYMENT),
            errorAction = errorAction)
        // When the check returns false, nothing is launched here, and reScanAction is never used.
        if (isFunctionValidate) {
            PaymentScanQRcodeActivity.launchActivityForResult(context, launcher, barcode)
        }
    }
}
