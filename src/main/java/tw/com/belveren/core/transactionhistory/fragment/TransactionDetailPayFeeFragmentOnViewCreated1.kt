/*
 * Status observer for the pay-fee detail screen. Only the TransactionProcessing status changes
 * anything, by replacing the failed-reason text with the processing description string; other
 * statuses leave it as it is.
 */
package tw.com.belveren.core.transactionhistory.fragment

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString

internal class TransactionDetailPayFeeFragmentOnViewCreated1(
  private val fragment: TransactionDetailPayFeeFragment) : (ApiTransactionStatus) -> Unit {

  override fun invoke(it: ApiTransactionStatus) {
    if (it == ApiTransactionStatus.TransactionProcessing) {
      fragment.binding.tvFailedReason.text = BelveRenCoreInjects.getString(R.string.pp_sdk_transaction_description)
    }
  }
}
