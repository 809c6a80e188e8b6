/*
 * Loads the bound bank accounts; an empty list shows the setup alert, and otherwise the withdrawal
 * screen opens.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.base.BaseFragment
import tw.com.belveren.core.paymentsetting.view.withdrow.AclWithdrawActivity
import tw.com.belveren.oneapp.repository.SDKRepository

suspend fun withdrawFromFragment(fragment: BaseFragment) {
    val sdkRepository = SDKRepository()
    val local = sdkRepository.getBindAccounts().getOrThrow()
    if (local.bankList.isEmpty()) {
        // The host must be a BaseActivity or the cast throws; requireActivity also throws if the
        // fragment is detached.
        BelverenFunctionEntry.showSettingWithdrawAccountAlert(fragment.requireActivity() as BaseActivity)
    } else {
        AclWithdrawActivity.startActivity(fragment.requireContext(), null)
    }
}
