/*
 * Builds display text for an inter-bank transfer detail, either outgoing or incoming. Both setData
 * overloads fill the base fields, then pass the same response values to one private routine. That
 * routine writes the two account lines, the amount, the remark, the fee and the balance. Each
 * account line is put together from the name, the bank code and a masked account number.
 */
package tw.com.belveren.core.transactionhistory.model

import androidx.databinding.ObservableField

import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_InterTransferIn
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_InterTransferOut
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class TransactionDetailInterTransferModel : TransactionDetailModel() {

    val outAccount: ObservableField<String> = ObservableField("")
    val inAccount: ObservableField<String> = ObservableField("")
    val transferAmount: MoneyLiveData = MoneyLiveData(true)
    /**
     * Has no initial value and stays null when the response carries no balance.
     */
    val belverenBalance: ObservableField<Double> = ObservableField()
    val remark: ObservableField<String> = ObservableField("")
    val chargeFee: ObservableField<Double> = ObservableField()

    fun setData(data: ResGetTransactionDetail_InterTransferOut) {
        super.setData(data)
        setTransferData(
            data.transferOutBankCode,
            data.transferOutAccount,
            data.transferOutAccountName,
            data.transferInBankCode,
            data.transferInAccount,
            data.transferInAccountName,
            data.transferAmount,
            data.transferRemark,
            data.chargeFee,
            data.belveRenBalance?.toDouble()
        )
    }

    fun setData(data: ResGetTransactionDetail_InterTransferIn) {
        super.setData(data)
        setTransferData(
            data.transferOutBankCode,
            data.transferOutAccount,
            data.transferOutAccountName,
            data.transferInBankCode,
            data.transferInAccount,
            data.transferInAccountName,
            data.transferAmount,
            data.transferRemark,
            data.chargeFee,
            data.belveRenBalance?.toDouble()
        )
    }

    private fun setTransferData(
        transferOutBankCode: String?,
        transferOutAccount: String?,
        transferOutAccountName: String?,
        transferInBankCode: String?,
        transferInAccount: String?,
        transferInAccountName: String?,
        transferAmount: Int,
        transferRemark: String?,
        transferChargeFee: Double?,
        balance: Double?
    ) {
        val outInfo = getAccountInfo(
            transferOutAccountName,
            transferOutAccount,
            transferOutBankCode
        )
        outAccount.set(outInfo)
        val inInfo = getAccountInfo(
            transferInAccountName,
            transferInAccount,
            transferInBankCode
        )
        inAccount.set(inInfo)
        this.transferAmount.set(transferAmount)
        this.remark.set(transferRemark)
        // A missing fee is shown as 0.0, while a missing balance stays null.
        chargeFee.set(transferChargeFee ?: 0.0)
        belverenBalance.set(balance)
    }

    /**
     * Writes the name, then on a new line the bank code in parentheses followed by the masked
     * account. For example, name N, bank 012 and account 12345 give N, a line break, (012) and the
     * masked id. When the account and the bank code are both null or empty, only the name is
     * written.
     */
    private fun getAccountInfo(
        accountName: String?,
        account: String?,
        bankCode: String?
    ): String {
        return buildString {
            append(accountName)
            if (!account.isNullOrEmpty() || !bankCode.isNullOrEmpty()) {
                val accountId = ConfidentialDataFormatter.formatAccountId(account)
                appendLine()
                // A bank code that is empty but not null still prints empty parentheses; a null
                // code drops the parentheses.
                if (bankCode != null) {
                    append("($bankCode)")
                }
                append(accountId)
            }
        }
    }
}
