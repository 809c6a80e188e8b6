/*
 * Runs as a no-argument action that logs the card's ID, then asks the activity's view model to
 * delete that bound credit card; if the view model is null, no delete is requested.
 */
package tw.com.belveren.core.paymentsetting

import tw.com.belveren.core.api.res.model.BindCredtiCard
import tw.com.belveren.core.util.log.LogUtil

class DeleteCreditCardAction(
    private val bindCreditCard: BindCredtiCard,
    private val paymentActivity: PaymentSettingActivity
) : () -> Unit {
    override fun invoke() {
        LogUtil.log("delete credit card click", "bindCreditCard.CardID: ${bindCreditCard.cardID}")
        paymentActivity.mViewModel?.deleteBindCreditCard(bindCreditCard)
    }
}
