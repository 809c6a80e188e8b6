/*
 * Opens the TWQR bill screen for a scanned bill, but only when BelverenFunctionEntry's check
 * passes for the TWQR_TAX_AND_FEE and PAYMENT switches. The check receives errorAction. The
 * activity receives the caller's launcher, so its result returns to the caller's registration.
 */
package tw.com.belveren.core.scanner.model

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.scanner.bill.twqr.TwqrBillInfoActivity

/**
 * twqrBillInfo is passed unchanged to the activity.
 */
class TwqrTaxFiscFunctionNavigation(val twqrBillInfo: TwqrBillInfo): FiscFunctionNavigation {

    override fun navigation(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        reScanAction: (() -> Unit)?,
        errorAction: (() -> Unit)?
    ) {
        // When this check returns false, nothing is launched here; any error handling goes through
        // errorAction inside the check.
        if (BelverenFunctionEntry.checkUserMemberClassAndFunctionState(
                context,
                systemSwitchId = listOf(SystemSwitchId.TWQR_TAX_AND_FEE, SystemSwitchId.PAYMENT),
                errorAction = errorAction
            )
        ) {
            TwqrBillInfoActivity.launchActivity(
                context, twqrBillInfo, launcher
            )
        }
    }

}
