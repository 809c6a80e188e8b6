/*
 * Checks the maintenance status and, if the check passes, decides on the main thread whether to
 * stop payment with a maintenance alert or go on to the account-limit lookup. The status call runs
 * in the caller's coroutine. Only the UI step is launched on the given scope with
 * Dispatchers.Main. Any exception from the status call ends the check with no alert and no further
 * step.
 */
package tw.com.belveren.core.payment

import android.app.Activity
import android.content.DialogInterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.belveren.core.R
import tw.com.belveren.core.api.process.GetMaintainStatusApi
import tw.com.belveren.core.config.dynamic.SystemFeatureSwitch
import tw.com.belveren.core.config.dynamic.SystemSwitchId
import tw.com.belveren.core.other.SDKtoolActivity
import tw.com.belveren.core.ui.AlertUtil

suspend fun checkMaintainStatus(activity: Activity, scope: CoroutineScope) {
    try {
        val getMaintainStatusApi = GetMaintainStatusApi(activity)
        val result = getMaintainStatusApi.execGetMaintainStatus()
        // A false result ends here silently, the same as an exception.
        if(result) {
            scope.launch(Dispatchers.Main) {
                // The alert appears only when the PAYMENT switch check is false and the intent
                // action is neither scan action. Scan actions go on to the limit lookup even with
                // the switch off.
                if(!SystemFeatureSwitch(activity).loadConfig().check(SystemSwitchId.PAYMENT).check
                    && activity.intent.action != "GOTO_SCAN_PAYMENT"
                    && activity.intent.action != "ACTION_TO_FORWARD_SCAN"
                ) {
                    AlertUtil.show(
                        activity,
                        activity.getString(R.string.belveren_sdk_default_alert_title),
                        activity.getString(R.string.belveren_sdk_payment_systemMaintain),
                        DialogInterface.OnClickListener { _, _ ->
                            if(activity is SDKtoolActivity) {
                                // Only an SDKtoolActivity is finished; other activities stay open.
                                activity.finish()
                            }
                        },
                        activity.getString(R.string.belveren_sdk_default_alert_btn_determine))
                } else {
                    PaymentUtility.onGetAccountLimitInfo(activity)
                }
            }
        }
    } catch(e: Exception) {
        // Failures of the maintenance check are ignored
    }

}
