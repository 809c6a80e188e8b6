/*
 * Fills withdrawal-detail fields from a response after the base model takes the shared ones. The
 * date title and date depend on which date the response carries. The source account is masked, and
 * the target shows the bank name joined to the account.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.R
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Withdrawal
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class TransactionDetailWithdrawalModel : TransactionDetailModel() {
    val withdrawDateTitle = ObservableField("")
    val withdrawalDate = ObservableField("")
    val outAccount = ObservableField("")
    val inAccount = ObservableField("")
    val withdrawalAmount = MoneyLiveData(true)
    val withdrawalFee = MoneyLiveData(true)

    fun setData(data: ResGetTransactionDetail_Withdrawal) {
        super.setData(data)

        // withdrawDate wins. When both dates are present, the success title and withdrawDate are
        // shown, and the failed title appears only when withdrawDate is null or blank.
        if (!data.withdrawDate.isNullOrBlank()) {
            withdrawDateTitle.set(BelveRenCoreInjects.getString(R.string.pp_sdk_withdraw_success))
            withdrawalDate.set(data.withdrawDate)
        } else if (!data.withdrawRefundDate.isNullOrBlank()) {
            withdrawDateTitle.set(BelveRenCoreInjects.getString(R.string.pp_sdk_withdraw_failed))
            withdrawalDate.set(data.withdrawRefundDate)
        } else {
            // With neither date, the title is cleared but withdrawalDate keeps whatever it held
            // before.
            withdrawDateTitle.set("")
        }

        outAccount.set(ConfidentialDataFormatter.formatAccountId(data.belveRenAccount))
        // A null bank name becomes "", so only the account shows. No separator is placed between
        // the two parts.
        inAccount.set((data.withdrawBankName ?: "") + data.withdrawAccount)

        withdrawalAmount.set(data.withdrawAmount)
        withdrawalFee.set(data.withdrawHandlingFee)
    }
}
