/*
 * Fetches member payment info and sends failures to MemberPaymentInfoErrorHandler. It uses the
 * core.base getOrConsume, and the !! throws whenever that call yields null.
 */
package tw.com.belveren.core.payment.viewmodel

import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.base.getOrConsume
import tw.com.belveren.core.payment.repository.PaymentQRCodeRepository

internal suspend fun fetchMemberPaymentInfo(
    repository: PaymentQRCodeRepository,
    viewModel: PaymentQRCodeViewModel
): ResGetMemberPaymentInfo = repository.fetchGetMemberPaymentInfo().getOrConsume(MemberPaymentInfoErrorHandler(viewModel))!!
