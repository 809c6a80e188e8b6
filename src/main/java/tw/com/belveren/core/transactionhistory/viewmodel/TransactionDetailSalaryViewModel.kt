/*
 * Maps one salary transfer detail response onto LiveData fields for display. setData posts each
 * value, puts empty strings in place of several nullable text fields, and formats the two money
 * values with unit as the prefix. Because the values go through postValue, the call can come from
 * any thread, and observers receive them on the main thread.
 */
package tw.com.belveren.core.transactionhistory.viewmodel

import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Salary
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.formatter.MoneyFormatter

class TransactionDetailSalaryViewModel : BaseViewModel(BaseRepository()) {

    val transactionTypeName = MutableLiveData<String?>()
    /**
     * Holds the status for code 0 until setData posts the real one.
     */
    val transactionStatus = MutableLiveData<ApiTransactionStatus>(ApiTransactionStatus.getByStatus(0))
    val transactionDate = MutableLiveData<String?>()
    val transactionInAccount = MutableLiveData<String?>()
    val transactionInAccountName = MutableLiveData<String?>()
    val agencyPaymentUBN = MutableLiveData<String?>()
    val agencyPaymentAccount = MutableLiveData<String?>()
    val agencyPaymentOrgName = MutableLiveData<String?>()
    val agencyPaymentAmount = MutableLiveData<String?>()
    val belveRenBalance = MutableLiveData<String?>()//餘額
    val tradeNo = MutableLiveData<String?>()//交易編號
    val agencyPaymentRemark = MutableLiveData<String>()

    /**
     * Must be set before setData; it is read only while the amount and the balance are being
     * formatted.
     */
    var unit = ""


    fun setData(obj: ResGetTransactionDetail_Salary) {

        transactionTypeName.postValue(obj.transactionTypeName)
        transactionStatus.postValue(ApiTransactionStatus.getByStatus(obj.transactionStatus))
        transactionDate.postValue(obj.transactionDate)


        transactionInAccount.postValue(
            ConfidentialDataFormatter.formatAccountId(
                obj.transferInAccount))

        transactionInAccountName.postValue(obj.transferInAccountName)
        // A null UBN, organization name or remark becomes an empty string, while the account name
        // and trade number are posted as null.
        agencyPaymentUBN.postValue(obj.agencyPaymentUBN?:"")
        agencyPaymentAccount.postValue(
            ConfidentialDataFormatter.formatAccountId(
                obj.agencyPaymentAccount))
        agencyPaymentOrgName.postValue(obj.agencyPaymentOrgName ?: "")
        agencyPaymentAmount.postValue(
            MoneyFormatter.format(( obj.agencyPaymentAmount),"$unit ","")
        )

        // A missing balance is formatted as 0 rather than left blank.
        belveRenBalance.postValue(MoneyFormatter.format((obj.belveRenBalance ?: 0),"$unit ",""))

        //交易編號
        tradeNo.postValue(obj.plusTradeNo)
        agencyPaymentRemark.postValue(obj.agencyPaymentRemark ?: "")//用途

    }

}
