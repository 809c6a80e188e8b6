/*
 * Forwards a tap on a bound credit card from the adapter to the activity, which fills in and shows
 * its edit view.
 */
package tw.com.belveren.core.paymentsetting

import tw.com.belveren.core.api.res.model.BindCredtiCard

class CreditCardCallback(private val paymentActivity: PaymentSettingActivity): CreditCardAdapter.Callback {
    override fun editCreditCard(bindCreditCard: BindCredtiCard) {
        paymentActivity.setEditCreditCardInfoAndShow(bindCreditCard)
    }
}
