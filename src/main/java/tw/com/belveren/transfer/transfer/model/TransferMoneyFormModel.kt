/*
 * Observable state for the transfer input form: the user's account and balance, the payee's
 * picture, account id, nickname and name, and the amount being typed with its error text and a
 * remark. The typed amount is shown with thousands separators, and other code fills and validates
 * these fields.
 */
package tw.com.belveren.transfer.transfer.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField
import tw.com.belveren.core.ui.databinding.observable.MoneyObservableField
import tw.com.belveren.core.ui.databinding.observable.NumberWithThousandsSeparatorObservableField

class TransferMoneyFormModel {
    val myEPaymentAccountId = ObservableField("")
    val myAccountBalance = MoneyObservableField(true)
    val personProfilePicture = ObservableField<String?>()
    val personEPaymentAccountId = ObservableField("")
    val nickName = ObservableField("")
    val personName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)
    val transferAmount = NumberWithThousandsSeparatorObservableField(true)
    val transferAmountError = ObservableField<String?>()
    val remark = ObservableField("")
}
