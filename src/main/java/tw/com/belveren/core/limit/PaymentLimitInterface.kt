package tw.com.belveren.core.limit

import tw.com.belveren.core.base.BaseFragmentListener

/**
 * Contract the payment limit fragment casts its host activity to.
 */
interface PaymentLimitInterface: BaseFragmentListener {
    fun onPagePaymentLimit()
}
