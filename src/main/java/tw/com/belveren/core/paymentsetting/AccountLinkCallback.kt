/*
 * Forwards an edit request for a bound bank account from the list adapter to the payment-settings
 * activity, which fills in and shows its edit view.
 */
package tw.com.belveren.core.paymentsetting

import tw.com.belveren.core.api.res.model.BindAclBank

class AccountLinkCallback(private val paymentActivity: PaymentSettingActivity): AccountLinkListAdapter.Callback {
    override fun editAccount(bindAclBank: BindAclBank) {
        paymentActivity.setEditAclInfoAndShow(bindAclBank)
    }
}
