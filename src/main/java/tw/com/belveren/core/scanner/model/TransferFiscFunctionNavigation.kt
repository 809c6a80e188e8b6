/*
 * Routes a scanned TWQR transfer code to the inter-bank transfer screen. navigation first checks
 * FunctionLevel.SECOND and the TRANSFER switch. It then rejects a code for another bank when no
 * agent app is approved, showing a not-supported alert. Confirming that alert records two tracking
 * tags and resumes scanning. Otherwise, if the level check passed, InterTransActivity starts with
 * the whole BarCodeDetail.
 */
package tw.com.belveren.core.scanner.model

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.belveren.trackingsdk.tag

import kotlin.Unit

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.BarCodeDetail
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.intertransfer.FISCApproveAppFactory
import tw.com.belveren.core.intertransfer.InterTransActivity
import tw.com.belveren.core.main.home.model.FunctionLevel
import tw.com.belveren.core.manager.BelverenFunctionEntry
import tw.com.belveren.core.ui.AlertUtil

import v1.Beagle

internal class TransferFiscFunctionNavigation(val barCodeDetail: BarCodeDetail) : FiscFunctionNavigation {
    override fun navigation(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        reScanAction: (() -> Unit)?,
        errorAction: (() -> Unit)?
    ) {
        // This check runs before the agent-app test, so whatever it does on failure happens even
        // when the alert follows.
        val isSecLevel = BelverenFunctionEntry.checkUserMemberClassAndFunctionState(
            context,
            FunctionLevel.SECOND,
            listOf(SystemSwitchId.TRANSFER),
            errorAction = errorAction
        )
        // barCode是跨行碼且沒安裝跨行agent的話就顯示不支援
        if (!FISCApproveAppFactory.checkAppApprove(context) && !barCodeDetail.isTransfereeBankBelveRen) {
            // A code for another bank with no approved agent app stops here, whatever isSecLevel
            // is.
            TransferFiscFunctionNavigation.showInvalidQrcodeMsg(context, reScanAction)
            return
        }

        // Reached only for a BelveRen transferee or with an approved agent app. A false level
        // check still launches nothing.
        if (isSecLevel) {
            InterTransActivity.startActivity(
                barCodeDetail,
                context
            )
        }
    }

    companion object {
        /**
         * The alert's listener ignores the dialog and button arguments.
         */
        fun showInvalidQrcodeMsg(context: Context, reScanAction: (() -> Unit)?) {
            AlertUtil.show(context, BelveRenCoreInjects.getString(R.string.pp_sdk_scan_not_support)) { _, _ ->
                Beagle.ScreenTag.S2023E.tag()
                // Both tags are recorded before reScanAction, which may be null and then is
                // skipped.
                Beagle.ActionTag.A2040.tag()
                reScanAction?.invoke()
            }
        }
    }
}
