/*
 * Turns one pay-fee transaction detail response into display values. setPayFeeTransactionDetail
 * reads each response field and posts a formatted string, enum, number or Spanned into its own
 * LiveData for the view to observe. Money values take the mutable unit as their prefix, so unit
 * has to be assigned before the call. Every write uses postValue, so the method can run off the
 * main thread, and observers see the values once the main thread handles them. Several fields are
 * posted only when present, so on a second call a missing field keeps its previous value.
 */
package tw.com.belveren.core.transactionhistory.viewmodel

import android.text.Spanned

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.constant.ApiTransactionStatus
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_PayFee
import tw.com.belveren.core.base.BaseRepository
import tw.com.belveren.core.base.BaseViewModel
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.ui.databinding.observable.discountBonusTextLiveData
import tw.com.belveren.core.util.HtmlUtil
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter
import tw.com.belveren.core.util.formatter.MoneyFormatter

class TransactionDetailPayFeeViewModel : BaseViewModel(BaseRepository()) {
    val typeNameLiveData: MutableLiveData<String> = MutableLiveData()
    val statusLiveData: MutableLiveData<ApiTransactionStatus> = MutableLiveData()
    val transactionDateLiveData: MutableLiveData<String> = MutableLiveData()
    val tradeAmountLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as an empty string and stays that way when the response has no chargeFee.
     */
    val handlingChargeLiveData: MutableLiveData<String> = MutableLiveData("")
    val bonusLiveData: MutableLiveData<Long> = MutableLiveData()
    val bonusAmountLiveData: MoneyLiveData = MoneyLiveData()
    val discountBonusText: LiveData<String> = bonusAmountLiveData.discountBonusTextLiveData(bonusLiveData)
    val paymentTypeLiveData: MutableLiveData<ApiPaymentType?> = MutableLiveData(ApiPaymentType.EPayment)
    val paymentTypeDescLiveData: MutableLiveData<String> = MutableLiveData()
    val payAmountLiveData: MutableLiveData<String> = MutableLiveData()
    val merchantNameLiveData: MutableLiveData<String?> = MutableLiveData()
    val plusTradeNoLiveData: MutableLiveData<String?> = MutableLiveData()
    val payFeeDetailRemarkLiveData: MutableLiveData<String?> = MutableLiveData()
    val payFeeRemarkLiveData: MutableLiveData<Spanned?> = MutableLiveData()
    val failedReasonLiveData: MutableLiveData<String?> = MutableLiveData("")

    /**
     * Read each time an amount is formatted: with unit "NT$", the prefix passed to MoneyFormatter
     * is "NT$ ". Changing it later does not reformat values already posted.
     */
    var unit = ""


    fun setPayFeeTransactionDetail(resTransactionDetail: ResGetTransactionDetail_PayFee) {
        typeNameLiveData.postValue(resTransactionDetail.transactionTypeName)
        statusLiveData.postValue(ApiTransactionStatus.getByStatus(resTransactionDetail.transactionStatus))
        transactionDateLiveData.postValue(resTransactionDetail.transactionDate)

        resTransactionDetail
            .tradeAmount?.let {
                tradeAmountLiveData.postValue(MoneyFormatter.format(it,"$unit ",""))
            }

        resTransactionDetail
            .chargeFee?.let {
                handlingChargeLiveData.postValue(MoneyFormatter.format(it.toInt(),"$unit ",""))
            }



        // Only the first discount whose bonusID equals bonusId_Family is used; if none matches,
        // neither bonus field is touched.
        resTransactionDetail
            .discountBonusList
            ?.firstOrNull { it.bonusID == ResGetTransactionDetail.bonusId_Family }
            ?.let {
                // Posted negated, so a bonus of 50 becomes -50.
                bonusLiveData.postValue(-it.bonus)
                bonusAmountLiveData.set(it.discountAmount)
            }

        paymentTypeLiveData.postValue(resTransactionDetail.paymentType)
        // Only the EPayment type passes its description through formatAccountId; other types show
        // it as is, with null turned into an empty string.
        paymentTypeDescLiveData.postValue(
            if (resTransactionDetail.paymentType == ApiPaymentType.EPayment)
                ConfidentialDataFormatter.formatAccountId(resTransactionDetail.paymentTypeDesc)
            else
                resTransactionDetail.paymentTypeDesc ?: ""
        )

        resTransactionDetail.payAmount?.let {
            payAmountLiveData.postValue(
               MoneyFormatter.format(it,"$unit ","")
            )
        }

        resTransactionDetail.merchantName?.let {
            merchantNameLiveData.postValue(it)
        }

        plusTradeNoLiveData.postValue(resTransactionDetail.plusTradeNo)
        // An empty remark is posted as null, like a missing one, so the view can treat both alike.
        payFeeDetailRemarkLiveData.postValue(resTransactionDetail.remark?.takeIf { it.isNotEmpty() })

        // Unlike the plain remark, a null or empty HTML remark posts nothing and leaves the prior
        // value in place.
        resTransactionDetail.payFeeRemark
            ?.takeIf { it.isNotEmpty() }
            ?.let { unformatted ->
                payFeeRemarkLiveData.postValue(HtmlUtil.fromHtml(unformatted))
            }

        resTransactionDetail.transactionErrorMessage?.takeIf { it.isNotEmpty() }?.let { reason ->
            failedReasonLiveData.postValue(reason)
        }
    }
}
