/*
 * Fills bindable fields for a transaction-detail screen from the same payment response type.
 * Compared with the other payment model, it adds branch name, merchant trade number and an
 * exchange-rate line, and it has no discount bonus or escrow state. setData calls the base setData
 * first, then formats the trade and pay amounts, masks EPayment descriptions, picks the feedback
 * bonus and builds the exchange text. Changes to feedbackBonus go through postValue, so
 * feedbackBonusText updates later on the main thread.
 */
package tw.com.belveren.core.transactionhistory.model

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Payment
import tw.com.belveren.core.di.BelveRenCoreInjects
import tw.com.belveren.core.di.getString
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.util.AmountUtil
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class TransactionDetailPaymentPayPayModel: TransactionDetailModel() {

    val tradeAmount = ObservableField("")

    val paymentType = ObservableField(R.string.pp_sdk_empty)
    val paymentTypeDesc = ObservableField("")
    val payAmount = ObservableField("")
    val merchantName = ObservableField("")
    val branchName = ObservableField("")
    /**
     * Starts as null, unlike the other string fields, until setData copies merchantTradeNo.
     */
    val merchantTradeNo = ObservableField<String>()
    val feedbackBonus = MutableLiveData(0)
    /**
     * Null maps to an empty string. Other counts are passed through addComma into the with-point
     * template, so the initial 0 already yields text.
     */
    val feedbackBonusText: LiveData<String> = feedbackBonus.map {
        if (it == null) ""
        else String.format(BelveRenCoreInjects.getString(R.string.pp_sdk_with_point), AmountUtil.addComma(it.toLong()))
    }
    /**
     * Stays null until setData stores the text from getExchangeInfoText.
     */
    val exchangeRate = ObservableField<String>()

    fun setData(data: ResGetTransactionDetail_Payment, ctx: Context) {
        super.setData(data)

        // Each currency code is resolved with CurrencyType.TWD passed as the default.
        tradeAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx,
                CurrencyType.getCurrencyType(data.tradeCurrency, CurrencyType.TWD),
                data.tradeAmount
            )
        )

        paymentType.set(data.paymentType.resIdLabel)
        paymentTypeDesc.set(
            if (data.paymentType == ApiPaymentType.EPayment) {
                ConfidentialDataFormatter.formatAccountId(data.paymentTypeDesc)
            } else {
                data.paymentTypeDesc
            }
        )

        payAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx,
                CurrencyType.getCurrencyType(data.payCurrency, CurrencyType.TWD),
                data.payAmount
            )
        )

        merchantName.set(data.merchantName)
        branchName.set(data.branchName)
        merchantTradeNo.set(data.merchantTradeNo)

        // Only an empty list resets feedbackBonus to 0. A non-empty list without a bonusId_Family
        // entry leaves the previous value.
        if (data.feedBackList.isNotEmpty()) {
            data.feedBackList.firstOrNull { it.bonusID == ResGetTransactionDetail.bonusId_Family }?.let {
                feedbackBonus.postValue(it.feedBackBonus)
            }
        } else {
            feedbackBonus.postValue(0)
        }

        // Combines the trade currency, pay currency and rate into one text, and passes the false
        // flag unchanged to getExchangeInfoText.
        exchangeRate.set(
            PaymentUIUtility.getExchangeInfoText(
                data.tradeCurrency,
                data.payCurrency,
                data.exchangeRate,
                false
            )
        )
    }
}
