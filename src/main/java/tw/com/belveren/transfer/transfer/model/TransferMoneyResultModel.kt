/*
 * Builds the values for the result screen from the submitted form and the server's transfer reply.
 * Success depends only on the reply's return code. Amount, balance and time come from the reply,
 * while the payee name, account and remark come from the form.
 */
package tw.com.belveren.transfer.transfer.model

import androidx.databinding.ObservableField
import tw.com.belveren.core.api.constant.ApiRtnCode
import tw.com.belveren.core.api.res.model.ResSentTransferMsg
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField
import tw.com.belveren.core.ui.databinding.observable.MoneyObservableField

class TransferMoneyResultModel {
    val isSuccessful = ObservableField<Boolean?>()
    val resultMsg = ObservableField("")
    val transferAmount = MoneyObservableField(true)
    val personName = ConfidentialDataObservableField(ConfidentialDataObservableField.PersonName)
    val personEPaymentAccountId = ObservableField("")
    val myAccountBalance = MoneyObservableField(true)
    val transferDate = ObservableField<String?>()
    val remark = ObservableField("")

    fun setData(formData: TransferMoneyFormData, result: ResSentTransferMsg) {
        // Any return code other than ApiRtnCode.SUCCESS counts as failure.
        isSuccessful.set(result.rtnCode == ApiRtnCode.SUCCESS)
        // On failure the message joins the reply text and code, so a rtnMsg of "Failed" with code
        // C gives "Failed (C)". On success the message is empty.
        resultMsg.set(
            if (isSuccessful.get() == true) ""
            else String.format("%s (%s)", result.rtnMsg, result.rtnCode)
        )
        // The amount shown comes from the reply, not from the form's transferAmount.
        transferAmount.set(result.transferAmount)
        personName.set(formData.personName)
        personEPaymentAccountId.set(formData.personEPaymentAccountId)
        myAccountBalance.set(result.accountCash)
        transferDate.set(result.transferTime)
        remark.set(formData.remark)
    }
}
