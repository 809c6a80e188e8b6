/*
 * Sends a forward-scanned payment code to the standard payment scan screen. BelverenFunctionEntry
 * first checks the member class and the PAYMENT switch, and receives errorAction. Only on success
 * is the barcode wrapped as the qrCode of a ScanPaymentModel, and NewPaymentScanCodeActivity is
 * started through the caller's launcher.
 */
package tw.com.belveren.core.scanner.model

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import kotlin.Unit

import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.payment.scancode.NewPaymentScanCodeActivity
import tw.com.belveren.core.payment.scancode.model.ScanPaymentModel

internal class NormalForwardScanNavigation(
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
        // On a failed check nothing starts here, since errorAction is only handed to the check.
        // reScanAction is never used.
        if (isFunctionValidate) {
            NewPaymentScanCodeActivity.startActivityForResult(context, ScanPaymentModel(qrCode = barcode), launcher)
        }
    }
}
