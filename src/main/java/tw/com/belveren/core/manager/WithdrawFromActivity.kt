/*
 * Fetches the bound bank accounts, then prompts to set up a withdrawal account when there are
 * none, or else opens the withdrawal screen.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.paymentsetting.view.withdrow.AclWithdrawActivity
import tw.com.belveren.oneapp.repository.SDKRepository

suspend fun withdrawFromActivity(activity: BaseActivity) {
    val sdkRepository = SDKRepository()
    // getOrThrow passes a failed fetch on to the caller.
    val local = sdkRepository.getBindAccounts().getOrThrow()
    if (local.bankList.isEmpty()) {
        BelverenFunctionEntry.showSettingWithdrawAccountAlert(activity)
    } else {
        AclWithdrawActivity.startActivity(activity, null)
    }
}
