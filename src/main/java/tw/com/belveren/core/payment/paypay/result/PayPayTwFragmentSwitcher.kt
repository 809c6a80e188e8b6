/*
 * Observer callback that replaces the fragment_container content with the activity's TW result
 * fragment when the switch-to-TW event fires.
 */
package tw.com.belveren.core.payment.paypay.result

import tw.com.belveren.core.R

internal class PayPayTwFragmentSwitcher(
    private val activity: PayPayPaymentResultActivity,
) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, activity.twResultFragment)
            .commit()
    }
}
