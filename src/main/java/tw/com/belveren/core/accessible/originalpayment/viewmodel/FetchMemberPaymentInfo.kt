/*
 * Fetches member payment info, alerts once on a negative balance, stores the default payment type
 * and ID, then publishes and caches the response.
 */
package tw.com.belveren.core.accessible.originalpayment.viewmodel

import tw.com.belveren.core.api.res.model.ResGetMemberPaymentInfo
import tw.com.belveren.core.api.result.getOrConsume

internal suspend fun PaymentQRCodeViewModel.loadMemberPaymentInfo(): ResGetMemberPaymentInfo {
  // Errors go to GetMemberPaymentInfoErrorHandler, which delegates to handleErrorRecreateBarcode.
  val resGetMemberPaymentInfo = paymentRepository.getPaymentInfo()
    .getOrConsume<ResGetMemberPaymentInfo>(
      GetMemberPaymentInfoErrorHandler(viewModel = this)
    ) as ResGetMemberPaymentInfo
  // Alert only once when the account balance is negative
  if (resGetMemberPaymentInfo.belveRenInfo?.accountCash ?: 0 < 0 && !isNegativeBalanceShow) {
    // A null accountCash counts as 0, so it raises no alert.
    showNegativeBalanceAlert.postValue(Unit)
    isNegativeBalanceShow = true
  }
  resGetMemberPaymentInfo.defaultPayInfo?.apply {
    mPaymentType = paymentType
    mPayID = payID
  }
  resGetMemberPaymentInfoLiveData.postValue(resGetMemberPaymentInfo)
  mPaymentInfoModel = resGetMemberPaymentInfo
  return resGetMemberPaymentInfo
}
