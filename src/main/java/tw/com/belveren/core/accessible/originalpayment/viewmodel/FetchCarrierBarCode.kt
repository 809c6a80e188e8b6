/*
 * Fetches the carrier barcode from memberRepository and returns the Result unchanged to the
 * caller.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

import tw.com.belveren.core.api.res.model.ResGetCarrierBarCode

internal suspend fun PaymentQRCodeViewModel.loadCarrierBarCode(): Result<ResGetCarrierBarCode> {
  val result: Result<ResGetCarrierBarCode> = memberRepository.getCarrierBarCode()

  // On failure, carrierInfo and eInvoiceCarrier keep their previous values.
  if (result.isSuccess) {
    carrierInfo = result.getOrThrow()
    eInvoiceCarrier.value = carrierInfo?.carrierNum ?: ""
  }

  return result
}
