/*
 * Captures the activity, the bill type and an optional follow-up, so invoking this object later
 * opens the pay-bills entry.
 */
package tw.com.belveren.core.manager

import tw.com.belveren.core.base.BaseActivity
import tw.com.belveren.core.manager.model.PayBillType

class GoToPayBillAction(
    private val mActivity: BaseActivity,
    private val payBillType: PayBillType,
    private val afterAction: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        BelverenFunctionEntry.goToPayBillsEntry(mActivity, payBillType, afterAction)
    }
}
