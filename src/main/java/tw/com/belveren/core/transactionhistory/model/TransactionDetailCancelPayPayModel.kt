/*
 * Turns a cancelled PayPay payment response into bindable display values, with the base model
 * filling the shared fields first. Besides the amounts, the bonus and the masked e-payment id, it
 * also shows the branch, the merchant trade number and an exchange-rate line built from both
 * currencies.
 */
package tw.com.belveren.core.transactionhistory.model

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import tw.com.belveren.core.R
import tw.com.belveren.core.api.constant.ApiPaymentType
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail
import tw.com.belveren.core.api.res.model.ResGetTransactionDetail_Cancel
import tw.com.belveren.core.payment.PaymentUIUtility
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData
import tw.com.belveren.core.ui.databinding.observable.discountBonusTextLiveData
import tw.com.belveren.core.util.CurrencyType
import tw.com.belveren.core.util.formatter.ConfidentialDataFormatter

class TransactionDetailCancelPayPayModel : TransactionDetailModel() {
    lateinit var raw: ResGetTransactionDetail_Cancel

    val refundDesc = ObservableField("")
    val tradeAmount = ObservableField("")
    val bonus = MutableLiveData(0L)
    val bonusDiscountAmount = MoneyLiveData(true)
    val discountBonusText = bonusDiscountAmount.discountBonusTextLiveData(bonus)

    val paymentType = ObservableField(R.string.pp_sdk_empty)
    val paymentTypeDesc = ObservableField("")
    val payAmount = ObservableField("")
    val merchantName = ObservableField("")
    val branchName = ObservableField("")
    /**
     * These two start as null, not empty, until setData fills them.
     */
    val merchantTradeNo = ObservableField<String>()
    val exchangeRate = ObservableField<String>()
    fun setData(data: ResGetTransactionDetail_Cancel, ctx: Context) {
        super.setData(data)
        raw = data
        refundDesc.set(data.refundDesc)
        // The trade and pay amounts fall back to TWD when the currency code is not recognised.
        tradeAmount.set(
            PaymentUIUtility.formatCurrencyAndAmount(
                ctx,
                CurrencyType.getCurrencyType(data.tradeCurrency, CurrencyType.TWD),
                data.tradeAmount
            )
        )
        // Only the first discount whose bonusID equals bonusId_Family is used; other bonus kinds
        // in the list are ignored.
        if (data.discountBonusList.isNotEmpty()) {
            val bonus = data.discountBonusList.firstOrNull {
                it.bonusID == ResGetTransactionDetail.bonusId_Family
            }
            bonus?.let {
                // The bonus is negated to show as a deduction, for example 50 becomes -50. It is
                // set synchronously through value, so setData must run on the main thread.
                this.bonus.value = -bonus.bonus
                this.bonusDiscountAmount.set(bonus.discountAmount)
            }
        } else {
            // The count is reset when there are no discounts. A non-empty list without a Family
            // bonus leaves the previous value.
            this.bonus.value = 0L
        }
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
        // Describes the conversion between the trade currency and the pay currency, using the
        // response's rate.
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
