/*
 * Observable values for the transfer confirmation screen, copied from TransferMoneyFormData. The
 * amount uses a money-formatting field, and both names use a confidential-data field for person
 * names.
 */
package tw.com.belveren.transfer.transfer.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField
import tw.com.belveren.core.ui.databinding.observable.MoneyObservableField

class TransferMoneyConfirmModel {
    val transferAmount = MoneyObservableField(true)
    val personName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)
    val personEPaymentAccountId = ObservableField("")
    val myName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)
    val myEPaymentAccountId = ObservableField("")
    val transferDate = ObservableField<String?>()
    val remark = ObservableField("")

    /**
     * A null argument leaves every field unchanged. This method does not set transferDate, so it
     * stays null unless other code sets it.
     */
    fun setData(data: TransferMoneyFormData?) {
        data ?: return
        transferAmount.set(data.transferAmount)
        personName.set(data.personName)
        personEPaymentAccountId.set(data.personEPaymentAccountId)
        myName.set(data.myName)
        myEPaymentAccountId.set(data.myEPaymentAccountId)
        remark.set(data.remark)
    }
}
