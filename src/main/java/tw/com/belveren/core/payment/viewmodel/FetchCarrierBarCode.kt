/*
 * Fetches the carrier barcode from the repository. Failures go to CarrierBarCodeErrorHandler,
 * which restores the local carrier, refreshes the invoice UI status and returns true.
 */
package tw.com.belveren.core.payment.viewmodel

import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode
import tw.com.belveren.core.api.result.getOrConsume
import tw.com.belveren.core.payment.repository.PaymentQRCodeRepository

internal suspend fun fetchCarrierBarCode(
    repository: PaymentQRCodeRepository,
    viewModel: PaymentQRCodeViewModel
): ResGetCarrierBarCode? = repository.fetchGetCarrierBarCode().getOrConsume(CarrierBarCodeErrorHandler(viewModel))
