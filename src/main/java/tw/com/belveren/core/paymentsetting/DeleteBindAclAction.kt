/*
 * Runs as a no-argument action that logs the bank account's ID, then asks the activity's view
 * model to delete that bound account; if the view model is null, no delete is requested.
 */
package tw.com.belveren.core.paymentsetting

import tw.com.belveren.core.api.res.model.BindAclBank
import tw.com.belveren.core.util.log.LogUtil

class DeleteBindAclAction(
    private val bindAclBank: BindAclBank,
    private val paymentActivity: PaymentSettingActivity
) : () -> Unit {
    override fun invoke() {
        LogUtil.log("delete acl click", "acl.AccountID: ${bindAclBank.accID}")
        paymentActivity.mViewModel?.deleteBindAcl(bindAclBank)
    }
}
