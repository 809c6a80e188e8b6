/*
 * Gives out the core dependencies' payment repository as a function object, fetched again on each
 * invoke.
 */
package tw.com.belveren.core.topup

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.payment.PaymentRepository

internal object TopUpAccountLinkPaymentRepository : () -> PaymentRepository {
    override fun invoke(): PaymentRepository {
        return BelveRenCoreInjects.dependencies.paymentRepository
    }
}
