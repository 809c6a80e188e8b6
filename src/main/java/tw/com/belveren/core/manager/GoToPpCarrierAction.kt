/*
 * Puts off opening the invoice settings screen until invoked; only the carrier number is taken
 * from the stored carrier record, and the launcher goes in as the named activityResultLauncher
 * argument.
 */
package tw.com.belveren.core.manager

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.base.BaseActivity

class GoToPpCarrierAction(
    private val mActivity: BaseActivity,
    private val carrierInfo: ResGetCarrierBarCode,
    private val launcher: ActivityResultLauncher<Intent>
) : () -> Unit {
    override fun invoke() {
        BelverenFunctionEntry.goToSettingInvoice(
            mActivity, carrierInfo.carrierNum,
            activityResultLauncher = launcher
        )
    }
}
