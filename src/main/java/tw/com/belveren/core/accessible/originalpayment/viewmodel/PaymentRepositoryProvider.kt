/*
 * Singleton supplier returning the paymentRepository from BelveRenCoreInjects.dependencies, looked
 * up again on each invocation.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.repository.payment.PaymentRepository

internal object PaymentRepositoryProvider : Function0<PaymentRepository> {
  override fun invoke(): PaymentRepository = BelveRenCoreInjects.dependencies.paymentRepository
}
