/*
 * A fragment listener contract that adds one callback for opening the payment-limit page.
 */
package tw.com.belveren.core.wallet.limit

import tw.com.belveren.core.base.BaseFragmentListener

interface PaymentLimitInterface : BaseFragmentListener {
    fun onPagePaymentLimit()
}
